/*
 * Lazily creates one instance for the whole process over a private preferences file, opened
 * through the application context so no activity is held. The getters read a string that defaults
 * to empty and a flag that defaults to false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The config value and its switch, kept in the context's preferences.
 */
public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls create only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public String getConfigValue() {
        return preferences.getString("config_value", "");
    }

    public boolean isConfigEnabled() {
        return preferences.getBoolean("config_enabled", false);
    }
}
