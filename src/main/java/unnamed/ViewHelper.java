package unnamed;

import android.view.View;

/**
 * A binding adapter for view sizes: the minimum width and height, and the padding, in dp (0 keeps
 * the view's own).
 */
public final class ViewHelper {
    private ViewHelper() {}

    public static void applyViewParams(View view, int minWidthDp, int minHeightDp, int paddingDp) {
        float density = view.getResources().getDisplayMetrics().density;
        if (minWidthDp > 0) view.setMinimumWidth((int) (minWidthDp * density + 0.5f));
        if (minHeightDp > 0) view.setMinimumHeight((int) (minHeightDp * density + 0.5f));
        if (paddingDp > 0) {
            int p = (int) (paddingDp * density + 0.5f);
            view.setPadding(p, p, p, p);
        }
    }
}
