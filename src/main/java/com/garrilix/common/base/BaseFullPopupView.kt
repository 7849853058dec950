/*
 * A full-screen popup base that sets the app-wide popup-showing flag in AppConfig to true after
 * showing and to false before dismissing.
 */
package com.garrilix.common.base

import android.content.Context
import com.garrilix.common.app.AppConfig
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class BaseFullPopupView: FullScreenPopupView {
    constructor(context: Context) : super(context)

    override fun onShow() {
        super.onShow()
        AppConfig.setPopupShowing(true)
    }

    override fun onDismiss() {
        AppConfig.setPopupShowing(false)
        super.onDismiss()
    }
}
