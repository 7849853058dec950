// Stand-in for XPopup (com.lxj.xpopup): the confirm button of an asConfirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
