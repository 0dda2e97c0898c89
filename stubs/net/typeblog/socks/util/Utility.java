// Stand-in for SocksDroid's net.typeblog.socks.util.Utility: startSS5 starts the SOCKS5 service for a server.
package net.typeblog.socks.util;

import android.content.Context;
import android.content.Intent;

import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;

import net.typeblog.socks.SocksVpnService;

/**
 * Only starts SocksVpnService, passing the server's IP and port.
 */
public class Utility {
    public static void startSS5(Context context, ServerListData.DataEntity server) {
        Intent intent = new Intent(context, SocksVpnService.class);
        intent.putExtra(SocksVpnService.EXTRA_SERVER, server.getServerIp());
        intent.putExtra(SocksVpnService.EXTRA_PORT, server.getServerPort());
        context.startService(intent);
    }
}
