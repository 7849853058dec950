/*
 * Click listener for the red-paper list that routes each click through VoiceClickAspect.
 * onItemClick packs the adapter, view and position into a join point and passes it to the aspect's
 * onClick. onItemClickWrapper reads the VoiceClick annotation from onItemClick by reflection,
 * caches it, and passes it to onSoundEffect. onItemClickImpl holds the click's effect: it marks
 * the item as clicked and opens its group page.
 */
package com.garrilix.feed.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.feed.ui.adapter.RedPaperAdapter
import org.aspectj.lang.JoinPoint
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.GroupPageHelper
import unnamed.JoinPointFactory
import unnamed.VoiceClick
import unnamed.VoiceClickAspect

internal class FeedHomeItemClickListener(
    private val redPaperAdapter: RedPaperAdapter,
    private val fragment: FeedHomeFragment
) : OnItemClickListener {

    // 方法名供切面通过反射查找注解
    @VoiceClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The static part comes from initPointcuts, which runs in the companion initializer before
        // any click.
        val joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, arrayOf<Any>(adapter, view, i))
        val aspect = VoiceClickAspect.aspectOf()
        val invoker = FeedHomeItemClickAdviceInvoker(arrayOf<Any>(this, adapter, view, i, joinPoint))
        val proceedingJoinPoint = invoker.createJoinPoint(69648)
        try {
            // release runs in finally, so the invoker is freed even when the aspect throws.
            aspect.onClick(proceedingJoinPoint)
        } finally {
            invoker.release()
        }
    }

    companion object {
        /**
         * Both fields are shared by every instance through the companion object.
         */
        private var joinPointStaticPart: JoinPoint.StaticPart? = null
        private var cachedAnnotation: Annotation? = null

        init { initPointcuts() }

        @JvmStatic
        internal fun onItemClickImpl(
            listener: FeedHomeItemClickListener,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int,
            joinPoint: JoinPoint
        ) {
            // i must be a valid index into the adapter data, or the lookup throws. The whole list
            // is redrawn so the clicked state shows.
            listener.redPaperAdapter.data[i].isClick = true
            listener.redPaperAdapter.notifyDataSetChanged()
            GroupPageHelper.openGroup(
                listener.fragment.mActivity,
                listener.redPaperAdapter.data[i].type,
                listener.redPaperAdapter.data[i].name
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun onItemClickWrapper(
            listener: FeedHomeItemClickListener,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int,
            joinPoint: JoinPoint
        ) {
            val aspect = VoiceClickAspect.aspectOf()
            val invoker = FeedHomeItemClickBodyInvoker(arrayOf<Any>(listener, adapter, view, i, joinPoint))
            val proceedingJoinPoint = invoker.createJoinPoint(69648)
            // The reflective lookup runs only on the first call; later calls reuse the cached
            // annotation. If onItemClick lost its VoiceClick annotation, the cast below would
            // fail.
            var annotation = cachedAnnotation
            if (annotation == null) {
                annotation = FeedHomeItemClickListener::class.java
                    .getDeclaredMethod("onItemClick", BaseQuickAdapter::class.java, View::class.java, Int::class.javaPrimitiveType)
                    .getAnnotation(VoiceClick::class.java)
                cachedAnnotation = annotation
            }
            val voiceClick = annotation as VoiceClick
            try {
                aspect.onSoundEffect(proceedingJoinPoint, voiceClick)
            } finally {
                invoker.release()
            }
        }

        private fun initPointcuts() {
            val factory = JoinPointFactory("FeedHomeFragment.kt", FeedHomeItemClickListener::class.java)

            // The signature names onItemClick with BaseQuickAdapter, View and int parameters,
            // matching the arguments packed in onItemClick.
            joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature(
                "11", "onItemClick", "com.garrilix.feed.ui.fragment.FeedHomeFragment\$initAdapter\$1\$1",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                "arg0:arg1:position", "", "void"), 0 )
        }

    }
}
