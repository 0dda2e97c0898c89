// Stand-in for the WireGuard app's TunnelManager (the tunnel library has none): the app's tunnels by name.
package com.wireguard.android;

import com.wireguard.android.backend.Tunnel;
import com.wireguard.android.databinding.ObservableSortedKeyedArrayList;
import com.wireguard.android.model.ObservableTunnel;
import com.wireguard.config.Config;

public class TunnelManager {
    private final ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnelMap =
            new ObservableSortedKeyedArrayList<>(ObservableTunnel::getName);

    public ObservableSortedKeyedArrayList<String, ObservableTunnel> getTunnelMap() {
        return tunnelMap;
    }

    public ObservableTunnel addToList(String name, Config config, Tunnel.State state) {
        ObservableTunnel tunnel = new ObservableTunnel(name, config, state);
        tunnelMap.add(tunnel);
        return tunnel;
    }
}
