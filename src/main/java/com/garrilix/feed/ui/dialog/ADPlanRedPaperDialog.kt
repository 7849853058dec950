package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.feed.R
import com.lxj.xpopup.core.CenterPopupView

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
            if (available == true){
                setImageResource(R.drawable.ic_ad_plan_button)
            }else{
                setImageResource(R.drawable.ic_zero_red_button)
            }
            setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
        findViewById<AppCompatImageView>(R.id.ivClose).apply {
            setOnClickListener {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvContent).apply {
            text = "再领${totalCount - completedCount}个群红包后可提现"
        }
        findViewById<ProgressBar>(R.id.progressBar).apply {
            progress = completedCount * 100 / totalCount
        }
        showAd(findViewById(R.id.flAd))
    }

    private fun showAd(layout: FrameLayout) {
        val act = context as Activity
        AdPresenter.getInstance(act).apply {
            setParams(true, "提现任务未满足弹窗", "")
            show(act, layout)
        }
    }
}
