/*
 * An abstract centered popup that can fill a FrameLayout with a bottom ad through AdPresenter. It
 * keeps the Activity for that ad and for the dismiss step.
 */
package com.garrilix.base

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchConfig

abstract class BaseCenterPopup(activity: Activity) : BaseCenterPopupView(activity) {
    private var activity: Activity? = activity

    override fun onShow() {
        // The check comes first because the popup may not be registered; any earlier registration
        // is removed before the base show runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onShow()
    }

    /**
     * 1.底部广告
     */
    fun showBottomAd(layout: FrameLayout?, param: BottomADParam) {
        // The ad shows only when ads aren't hidden app-wide and the dialog bottom ad switch is on;
        // otherwise the slot is hidden.
        if (!AppConfig.isHideAd() && AdSwitchConfig.appConfig.isDialog_bottom_ad_switch) {
            // A null activity returns early and leaves the layout untouched.
            val adPresenter = AdPresenter.getInstance(activity ?: return)
            adPresenter.setParams(param.isDialog, param.module_type, param.did)
            adPresenter.show(activity, layout)
        } else {
            layout?.gone()
        }
    }
    override fun onDismiss() {
        super.onDismiss()
        activity?.let { BestInterFullRewardAdPresenter.getInstance(it) }
    }
}
