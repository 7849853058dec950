package unnamed;

/**
 * Callbacks for an ad's display lifecycle: shown, closed, finished.
 */
public interface AdListener2 {
    
    void onAdShow();

    void onAdClose();

    void onAdFinish();
}
