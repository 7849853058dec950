/*
 * Shows a popup telling the user how many more group red packets they must collect before they can
 * withdraw. It also shows a progress bar, a confirm button whose image depends on availability, a
 * close button and an ad slot. onCreate fills these views from the constructor values and then
 * starts the ad. Each listener wraps its click in a join point and hands it to VoiceClickAspect,
 * while the companion handleClick holds the actual effect.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.feed.R
import com.lxj.xpopup.core.CenterPopupView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointFactory
import unnamed.VoiceClick
import unnamed.VoiceClickAspect

class ADPlanRedPaperDialog(
    context: Context,
    private val completedCount: Int,
    private val totalCount: Int,
    private val available: Boolean?,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_ad_plan_red_paper

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.ivConfirm).apply {
            // Only an explicit true picks the plan button image, so both false and null fall to
            // the other image.
            if (available == true){
                setImageResource(R.drawable.ic_ad_plan_button)
            }else{
                setImageResource(R.drawable.ic_zero_red_button)
            }
            setOnClickListener(ConfirmClickListener(this@ADPlanRedPaperDialog))
        }
        findViewById<AppCompatImageView>(R.id.ivClose).apply {
            setOnClickListener(CloseClickListener(this@ADPlanRedPaperDialog))
        }
        findViewById<TextView>(R.id.tvContent).apply {
            // The remaining count is totalCount minus completedCount, so 3 done out of 5 shows 2;
            // nothing clamps it, so completedCount above totalCount shows a negative number.
            text = "再领${totalCount - completedCount}个群红包后可提现"
        }
        findViewById<ProgressBar>(R.id.progressBar).apply {
            // Integer percent: 3 * 100 / 5 = 60. Multiplying first keeps small fractions from
            // truncating to zero, and totalCount must be nonzero or this throws
            // ArithmeticException.
            progress = completedCount * 100 / totalCount
        }
        showAd(findViewById(R.id.flAd))
    }

    private fun showAd(layout: FrameLayout) {
        // The popup's context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val act = context as Activity
        AdPresenter.getInstance(act).apply {
            setParams(true, "提现任务未满足弹窗", "")
            show(act, layout)
        }
    }

    /** 确认按钮：领群红包 */
    class ConfirmClickListener(private val dialog: ADPlanRedPaperDialog) : View.OnClickListener {
        @VoiceClick
        override fun onClick(view: View) {
            // Doesn't run the effect itself: packs this listener, the view and a join point built
            // from the cached staticPart into an invoker for VoiceClickAspect.onClick.
            VoiceClickAspect.aspectOf().onClick(AdPlanRedPaperConfirmThrowingClickInvoker(arrayOf<Any?>(this, view,
                JoinPointFactory.makeJoinPoint(staticPart, this, this, view))).linkClosureAndJoinPoint(69648))
        }

        companion object {
            /**
             * Built once per listener class and reused for every click.
             */
            private val staticPart = JoinPointFactory.onClickPart("ADPlanRedPaperDialog.kt", ConfirmClickListener::class.java)

            @JvmStatic
            fun handleClick(listener: ConfirmClickListener, view: View, joinPoint: JoinPoint) {
                // The callback is invoked before dismiss is requested.
                listener.dialog.confirmCallback.invoke()
                listener.dialog.dismiss()
            }

            @JvmStatic
            @Throws(Throwable::class)
            fun aspectOnClick(listener: ConfirmClickListener, view: View, joinPoint: JoinPoint) {
                VoiceClickAspect.aspectOf().onSoundEffect(AdPlanRedPaperConfirmClickInvoker(arrayOf<Any?>(listener, view, joinPoint))
                    .linkClosureAndJoinPoint(69648), voiceClick(ConfirmClickListener::class.java))
            }
        }
    }

    /** 关闭按钮 */
    class CloseClickListener(private val dialog: ADPlanRedPaperDialog) : View.OnClickListener {
        @VoiceClick
        override fun onClick(view: View) {
            VoiceClickAspect.aspectOf().onClick(AdPlanRedPaperCloseThrowingClickInvoker(arrayOf<Any?>(this, view,
                JoinPointFactory.makeJoinPoint(staticPart, this, this, view))).linkClosureAndJoinPoint(69648))
        }

        companion object {
            private val staticPart = JoinPointFactory.onClickPart("ADPlanRedPaperDialog.kt", CloseClickListener::class.java)

            @JvmStatic
            fun handleClick(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                // Closing only dismisses; confirmCallback is not invoked.
                listener.dialog.dismiss()
            }

            @JvmStatic
            @Throws(Throwable::class)
            fun aspectOnClick(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                VoiceClickAspect.aspectOf().onSoundEffect(AdPlanRedPaperCloseClickInvoker(arrayOf<Any?>(listener, view, joinPoint))
                    .linkClosureAndJoinPoint(69648), voiceClick(CloseClickListener::class.java))
            }
        }
    }

    private companion object {
        /**
         * Reads the VoiceClick annotation from the onClick(View) method declared directly on the
         * given class, or returns null if it isn't visible at runtime; getDeclaredMethod throws
         * NoSuchMethodException if no such method exists.
         */
        fun voiceClick(listener: Class<*>): VoiceClick? =
            listener.getDeclaredMethod("onClick", View::class.java).getAnnotation(VoiceClick::class.java)
    }
}
