package kr.co.lanretra.pandavpn2_tv.util;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

    /** The value at key as text, null when the key is missing. */
    public static String getStr(JSONObject jo, String key) {
        try {
            return jo.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
