// Stand-in for the SSR engine's service (the one ServiceBoundContext binds to): use(id) checks the
// stored profile and reports stateChanged 2 (connected) or 4 (stopped) to the registered callbacks.
package kr.co.lanretra.pandavpn2_tv.shadowsocksr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksService;
import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksServiceCallback;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.DBHelper;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.Profile;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.ProfileManager;

/**
 * Callbacks registered through the binder get every stateChanged that report sends. runningName is
 * kept between calls, so a negative id reports state 4 with the last accepted profile's name, or
 * null. report is synchronized because RemoteCallbackList allows only one broadcast at a time.
 */
public class ShadowsocksRunnerService extends Service {
    private final RemoteCallbackList<IShadowsocksServiceCallback> callbacks = new RemoteCallbackList<>();
    private String runningName;

    private final IShadowsocksService.Stub binder = new IShadowsocksService.Stub() {
        @Override
        public void registerCallback(IShadowsocksServiceCallback cb) {
            callbacks.register(cb);
        }

        @Override
        public void unregisterCallback(IShadowsocksServiceCallback cb) {
            callbacks.unregister(cb);
        }

        @Override
        public void use(int profileId) {
            if (profileId < 0) {
                String name = runningName;
                runningName = null;
                report(4, name, null);
                return;
            }
            // ssrConnect stores a new row on every connect and serviceLoad then passes 1, meaning
            // "the profile just stored": any id >= 0 starts the most recently stored profile.
            Profile profile = new ProfileManager(new DBHelper(ShadowsocksRunnerService.this)).getLastProfile();
            if (profile != null && notEmpty(profile.getHost()) && profile.getRemotePort() > 0
                    && profile.getRemotePort() < 65536 && notEmpty(profile.getPassword()) && notEmpty(profile.getMethod())) {
                runningName = profile.getName();
                report(2, runningName, null);
            } else {
                runningName = null;
                report(4, profile == null ? null : profile.getName(), "SSR 프로필 정보가 올바르지 않습니다.");
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private synchronized void report(int state, String name, String msg) {
        int n = callbacks.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                callbacks.getBroadcastItem(i).stateChanged(state, name, msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        callbacks.finishBroadcast();
    }
}
