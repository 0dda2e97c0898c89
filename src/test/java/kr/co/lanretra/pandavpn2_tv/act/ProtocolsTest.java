package kr.co.lanretra.pandavpn2_tv.act;

import static android.os.Looper.getMainLooper;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.openMain;
import static kr.co.lanretra.pandavpn2_tv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.view.View;

import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.strongswan.android.ui.VpnProfileControlActivity;

import api.ApiServer;
import kittoku.osc.preference.OscPrefKey;
import kittoku.osc.preference.accessor.BooleanKt;
import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.TestSupport;
import kr.co.lanretra.pandavpn2_tv.aidl.IVpnService;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.ShadowsocksRunnerService;
import kr.co.lanretra.pandavpn2_tv.sstp.service.SstpVpnService;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import net.typeblog.socks.SocksVpnService;

/** The six VPN protocols from MainAct's own buttons, with the engine stand-ins; then the connect watchdogs and a refusal. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<SocksVpnService> socks;
    private MainAct main;

    interface Step { void run() throws Exception; }

    /** A paid member; the SSR and SOCKS5 services bindable. */
    @Before
    public void setUp() throws Exception {
        ApiServer.reset();
        ApiServer.member("panda01").addProperty("expireDatetime", "2099-12-31 23:59:59");
        bindable(ShadowsocksRunnerService.class, Robolectric.buildService(ShadowsocksRunnerService.class).create().get().onBind(null));
        socks = Robolectric.buildService(SocksVpnService.class).create();
        bindable(SocksVpnService.class, socks.get().onBind(null));
    }

    /** Real java.util.Timers outlive the test: the static one stopped here, MainAct's own by its onDestroy. */
    @After
    public void stopTimers() {
        if (MainAct.timer != null) MainAct.timer.cancel();
        TestSupport.closeMains();
    }

    private void bindable(Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service), binder);
    }

    private void open() throws Exception {
        main = openMain();
        waitFor(() -> Stream.of("IKEV", "WG", "STEALTH", "SSR", "SSTP", "SS5").allMatch(t -> PrefsharedManager.getVpnServer(app, t) != null));
    }

    /** Like TestSupport.waitFor, but moves the main looper's clock on 100 ms a round (for the app's postDelayed steps). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The next activity or service intent the app started for that class; others are passed over. */
    private Intent next(Class<?> cls) throws InterruptedException {
        Intent[] found = {null};
        until(() -> {
            for (Intent i; found[0] == null && ((i = shadowOf(app).getNextStartedActivity()) != null || (i = shadowOf(app).getNextStartedService()) != null); ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** MainAct ignores a click within 1000 ms of the last one (SystemClock). */
    private static void click(View v) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1001));
        v.performClick();
    }

    /** menu -> server tab (a random KR server of that type) -> the host's part -> connected -> disconnect button -> disconnected. */
    private void connectAndDisconnect(View menu, Step host, Step whileConnected) throws Exception {
        menu.performClick();
        click(main.binding.homeServerTab);
        host.run();
        until(() -> App.vpnStatus.equals("vpn_status_connected"));
        whileConnected.run();
        click(main.binding.homeDisconnectBtn);
        until(() -> App.vpnStatus.equals("vpn_status_disconnect"));
    }

    /** Host parts: IKEv2 runs the started strongSwan activity, SSTP and SOCKS5 the started service; the others run by themselves. */
    @Test
    public void eachProtocolConnectsAndDisconnects() throws Exception {
        open();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        IVpnService socksBinder = IVpnService.Stub.asInterface(socks.get().onBind(null));
        Step none = () -> { };
        connectAndDisconnect(main.binding.homeVpnMenu01,
                () -> Robolectric.buildActivity(VpnProfileControlActivity.class, next(VpnProfileControlActivity.class)).setup(), none);
        connectAndDisconnect(main.binding.homeVpnMenu02, none, () -> assertNotNull(shadowOf(nm).getNotification(53574)));
        until(() -> App.application.getBackend().getRunningTunnelNames().isEmpty());
        assertNull(shadowOf(nm).getNotification(53574));
        connectAndDisconnect(main.binding.homeVpnMenu03, none, none);
        connectAndDisconnect(main.binding.homeVpnMenu04, none, none);
        connectAndDisconnect(main.binding.homeVpnMenu05,
                () -> Robolectric.buildService(SstpVpnService.class, next(SstpVpnService.class)).create().startCommand(0, 1), none);
        connectAndDisconnect(main.binding.homeVpnMenu06, () -> {
            next(SocksVpnService.class); // Robolectric lists the bindService intent too; startSS5's comes 1000 ms later
            socks.withIntent(next(SocksVpnService.class)).startCommand(0, 1);
        }, () -> assertTrue(socksBinder.isRunning()));
        assertFalse(socksBinder.isRunning());
    }

    /** The app left with back twice (the host destroys MainAct) and opened again by auto-login: IKEv2 connects in the new MainAct. */
    @Test
    public void ikev2ConnectsAfterTheAppIsLeftAndOpenedAgain() throws Exception {
        open();
        main.binding.homeVpnMenu05.performClick();
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        TestSupport.closeMains();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        BooleanKt.setBooleanPrefValue(true, OscPrefKey.ROOT_STATE, prefs); // SSTP's state no longer reaches the left MainAct
        assertEquals("vpn_status_disconnect", App.vpnStatus);
        BooleanKt.setBooleanPrefValue(false, OscPrefKey.ROOT_STATE, prefs);
        main = TestSupport.main(TestSupport.started(Robolectric.buildActivity(LoginAct.class).setup().get(), MainAct.class)).get();
        connectAndDisconnect(main.binding.homeVpnMenu01,
                () -> Robolectric.buildActivity(VpnProfileControlActivity.class, next(VpnProfileControlActivity.class)).setup(),
                () -> assertEquals(View.VISIBLE, main.binding.homeServerinfoSheet.getVisibility()));
    }

    /** Without "server_auto_change", an attempt that never connects (IKEv2, the host never runs it) is torn down after 30 ticks. */
    @Test
    public void autoCancelTearsDownAfterThirtyTicks() throws Exception {
        open();
        click(main.binding.homeServerTab);
        until(() -> main.vpnTT != null);
        main.vpnTimer.cancel();
        shadowOf(getMainLooper()).idle();
        main.vpnCancelCount = 0; // real ticks that ran before the cancel don't count
        for (int i = 0; i < 30; i++) main.vpnTT.run();
        assertEquals("vpn_status_connecting", App.vpnStatus);
        main.vpnTT.run();
        assertEquals("vpn_status_disconnect", App.vpnStatus);
    }

    /** With "server_auto_change", an IKEv2 attempt that doesn't connect falls back after 8 ticks to a new IKEv2 connect. */
    @Test
    public void ikev2FallbackConnectsAgain() throws Exception {
        PrefsharedManager.setBoolean(app, "server_auto_change", true, null);
        open();
        click(main.binding.homeServerTab);
        assertEquals("org.strongswan.android.action.START_PROFILE", next(VpnProfileControlActivity.class).getAction());
        main.vpnTimer.cancel();
        main.autoChangeTimer.cancel();
        shadowOf(getMainLooper()).idle();
        main.vpnConnectCount = 0; // real ticks that ran before the cancel don't count
        for (int i = 0; i < 8; i++) main.autoChangeTT.run();
        assertNull(ShadowToast.getTextOfLatestToast());
        main.autoChangeTT.run();
        assertEquals(app.getString(R.string.toast_vpn_fail_chage_connect), ShadowToast.getTextOfLatestToast());
        assertEquals("org.strongswan.android.action.DISCONNECT", next(VpnProfileControlActivity.class).getAction());
        assertEquals("org.strongswan.android.action.START_PROFILE", next(VpnProfileControlActivity.class).getAction());
    }

    /** An IKEv2 server without a domain: the strongSwan stand-in refuses the profile and MainAct goes back to disconnect. */
    @Test
    public void refusedProfileEndsDisconnected() throws Exception {
        ApiServer.data().getAsJsonObject("servers").getAsJsonArray("IKEV").forEach(s -> s.getAsJsonObject().addProperty("serverDomain", ""));
        open();
        click(main.binding.homeServerTab);
        Intent start = next(VpnProfileControlActivity.class);
        assertEquals("vpn_status_connecting", App.vpnStatus);
        Robolectric.buildActivity(VpnProfileControlActivity.class, start).setup();
        until(() -> App.vpnStatus.equals("vpn_status_disconnect"));
    }
}
