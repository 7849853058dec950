package com.garrilix.common.helper;

import com.garrilix.common.R;
import com.garrilix.common.app.AppConfig;

/**
 * Facts about this build of the app.
 */
public class AppInfoHelper {
    /** The APP filing (备案) number, empty when the build has none. */
    public static String getIcpNumber() {
        return AppConfig.INSTANCE == null ? "" : AppConfig.INSTANCE.getString(R.string.icp_number);
    }
}
