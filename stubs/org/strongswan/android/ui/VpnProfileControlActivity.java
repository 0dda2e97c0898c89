// Stand-in for strongSwan's org.strongswan.android.ui.VpnProfileControlActivity (the IKEv2 engine's
// start/stop entry): it checks the profile and reports by LocalBroadcast "server_state" ("message").
package org.strongswan.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnType;

public class VpnProfileControlActivity extends Activity {
    public static final String START_PROFILE = "org.strongswan.android.action.START_PROFILE";
    public static final String DISCONNECT = "org.strongswan.android.action.DISCONNECT";
    public static final String EXTRA_VPN_PROFILE_ID = "org.strongswan.android.VPN_PROFILE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Unlike strongSwan's activity, which prepares the system VPN and then starts its charon
        // service for the profile, this stub starts nothing: it checks the extras and broadcasts
        // CONNECTING and CONNECTED at once.
        if (START_PROFILE.equals(intent.getAction())) {
            VpnProfile profile = (VpnProfile) intent.getSerializableExtra("PROFILE_INFO");
            if (profile != null && intent.getStringExtra(EXTRA_VPN_PROFILE_ID) != null
                    && notEmpty(profile.getGateway()) && notEmpty(profile.getUsername())
                    && notEmpty(profile.getPassword()) && profile.getVpnType() == VpnType.IKEV2_EAP) {
                report("CONNECTING");
                report("CONNECTED");
            } else {
                report("DISABLED");
            }
        } else if (DISCONNECT.equals(intent.getAction())) {
            report("DISABLED");
        }
        finish();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private void report(String state) {
        Intent intent = new Intent("server_state");
        intent.putExtra("message", state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
