/*
 * Opens MainAct through TestSupport after a login against ApiServer and drives its jobs. These
 * cover fetching server lists, the first-run guide and VPN consent, choosing VPN types,
 * connecting, the elapsed-time display, traffic limits, the notification action, relaunch and
 * leaving. Steps gated by time are pushed along with tick, which advances the main looper; the
 * elapsed-time display uses real sleeps because it reads the wall clock. connect is the shared
 * setup: it makes panda01 a paid member and completes an IKEv2 connection by building the
 * VpnProfileControlActivity that MainAct started. ApiServer is reset before each test, and
 * afterwards MainAct's static timer is cancelled and the MainAct instances are closed.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import static kr.co.lanretra.pandavpn2_tv.TestSupport.started;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.ui.VpnProfileControlActivity;

import api.ApiServer;
import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.TestSupport;
import kr.co.lanretra.pandavpn2_tv.dialog.BottomSheetServerList;
import kr.co.lanretra.pandavpn2_tv.server.data.PayChatInfoData;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** MainAct's own jobs after a login against the API stand-in; the run does only the host's part. */
@RunWith(RobolectricTestRunner.class)
public class MainActJobsTest {
    /**
     * The Robolectric application context, used for preferences and system services that outlive
     * any one MainAct.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    MainAct main;

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    @After
    public void tearDown() {
        // MainAct.timer is static, so a timer started in one test would keep running into the next
        // unless it is cancelled here.
        if (MainAct.timer != null) MainAct.timer.cancel();
        TestSupport.closeMains();
    }

    private static void tick(long seconds) {
        // Advances the main looper's clock, running every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at o's own class, so the field must be declared there, not
        // inherited.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** A paid member presses the connect tab; the IKEv2 engine MainAct starts is created and reports CONNECTED. */
    private Intent connect() throws Exception {
        ApiServer.member("panda01").addProperty("expireDatetime", "2099-12-31 23:59:59");
        // Pressing connect before the IKEV list is cached would find no server.
        waitFor(() -> PrefsharedManager.getVpnServer(main, "IKEV") != null);
        tick(2); // MainAct ignores presses within 1 s of the last
        main.binding.homeServerTab.performClick();
        // currentConnectIdx is set once the server accepts the connect request.
        waitFor(() -> main.currentConnectIdx != null);
        tick(1); // serverConnect starts IKEv2 500 ms later
        // The engine runs in VpnProfileControlActivity, and building it from the recorded intent
        // is what lets vpnStatus reach connected.
        Intent start = started(main, VpnProfileControlActivity.class);
        Robolectric.buildActivity(VpnProfileControlActivity.class, start).setup();
        waitFor(() -> App.vpnStatus.equals("vpn_status_connected"));
        return start;
    }

