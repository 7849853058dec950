// Stand-in for XPopup (com.lxj.xpopup): a popup in the middle of the screen, at most 80% of its
// width unless the builder or a subclass gives a maximum width.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
