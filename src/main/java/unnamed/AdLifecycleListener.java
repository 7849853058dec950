/*
 * Callback interface for three ad events: shown, closed and finished.
 */
package unnamed;

public interface AdLifecycleListener {
    
    void onAdShow();

    void onAdClose();

    void onAdFinish();
}
