// Stand-in for the SSTP engine's service (Open SSTP Client's SstpVpnService): it reports its state
// through the default preference OscPrefKey.ROOT_STATE, as the engine does.
package kr.co.lanretra.pandavpn2_tv.sstp.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.preference.PreferenceManager;

import kittoku.osc.preference.OscPrefKey;
import kittoku.osc.preference.accessor.BooleanKt;
import kittoku.osc.preference.accessor.StringKt;

public class SstpVpnService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String action = intent == null ? null : intent.getAction();
        if ("kittoku.osc.connect".equals(action)) {
            if (!StringKt.getStringPrefValue(OscPrefKey.HOME_HOSTNAME, prefs).isEmpty()
                    && !StringKt.getStringPrefValue(OscPrefKey.HOME_USERNAME, prefs).isEmpty()
                    && !StringKt.getStringPrefValue(OscPrefKey.HOME_PASSWORD, prefs).isEmpty()) {
                BooleanKt.setBooleanPrefValue(true, OscPrefKey.ROOT_STATE, prefs);
                return START_NOT_STICKY;
            }
            // Unusable settings: ROOT_STATE is removed first, so that writing false is a change that
            // reaches the listeners even when it was false already.
            prefs.edit().remove(OscPrefKey.ROOT_STATE.name()).apply();
        }
        BooleanKt.setBooleanPrefValue(false, OscPrefKey.ROOT_STATE, prefs);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
