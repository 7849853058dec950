/*
 * Shows a centered popup with a withdrawn amount and reports the outcome through two callbacks.
 * The amount's string length decides the text size, the top margin and the background shift.
 * onCreate binds the layout and wires the buttons: continue runs callback, and dismissCallback
 * runs from onDismiss on every dismissal.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppConfig
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogWithdrawRedResultBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DeviceUtils
import unnamed.clickWithTrigger
import unnamed.dpToPx

/**
 * 提现结果弹窗
 */
open class WithdrawRedResultDialog(
    activity: Activity,
    private val money: String,
    private val callback: () -> Unit,
    private val dismissCallback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_red_result
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at the full screen width of the application context.
        return DeviceUtils.screenWidth(AppConfig.getInstance())
    }


    override fun onDismiss() {
        super.onDismiss()
        dismissCallback()
    }

    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val params = dialog?.window?.attributes
            // The attributes are copied out, changed and written back; the dim value only applies
            // together with FLAG_DIM_BEHIND added below.
            params!!.dimAmount = 0.7f //设置背景透明度
            dialog?.window?.attributes = params
            //开启背景变暗
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        DataBindingUtil.bind<DialogWithdrawRedResultBinding?>(popupImplView)?.apply {

            moneyTv.text = money

            // Length counts every character. "12.34" (5) gets no shift, 40 text and a 30 dp
            // margin, while "0.3" (3) moves the background up 6 dp and gets 63 text and a 14 dp
            // margin.
            val top = if (money.length > 4) 0F else 6F
            bgIv.translationY = -dpToPx(top.toInt()).toFloat()

            //> 4 字体小点
            val textSize = if (money.length > 4) 40f else 63f
            moneyTv.textSize = textSize

            //金额长度大于4时调整上边距
            val marginTop = if (money.length > 4) 30f else 14f
            val marginLp = moneyTv.layoutParams as ViewGroup.MarginLayoutParams
            marginLp.topMargin = dpToPx(marginTop.toInt())
            moneyTv.layoutParams = marginLp

            closeIv.clickWithTrigger {
                dismiss()
            }

            // Requests dismissal as well as running callback, so dismissCallback also fires on
            // this path.
            continueTv.clickWithTrigger {
                dismiss()
                callback.invoke()
            }
        }
    }

}
