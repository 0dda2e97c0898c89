// Stand-in for Open SSTP Client's string-set preference accessor (kittoku.osc.preference.accessor).
package kittoku.osc.preference.accessor;

import android.content.SharedPreferences;

import java.util.Set;

import kittoku.osc.preference.OscPrefKey;

public final class SetKt {
    public static void setSetPrefValue(Set<String> value, OscPrefKey key, SharedPreferences prefs) {
        prefs.edit().putStringSet(key.name(), value).apply();
    }
}
