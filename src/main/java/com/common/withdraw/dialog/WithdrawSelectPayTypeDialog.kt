/*
 * Lets the user pick one of two payout options in a centered popup and reports the result as an
 * Int: 2 for the alipayOption row, 1 for wechatOption, 0 for cancel. The payType field is the only
 * state. The two select handlers update it together with the rows' selected flags and check marks.
 * onConfirmClick dismisses the popup and then reads payType to choose the reported value.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeCommonBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *
 * @Description    选择支付方式对话框
 *
 */
@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(activity: Activity, amount : Double, private val callback : (payType : Int) -> Unit): CenterPopupView(activity) {

    /**
     * Holds the current choice. It starts at 2, so the dialog opens with alipayOption chosen; only
     * selectWechat and selectAlipay change it.
     */
    var payType = 2

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_select_pay_type_common

    override fun onDestroy() {
        super.onDestroy()
        Log.e("linfeng", "onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("linfeng", "onDismiss---")
    }

    fun setChecked(checked : Boolean){

    }


    override fun onCreate() {
        super.onCreate()
        val binding : DialogWithdrawSelectPayTypeCommonBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            cancelButton.setOnClickListener { onCancelClick(it) }

            // After these steps alipayOption ends up selected with its check shown and
            // wechatOption unselected, so the initial highlight agrees with payType starting at 2.
            wechatOption.isSelected = true
            alipayOption.isSelected = true

            wechatOption.isSelected = false
            alipayCheck.visibility = View.VISIBLE


            wechatOption.setOnClickListener { selectWechat(this, it) }

            alipayOption.setOnClickListener { selectAlipay(this, it) }

            confirmButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    /**
     * Dismisses first, then reports 2 when payType is 2 and 1 for any other value, so this path
     * only ever sends 1 or 2.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        if(payType == 2){
            dismiss()
            callback(2)
        }else{
            dismiss()
            callback(1)
        }
    }

    /**
     * Each select handler writes payType and sets both rows and both check marks, so exactly one
     * option appears highlighted after any tap.
     */
    private fun selectWechat(binding: DialogWithdrawSelectPayTypeCommonBinding, @Suppress("UNUSED_PARAMETER") ignoredView: View) {
        payType = 1
        binding.wechatOption.isSelected = true
        binding.alipayOption.isSelected = false
        binding.wechatCheck.visibility = View.VISIBLE
        binding.alipayCheck.visibility = View.GONE
    }

    private fun selectAlipay(binding: DialogWithdrawSelectPayTypeCommonBinding, @Suppress("UNUSED_PARAMETER") ignoredView: View){
        payType = 2
        binding.alipayOption.isSelected = true
        binding.wechatOption.isSelected = false
        binding.alipayCheck.visibility = View.VISIBLE
        binding.wechatCheck.visibility = View.GONE
    }

    /**
     * Cancel reports 0, a value the confirm path never sends, so callers can tell cancel from a
     * choice.
     */
    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") ignoredView: View) {
        dismiss()
        callback(0)
    }
}
