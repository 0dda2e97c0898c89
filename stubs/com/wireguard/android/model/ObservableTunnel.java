// Stand-in for the WireGuard app's com.wireguard.android.model.ObservableTunnel: a tunnel whose state
// changes reach the property callbacks that MainAct adds.
package com.wireguard.android.model;

import androidx.databinding.BaseObservable;

import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;

public class ObservableTunnel extends BaseObservable implements Tunnel {
    private final String name;
    private final Config config;
    private State state;

    public ObservableTunnel(String name, Config config, State state) {
        this.name = name;
        this.config = config;
        this.state = state;
    }

    @Override
    public String getName() {
        return name;
    }

    public Config getConfig() {
        return config;
    }

    public State getState() {
        return state;
    }

    @Override
    public void onStateChange(State newState) {
        state = newState;
        notifyChange();
    }
}
