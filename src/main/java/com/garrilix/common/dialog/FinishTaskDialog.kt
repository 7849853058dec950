package com.garrilix.common.dialog

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.garrilix.common.R
import com.garrilix.common.databinding.DialogFinishTaskBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class FinishTaskDialog protected constructor() : CenterPopupView(null) {
    private var binding: DialogFinishTaskBinding? = null
    private var taskType = 0
    private lateinit var onFinished: () -> Unit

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

        fun onConfirmClick() {
            this@FinishTaskDialog.onFinished.invoke()
        }
    }
}
