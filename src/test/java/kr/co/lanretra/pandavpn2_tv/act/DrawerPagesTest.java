/*
 * Drives MainAct in Robolectric against ApiServer, which is reset before each test, and opens it
 * through TestSupport.openMain. It then clicks drawer and menu entries and checks the screens,
 * dialogs and outgoing intents they produce. Each test works on the member panda01 in ApiServer's
 * data, sometimes editing that data first to shape the replies. Robolectric records started
 * activities without launching them, so each one is read back with TestSupport.started and built
 * by hand with Robolectric.buildActivity. Asynchronous API replies are awaited with waitFor.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import static kr.co.lanretra.pandavpn2_tv.TestSupport.row;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.started;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.TestSupport;
import kr.co.lanretra.pandavpn2_tv.dialog.ConsultingDialog;
import kr.co.lanretra.pandavpn2_tv.dialog.NoticeDialog;
import kr.co.lanretra.pandavpn2_tv.frag.NoticeFrag;
import kr.co.lanretra.pandavpn2_tv.server.data.PaymentListData;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** MainAct's drawer pages, its drawer_* handlers and the screens and dialogs they open, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {
    /**
     * The MainAct under test; channelsAndDevicesWaitForRepliesThatNeverCame replaces it with a
     * fresh instance that uses an unreachable domain.
     */
    MainAct main;

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so MainAct instances from one test
        // are not left for the next.
        TestSupport.closeMains();
    }

    @Before
    public void setUp() throws Exception {
        // Reset first so that edits an earlier test made to ApiServer's data, such as a removed
        // payment item or a changed member, do not leak into this one; openMain then logs in
        // against the reset data.
        ApiServer.reset();
        main = TestSupport.openMain();
    }

    /**
     * Reads a TextView's text by id; a non-TextView id throws ClassCastException and an id absent
     * from act throws NullPointerException.
     */
    private String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void myPageLeadsToPaymentRequest() throws Exception {
        // With that item gone, pressing payment_menu_05 below selects nothing, so the next button
        // must show the no-selection toast.
        ApiServer.data().getAsJsonArray("paymentItems").remove(4); // no item for five devices
        main.binding.mainMenu02.performClick();
        // The my-info page fills in from an API reply, so the test waits for the id before reading
        // the other fields; panda01 has no expiry yet, which gives the no-ticket text.
        waitFor(() -> text(main, R.id.myinfo_id_text).equals("panda01"));
        assertEquals("이용권 없음", text(main, R.id.myinfo_expire_date));
        assertEquals("1대", text(main, R.id.myinfo_device_count));

        main.findViewById(R.id.myinfo_purchase_btn).performClick();
        // The returned row is unused here; the call makes the payment list's first row exist
        // before the tab clicks.
        row(main, R.id.payment_list, 0);
        main.findViewById(R.id.payment_menu_03).performClick();
        waitFor(() -> ((TextView) main.findViewById(R.id.payment_item_name)).getText().toString().equals("3개월 이용권 (3대)"));
        // Switching to the three-device tab selects its first row by itself, so the next button
        // has an item without a row click.
        assertTrue(row(main, R.id.payment_list, 0).isSelected());
        main.findViewById(R.id.payment_menu_05).performClick();
        main.findViewById(R.id.payment_next_btn).performClick();
        assertEquals(main.getString(R.string.toast_payment_noselect), ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.payment_menu_03).performClick();
        main.findViewById(R.id.payment_next_btn).performClick();
        // The payment detail screen is built from the intent MainAct recorded; the picked item
        // travels through ParameterManager rather than the intent, so it is read from there.
        PaymentDetailAct pay = Robolectric.buildActivity(PaymentDetailAct.class, started(main, PaymentDetailAct.class)).setup().get();
        assertEquals(3, ((PaymentListData.DataEntity) ParameterManager.getInstance().getParameter("payment_item")).getItemIdx());
        assertEquals("39900원", pay.binding.paymentDetailWonPrice.getText().toString());

        // Confirming with an empty depositor field only toasts; the request is sent once a name is
        // entered.
        pay.binding.paymentAccountConfirm.performClick();
        assertEquals(pay.getString(R.string.toast_payment_depositor_blank), ShadowToast.getTextOfLatestToast());
        pay.binding.paymentAccountNickInput.setText("홍길동");
        pay.binding.paymentAccountConfirm.performClick();
        waitFor(() -> pay.binding.paymentAccountContent03.getText().toString().contains("아직 입금이 확인되지 않았습니다"));
        // Exactly one payment request reaches the server, and the member's expiry stays null
        // because a request alone grants no time.
        assertEquals(1, ApiServer.data().getAsJsonArray("paymentRequests").size());
        assertTrue(ApiServer.member("panda01").get("expireDatetime").isJsonNull());
    }

    @Test
    public void pickedServerConnects() throws Exception {
        // A far-future expiry makes panda01 a paid member; without it the connect would be
        // refused.
        ApiServer.member("panda01").addProperty("expireDatetime", "2099-12-31 23:59:59");
        // The IKEV server list is cached only after MainAct's fetch finishes, and opening the list
        // earlier would show it empty.
        waitFor(() -> PrefsharedManager.getVpnServer(main, "IKEV") != null);
        main.binding.homeServerlistBtn.performClick();
        // Clicking the first row picks that server and starts connecting.
        row(main, R.id.server_list, 0).performClick();
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.server_list)).getAdapter().getItemCount()); // JP1 is not for TVs
        // The last-connect index is saved once the connection is recorded, so its presence marks
        // the connect as done; the picked row is server 101.
        waitFor(() -> PrefsharedManager.getString(main, "vpn_server_last_connectidx", null, null) != null);
        assertEquals(101, main.currentSelectServer.getServerIdx());
        // Picking a server also closes the end-side drawer that held the list.
        assertTrue(!main.binding.mainDrawerLayout.isDrawerOpen(Gravity.END));
    }

    @Test
    public void newNoticeDialogOpensNoticePage() throws Exception {
        // A one-slot array lets the lambda store the intent it finds, since locals a lambda
        // captures must be effectively final.
        ShadowActivity.IntentForResult[] ask = {null};
        // MainAct may start other activities for result first, so polling continues until the
        // notice dialog's intent comes up.
        waitFor(() -> (ask[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && ask[0].intent.getComponent().getClassName().equals(NoticeDialog.class.getName()));
        NoticeDialog dialog = Robolectric.buildActivity(NoticeDialog.class, ask[0].intent).setup().get();
        assertEquals("12월 서버 증설 안내", text(dialog, R.id.notice_dialog_title));
        dialog.findViewById(R.id.notice_dialog_confirm).performClick();
        // Robolectric does not route results between activities built separately, so the RESULT_OK
        // from confirm is handed to MainAct by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        shadowOf(main).receiveResult(ask[0].intent, Activity.RESULT_OK, null);
        // On RESULT_OK, MainAct puts the notice list fragment into fragment_container.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NoticeFrag);

        // A second dialog built from the same intent checks that the close button answers
        // RESULT_CANCELED instead.
        NoticeDialog closed = Robolectric.buildActivity(NoticeDialog.class, ask[0].intent).setup().get();
        closed.findViewById(R.id.notice_dialog_close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void consultingChannelsOpen() throws Exception {
        // The consulting links arrive in payChatInfoData from an API reply, and clicking before it
        // arrives would open nothing.
        waitFor(() -> main.payChatInfoData != null);
        main.binding.mainMenu07.performClick();
        ConsultingDialog dialog = Robolectric.buildActivity(ConsultingDialog.class, started(main, ConsultingDialog.class)).setup().get();
        dialog.findViewById(R.id.consulting_chat).performClick();
        // The chat and kakao buttons open their links as intents whose data string is the link.
        assertEquals("https://talk.example.com/pandavpn", started(dialog, null).getDataString());
        dialog.findViewById(R.id.consulting_kakao).performClick();
        assertEquals("https://open.kakao.example.com/pandavpn", started(dialog, null).getDataString());
        dialog.findViewById(R.id.consulting_wechat).performClick();
        Intent wechat = started(dialog, WechatConsultingAct.class);
        // The QR image path is passed as an extra, and the screen loads the image asynchronously,
        // so the drawable is awaited.
        assertTrue(wechat.getStringExtra("image").endsWith("/upload/wechat_qr.png"));
        ImageView qr = Robolectric.buildActivity(WechatConsultingAct.class, wechat).setup().get().findViewById(R.id.wechat_qr_image);
        waitFor(() -> qr.getDrawable() != null); // the QR the stand-in serves
    }

    /** No reply from the API (nothing listens at the domain): the consulting channels and the device list wait for data that never came. */
    @Test
    public void channelsAndDevicesWaitForRepliesThatNeverCame() throws Exception {
        waitFor(() -> main.payChatInfoData != null);
        // Nothing listens on port 1 of the loopback address, so each API call made from here on
        // fails without a reply.
        PrefsharedManager.setString(main, "api_domain", "http://127.0.0.1:1/api/", null);
        // Erasing the cached chat info makes the new MainAct fetch it again, and that fetch fails.
        ParameterManager.getInstance().erase("paychat_info");
        // A fresh MainAct from the same intent reads the dead domain from preferences.
        main = TestSupport.main(main.getIntent()).get();
        // A bare View carrying the drawer id reaches MainAct's onClick directly, without opening
        // the drawer.
        View kakao = new View(main);
        kakao.setId(R.id.drawer_consulting_kakao);
        main.onClick(kakao);
        // LoginAct's own drawer uses the same kakao id, and the logout extra keeps LoginAct from
        // logging in by itself.
        LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", "logout")).setup().get();
        login.binding.drawerConsultingKakao.performClick();
        main.binding.mainMenu07.performClick();
        ConsultingDialog dialog = Robolectric.buildActivity(ConsultingDialog.class, started(main, ConsultingDialog.class)).setup().get();
        dialog.findViewById(R.id.consulting_kakao).performClick();
        // On the settings page, the device tab would open DeviceListAct only once device data
        // arrives, and it never does.
        main.findViewById(R.id.main_menu_06).performClick();
        waitFor(() -> main.findViewById(R.id.setting_device_tab) != null);
        main.findViewById(R.id.setting_device_tab).performClick();
        // None of the four clicks above may have started a link view or the device list, because
        // the data each needs never came.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) { // the host's list, all four screens'
            assertNotEquals(Intent.ACTION_VIEW, i.getAction());
            assertNotEquals(DeviceListAct.class.getName(), i.getComponent().getClassName());
        }
    }

    /**
     * Calls MainAct.onClick with a bare view carrying id, as a drawer entry would, and returns the
     * intent that click started for cls.
     */
    private Intent drawerClick(int id, Class<?> cls) throws InterruptedException {
        View v = new View(main);
        v.setId(id);
        main.onClick(v);
        return started(main, cls);
    }

    @Test
    public void drawerHandlersOpenTheirScreens() throws Exception {
        waitFor(() -> main.payChatInfoData != null);
        // Each drawer handler is hit in turn; the chat and kakao entries need payChatInfoData,
        // which is awaited above.
        assertEquals("https://talk.example.com/pandavpn", drawerClick(R.id.drawer_consulting_chat, null).getDataString());
        assertEquals("https://open.kakao.example.com/pandavpn", drawerClick(R.id.drawer_consulting_kakao, null).getDataString());
        // Building the wechat screen only checks that it starts from the handler's intent without
        // throwing.
        Robolectric.buildActivity(WechatConsultingAct.class, drawerClick(R.id.drawer_consulting_wechat, WechatConsultingAct.class)).setup();

        ContactAct contact = Robolectric.buildActivity(ContactAct.class, drawerClick(R.id.drawer_contact_tab, ContactAct.class)).setup().get();
        // The contact screen reuses consulting_kakao and opens the same link as the drawer entry.
        contact.findViewById(R.id.consulting_kakao).performClick();
        assertEquals("https://open.kakao.example.com/pandavpn", started(contact, null).getDataString());

        FaqListAct faq = Robolectric.buildActivity(FaqListAct.class, drawerClick(R.id.drawer_faq_tab, FaqListAct.class)).setup().get();
        assertEquals("Q. 서버는 어떻게 선택하나요?", ((TextView) row(faq, R.id.faq_list_recycler, 0).findViewById(R.id.faq_list_title)).getText().toString());
        // The FAQ list shows four entries, with the first question at the top.
        assertEquals(4, ((RecyclerView) faq.findViewById(R.id.faq_list_recycler)).getAdapter().getItemCount());

        SettingAct setting = Robolectric.buildActivity(SettingAct.class, drawerClick(R.id.drawer_setting_btn, SettingAct.class)).setup().get();
        // The settings screen fills in the version from an API reply, so the test waits for the
        // text.
        waitFor(() -> text(setting, R.id.setting_version_status_text).contains("1.0.1"));
    }
}
