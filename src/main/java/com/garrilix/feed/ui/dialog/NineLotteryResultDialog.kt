package com.garrilix.feed.ui.dialog

import android.annotation.SuppressLint
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogNineLotteryResultBinding
import unnamed.DisplayUtil
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class NineLotteryResultDialog : BaseCenterPopup() {
    private var resultType = 0
    private lateinit var resultCallback: (Int) -> Unit

    override fun getMaxWidth(): Int = DisplayUtil.getScreenWidth(AppConfig.appContext)

    override fun getImplLayoutId(): Int = R.layout.dialog_nine_lottery_result

    override fun ഓ() {
        super.ഓ()
        EventTracker.getInstance().onEvent(AppConfig.appContext, "ctxtq_lose_view")
    }

    override fun ෂ() {
        super.ෂ()
        val lp = popupContentView.layoutParams
        lp.height = DisplayUtil.getScreenHeight(AppConfig.appContext) + 100
        popupContentView.layoutParams = lp
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val attributes = it.window?.attributes
            attributes!!.dimAmount = 0.7f
            it.window?.attributes = attributes
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        DataBindingUtil.bind<DialogNineLotteryResultBinding>(contentView)?.apply {
            tvContinue.text = "继续抽奖"
            when (resultType) {
                0 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
                1 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                2 -> tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_samll_ad, 0, 0, 0)
            }
            showBottomAd(flAd, BottomADParam(true, "九宫格-" + tvContinue.text, ""))
            ivClose.setOnClickListener {
                resultCallback(0)
                dismiss()
            }
            tvContinue.setOnClickListener {
                when (resultType) {
                    0 -> resultCallback(1)
                    1 -> resultCallback(2)
                    2 -> resultCallback(1)
                }
                dismiss()
            }
        }
        EventTracker.getInstance().onEvent(AppConfig.appContext, "ctxtq_lose_view")
    }
}
