/*
 * A centered popup base that sets the app-wide popup-showing flag in AppConfig to true after
 * showing and to false before dismissing.
 */
package com.garrilix.base

import android.content.Context
import com.garrilix.common.app.AppConfig
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView: CenterPopupView {

    protected constructor(context: Context) : super(context)

    override fun onShow() {
        super.onShow()
        AppConfig.setPopupShowing(true)
    }

    override fun onDismiss() {
        AppConfig.setPopupShowing(false)
        super.onDismiss()
    }
}
