package com.garrilix.feed.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** 点击切面的闭包：proceed() 时进入音效切面 */
internal class FeedHomeItemClickAdviceInvoker(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FeedHomeItemClickListener.onItemClickWrapper(
            args[0] as FeedHomeItemClickListener, args[1] as BaseQuickAdapter<*, *>, args[2] as View, args[3] as Int, args[4] as JoinPoint
        )
        return null
    }

    fun createJoinPoint(flags: Int): ProceedingJoinPoint = linkStackClosureAndJoinPoint(flags)

    fun release() = unlink()
}
