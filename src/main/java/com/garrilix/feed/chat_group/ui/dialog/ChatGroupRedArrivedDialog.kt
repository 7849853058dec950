/*
 * Shows a top-positioned popup that plays an arrival animation and displays the user's balance and
 * the amount just received. It dismisses itself when the animation ends, after calling the
 * caller's finish callback. The companion's show builds and displays the popup and keeps the only
 * reference to it, so a new call closes any popup still showing. XPopup calls onCreate, which
 * binds the views, fills the text and loads a feed ad, and then onShow, which starts the
 * animation. onDestroy clears the shared reference.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogRedArrivedBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition
import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.AdDisplayController
import unnamed.AppLogger
import unnamed.dp2px
import unnamed.FullAdManager
import unnamed.KeyValueStore

/**
 * 聊天群-到账弹窗
 */
@SuppressLint("ViewConstructor")
class ChatGroupRedArrivedDialog private constructor(
    private val activity: Activity,
    private val userMoney: String,
    private val getMoney: String,
    private val topPadding: Int,
    private val finishListener: () -> Unit,
    private val withdrawListener: (() -> Unit)?,
) : PositionPopupView(activity) {

    companion object {

        /**
         * Holds the popup that is showing, so at most one of these dialogs is on screen; set by
         * show and cleared in onDestroy.
         */
        private var currentPopup: BasePopupView? = null

        fun show(
            activity: Activity?,
            mUserMoney: String,
            mGetMoney: String,
            topPadding: Int,
            finishListener: () -> Unit,
            withdrawListener: (() -> Unit)? = null
        ) {
            // With a null activity nothing is built or shown and the callbacks are never called.
            val activity = activity ?: return
            if (currentPopup?.isShow() == true) currentPopup?.dismiss()
            // The withdraw lambda is never null even when withdrawListener is, so the dialog's own
            // listener can always be invoked.
            val view =
                ChatGroupRedArrivedDialog(
                    activity,
                    mUserMoney,
                    mGetMoney,
                    topPadding,
                    { finishListener.invoke() },
                    { withdrawListener?.invoke() }
                )
            // Touch-outside and back-press dismissal are off, so the popup closes only when the
            // animation ends; destroy-on-dismiss lets onDestroy clear currentPopup.
            currentPopup = XPopup.Builder(activity)
                .hasShadowBg(false)
                .animationDuration(0)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .position(PopupPosition.Top)
                .asCustom(view)
                .apply {
                    show()
                }
        }

    }

    /**
     * Stays null until onCreate binds the inflated layout, so every access uses safe calls.
     */
    private var binding: ChatGroupDialogRedArrivedBinding? = null

    private fun addAnimationEndListener() {
        // Runs finishListener before dismiss, so the caller reacts while the popup is still
        // attached.
        binding?.animationView?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finishListener.invoke()
                dismiss()
            }
        })
    }

    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_red_arrived

    override fun onDestroy() {
        super.onDestroy()
        currentPopup = null
    }

    override fun onShow() {
        super.onShow()
        // Waits 100 ms after the popup is shown before changing speed and starting playback.
        binding?.root?.postDelayed({
            binding?.animationView?.let { lavAnim ->
                // Larger amounts play the arrival animation faster
                lavAnim.speed = when {
                    // getMoney must parse as a float or toFloat throws; for example "0.5" or "1"
                    // gives 1.5, "2" gives 2.2, and "4" or more gives 3.
                    getMoney.toFloat() <= 1f -> 1.5f
                    getMoney.toFloat() > 1f && getMoney.toFloat() < 4f -> 2.2f
                    else -> 3f
                }
                AppLogger.d("ChatGroupRedArrivedDialog", "current_duration" + ":" + lavAnim.duration + "   " + "speed" + ":" + lavAnim.speed + "  " + "get_money" + ":" + getMoney)
                lavAnim.playAnimation()
            }
            AdDisplayController.reset()
        }, 100)
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before addAnimationEndListener runs, or the listener is never
        // attached.
        binding = DataBindingUtil.bind(popupImplView)
        addAnimationEndListener()
        binding?.run {
            setClickHandler(WithdrawClickListener())
            setCaption(userMoney)
            setHeadline(getMoney)
            // Fallback is the stored region top, or status bar height plus 5 dp when nothing is
            // stored.
            val initPadding =
                KeyValueStore.getInt(
                    "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                    ActivityUtils.getStatusBarHeight(activity) + dp2px(5f, activity)
                )
            // A positive topPadding from the caller wins; zero or negative uses the stored value,
            // falling back to initPadding.
            moneyBinding.root.setPadding(
                0,
                if (topPadding <= 0) KeyValueStore.getInt(
                    "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                    initPadding
                ) else topPadding,
                0,
                0,
            )
        }

        // Loads a small feed ad into contentFrame, tagged with a placement name for this dialog.
        FullAdManager.showFeedAdSmall(
            activity,
            binding?.contentFrame,
            adConfig = AdConfig().apply { placementName = "聊天群到账动画弹窗底部" }
        )
    }

    /**
     * Passed to the layout as its click handler; onWithdrawClick logs the tap and forwards it to
     * withdrawListener without closing the popup.
     */
    inner class WithdrawClickListener {
        fun onWithdrawClick() {
            AppLogger.d("ChatGroupRedArrivedDialog", "dialog_click_withdraw")
            withdrawListener?.invoke()
        }
    }

}
