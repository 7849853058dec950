/*
 * Shows a centered withdrawal confirmation popup with two buttons. tvCancel calls confirmCallback
 * with true and then dismisses, while tvConfirm only dismisses. As a result, the callback never
 * receives false.
 */
package com.garrilix.feed.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.feed.R
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(
    context: Context,
    private val confirmCallback: (Boolean) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            confirmCallback.invoke(true)
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupHeight(): Int = 0

    override fun getPopupWidth(): Int = 0
}
