/*
 * Shows a centred XPopup that ignores back presses and outside touches, closes itself after a
 * configured delay, and then runs the caller's lambda. showWithTip builds the popup, onCreate sets
 * the optional tip and schedules the dismiss, and onDismiss forwards to the lambda.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AdSwitchConfig

/**
 * 广告过渡页：提示即将播放广告，停留 guoduye_time 秒后关闭，关闭时回调 onDismiss
 */
@SuppressLint("ViewConstructor")
class ADTransitionDialog(activity: Activity, private val tip: String?, private val onDismiss: () -> Unit) :
    CenterPopupView(activity) {

    companion object {
        fun show(activity: Activity?, onDismiss: () -> Unit) = showWithTip(activity, null, onDismiss)

        fun showWithTip(activity: Activity?, tip: String?, onDismiss: () -> Unit) {
            // Without an activity nothing is shown and onDismiss never runs.
            activity ?: return
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ADTransitionDialog(activity, tip, onDismiss)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ad_transition

    override fun onCreate() {
        super.onCreate()
        if (!tip.isNullOrEmpty()) findViewById<TextView>(R.id.tvTip).text = tip
        val seconds = AdSwitchConfig.appConfig.guoduye_time
        // The delay has a floor of one second: guoduye_time 0 waits 1000 ms, 3 waits 3000 ms.
        postDelayed({ dismiss() }, maxOf(seconds, 1) * 1000L)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }
}
