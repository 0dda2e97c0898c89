package kr.co.lanretra.pandavpn2_tv.aidl;

// Callback the SSR service calls with its state (2 connected, 4 stopped) and traffic.
oneway interface IShadowsocksServiceCallback {
    void stateChanged(int state, String profileName, String msg);
    void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal);
}
