/*
 * Warns that the account will be cancelled and its data cleared, and runs the given callback only
 * when the user confirms. show() builds an XPopup confirm popup with the dialog_log_out_tips
 * layout and a visible cancel button. Cancelling has no listener, so it only closes the popup.
 */
package com.garrilix.common.destroy

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LogOutTipsDialog(
    context: FragmentActivity,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_log_out_tips

    override fun show(): BasePopupView =
        XPopup.Builder(context)
            .asConfirm(
                "注销账号",
                "您正在操作账户注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。",
                "",
                "",
                {
                    dismiss()
                    confirmCallback.invoke()
                },
                null,
                false,
                R.layout.dialog_log_out_tips
            ).apply {
                show()
            }
}
