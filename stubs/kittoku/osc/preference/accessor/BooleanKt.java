// Stand-in for Open SSTP Client's boolean preference accessors (kittoku.osc.preference.accessor).
package kittoku.osc.preference.accessor;

import android.content.SharedPreferences;

import kittoku.osc.preference.OscPrefKey;

public final class BooleanKt {
    /**
     * Unstored keys read as false here for every key, while Open SSTP Client uses per-key
     * defaults.
     */
    public static boolean getBooleanPrefValue(OscPrefKey key, SharedPreferences prefs) {
        return prefs.getBoolean(key.name(), false);
    }

    public static void setBooleanPrefValue(boolean value, OscPrefKey key, SharedPreferences prefs) {
        prefs.edit().putBoolean(key.name(), value).apply();
    }
}