    @Test
    public void openFetchesMissingOrOlderListsAndServerData() throws Exception {
        // A one-server cache: a kept cache still shows server 9, while a refreshed one has the
        // server's two entries.
        ArrayList<ServerListData.DataEntity> cached = new Gson().fromJson("{\"data\":[{\"serverIdx\":9,\"serverCountryCode\":\"KR1\"}]}", ServerListData.class).getData();
        PrefsharedManager.setVpnServer(app, "IKEV", cached);
        PrefsharedManager.setString(app, "vpn_server_local_timeIKEV", "2026-12-10 00:00:00", null); // newer than the server's 2026-12-01
        PrefsharedManager.setVpnServer(app, "WG", cached);
        PrefsharedManager.setString(app, "vpn_server_local_timeWG", "2026-11-30 00:00:00", null); // older
        JsonArray order = ApiServer.data().getAsJsonArray("serverOrder");
        order.add(order.remove(0)); // WIREGUARD, STEALTH, SSR, SSTP, SOCKS5, IKEV2
        main = TestSupport.openMain();

        // Waits for every fetch: WG refreshed because its cache is older, the menus relabelled in
        // the new order, the other four types cached, and the chat info and payment flag stored.
        waitFor(() -> PrefsharedManager.getVpnServer(app, "WG").size() == 2 && text(main.binding.homeVpnMenu06Type).equals("IKEv2")
                && Stream.of("STEALTH", "SSR", "SSTP", "SS5").allMatch(t -> PrefsharedManager.getVpnServer(app, t) != null)
                && ParameterManager.getInstance().getParameter("paychat_info") != null
                && ParameterManager.getInstance().getParameter("app_user_payment_flag") != null);
        // IKEV kept its cached server 9 because its cache time is newer than the server's.
        assertEquals(9, PrefsharedManager.getVpnServer(app, "IKEV").get(0).getServerIdx());
        assertEquals("WireGuard UDP", text(main.binding.homeVpnMenu01Type) + " " + text(main.binding.homeVpnMenu01Text));
        assertEquals("SOCKS5 Proxy", text(main.binding.homeVpnMenu05Type) + " " + text(main.binding.homeVpnMenu05Text));
        assertEquals("IPSec", text(main.binding.homeVpnMenu06Text));
        assertEquals("https://open.kakao.example.com/pandavpn", ((PayChatInfoData) ParameterManager.getInstance().getParameter("paychat_info")).getData().getKakaoTalk());
        assertFalse((Boolean) ParameterManager.getInstance().getParameter("app_user_payment_flag"));
        // pinList holds 31 countries and is handed to the world map view, whose current pin is HK.
        assertEquals(31, main.pinList.size());
        assertEquals(main.pinList, field(main.binding.mainWorld, "pins"));
        assertEquals(main.pinList.get("HK"), field(main.binding.mainWorld, "current"));
    }

    @Test
    public void firstRunShowsTheGuideAndRefusedConsentFinishes() throws Exception {
        Intent open = TestSupport.login(); // first_guide unset
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.PREPARE")); // no VPN consent yet
        main = TestSupport.main(open).get();
        // The guide is posted with a delay, so right after creation the layout is still empty.
        assertEquals(0, main.binding.mainGuideLayout.getChildCount());
        tick(1); // the guide comes 1000 ms after onCreate
        Set<String> pages = new HashSet<>();
        // Each of the five clicks replaces the single guide page with the next one; while the
        // guide shows, the server tab cannot take focus.
        for (int i = 0; i < 5; i++) {
            assertEquals(1, main.binding.mainGuideLayout.getChildCount());
            assertFalse(main.binding.homeServerTab.isFocusable());
            TextView page = (TextView) main.binding.mainGuideLayout.getChildAt(0);
            pages.add(text(page));
            page.performClick();
        }
        // Five distinct texts show that each click advanced to a new page rather than repeating
        // one.
        assertEquals(5, pages.size());
        assertEquals(0, main.binding.mainGuideLayout.getChildCount());
        assertTrue(main.binding.homeServerTab.isFocusable());

        // The consent alert appears because prepare returned an intent; refusing it shows a toast
        // and finishes MainAct.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the negative button before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("권한동의후 이용 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void unpaidConnectShowsTheServerMessage() throws Exception {
        main = TestSupport.openMain();
        waitFor(() -> PrefsharedManager.getVpnServer(main, "IKEV") != null);
        tick(2);
        main.binding.homeServerTab.performClick();
        // panda01 has no expiry in the reset data, so the server refuses and MainAct toasts its
        // message unchanged.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("이용기간이 만료되었습니다. 이용권을 구매하신 후 이용해 주세요.", ShadowToast.getTextOfLatestToast());
        // A second later nothing has started: the status stays disconnected and no connect index
        // is kept.
        tick(1);
        assertEquals("vpn_status_disconnect", App.vpnStatus);
        assertNull(main.currentConnectIdx);
    }

