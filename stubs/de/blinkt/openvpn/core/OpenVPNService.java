// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService; MainAct only instantiates it.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OpenVPNService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
