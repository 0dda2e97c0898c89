package kr.co.lanretra.pandavpn2_tv.frag;

import static kr.co.lanretra.pandavpn2_tv.TestSupport.row;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.started;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.TestSupport;
import kr.co.lanretra.pandavpn2_tv.act.DeviceListAct;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.act.NoticeDetailAct;
import kr.co.lanretra.pandavpn2_tv.server.data.SelectedApplicationEntry;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** The drawer pages (notices, China pass, settings) opened from MainAct's menu, with the classes they use. */
@RunWith(RobolectricTestRunner.class)
public class FragmentPagesTest {
    MainAct main;

    @After
    public void tearDown() {
        TestSupport.closeMains();
    }

    @Before
    public void setUp() throws Exception {
        // The reset comes before openMain, so everything MainAct loads comes from freshly loaded
        // seed data and not from changes made by an earlier test.
        ApiServer.reset();
        main = TestSupport.openMain();
    }

    /**
     * Looks the id up in MainAct's whole view tree. A view that is not a TextView throws
     * ClassCastException, and an id that is not found throws NullPointerException.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void noticeOpensDetailAndFaqTab() throws Exception {
        main.findViewById(R.id.main_menu_03).performClick();
        // Clicking the first row starts NoticeDetailAct. Robolectric does not launch started
        // activities, so the intent is taken with started() and the activity is built by hand.
        row(main, R.id.notice_list, 0).performClick();
        NoticeDetailAct detail = Robolectric.buildActivity(NoticeDetailAct.class, started(main, NoticeDetailAct.class)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.notice_detail_title)).getText().toString().equals("12월 서버 증설 안내"));
        assertEquals("2026-12-15 10:00:00", ((TextView) detail.findViewById(R.id.notice_detail_regdate)).getText().toString());

        main.findViewById(R.id.notice_title_menu_02).performClick();
        // Row 3 must exist, and the count check then rules out a fifth row, so the FAQ list holds
        // exactly four rows.
        row(main, R.id.faq_list, 3);
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.faq_list)).getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chinapassSavesDnsAndTunnelApps() throws Exception {
        // The app list is waited for first, so the row clicked later and the expected package both
        // come from this same list.
        waitFor(() -> ParameterManager.getInstance().getParameter("app_package_list") != null);
        main.findViewById(R.id.main_menu_04).performClick();
        waitFor(() -> main.findViewById(R.id.chinapass_ipchange_btn) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the change button ignores presses within 2 s
        String[] dns = {"8", "8", "4", "4"};
        int[] fields = {R.id.chinapass_dns_text01, R.id.chinapass_dns_text02, R.id.chinapass_dns_text03, R.id.chinapass_dns_text04};
        for (int i = 0; i < 4; i++) ((EditText) main.findViewById(fields[i])).setText(dns[i]);
        main.findViewById(R.id.chinapass_ipchange_btn).performClick();
        assertEquals("8.8.4.4", PrefsharedManager.getString(main, "app_dns", null, null));
        // Another 3 s pass, so the second press is not dropped by the same 2 s guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((EditText) main.findViewById(fields[2])).setText("256");
        main.findViewById(R.id.chinapass_ipchange_btn).performClick();
        assertEquals(main.getString(R.string.toast_dns_change_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("8.8.4.4", PrefsharedManager.getString(main, "app_dns", null, null));

        List<SelectedApplicationEntry> apps = (List<SelectedApplicationEntry>) ParameterManager.getInstance().getParameter("app_package_list");
        // Clicking the first app row stores that app, so tunnel_app then holds exactly its
        // package.
        row(main, R.id.chinapass_list, 0).performClick();
        ArrayList<String> saved = PrefsharedManager.getStringArray(main, "tunnel_app", null, null);
        assertEquals(List.of(apps.get(0).getPackageName()), saved);
    }

    @Test
    public void settingSwitchesDevicesAndVersion() throws Exception {
        main.findViewById(R.id.main_menu_06).performClick();
        // The settings page is a fragment in fragment_container. Polling until that fragment is a
        // SettingFrag covers the delay of the fragment transaction.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingFrag);
        SettingFrag setting = (SettingFrag) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // memberData and the version text are both filled in from API answers, so both are waited
        // for before the page is used.
        waitFor(() -> setting.memberData != null && text(R.id.setting_version_status_text).contains("1.0.1"));

        // Each tab press flips one stored flag: login_auto goes from true to false, and
        // server_auto_change from false to true. The defaults passed to getBoolean mean that an
        // unset key fails both checks.
        main.findViewById(R.id.setting_autologin_tab).performClick();
        main.findViewById(R.id.setting_autoserver_tab).performClick();
        assertFalse(PrefsharedManager.getBoolean(main, "login_auto", true, null));
        assertTrue(PrefsharedManager.getBoolean(main, "server_auto_change", false, null));

        main.findViewById(R.id.setting_device_tab).performClick();
        DeviceListAct devices = Robolectric.buildActivity(DeviceListAct.class, started(main, DeviceListAct.class)).setup().get();
        // The device count text appears only after the device-list request has answered, so it is
        // polled.
        waitFor(() -> ((TextView) devices.findViewById(R.id.device_list_count)).getText().toString().equals("1 / 1"));

        main.findViewById(R.id.setting_update_btn).performClick(); // 1.0.1 is newer than the installed 1.0.0
        // Passing null as the class leaves only the action of the intent MainAct started to be
        // checked.
        assertEquals(Intent.ACTION_VIEW, started(main, null).getAction());
    }
}
