/*
 * Shows a view, or hides it with GONE so that it also takes no layout space.
 */
package unnamed;

import android.view.View;

public class ViewVisibilityAdapter {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
