/*
 * Presents a full-height, dimmed success popup showing the amount, an icon chosen by payType (2 or
 * other), an HTML message built from detail, and statusText. initPopupContent sets the size, and
 * onCreate sets the window dimming and then binds the views. The two buttons dismiss the popup and
 * then report 1 for confirm or 0 for cancel through callback.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppConfig
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DeviceUtils

/**
 *
 * @Description    提现成功对话框
 *
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog(
    context: Context,
    private val amount : Float,
    private val payType : Int,
    private val detail : String?,
    private val statusText : String?,
    private val callback : (type : Int) -> Unit
): CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_success_new

    override fun getMaxWidth(): Int = DeviceUtils.screenWidth(AppConfig.getInstance())

    override fun initPopupContent() {
        super.initPopupContent()
        val layoutParams = popupContentView.layoutParams
        // Makes the content 100 pixels taller than the reported screen height.
        layoutParams.height = DeviceUtils.screenHeight(AppConfig.getInstance())+100
        popupContentView.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Sets the dim level behind the popup to 0.7. Assigning the attributes back applies the
        // change, and FLAG_DIM_BEHIND makes the window manager dim what lies behind.
        dialog?.let {
            val windowParams = it.window?.attributes
            windowParams!!.dimAmount = 0.7f
            it.window?.attributes = windowParams
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding : DialogWithdrawSuccessNewBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            Log.e("linfeng", "moneyTv:${moneyText}")
            // Prefixes the amount with a plus sign, so 1.5f shows as "+1.5".
            moneyText.text = "+$amount"
            iconText.setCompoundDrawablesRelativeWithIntrinsicBounds(if(payType == 2 ) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx, 0, 0, 0)
            // The <br> tag produces the line break. detail is inserted as HTML, and a null detail
            // appears as the literal text "null".
            contentText.text = Html.fromHtml("收到一个新的提现任务<br>${detail}")
            statusView.text = statusText
            cancelButton.setOnClickListener { onCancelClick(it) }

            confirmButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        dismiss()
        callback(1)
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        dismiss()
        callback(0)
    }
}
