package kr.co.lanretra.pandavpn2_tv.shadowsocksr;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksService;
import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksServiceCallback;

/**
 * A Context bound to the SSR service: attachService binds it, registerCallback hands it the
 * state callback, getBgService is its binder interface (null until the binding connects).
 */
public class ServiceBoundContext extends ContextWrapper {
    private IShadowsocksServiceCallback.Stub callback;
    private IShadowsocksService bgService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bgService = IShadowsocksService.Stub.asInterface(service);
            registerCallback();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bgService = null;
        }
    };

    public ServiceBoundContext(Context base) {
        super(base);
    }

    public void attachService(IShadowsocksServiceCallback.Stub callback) {
        this.callback = callback;
        if (bgService == null) {
            bindService(new Intent(this, ShadowsocksRunnerService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Registers the callback once the binding is up; before that, onServiceConnected does it. */
    public void registerCallback() {
        if (bgService != null && callback != null) {
            try {
                bgService.registerCallback(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public IShadowsocksService getBgService() {
        return bgService;
    }
}
