/*
 * Runs under Robolectric against the real application context and checks core helpers directly:
 * App's type, country and date functions, PrefsharedManager's JSON-backed storage, and
 * HttpUrlConnection when nothing is listening. typeAndCountryNamesMap stores a type list under
 * vpn_type_list in the default preference file before it checks the lookups.
 */
package kr.co.lanretra.pandavpn2_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.lanretra.pandavpn2_tv.act.BaseAct;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** The rules of the app's core that the jobs rest on: names, dates, the stored lists, a failed request. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    @Test
    public void typeAndCountryNamesMap() {
        // Six server types in menu order; SSTP sits at zero-based index 4, the value
        // getTypePosition is expected to return below.
        PrefsharedManager.setVpnType(ctx, "vpn_type_list", gson.fromJson("{\"data\":[{\"serverType\":\"IKEV2\"},{\"serverType\":\"WIREGUARD\"},"
                + "{\"serverType\":\"STEALTH\"},{\"serverType\":\"SSR\"},{\"serverType\":\"SSTP\"},{\"serverType\":\"SOCKS5\"}]}", ServerTypeList.class).getData());
        assertEquals("IKEV", App.getTypeName(ctx, "IKEV2", "vpn_type"));
        assertEquals("SS5", App.getTypeName(ctx, "SOCKS5", "vpn_type"));
        // The info sheet passes the internal name: it gets the same labels.
        assertEquals(App.getTypeName(ctx, "WIREGUARD", "type") + App.getTypeName(ctx, "WIREGUARD", "text"),
                App.getTypeName(ctx, "WG", "type") + App.getTypeName(ctx, "WG", "text"));
        assertEquals(4, App.getTypePosition(ctx, "SSTP"));
        assertEquals("KR", App.getCountryCode(ctx, "대한민국"));
        // A numbered code reduces to its two-letter country: HK12 gives HK, and JP1 gives the name
        // for JP.
        assertEquals("HK", App.countryAniConvert("HK12"));
        assertEquals("일본", App.getCountryName(ctx, "JP1"));
    }

    @Test
    public void dateRules() {
        // Expiry day still counts (0); the day after is -1.
        assertEquals("0", App.getBetweenDate("2024-03-10 15:00:00", "2024-03-10 10:00:00"));
        // Two seconds apart across midnight already count as one day past, so the count goes by
        // calendar day, not by elapsed time.
        assertEquals("-1", App.getBetweenDate("2024-03-10 00:00:01", "2024-03-09 23:59:59"));
        // March 10 to April 9 is 21 days left in March plus 9, giving 30; the times of day don't
        // matter.
        assertEquals("30", App.getBetweenDate("2024-03-10 15:00:00", "2024-04-09 00:00:00"));
        // True only when the second time is later; one second is enough either way.
        assertTrue(App.getServerRefresh("2024-03-10 10:00:00", "2024-03-10 10:00:01"));
        assertFalse(App.getServerRefresh("2024-03-10 10:00:01", "2024-03-10 10:00:00"));
        assertTrue(BaseAct.dateVerification("0000-00-00 00:00:00", "2024-01-01 00:00:00"));
        assertFalse(BaseAct.dateVerification("2024-01-02 00:00:00", "2024-01-01 00:00:00"));
    }

    @Test
    public void storedListsComeBackAsFreshCopies() {
        ServerListData data = gson.fromJson("{\"data\":[{\"serverIdx\":1,\"serverCountryCode\":\"KR1\"},{\"serverIdx\":2,\"serverCountryCode\":\"JP1\"}]}", ServerListData.class);
        PrefsharedManager.setVpnServer(ctx, "WG", data.getData());
        ArrayList<ServerListData.DataEntity> first = PrefsharedManager.getVpnServer(ctx, "WG");
        // Removing from the returned list leaves storage unchanged: the next read still has both
        // entries, and index 1 is serverIdx 2.
        first.remove(0);
        assertEquals(2, PrefsharedManager.getVpnServer(ctx, "WG").get(1).getServerIdx());
        assertNotNull(PrefsharedManager.getString(ctx, "vpn_server_local_timeWG", null, null));
        // A type that was never stored reads back as null, not as an empty list.
        assertNull(PrefsharedManager.getVpnServer(ctx, "SSR"));

        // After the removal, first holds only the JP1 entry, so that entry is stored as the last
        // connection.
        PrefsharedManager.setVpnServerInfo(ctx, "vpn_server_last_connect", first.get(0));
        assertEquals("JP1", PrefsharedManager.getVpnServerInfo(ctx, "vpn_server_last_connect").getServerCountryCode());
        PrefsharedManager.setVpnServerInfo(ctx, "vpn_server_last_connect", null);
        assertNull(PrefsharedManager.getVpnServerInfo(ctx, "vpn_server_last_connect"));

        // With no key stored, the caller's empty default comes back.
        assertTrue(PrefsharedManager.getStringArray(ctx, "tunnel_app", new ArrayList<>(), null).isEmpty());
        ArrayList<String> apps = new ArrayList<>();
        apps.add("com.example.tv");
        PrefsharedManager.setStringArray(ctx, "tunnel_app", apps, null);
        assertEquals(apps, PrefsharedManager.getStringArray(ctx, "tunnel_app", null, null));
    }

    @Test
    public void anUnreachableServerGivesAnEmptyBody() throws Exception {
        int port;
        // Binding port 0 gets a free port from the OS. The socket is then closed, so nothing
        // listens there when the request is sent.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", "ko");
        // The map also carries a null server_key; the expected result is still an empty string
        // rather than an exception.
        params.put("server_key", null);
        assertEquals("", new HttpUrlConnection().sendPost("http://127.0.0.1:" + port + "/api/getMobileMyInfo", params));
    }
}
