/*
 * Result of a config request: onSuccess or onFail, each with a code and message.
 */
package unnamed;

public interface AppConfigCallback {
    void onSuccess(int code, String msg);

    void onFail(int code, String msg);
}
