package kr.co.lanretra.pandavpn2_tv.act;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

public abstract class BaseAct extends FragmentActivity implements View.OnClickListener {

    /** Every screen: full screen, kept on while it is shown. */
    public void commonStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The main screen: as commonStatus, with the system bars hidden too. */
    public void fullScreenMainStatus() {
        commonStatus();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** A stable id of this device (the VPN user name): ANDROID_ID, else a UUID kept in the preferences. */
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = PrefsharedManager.getString(ctx, "device_uuid", null, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                PrefsharedManager.setString(ctx, "device_uuid", id, null);
            }
        }
        return id;
    }

    /** True when a notice's regdate is newer than the last check; "yyyy-MM-dd HH:mm:ss" sorts as text, so "0000-00-00 00:00:00" is the oldest. */
    public static boolean dateVerification(String checkTime, String regdate) {
        return regdate.compareTo(checkTime) > 0;
    }
}
