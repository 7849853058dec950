/*
 * A title-less Dialog with a transparent window, taking its content and its back-key cancel
 * setting from the caller.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/** 通用弹窗：透明背景，内容由 setView 给出；cancelable 为返回键可关闭 */
class CommonDialog(activity: Activity?, cancelable: Boolean) : Dialog(activity!!) {
    init {
        // Has to come before setContentView, which setView calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
    }

    fun setView(view: View) = setContentView(view)
}
