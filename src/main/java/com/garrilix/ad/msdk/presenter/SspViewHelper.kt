package com.garrilix.ad.msdk.presenter

import android.app.Activity

/** SSP 视图广告 */
object SspViewHelper {
    fun show(activity: Activity?) {
    }
}
