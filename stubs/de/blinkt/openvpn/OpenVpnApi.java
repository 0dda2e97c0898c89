// Stand-in for ics-openvpn's de.blinkt.openvpn.OpenVpnApi (the STEALTH/OpenVPN engine's start call):
// it checks the config's "remote host port" lines and reports by LocalBroadcast "connectionState".
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashSet;

import de.blinkt.openvpn.core.OpenVPNThread;

public class OpenVpnApi {
    public static void startVpn(Context context, String config, String country, String userName, String password,
                                HashSet<String> excludedApps, String name, String dns, boolean excludedFlag) throws RemoteException {
        OpenVPNThread.start(context);
        if (hasRemote(config)) {
            OpenVPNThread.sendState("WAIT");
            OpenVPNThread.sendState("AUTH");
            OpenVPNThread.sendState("CONNECTED");
        } else {
            OpenVPNThread.sendState("DISCONNECTED");
        }
    }

    /** True when the config names at least one server as "remote <host> <port>". */
    private static boolean hasRemote(String config) {
        if (config == null) {
            return false;
        }
        for (String line : config.split("\\r?\\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 3 && words[0].equals("remote")) {
                try {
                    int port = Integer.parseInt(words[2]);
                    if (port > 0 && port < 65536) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // not a port: try the next line
                }
            }
        }
        return false;
    }
}
