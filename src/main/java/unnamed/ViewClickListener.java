/*
 * Routes a view click, together with the source id fixed at construction, to one of two target
 * types. Each constructor sets exactly one target and leaves the other null. onClick calls the
 * ClickCallback when present and otherwise the Listener.
 */
package unnamed;

import android.view.View;

/**
 * A binding's click listener: reports the click with the source id the binding gave it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final Listener listener;
    /**
     * Lets one target serve many views and tell them apart.
     */
    private final int sourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.listener = null;
        this.sourceId = sourceId;
    }

    public ViewClickListener(Listener listener, int sourceId) {
        this.callback = null;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) callback.onClick(sourceId, view);
        else listener._internalCallbackOnClick(sourceId, view);
    }
}
