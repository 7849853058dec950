/*
 * Abstract base class for data-set observers; its registration and unregistration calls both throw
 * a NullPointerException instead of recording anything.
 */
package unnamed;

import android.database.DataSetObserver;

public abstract class DataObservable {
    // Unsupported: always throws a NullPointerException.
    public final void registerObserver(DataSetObserver observer) {
        throw null;
    }

    public final void unregisterObserver(DataSetObserver observer) {
        throw null;
    }
}
