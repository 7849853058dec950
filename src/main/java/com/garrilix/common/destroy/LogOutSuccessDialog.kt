/*
 * Shows a one-button notice that account cancellation succeeded and runs the given callback once
 * it is confirmed. show() builds and displays an XPopup confirm popup with the
 * dialog_log_out_success layout and its cancel button hidden. Back presses and outside taps are
 * disabled, so the popup can only be closed through confirm.
 */
package com.garrilix.common.destroy

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_log_out_success

    override fun show(): BasePopupView =
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "注销成功",
                "",
                "",
                "",
                {
                    dismiss()
                    confirmCallback.invoke()
                },
                null,
                true,
                R.layout.dialog_log_out_success
            ).apply {
                show()
            }
}
