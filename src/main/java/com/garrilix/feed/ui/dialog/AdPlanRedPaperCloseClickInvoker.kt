package com.garrilix.feed.ui.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import unnamed.Closure

class AdPlanRedPaperCloseClickInvoker(args: Array<Any?>) : Closure(args) {

    override fun invoke(params: Array<Any?>): Any? {
        val args = this.args
        val listener = args[0] as ADPlanRedPaperDialog.CloseClickListener
        ADPlanRedPaperDialog.CloseClickListener.handleClick(listener, args[1] as View, args[2] as JoinPoint)
        return null
    }

}
