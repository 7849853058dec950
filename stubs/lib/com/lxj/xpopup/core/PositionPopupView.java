// Stand-in for XPopup (com.lxj.xpopup): a popup at the screen edge named by the builder's position
// (centred when none is given).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) { super(context); }

    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams lp = super.getContentLayoutParams();
        if (popupInfo.popupPosition != null) {
            switch (popupInfo.popupPosition) {
                case Left: lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL; break;
                case Right: lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL; break;
                case Top: lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; break;
                case Bottom: lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; break;
            }
        }
        return lp;
    }
}
