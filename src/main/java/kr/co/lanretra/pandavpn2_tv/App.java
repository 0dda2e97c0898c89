package kr.co.lanretra.pandavpn2_tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kr.co.lanretra.pandavpn2_tv.act.LoginAct;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.DBHelper;
import kr.co.lanretra.pandavpn2_tv.util.PinView;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

public class App extends Application {
    public static String vpnStatus = "vpn_status_disconnect";
    public static App app;
    public static com.wireguard.android.Application application;
    public static ImageSource imageSource;
    public static float scaleValue = 0.25f;

    // 서버 타입: API 이름, 내부 이름(serverConnect), 메뉴 "type", 메뉴 "text"
    private static final String[][] TYPES = {
            {"IKEV2", "IKEV", "IKEv2", "IPSec"},
            {"WIREGUARD", "WG", "WireGuard", "UDP"},
            {"STEALTH", "STEALTH", "Stealth", "OpenVPN"},
            {"SSR", "SSR", "SSR", "ShadowsocksR"},
            {"SSTP", "SSTP", "SSTP", "TCP"},
            {"SOCKS5", "SS5", "SOCKS5", "Proxy"}};

    // MainAct 핀 목록의 나라: 한국어 이름, 코드
    private static final String[][] COUNTRIES = {
            {"대한민국", "KR"}, {"남아프리카공화국", "ZA"}, {"일본", "JP"}, {"모로코", "MA"}, {"미국", "US"},
            {"이집트", "EG"}, {"중국", "CN"}, {"사우디아라비아", "SA"}, {"홍콩", "HK"}, {"아랍에미리트", "AE"},
            {"캐나다", "CA"}, {"이스라엘", "IL"}, {"호주", "AU"}, {"대만", "TW"}, {"네덜란드", "NL"},
            {"영국", "GB"}, {"독일", "DE"}, {"프랑스", "FR"}, {"이탈리아", "IT"}, {"스위스", "CH"},
            {"뉴질랜드", "NZ"}, {"말레이시아", "MY"}, {"싱가포르", "SG"}, {"인도", "IN"}, {"멕시코", "MX"},
            {"튀르키예", "TR"}, {"브라질", "BR"}, {"아르헨티나", "AR"}, {"베트남", "VN"}, {"태국", "TH"},
            {"러시아", "RU"}};

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        application = new com.wireguard.android.Application(this);
        // The world map: a plain placeholder that PinView's decoder draws at 17200 x 8600.
        imageSource = ImageSource.uri(PinView.WORLD_URI);
    }

    public static String getApiDomain() {
        return PrefsharedManager.getString(app, "api_domain", app.getString(R.string.api_domain), null);
    }

    public static String getCountryCode() {
        return "ko";
    }

    public static String getCountryCode(Context ctx, String name) {
        for (String[] c : COUNTRIES) {
            if (c[0].equals(name)) {
                return c[1];
            }
        }
        return null;
    }

    public static String getCountryName(Context ctx, String serverCountryCode) {
        String code = countryAniConvert(serverCountryCode);
        for (String[] c : COUNTRIES) {
            if (c[1].equals(code)) {
                return c[0];
            }
        }
        return code;
    }

    /** "KR1" -> "KR": the server's number is cut off. */
    public static String countryAniConvert(String serverCountryCode) {
        return serverCountryCode.replaceAll("[0-9]+$", "").toUpperCase(Locale.ROOT);
    }

    public static Object countryCodeToImage(String serverCountryCode) {
        return R.drawable.flag;
    }

    /** type is an API name or an internal name; mode "vpn_type" gives the internal name, "type" and "text" the menu labels. */
    public static String getTypeName(Context ctx, String type, String mode) {
        for (String[] t : TYPES) {
            if (t[0].equals(type) || t[1].equals(type)) {
                switch (mode) {
                    case "vpn_type":
                        return t[1];
                    case "type":
                        return t[2];
                    case "text":
                        return t[3];
                }
            }
        }
        return type;
    }

    /** The menu slot of an internal name in the stored order list; 0 when it is not there. */
    public static int getTypePosition(Context ctx, String internalName) {
        ArrayList<ServerTypeList.DataEntity> list = PrefsharedManager.getVpnType(ctx, "vpn_type_list");
        for (int i = 0; list != null && i < list.size(); i++) {
            if (getTypeName(ctx, list.get(i).getServerType(), "vpn_type").equals(internalName)) {
                return i;
            }
        }
        return 0;
    }

    /** Both times are "yyyy-MM-dd HH:mm:ss", which sort as text: true when the update is newer than the cache. */
    public static boolean getServerRefresh(String localTime, String updateTime) {
        return updateTime.compareTo(localTime) > 0;
    }

    /** Calendar days from today to the expiry date: 0 on the expiry day, negative once it has passed. */
    public static String getBetweenDate(String today, String expiry) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long diff = format.parse(expiry).getTime() - format.parse(today).getTime();
            return String.valueOf(diff / (24L * 60 * 60 * 1000));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date());
    }

    /** Bytes received and sent since boot. */
    public static long totalUseData() {
        return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
    }

    /** D-pad focus effect: the focused control grows a little. */
    public static void addEffect(View view) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                float scale = hasFocus ? 1.1f : 1f;
                v.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
            }
        });
    }

    /** The token was rejected: it is cleared and the login screen opens as a new task. */
    public static void reLoginProcess(Activity act) {
        PrefsharedManager.setString(act, "api_token", null, null);
        PrefsharedManager.setString(act, "api_retoken", null, null);
        Intent intent = new Intent(act, LoginAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        act.startActivity(intent);
        act.finish();
    }

    /** Empties the SSR profile store before MainAct binds the SSR service; ssrConnect stores a fresh profile per connect. */
    public void refreshContainerHolder() {
        try (DBHelper db = new DBHelper(this)) {
            db.getWritableDatabase().delete("profile", null, null);
        }
    }

    /** Hands on the stored value as it is, null when there is none: no key is decrypted here. */
    public static String decryptApi(String encrypted, String iv, String key) {
        return encrypted;
    }
}
