// Stand-in for Open SSTP Client's kittoku.osc.preference.OscPrefKey (the SSTP engine's setting keys);
// each is stored in SharedPreferences under its name().
package kittoku.osc.preference;

public enum OscPrefKey {
    ROOT_STATE,
    HOME_HOSTNAME,
    HOME_USERNAME,
    HOME_PASSWORD,
    ROUTE_DO_ENABLE_APP_BASED_RULE,
    ROUTE_ALLOWED_APPS,
}
