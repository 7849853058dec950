/*
 * Shows a full-screen withdrawal-task popup with the amount, a task progress bar and a live
 * countdown to a target time, and reports how it ended through one integer callback. Instances
 * come only from Build, whose create passes the collected type, callback and defaults to the
 * private constructor. onCreate fills the views, wires the close and open buttons and starts the
 * countdown. Close reports 0, open reports 1 and onDismiss reports 2. Because Build wraps the
 * callback to fire once, only the first of these codes reaches the caller.
 */
package com.garrilix.feed.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.base.BaseFullPopupView
import com.garrilix.feed.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointFactory
import unnamed.TrackAction
import unnamed.TrackActionAspect
import unnamed.VoiceClickAspect
import unnamed.formatDuration

/**
 * desc：提现任务弹窗
 */
@SuppressLint("ViewConstructor")
class WithdrawTaskDialog private constructor(
    context: Context,
    private val amount: String,
    private val progress: Int,
    private val max: Int,
    private val targetTime: Calendar,
    private val type: Int,
    private val cancelableOnTouch: Boolean,
    private val cancelableOnBack: Boolean,
    private val callback: (Int) -> Unit
) : BaseFullPopupView(context) {

    /**
     * 设置弹窗类型 1->微信 其他->支付宝
     * */
    private fun setType(type: Int) {
        // Value 1 selects the WeChat title; every other value, including Build's default 0,
        // selects the Alipay title.
        if (type == 1) {
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_title)
        } else {
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zfb_title)
        }
    }

    /**
     * 倒计时
     * */
    private fun startCountDown() {
        val tv = findViewById<TextView>(R.id.countDownTv)
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // The clock is read again on each pass, so the text follows real time even when a
                // pass runs late. With 90000 ms left it shows formatDuration(90000), and about
                // 89000 a second later.
                val calendar = targetTime
                val now = Calendar.getInstance()
                val diff = calendar.timeInMillis - now.timeInMillis
                if (diff > 0) {
                    val newTime = formatDuration(diff)
                    withContext(Dispatchers.Main) {
                        tv.text = newTime
                    }
                    delay(1000)
                } else {
                    // UI writes and dismiss run on Main. A popup that is no longer shown is not
                    // dismissed again, and the loop stops once the target is reached.
                    withContext(Dispatchers.Main) {
                        if (isShow) dismiss()
                    }
                    break
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal. After close or open has already reported 0 or 1, the once-only
        // wrapper drops this 2, so 2 only arrives for other dismissals such as countdown expiry,
        // an outside touch or back.
        callback.invoke(2)
    }

    override fun onCreate() {
        super.onCreate()
        // create always passes true for both flags, because Build has no setter for them.
        popupInfo.isDismissOnTouchOutside = cancelableOnTouch
        popupInfo.isDismissOnBackPressed = cancelableOnBack

        //微信or支付宝 类型合成
        findViewById<TextView>(R.id.layAmountTv).text = amount
        setType(type)

        val layProgress = findViewById<ProgressBar>(R.id.progress_bar)
        layProgress.max = max  //多少个要开
        layProgress.progress = progress  //已开了多少个
        findViewById<ImageView>(R.id.openIv).setImageResource(
            if (progress >= max) {
                R.mipmap.tx_icon_task_video_btn_finish
            } else {
                R.mipmap.tx_icon_task_video_btn_new
            }
        )
        findViewById<TextView>(R.id.progressTv).text = progress.toString()
        findViewById<TextView>(R.id.progressCountTv).text = "/$max"


        //关闭图标
        findViewById<View>(R.id.closeIv).setOnClickListener(CloseClickListener(this))


        findViewById<View>(R.id.openIv).setOnClickListener { onOpenClick() }

        //启动倒计时
        startCountDown()
    }

    /**
     * 点击开启：回调完成任务并关闭弹窗
     * */
    private fun onOpenClick() {
        callback.invoke(1)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_task
    }

    /**
     * 弹窗高度
     */
    override fun getPopupHeight(): Int {
        return 0
    }

    /**
     * 弹窗宽度
     */
    override fun getPopupWidth(): Int {
        return 0
    }

    /** 关闭图标：埋点后回调并关闭弹窗 */
    class CloseClickListener(private val dialog: WithdrawTaskDialog) : View.OnClickListener {
        @TrackAction(key = "cashout-popup-click", name = "cashout", desc = "提现任务弹窗-关闭")
        override fun onClick(view: View) {
            // Hands the click to VoiceClickAspect in an invoker that carries the listener, the
            // view and a join point built from staticPart.
            VoiceClickAspect.aspectOf().onClick(WithdrawTaskCloseThrowingClickInvoker(arrayOf<Any?>(this, view,
                JoinPointFactory.makeJoinPoint(staticPart, this, this, view))).linkClosureAndJoinPoint(69648))
        }

        companion object {
            private val staticPart = JoinPointFactory.onClickPart("WithdrawTaskDialog.kt", CloseClickListener::class.java)

            @JvmStatic
            fun onClickBody(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                // Reports 0 before dismissing, so the caller sees a close rather than the 2 from
                // onDismiss.
                listener.dialog.callback.invoke(0)
                listener.dialog.dismiss()
            }

            @JvmStatic
            @Throws(Throwable::class)
            fun onClickAdvice(listener: CloseClickListener, view: View, joinPoint: JoinPoint) {
                // Runs the click through TrackActionAspect.trackAround with the TrackAction
                // annotation that reflection reads from onClick.
                TrackActionAspect.aspectOf().trackAround(WithdrawTaskCloseClickInvoker(arrayOf<Any?>(listener, view, joinPoint))
                    .linkClosureAndJoinPoint(69648), CloseClickListener::class.java
                    .getDeclaredMethod("onClick", View::class.java).getAnnotation(TrackAction::class.java))
            }
        }
    }

    class Build {
        private var type = 0
        private var callback: (Int) -> Unit = {}
        private var cancelableOnTouch = true
        private var cancelableOnBack = true
        /**
         * Defaults to 00:00:01 of the next day, taken when Build is constructed, and the
         * milliseconds keep their current value. A Build made at 15:30 gets a deadline about 8.5
         * hours later.
         */
        private var targetTime = Calendar.getInstance().apply {
            this.add(Calendar.DAY_OF_YEAR, 1)
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 1
        }


        /**
         * 设置弹窗类型 1->微信 其他->支付宝
         * */
        fun setType(type: Int) = apply {
            this.type = type
        }


        //回调 0->关闭 1->完成任务，只触发一次
        fun setCallback(action: (Int) -> Unit) =
            apply {
                // Lets action run at most once: the first invoke clears pending, and later calls
                // return early. Without setCallback, the default {} is used as is and ignores
                // every code.
                this.callback = object : (Int) -> Unit {
                    private var pending: ((Int) -> Unit)? = action

                    override fun invoke(value: Int) {
                        val current = pending ?: return
                        pending = null
                        current.invoke(value)
                    }
                }
            }

        fun create(
            activity: Activity,
            amount: String,
            progress: Int,
            max: Int
        ): WithdrawTaskDialog {
            return WithdrawTaskDialog(
                activity, amount, progress, max, targetTime, type,
                cancelableOnTouch, cancelableOnBack, callback
            )
        }

    }

}
