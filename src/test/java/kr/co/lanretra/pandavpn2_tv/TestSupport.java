package kr.co.lanretra.pandavpn2_tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import api.ApiServer;
import kr.co.lanretra.pandavpn2_tv.act.LoginAct;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** Shared by the tests: a logged-in member and waits that idle the main looper while the app's HTTP threads run. */
public final class TestSupport {

    /**
     * A fresh host (VPN consent held; the statics of earlier tests cleared), the app's
     * API setting pointed at the stand-in, and panda01 logged in through LoginAct: returns the MainAct intent it starts.
     */
    public static Intent login() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        App.vpnStatus = "vpn_status_disconnect";
        ParameterManager.getInstance().erase("app_user_payment_flag");
        PrefsharedManager.setString(ctx, "api_domain", ApiServer.start(), null);
        Activity login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((TextView) login.findViewById(R.id.login_id_input)).setText("panda01");
        ((TextView) login.findViewById(R.id.login_pw_input)).setText("panda1234");
        login.findViewById(R.id.login_login_btn).performClick();
        return started(login, MainAct.class);
    }

    /** login() with the first-run guide marked seen (no overlay; new notices raise NoticeDialog), then MainAct opened. */
    public static MainAct openMain() throws Exception {
        PrefsharedManager.setString(RuntimeEnvironment.getApplication(), "first_guide", "true", null);
        return main(login()).get();
    }

    private static final List<ActivityController<MainAct>> mains = new ArrayList<>();

    /** MainAct opened with that intent, as the host does; closeMains() destroys it. */
    public static ActivityController<MainAct> main(Intent intent) {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class, intent).setup();
        mains.add(main);
        return main;
    }

    /** Each test's @After: the MainActs it opened are destroyed, as leaving the app does, so no later test's broadcast reaches them. */
    public static void closeMains() {
        mains.forEach(ActivityController::close);
        mains.clear();
    }

    /** The row at that position of the list with that id, once the list has laid it out. */
    public static View row(Activity act, int listId, int position) throws InterruptedException {
        waitFor(() -> act.findViewById(listId) != null && ((RecyclerView) act.findViewById(listId)).findViewHolderForAdapterPosition(position) != null);
        return ((RecyclerView) act.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Idles the main looper until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (shadowOf(Looper.getMainLooper()).idle(); !done.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until act has started an activity of that class (or, with a null class, any ACTION_VIEW); others are passed over. */
    public static Intent started(Activity act, Class<?> cls) throws InterruptedException {
        Intent[] found = {null};
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(act).getNextStartedActivity()) != null; ) {
                boolean match = cls == null ? Intent.ACTION_VIEW.equals(i.getAction())
                        : i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
                if (match) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
