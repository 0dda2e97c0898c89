/*
 * Handles the BUTTON_CLICK broadcast by asking the running MainAct to disconnect, then removes the
 * notification.
 */
package kr.co.lanretra.pandavpn2_tv.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import kr.co.lanretra.pandavpn2_tv.act.MainAct;

/** The "VPN 종료" action of MainAct's notification: disconnects as MainAct's disconnect button does. */
public class VpnDisconnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("BUTTON_CLICK".equals(intent.getAction())) {
            // MainAct.context is a static. The instanceof check also rejects null, and a finishing
            // activity is left alone.
            if (MainAct.context instanceof MainAct && !((MainAct) MainAct.context).isFinishing()) {
                ((MainAct) MainAct.context).serverDisconnect();
            }
            // Runs even when no live MainAct was found.
            NotificationManagerCompat.from(context).cancel(53574);
        }
    }
}
