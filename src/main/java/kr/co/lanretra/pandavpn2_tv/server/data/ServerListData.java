/*
 * Holds the VPN server list reply. PrefsharedManager caches these entries as JSON through Gson and
 * rebuilds them, so the field names are also the keys in the stored JSON.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;

/** getVpnServerlist. A DataEntity travels as an intent extra, so it is Serializable. */
@Getter
public class ServerListData {
    private ArrayList<DataEntity> data;

    @Getter
    public static class DataEntity implements Serializable {
        private int serverIdx;
        private String serverName;
        private String serverDomain;
        private String serverIp;
        private String serverPort;
        private String serverCountryCode;
        private String serverUseIs;
        private String serverTvUseIs;
        private String serverKey;
        private String publickey;
    }
}
