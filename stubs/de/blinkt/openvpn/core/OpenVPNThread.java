// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNThread (the running OpenVPN engine):
// stop() reports DISCONNECTED by LocalBroadcast "connectionState" to the app started by OpenVpnApi.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNThread {
    private static Context appContext;

    /** Keeps the app context that startVpn was given, for the state broadcasts. */
    public static void start(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void sendState(String state) {
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    public static void stop() {
        if (appContext != null) {
            sendState("DISCONNECTED");
        }
    }
}
