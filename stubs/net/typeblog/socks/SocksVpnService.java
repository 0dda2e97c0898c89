// Stand-in for SocksDroid's net.typeblog.socks.SocksVpnService (the SOCKS5 engine): it runs for the
// host and port it was started with, and its binder (IVpnService) tells whether it runs and stops it.
package net.typeblog.socks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kr.co.lanretra.pandavpn2_tv.aidl.IVpnService;

public class SocksVpnService extends Service {
    public static final String EXTRA_SERVER = "server";
    public static final String EXTRA_PORT = "port";
    private boolean running = false;

    private final IVpnService.Stub binder = new IVpnService.Stub() {
        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void stop() {
            running = false;
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String server = intent == null ? null : intent.getStringExtra(EXTRA_SERVER);
        int port = -1;
        try {
            port = Integer.parseInt(intent == null ? null : intent.getStringExtra(EXTRA_PORT));
        } catch (NumberFormatException e) {
            // no usable port
        }
        running = server != null && !server.isEmpty() && port > 0 && port < 65536;
        if (!running) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
