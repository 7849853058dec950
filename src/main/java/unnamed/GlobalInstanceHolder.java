/*
 * Holds one process-wide GlobalInstance: only the first non-null setInstance call takes effect,
 * later ones are ignored, and getInstance returns null until then.
 */
package unnamed;

public class GlobalInstanceHolder {
    private static GlobalInstance instance;

    public static void setInstance(GlobalInstance newInstance) {
        if (instance == null) {
            synchronized (GlobalInstanceHolder.class) {
                if (instance == null) {
                    instance = newInstance;
                }
            }
        }
    }

    public static GlobalInstance getInstance() {
        return instance;
    }
}
