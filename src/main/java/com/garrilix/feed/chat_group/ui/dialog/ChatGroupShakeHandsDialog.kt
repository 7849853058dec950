/*
 * Shows a popup that plays a hand-shaking animation and closes itself when the animation ends,
 * calling the caller's finish callback first. The companion's show builds and displays it and
 * keeps one shared reference, so a new call dismisses any copy still showing. XPopup calls
 * onCreate to bind the layout and attach the end listener, and onShow to start playback after a
 * short delay.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.databinding.ChatGroupDialogShakeHandsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.garrilix.feed.R
import unnamed.AdDisplayController

/**
 * 聊天群-摇摆手动画弹窗
 */
@SuppressLint("ViewConstructor")
class ChatGroupShakeHandsDialog private constructor(
    activity: Activity,
    private val finishListener: () -> Unit,
) : BottomPopupView(activity) {

    companion object {

        /**
         * Single reference to the visible popup; cleared in onDestroy once the dismissed popup is
         * destroyed.
         */
        private var currentPopup: BasePopupView? = null

        fun show(
            activity: Activity?,
            finishListener: () -> Unit
        ) {
            val activity = activity ?: return
            // Closes an earlier popup that is still showing before the new one replaces the
            // reference.
            if (currentPopup?.isShow() == true) currentPopup?.dismiss()
            val view = ChatGroupShakeHandsDialog(activity, { finishListener.invoke() })
            // Outside touches and back presses cannot close it, so only the animation end does.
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

    private var binding: ChatGroupDialogShakeHandsBinding? = null

    private fun addAnimationEndListener() {
        // Attached once in onCreate; the callback runs before dismiss.
        binding?.shakeHandsAnimation?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finishListener.invoke()
                dismiss()
            }
        })
    }

    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_shake_hands

    override fun onDestroy() {
        super.onDestroy()
        currentPopup = null
    }

    override fun onShow() {
        super.onShow()
        // Playback starts 100 ms after onShow, and AdDisplayController.reset is called just before
        // it.
        binding?.root?.postDelayed({
            AdDisplayController.reset()
            binding?.shakeHandsAnimation?.playAnimation()
        }, 100)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens before the listener is added, because addAnimationEndListener reads the
        // binding.
        binding = DataBindingUtil.bind(popupImplView)
        addAnimationEndListener()
    }

}
