/*
 * Static helpers over SharedPreferences that keep the app's settings and its cached server data.
 * Every call resolves its file through prefs, and each write uses apply, so it returns before the
 * value reaches disk. Lists and server entries go through one Gson instance: setters turn them
 * into a JSON string, and getters parse it back with a TypeToken. Each read therefore builds new
 * objects, and changing them leaves the stored copy as it was.
 */
package kr.co.lanretra.pandavpn2_tv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;

/**
 * The app's stored settings. The last argument names the preference file; null (every call) is the
 * app's own file. Lists and server entries are stored as JSON, so every get returns a fresh copy.
 */
public class PrefsharedManager {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs(Context ctx, String name) {
        // A null name picks the "pandavpn2" file; MODE_PRIVATE keeps it to this app.
        return ctx.getSharedPreferences(name == null ? "pandavpn2" : name, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String def, String name) {
        return prefs(ctx, name).getString(key, def);
    }

    public static void setString(Context ctx, String key, String value, String name) {
        prefs(ctx, name).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context ctx, String key, boolean def, String name) {
        return prefs(ctx, name).getBoolean(key, def);
    }

    public static void setBoolean(Context ctx, String key, boolean value, String name) {
        prefs(ctx, name).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context ctx, String key, long def, String name) {
        return prefs(ctx, name).getLong(key, def);
    }

    public static void setLong(Context ctx, String key, long value, String name) {
        prefs(ctx, name).edit().putLong(key, value).apply();
    }

    public static ArrayList<String> getStringArray(Context ctx, String key, ArrayList<String> def, String name) {
        // Reads the raw JSON with a null default, so a missing key gives null from fromJson and
        // then def. A stored "[]" gives an empty list, not def.
        ArrayList<String> list = fromJson(getString(ctx, key, null, name), new TypeToken<ArrayList<String>>() {});
        return list == null ? def : list;
    }

    public static void setStringArray(Context ctx, String key, ArrayList<String> list, String name) {
        // A null list stores null, which removes the key, so a later read returns the caller's
        // default.
        setString(ctx, key, list == null ? null : gson.toJson(list), name);
    }

    /** The cached server list of an internal type (IKEV, WG, ...); null when none is cached. */
    public static ArrayList<ServerListData.DataEntity> getVpnServer(Context ctx, String type) {
        // The key is the type appended to "vpn_server_list", for example "vpn_server_listWG" for
        // type WG.
        return fromJson(getString(ctx, "vpn_server_list" + type, null, null), new TypeToken<ArrayList<ServerListData.DataEntity>>() {});
    }

    /** Caches the list and stamps "vpn_server_local_time" + type, which MainAct compares with the server's update time. */
    public static void setVpnServer(Context ctx, String type, ArrayList<ServerListData.DataEntity> list) {
        setString(ctx, "vpn_server_list" + type, gson.toJson(list), null);
        // The list and its timestamp are two separate edits, applied one after the other rather
        // than in one commit.
        setString(ctx, "vpn_server_local_time" + type, App.getCurrentDate(), null);
    }

    public static ServerListData.DataEntity getVpnServerInfo(Context ctx, String key) {
        return fromJson(getString(ctx, key, null, null), new TypeToken<ServerListData.DataEntity>() {});
    }

    /** null clears the entry. */
    public static void setVpnServerInfo(Context ctx, String key, ServerListData.DataEntity entity) {
        setString(ctx, key, entity == null ? null : gson.toJson(entity), null);
    }

    public static ArrayList<ServerTypeList.DataEntity> getVpnType(Context ctx, String key) {
        return fromJson(getString(ctx, key, null, null), new TypeToken<ArrayList<ServerTypeList.DataEntity>>() {});
    }

    public static void setVpnType(Context ctx, String key, ArrayList<ServerTypeList.DataEntity> list) {
        setString(ctx, key, gson.toJson(list), null);
    }

    private static <T> T fromJson(String json, TypeToken<T> type) {
        // A missing key gives null without calling Gson. The TypeToken keeps the generic element
        // type, so lists come back as DataEntity objects rather than maps.
        return json == null ? null : gson.fromJson(json, type.getType());
    }
}
