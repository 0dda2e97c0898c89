/*
 * A process-wide key-value map reached through getInstance. One screen puts an object under a key,
 * a later screen reads it, and erase removes it.
 */
package kr.co.lanretra.pandavpn2_tv.util;

import java.util.HashMap;

/** One map shared by the screens of the app. */
public class ParameterManager {
    private static final ParameterManager instance = new ParameterManager();
    /**
     * A plain HashMap, not synchronized; a missing or erased key reads back as null.
     */
    private final HashMap<String, Object> parameters = new HashMap<>();

    public static ParameterManager getInstance() {
        return instance;
    }

    public void addParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    public void erase(String key) {
        parameters.remove(key);
    }
}
