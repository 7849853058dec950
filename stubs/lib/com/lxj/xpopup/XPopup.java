// Stand-in for XPopup (com.lxj.xpopup): the builder that gives a popup its options.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(boolean value) { info.isDismissOnTouchOutside = value; return this; }
        public Builder dismissOnBackPressed(boolean value) { info.isDismissOnBackPressed = value; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }
        public Builder maxWidth(int width) { info.maxWidth = width; return this; }
        public Builder position(PopupPosition position) { info.popupPosition = position; return this; }

        // No effect here: popups always show as views over the activity, without animation, drag,
        // theme or a soft keyboard to move above.
        public Builder isViewMode(boolean value) { return this; }
        public Builder isDarkTheme(boolean value) { return this; }
        public Builder moveUpToKeyboard(boolean value) { return this; }
        public Builder enableDrag(boolean value) { return this; }
        public Builder animationDuration(int millis) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel);
            asCustom(popup);
            return popup;
        }
    }
}
