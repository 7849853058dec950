/*
 * Shows a centred tip popup about withdrawing money, binding the given amount and limit into its
 * layout. A continue handler closes the popup and then runs the caller's callback. The companion
 * keeps at most one instance on screen and drops its reference when the popup is destroyed.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogMoneyWithdrawTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AppLogger
import unnamed.DeviceUtils
import unnamed.dp2px

@SuppressLint("ViewConstructor")
class ChatGroupMoneyWithdrawTipDialog private constructor(
    activity: Activity,
    private val amount: Int?,
    private val limit: Int?,
    private val continueListener: () -> Unit?
) : CenterPopupView(activity) {

    private var binding: ChatGroupDialogMoneyWithdrawTipBinding? = null

    companion object {

        private val TAG = this::class.simpleName
        private var currentDialog: BasePopupView? = null

        /**
         * Returns without showing anything when activity is null. An amount or limit left out
         * defaults to 0.
         */
        fun show(activity: Activity?, amount: Int? = 0, limit: Int? = 0, continueListener: (() -> Unit)? = null) {
            if (activity == null) return
            if (currentDialog?.isShow == true) currentDialog?.dismiss()
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .maxWidth(DeviceUtils.screenWidth(activity) - dp2px(40f, activity))
                .asCustom(ChatGroupMoneyWithdrawTipDialog(activity, amount, limit, { continueListener?.invoke() }))
                .also {
                    it.show()
                    currentDialog = it
                }
        }
    }

    override fun getImplLayoutId() = R.layout.chat_group_dialog_money_withdraw_tip

    override fun onDestroy() {
        super.onDestroy()
        currentDialog = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            setClickHandler(ContinueClickListener())
            setTitleCount(amount)
            setRentCount(limit)
        }
    }

    /**
     * An inner class, so the click handler can call the popup's dismiss and read its callback.
     */
    inner class ContinueClickListener {

        fun onContinueClick() {
            AppLogger.d(TAG, "continue_take_red")
            // Dismissal is requested before the callback runs, so a popup opened by the callback
            // does not share the screen with this one.
            dismiss()
            continueListener.invoke()
        }
    }
}
