// Stand-in for XPopup (com.lxj.xpopup): where a PositionPopupView sits on the screen.
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
