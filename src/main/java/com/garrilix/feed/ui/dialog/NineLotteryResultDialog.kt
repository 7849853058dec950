/*
 * Shows a full-width popup after a nine-grid lottery draw, dimming the screen behind it and
 * offering close and continue-drawing buttons. resultType, fixed at construction, picks the icon
 * on the continue button and the code passed to resultCallback. Close always reports 0, while
 * continue reports 1 for types 0 and 2 and 2 for type 1. Clicks are handed to VoiceClickAspect,
 * and the companion handleClick methods hold the callback-then-dismiss logic.
 */
package com.garrilix.feed.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogNineLotteryResultBinding
import org.aspectj.lang.JoinPoint
import unnamed.DeviceUtils
import unnamed.JoinPointFactory
import unnamed.TrackReporter
import unnamed.VoiceClickAspect

@SuppressLint("ViewConstructor")
class NineLotteryResultDialog(
    activity: Activity,
    private val resultType: Int,
    private val resultCallback: (Int) -> Unit
) : BaseCenterPopup(activity) {

    /**
     * The width cap is the full screen width, read through the app-wide context.
     */
    override fun getMaxWidth(): Int = DeviceUtils.screenWidth(AppConfig.INSTANCE)

    override fun getImplLayoutId(): Int = R.layout.dialog_nine_lottery_result

    override fun onShow() {
        super.onShow()
        // Reported each time the popup shows; onCreate reports the same event once as well.
        TrackReporter.instance().report(AppConfig.INSTANCE, "ctxtq_lose_view")
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val lp = popupContentView.layoutParams
        // The content view is made 100 pixels taller than the screen height.
        lp.height = DeviceUtils.screenHeight(AppConfig.INSTANCE) + 100
        popupContentView.layoutParams = lp
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val attributes = it.window?.attributes
            // A null dialog skips this block, but a dialog whose window is null throws on this
            // `!!`. dimAmount 0.7 takes effect only with FLAG_DIM_BEHIND, which is added below.
            attributes!!.dimAmount = 0.7f
            it.window?.attributes = attributes
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        // bind returns null if contentView has no binding, and then no text, icon, ad or listener
        // is set.
        DataBindingUtil.bind<DialogNineLotteryResultBinding>(contentView)?.apply {
            tvContinue.text = "继续抽奖"
            // Types 0 and 2 put the small ad icon at the start, and type 1 clears all drawables.
            // Any other value leaves the drawables as the layout defines them.
            when (resultType) {
                0 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
                1 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                2 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
            }
            // The label is built from the text assigned just above, so it is always the prefix
            // followed by "继续抽奖".
            showBottomAd(flAd, BottomADParam(true, "九宫格-" + tvContinue.text, ""))
            ivClose.setOnClickListener(CloseClickListener(this@NineLotteryResultDialog))
            tvContinue.setOnClickListener(ContinueClickListener(this@NineLotteryResultDialog))
        }
        TrackReporter.instance().report(AppConfig.INSTANCE, "ctxtq_lose_view")
    }

    /** 关闭：点击经音效切面后回调 0 */
    class CloseClickListener(private val dialog: NineLotteryResultDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            VoiceClickAspect.aspectOf().onClick(NineLotteryResultCloseThrowingClickInvoker(arrayOf(this, v,
                JoinPointFactory.makeJoinPoint(JoinPointFactory.onClickPart("NineLotteryResultDialog.kt", CloseClickListener::class.java), this, this, v))).linkClosureAndJoinPoint(69648))
        }

        companion object {
            @JvmStatic
            fun handleClick(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                // Close reports 0 whatever the resultType.
                listener.dialog.resultCallback(0)
                listener.dialog.dismiss()
            }

            @JvmStatic
            fun aspectOnClick(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                // null is passed where ADPlanRedPaperDialog passes an onClick VoiceClick
                // annotation; these onClick methods carry none.
                VoiceClickAspect.aspectOf().onSoundEffect(NineLotteryResultCloseClickInvoker(arrayOf(listener, view, joinPoint)).linkClosureAndJoinPoint(69648), null)
            }
        }
    }

    /** 继续抽奖：按结果类型回调 1 或 2 */
    class ContinueClickListener(private val dialog: NineLotteryResultDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            VoiceClickAspect.aspectOf().onClick(NineLotteryResultContinueThrowingClickInvoker(arrayOf(this, v,
                JoinPointFactory.makeJoinPoint(JoinPointFactory.onClickPart("NineLotteryResultDialog.kt", ContinueClickListener::class.java), this, this, v))).linkClosureAndJoinPoint(69648))
        }

        companion object {
            @JvmStatic
            fun handleClick(listener: ContinueClickListener, view: View, joinPoint: JoinPoint) {
                // Maps 0→1, 1→2 and 2→1. Any other resultType invokes no callback but still
                // dismisses.
                when (listener.dialog.resultType) {
                    0 -> listener.dialog.resultCallback(1)
                    1 -> listener.dialog.resultCallback(2)
                    2 -> listener.dialog.resultCallback(1)
                }
                listener.dialog.dismiss()
            }

            @JvmStatic
            fun aspectOnClick(listener: ContinueClickListener, view: View, joinPoint: JoinPoint) {
                VoiceClickAspect.aspectOf().onSoundEffect(NineLotteryResultContinueClickInvoker(arrayOf(listener, view, joinPoint)).linkClosureAndJoinPoint(69648), null)
            }
        }
    }
}
