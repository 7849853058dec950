package com.garrilix.feed.ui.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NineLotteryResultContinueClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(params: Array<Any?>?): Any? {
        val args = this.state
        val listener = args[0] as NineLotteryResultDialog.ContinueClickListener
        NineLotteryResultDialog.ContinueClickListener.handleClick(listener, args[1] as View, args[2] as JoinPoint)
        return null
    }

}
