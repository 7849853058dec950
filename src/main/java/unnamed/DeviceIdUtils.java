package unnamed;

import android.content.Context;

public class DeviceIdUtils {

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return getDeviceId(context);
    }

    /**
     * Never returns null or empty. A missing device info or empty id yields the fixed string of 24
     * 'f' characters.
     */
    public static String getDeviceId(Context content) {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(content);
        if (deviceInfo == null || StringUtils.isEmpty(deviceInfo.getDeviceId())) {
            return "ffffffffffffffffffffffff";
        }
        return deviceInfo.getDeviceId();
    }



}
