package kr.co.lanretra.pandavpn2_tv.shadowsocksr.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Stores SSR profiles in the profile table and reads them back. Each call closes the database
 * again, since its callers make a new DBHelper each time and never close it.
 */
public class ProfileManager {
    private final DBHelper dbHelper;

    public ProfileManager(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /** Inserts the profile and returns it with the id the database gave it. */
    public Profile createProfile(Profile profile) {
        ContentValues values = new ContentValues();
        values.put("name", profile.name);
        values.put("host", profile.host);
        values.put("remotePort", profile.remotePort);
        values.put("password", profile.password);
        values.put("protocol", profile.protocol);
        values.put("obfs", profile.obfs);
        values.put("method", profile.method);
        values.put("udpdns", profile.udpdns ? 1 : 0);
        values.put("url_group", profile.url_group);
        values.put("dns", profile.dns);
        values.put("proxyApps", profile.proxyApps ? 1 : 0);
        values.put("bypass", profile.bypass ? 1 : 0);
        values.put("individual", profile.individual);
        try {
            profile.id = (int) dbHelper.getWritableDatabase().insert(DBHelper.TABLE, null, values);
        } finally {
            dbHelper.close();
        }
        return profile;
    }

    /** The most recently stored profile, or null when none is stored. */
    public Profile getLastProfile() {
        try (Cursor c = dbHelper.getReadableDatabase().query(DBHelper.TABLE, null, null, null, null, null, "id DESC", "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            Profile p = new Profile();
            p.id = c.getInt(c.getColumnIndexOrThrow("id"));
            p.name = c.getString(c.getColumnIndexOrThrow("name"));
            p.host = c.getString(c.getColumnIndexOrThrow("host"));
            p.remotePort = c.getInt(c.getColumnIndexOrThrow("remotePort"));
            p.password = c.getString(c.getColumnIndexOrThrow("password"));
            p.protocol = c.getString(c.getColumnIndexOrThrow("protocol"));
            p.obfs = c.getString(c.getColumnIndexOrThrow("obfs"));
            p.method = c.getString(c.getColumnIndexOrThrow("method"));
            p.udpdns = c.getInt(c.getColumnIndexOrThrow("udpdns")) != 0;
            p.url_group = c.getString(c.getColumnIndexOrThrow("url_group"));
            p.dns = c.getString(c.getColumnIndexOrThrow("dns"));
            p.proxyApps = c.getInt(c.getColumnIndexOrThrow("proxyApps")) != 0;
            p.bypass = c.getInt(c.getColumnIndexOrThrow("bypass")) != 0;
            p.individual = c.getString(c.getColumnIndexOrThrow("individual"));
            return p;
        } finally {
            dbHelper.close();
        }
    }
}
