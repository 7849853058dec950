package unnamed;

public class AdResponse extends BaseResult {
    public String scene;
    public String extra = "";
    public String success;
    public String message;
    public String version;
    public String sessionId;
    public String deviceId;
    public String userId;

    public String timestamp;

    /**
     * Returns 1 on success with a scene. Returns 2 on success without a scene or on any other
     * failure. Returns 3 when the result code is "APPKEY_ERROR".
     */
    public int getStatus() {
        if (succeeded) {
            if (StrUtils.isBlank(scene)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(resultCode)) {
                return 3;
            } else {
                return 2;
            }
        }
    }

    /**
     * Checks the success string field, separate from succeeded, and is true only for exactly "1".
     */
    public boolean isSuccess() {
        return "1".equals(success);
    }

    public String getVersion() {
        // A null version is reported as "0".
        return version == null ? "0" : version;
    }
}
