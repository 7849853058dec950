/*
 * Adds one TuiAAdView to the bottom-end corner of an Activity's content frame and starts its load
 * with the fixed key and secret. The view stays hidden when added.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.garrilix.common.widget.TuiAAdView
import unnamed.AdIdCache

/** SSP 视图广告：页面右下角的推啊互动广告，拉到广告后才显示 */
object SspViewHelper {
    private const val TAG = "ssp_view"

    fun show(activity: Activity?) {
        val content = activity?.findViewById<FrameLayout>(android.R.id.content) ?: return
        // The view tag marks an existing ad, so repeated calls add at most one view per content
        // frame.
        if (content.findViewWithTag<View>(TAG) != null) return
        val view = TuiAAdView(activity).apply {
            tag = TAG
            visibility = View.GONE
        }
        // The bottom margin is 80 dp, which is 220 px at density 2.75.
        val margin = (80 * activity.resources.displayMetrics.density).toInt()
        content.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM).apply { bottomMargin = margin })
        view.loadAd(AdIdCache.getFixedKey(), AdIdCache.getFixedSecret(), 1)
    }
}
