/*
 * Static shortcuts that fetch the ConfigStore instance for a context and return its config value
 * or enabled flag.
 */
package unnamed;

import android.content.Context;

public class ConfigUtils {

    public static String getConfigValue(Context context) {
        return ConfigStore.getInstance(context).getConfigValue();
    }

    public static boolean isConfigEnabled(Context context) {
        return ConfigStore.getInstance(context).isConfigEnabled();
    }

}
