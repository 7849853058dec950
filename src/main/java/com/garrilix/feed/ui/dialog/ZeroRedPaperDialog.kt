/*
 * Shows a centered zero-balance popup with a close button, a confirm button whose image depends on
 * adPlan, and an ad loaded into a frame. Confirm runs confirmCallback and then dismisses, while
 * close only dismisses.
 */
package com.garrilix.feed.ui.dialog

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.feed.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现余额0元弹窗
 */

class ZeroRedPaperDialog(
    context: Context,
    private val adPlan: Boolean?,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zero_red_paper
    }

    override fun onCreate() {
        super.onCreate()
        val ivConfirm = findViewById<AppCompatImageView>(R.id.ivConfirm)
        ivConfirm.setImageResource(
            if (adPlan == true) R.drawable.ic_ad_plan_button else R.drawable.ic_zero_red_button
        )
        ivConfirm.setOnClickListener { onConfirmClick() }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { onCloseClick() }
        showAd(findViewById(R.id.flAd))
    }

    private fun onConfirmClick() {
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun showAd(flAd: FrameLayout) {
        // The popup's context must be an Activity; any other Context throws ClassCastException
        // here, before the presenter is set up and shown in flAd.
        val activity = context as Activity
        val adPresenter = AdPresenter.getInstance(activity)
        adPresenter.setParams(true, "红包余额0元弹窗", "")
        adPresenter.show(activity, flAd)
    }

}
