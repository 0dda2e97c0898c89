// Stand-in for Open SSTP Client's string preference accessors (kittoku.osc.preference.accessor).
package kittoku.osc.preference.accessor;

import android.content.SharedPreferences;

import kittoku.osc.preference.OscPrefKey;

public final class StringKt {
    /**
     * Unstored keys read as an empty string here, while Open SSTP Client uses per-key defaults.
     */
    public static String getStringPrefValue(OscPrefKey key, SharedPreferences prefs) {
        return prefs.getString(key.name(), "");
    }

    public static void setStringPrefValue(String value, OscPrefKey key, SharedPreferences prefs) {
        prefs.edit().putString(key.name(), value).apply();
    }
}
