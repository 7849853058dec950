package com.garrilix.feed.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** 音效切面的闭包：proceed() 时执行条目点击 */
internal class FeedHomeItemClickBodyInvoker(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FeedHomeItemClickListener.onItemClickImpl(
            args[0] as FeedHomeItemClickListener, args[1] as BaseQuickAdapter<*, *>, args[2] as View, args[3] as Int, args[4] as JoinPoint
        )
        return null
    }

    fun createJoinPoint(flags: Int): ProceedingJoinPoint = linkStackClosureAndJoinPoint(flags)

    fun release() = unlink()
}
