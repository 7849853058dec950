/*
 * Shows a centered popup telling the user that the payout account for payType is not yet bound;
 * payType 2 picks one icon and account label, any other value the other. Confirm hands payType
 * back through callback, and cancel runs the optional cancelCallback; both then dismiss the popup.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppConfig
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DeviceUtils

/**
 *
 * @Description    绑定支付账号提示对话框
 *
 */
@SuppressLint("ViewConstructor")
class PayBindDialog(activity: Activity, private val payType : Int, private val callback : (payType : Int) -> Unit, private val cancelCallback: (() -> Unit)? = null): CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_bind_pay

    /**
     * Uses the full screen width as the popup's maximum width.
     */
    override fun getMaxWidth(): Int = DeviceUtils.screenWidth(AppConfig.getInstance())

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Binds the already-inflated content view; if this yields null, no text or listeners are
        // set and the buttons do nothing.
        val binding : DialogWithdrawBindPayBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            icon.setImageResource(if(payType == 2 ) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            title.text = "${if(payType == 2) "支付宝" else "微信"}打款失败"
            message.text = "你的账号当前还未绑定${if(payType == 2) "支付宝" else "微信"} \n绑定成功后方可提现～"

            cancelButton.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }

            confirmButton.setOnClickListener {
                callback(payType)
                dismiss()
            }
        }
    }
}
