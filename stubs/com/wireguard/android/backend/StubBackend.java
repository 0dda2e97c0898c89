// Stand-in for the tunnel library's GoBackend (its native library can't load here): setState checks
// the config and moves the tunnel UP or DOWN through tunnel.onStateChange.
package com.wireguard.android.backend;

import com.wireguard.config.Config;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;

import java.util.HashSet;
import java.util.Set;

public class StubBackend implements Backend {
    private final Set<String> running = new HashSet<>();

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return new HashSet<>(running);
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return Tunnel.State.of(running.contains(tunnel.getName()));
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        return new Statistics();
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public boolean isAlwaysOn() {
        return false;
    }

    @Override
    public boolean isLockdownEnabled() {
        return false;
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        if (state == Tunnel.State.TOGGLE) {
            state = Tunnel.State.of(!running.contains(tunnel.getName()));
        }
        if (state == Tunnel.State.UP) {
            if (!usable(config)) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            running.add(tunnel.getName());
        } else {
            running.remove(tunnel.getName());
        }
        tunnel.onStateChange(state);
        return state;
    }

    /** An interface with a private key and an address, and a peer with an endpoint and a public key. */
    private static boolean usable(Config config) {
        if (config == null) {
            return false;
        }
        Interface wgInterface = config.getInterface();
        if (wgInterface.getKeyPair() == null || wgInterface.getAddresses().isEmpty()) {
            return false;
        }
        for (Peer peer : config.getPeers()) {
            if (peer.getPublicKey() != null && peer.getEndpoint().isPresent()) {
                return true;
            }
        }
        return false;
    }
}
