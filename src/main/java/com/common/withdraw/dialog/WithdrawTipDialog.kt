/*
 * Shows a full-height, dimmed notice that a withdrawal cannot go ahead. tipType picks the heading
 * and description: 0 means the balance is too low, and any other value means today's withdrawal
 * count is used up. The close icon and the confirm text both dismiss the popup and report 0, so
 * the callback cannot tell which one was tapped.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppConfig
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DeviceUtils

/**
 *
 * @Description    提现提示对话框
 *
 */
@SuppressLint("ViewConstructor")
class WithdrawTipDialog(activity: Activity, private val tipType : Int, private val callback : (type : Int) -> Unit): CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_tip

    override fun getMaxWidth(): Int = DeviceUtils.screenWidth(AppConfig.getInstance())

    override fun initPopupContent() {
        super.initPopupContent()
        val layoutParams = popupContentView.layoutParams
        // Uses the same sizing as WithdrawSuccessNewDialog: 100 pixels more than the reported
        // screen height.
        layoutParams.height = DeviceUtils.screenHeight(AppConfig.getInstance())+100
        popupContentView.layoutParams = layoutParams
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the background to 0.7. The modified attributes are assigned back to the window
        // before FLAG_DIM_BEHIND is added.
        dialog?.let {
            val windowParams = it.window?.attributes
            windowParams!!.dimAmount = 0.7f
            it.window?.attributes = windowParams
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding : DialogWithdrawTipBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            topTextTv.text = if(tipType == 0) "账户红包余额不足" else "可提现次数不足"
            // The \n splits the count-exhausted description over two lines; the low-balance text
            // stays on one line.
            descTv.text = if(tipType == 0) "赚更多红包再来提现吧~" else "今日“极速提现”提现次数已\n用完，明日再来提现吧~"

            closeIv.setOnClickListener { onCloseClick(it) }

            ensureTv.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        dismiss()
        callback(0)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        dismiss()
        callback(0)
    }
}
