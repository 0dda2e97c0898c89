package kr.co.lanretra.pandavpn2_tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** Shared by the tests: a logged-in member and waits that idle the main looper while the app's HTTP threads run. */
public final class TestSupport {

    /** Logs panda01 in at the API stand-in and stores what the start path stores for MainAct: api_token, vpn_type_list. */
    public static void login() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsharedManager.setString(ctx, "api_domain", api.ApiServer.start(), null);
        App.vpnStatus = "vpn_status_disconnect"; // a static: Robolectric keeps it from the test before
        String url = App.getApiDomain();
        JSONObject jo = new JSONObject(new HttpUrlConnection().sendPost(url + "setMobileMemberLogin",
                new HashMap<>(Map.of("user_id", "panda01", "user_pass", "panda1234"))));
        PrefsharedManager.setString(ctx, "api_token", jo.getString("api_token"), null);
        String types = new HttpUrlConnection().sendPost(url + "getOSTypeServerOrderlist", new HashMap<>(Map.of("os", "aostv")));
        PrefsharedManager.setVpnType(ctx, "vpn_type_list", new Gson().fromJson(types, ServerTypeList.class).getData());
    }

    /** login(), the first-run guide marked seen (no overlay; new notices raise NoticeDialog), then MainAct started. */
    public static MainAct openMain() throws Exception {
        login();
        PrefsharedManager.setString(RuntimeEnvironment.getApplication(), "first_guide", "true", null);
        return Robolectric.buildActivity(MainAct.class).setup().get();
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
