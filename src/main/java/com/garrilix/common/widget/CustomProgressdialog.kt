package com.garrilix.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中的进度框：转圈和一行文字
 */
class CustomProgressdialog(context: Context, message: String, cancelable: Boolean, canceledOnTouchOutside: Boolean) :
    Dialog(context) {
    private val messageView = TextView(context).apply { text = message }

    init {
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(messageView)
        })
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
