package kr.co.lanretra.pandavpn2_tv.aidl;

// The SOCKS5 service's binder.
interface IVpnService {
    boolean isRunning();
    void stop();
}