    @Test
    public void menuSetsTypeThenConnectShowsSheetAndTimeAndDisconnectTellsServer() throws Exception {
        main = TestSupport.openMain();
        // Menus are clicked from 06 down to 01; each click must select its own menu and deselect
        // the one before it, at index (i + 5) % 6, so i = 0 checks index 5, which is menu01.
        View[] menu = {main.binding.homeVpnMenu06, main.binding.homeVpnMenu05, main.binding.homeVpnMenu04,
                main.binding.homeVpnMenu03, main.binding.homeVpnMenu02, main.binding.homeVpnMenu01};
        // The type each menu[i] stores; the loop ends on IKEV, the type connect uses.
        String[] types = {"SS5", "SSTP", "SSR", "STEALTH", "WG", "IKEV"};
        for (int i = 0; i < 6; i++) {
            menu[i].performClick();
            assertTrue(menu[i].isSelected() && !menu[(i + 5) % 6].isSelected());
            assertEquals(types[i], PrefsharedManager.getString(main, "vpn_server_last_servertype", null, null));
        }
        // The profile MainAct hands to the engine must target the chosen server's domain.
        VpnProfile profile = (VpnProfile) connect().getSerializableExtra("PROFILE_INFO");
        ServerListData.DataEntity server = main.currentSelectServer;
        assertEquals("KR1/Y/Y", server.getServerCountryCode() + "/" + server.getServerUseIs() + "/" + server.getServerTvUseIs());
        assertEquals(server.getServerDomain(), profile.getGateway());
        assertEquals(main.currentConnectIdx, PrefsharedManager.getString(main, "vpn_server_last_connectidx", null, null));
        assertEquals(View.VISIBLE, main.binding.homeServerinfoSheet.getVisibility());
        assertEquals(server.getServerName(), text(main.binding.serverinfoCountryName));

        Thread.sleep(1100); // the elapsed time counts by the wall clock
        // Runs the timer task once by hand instead of waiting for its schedule; about 1 s has
        // passed, so the display shows between 00 : 01 and 00 : 05.
        MainAct.timerTask.run();
        assertEquals(View.VISIBLE, main.binding.homeServerTime.getVisibility());
        assertTrue(text(main.binding.homeServerTime).matches("00 : 0[1-5]"));
        // Changing the type while connected is refused with a toast, and the saved type stays
        // IKEV.
        main.binding.homeVpnMenu02.performClick();
        assertEquals(main.getString(R.string.toast_type_notchange), ShadowToast.getTextOfLatestToast());
        assertEquals("IKEV", PrefsharedManager.getString(main, "vpn_server_last_servertype", null, null));

        // Disconnect sets the status at once; telling the server then clears the saved connect
        // index, and a second later the engine is sent DISCONNECT.
        main.binding.homeDisconnectBtn.performClick();
        assertEquals("vpn_status_disconnect", App.vpnStatus);
        waitFor(() -> PrefsharedManager.getString(main, "vpn_server_last_connectidx", null, null) == null);
        tick(1);
        assertEquals(VpnProfileControlActivity.DISCONNECT, started(main, VpnProfileControlActivity.class).getAction());
    }

