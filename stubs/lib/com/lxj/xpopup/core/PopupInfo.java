// Stand-in for XPopup (com.lxj.xpopup): the options a popup is shown with (set by XPopup.Builder).
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public int maxWidth;
    public PopupPosition popupPosition;
}
