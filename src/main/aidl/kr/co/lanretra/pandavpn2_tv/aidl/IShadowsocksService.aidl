package kr.co.lanretra.pandavpn2_tv.aidl;

import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksServiceCallback;

// The SSR service's binder: use(profileId) starts a stored profile, use(-1) stops.
interface IShadowsocksService {
    void registerCallback(IShadowsocksServiceCallback cb);
    void unregisterCallback(IShadowsocksServiceCallback cb);
    void use(int profileId);
}