    @Test
    public void refreshKeepsTheSheetAndChangeOpensTheList() throws Exception {
        main = TestSupport.openMain();
        connect();
        tick(6); // the refresh ignores presses within 5 s of the last
        main.binding.serverinfoRefresh.performClick();
        tick(1);
        // Refresh reconnects to the same server, seen as a new START_PROFILE intent; building it
        // brings the status back to connected with the sheet still shown.
        Intent again = started(main, VpnProfileControlActivity.class);
        assertEquals(VpnProfileControlActivity.START_PROFILE, again.getAction());
        assertEquals("KR1", main.currentSelectServer.getServerCountryCode());
        Robolectric.buildActivity(VpnProfileControlActivity.class, again).setup();
        waitFor(() -> App.vpnStatus.equals("vpn_status_connected"));
        assertEquals(View.VISIBLE, main.binding.homeServerinfoSheet.getVisibility());

        // Change opens the server-list bottom sheet as a fragment in fragment_container.
        main.binding.serverinfoChange.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BottomSheetServerList);
    }

    @Test
    public void trafficReportOverTheLimitDisconnects() throws Exception {
        // A daily limit of 1024 KB; the 2048 KB added below is twice that.
        ApiServer.data().addProperty("trafficDayLimitKB", 1024);
        main = TestSupport.openMain();
        connect();
        ShadowTrafficStats.setTotalRxBytes((int) (TrafficStats.getTotalRxBytes() + 2048 * 1024)); // the device moved 2 MB
        // MainAct's own elapsed-time timer (wall clock) reports the traffic at 00 : 01.
        waitFor(() -> App.vpnStatus.equals("vpn_status_disconnect"));
        // The disconnect comes with a toast of the server's suspension message, and the connect
        // index is cleared once the server is told.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("과도한 트래픽사용으로 인해 사용이 정지되었습니다."));
        waitFor(() -> PrefsharedManager.getString(main, "vpn_server_last_connectidx", null, null) == null);
    }

    @Test
    public void notificationActionDisconnects() throws Exception {
        // WireGuard is the one protocol that posts the notification.
        main = TestSupport.openMain();
        ApiServer.member("panda01").addProperty("expireDatetime", "2099-12-31 23:59:59");
        // In the reset order menu 02 is WireGuard, whose server list is fetched after it is
        // chosen.
        main.binding.homeVpnMenu02.performClick();
        waitFor(() -> PrefsharedManager.getVpnServer(main, "WG") != null);
        tick(2);
        main.binding.homeServerTab.performClick();
        // This connect builds no VpnProfileControlActivity, so the connected status is awaited
        // directly.
        waitFor(() -> App.vpnStatus.equals("vpn_status_connected"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id it is posted under; its first action is the
        // disconnect button.
        Notification shown = shadowOf(nm).getNotification(53574);
        assertEquals("VPN 종료", shown.actions[0].title.toString());

        // Sending the action's PendingIntent disconnects, removes the notification and clears the
        // saved connect index.
        shown.actions[0].actionIntent.send();
        waitFor(() -> App.vpnStatus.equals("vpn_status_disconnect") && shadowOf(nm).getNotification(53574) == null);
        waitFor(() -> PrefsharedManager.getString(main, "vpn_server_last_connectidx", null, null) == null);
    }

    @Test
    public void relaunchWithVpnUpRestoresTheLastConnection() throws Exception {
        JsonArray order = ApiServer.data().getAsJsonArray("serverOrder");
        order.add(order.remove(0)); // IKEV2 in the last menu slot
        main = TestSupport.openMain();
        // Menu 06 now holds IKEV2, so connect uses the IKEV server list.
        main.binding.homeVpnMenu06.performClick();
        connect();
        Thread.sleep(1100); // the elapsed time counts by the wall clock
        // A connected VPN network lets the new MainAct see the tunnel as still up.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_VPN,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        App.vpnStatus = "vpn_status_disconnect"; // a new process

        // Built with no intent, it still restores the type, server, connect index and info sheet
        // of the last connection.
        MainAct again = TestSupport.main(null).get();
        assertEquals("vpn_status_connected", App.vpnStatus);
        assertTrue(again.binding.homeVpnMenu06.isSelected());
        assertEquals("IKEV", again.currentVPNType);
        assertEquals(main.currentSelectServer.getServerIdx(), again.currentSelectServer.getServerIdx());
        assertEquals(main.currentConnectIdx, again.currentConnectIdx);
        assertEquals(View.VISIBLE, again.binding.homeServerinfoSheet.getVisibility());
        // More than 1 s has passed since the connect, so counting from the saved start gives at
        // least 00 : 01.
        MainAct.timerTask.run();
        assertTrue(text(again.binding.homeServerTime).matches("00 : 0[1-5]")); // not restarted at 00 : 00
    }

    @Test
    public void dnsLeakTestAndBackTwiceToLeave() throws Exception {
        main = TestSupport.openMain();
        main.binding.mainMenu05.performClick();
        // The DNS leak menu opens its page as an intent carrying the link.
        assertEquals("https://dnsleaktest.com/", started(main, null).getDataString());
        // The first back press only shows a toast; the second one finishes MainAct.
        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_app_close), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
