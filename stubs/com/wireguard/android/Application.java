// Stand-in for the WireGuard app's com.wireguard.android.Application (the tunnel library has none):
// holds the tunnel manager and the backend; App keeps the instance in App.application.
package com.wireguard.android;

import android.content.Context;

import com.wireguard.android.backend.Backend;
import com.wireguard.android.backend.StubBackend;

public class Application {
    private static Application instance;
    private final TunnelManager tunnelManager = new TunnelManager();
    private Backend backend;

    public Application(Context context) {
        instance = this;
    }

    public static TunnelManager getTunnelManager() {
        return instance.tunnelManager;
    }

    /** GoBackend needs its native library, which can't load here; StubBackend stands in for it. */
    public Backend getBackend() {
        if (backend == null) {
            backend = new StubBackend();
        }
        return backend;
    }
}
