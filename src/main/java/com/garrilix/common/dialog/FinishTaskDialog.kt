/*
 * Shows a centered XPopup popup whose layout is wired through data binding, giving it a click
 * handler and a task type. Close dismisses the popup, and confirm only runs the onFinished
 * callback passed to the constructor.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.garrilix.common.R
import com.garrilix.common.databinding.DialogFinishTaskBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class FinishTaskDialog(context: Context, private val onFinished: () -> Unit) : CenterPopupView(context) {
    private var binding: DialogFinishTaskBinding? = null
    private var taskType = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_finish_task

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.also { dialog ->
            dialog.click = ClickHandler()
            dialog.taskType = taskType
        }
    }

    inner class ClickHandler {
        fun onCloseClick() {
            this@FinishTaskDialog.dismiss()
        }

        /**
         * Does not dismiss the popup, so it stays open unless onFinished closes it.
         */
        fun onConfirmClick() {
            this@FinishTaskDialog.onFinished.invoke()
        }
    }
}
