/*
 * Opens profile.db at schema version 1 and creates the one table that ProfileManager writes to and
 * reads from.
 */
package kr.co.lanretra.pandavpn2_tv.shadowsocksr.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SSR profile database: one table, profile.
 */
public class DBHelper extends SQLiteOpenHelper {
    static final String TABLE = "profile";

    public DBHelper(Context context) {
        super(context, "profile.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // udpdns, proxyApps and bypass are INTEGER 0/1 columns. AUTOINCREMENT gives each insert a
        // new, higher id, so the highest id is the latest profile.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, host TEXT,"
                + " remotePort INTEGER, password TEXT, protocol TEXT, obfs TEXT, method TEXT, udpdns INTEGER,"
                + " url_group TEXT, dns TEXT, proxyApps INTEGER, bypass INTEGER, individual TEXT)");
    }

    /**
     * Empty; with the version fixed at 1, the framework has no older version to upgrade from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
