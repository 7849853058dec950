// Stand-in for hjq TitleBar (com.hjq.bar): told when the title bar's back button is tapped.
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);
}
