package com.garrilix.ad.msdk.presenter

import android.app.Activity

/** 弹窗内的信息流广告 */
class AdPresenter private constructor(private val activity: Activity) {

    companion object {
        private var instance: AdPresenter? = null

        @JvmStatic
        fun getInstance(activity: Activity): AdPresenter =
            instance?.takeIf { it.activity === activity } ?: AdPresenter(activity).also { instance = it }

        /** 开屏阶段预先准备好弹窗广告 */
        @JvmStatic
        fun prepare(activity: Activity?) {
            if (activity != null) getInstance(activity)
        }
    }
}
