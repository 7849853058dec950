package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoProvider {

    public static final Object lock = new Object();

    public static DeviceInfo cachedInfo;

    /**
     * Caches only a non-null result. A null context or failed creation leaves the cache empty, so
     * the next call tries again.
     */
    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        if (cachedInfo == null && context != null) {
            cachedInfo = createDeviceInfo(context);
        }
        return cachedInfo;
    }

    public static DeviceInfo createDeviceInfo(Context context) {
        DeviceInfo deviceInfo = null;
        if (context != null) {
            // This lock is separate from the class monitor that getDeviceInfo holds.
            synchronized (lock) {
                String hardwareInfo = HardwareInfoReader.getInstance(context).readHardwareInfo();
                // Empty hardware info yields a null DeviceInfo.
                if (!StringUtils.isEmpty(hardwareInfo)) {
                    // Removes only one trailing newline.
                    if (hardwareInfo.endsWith("\n")) {
                        hardwareInfo = hardwareInfo.substring(0, hardwareInfo.length() - 1);
                    }
                    deviceInfo = new DeviceInfo();
                    long lastAccessTime = System.currentTimeMillis();
                    String uniqueIdentification = IdentifierProvider.getUniqueId(context);
                    String deviceId = IdentifierProvider.getDeviceId(context);
                    deviceInfo.setUniqueId(uniqueIdentification);
                    // The client id is the same value as the unique id.
                    deviceInfo.setClientId(uniqueIdentification);
                    deviceInfo.setTimestamp(lastAccessTime);
                    deviceInfo.setDeviceId(deviceId);
                    deviceInfo.setHardwareInfo(hardwareInfo);
                    // The checksum is computed last, after every field it covers has been set.
                    deviceInfo.setChecksum(computeChecksum(deviceInfo));

                }
            }
        }
        return deviceInfo;
    }

    public static long computeChecksum(DeviceInfo deviceInfo) {
        long checksum = 0L;
        if (deviceInfo != null) {
            // Adler32 runs over the fields concatenated in this order. Reordering or changing any
            // field changes the checksum, and null fields appear as "null".
            String info = String.format("%s%s%s%s%s",
                    deviceInfo.getDeviceId(), deviceInfo.getClientId(),
                    deviceInfo.getTimestamp(), deviceInfo.getHardwareInfo(),
                    deviceInfo.getUniqueId());
            if (!StringUtils.isEmpty(info)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                // getBytes() uses the platform default charset.
                adler32.update(info.getBytes());
                checksum = adler32.getValue();
            }
        }
        return checksum;
    }
}
