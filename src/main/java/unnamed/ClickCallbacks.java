package unnamed;

import android.view.View;

/**
 * A binding's click listener: passes the click on to the binding with the id of its source.
 */
public final class ClickCallbacks implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallbacks(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
