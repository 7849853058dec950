package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.inflate

/**
 * ItemProvider基类
 */
abstract class BaseItemProvider<T> {
    /**
     * 上下文对象
     */
    lateinit var context: Context
    /**
     * Created on the first getter call. LazyThreadSafetyMode.NONE skips locking, so these lists
     * must only be touched from one thread.
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    /**
     * 需要响应点击的子View ID
     */
    fun getChildClickViewIds() = clickViewIds
    /**
     * 需要响应长按的子View ID
     */
    fun getChildLongClickViewIds() = longClickViewIds

    /**
     * Item布局资源ID
     */
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    /**
     * createViewHolder
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(parent.inflate(getItemLayoutId()))

    /**
     * 绑定数据
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 绑定数据
     */
    open fun convertPayloads(
        helper: BaseViewHolder, item: T, payloads: List<Any>
    ) {
    }

    /**
     * 点击Item指定View
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T?, position: Int) {
    }

    /**
     * 长按点击Item指定View
     */
    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T?,
        position: Int
    ): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    /**
     * onViewAttachedToWindow
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * onViewDetachedFromWindow
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * onViewRecycled
     */
    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}


    /**
     * 点击
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T?, position: Int) {

    }

    /**
     * 长按点击
     */
    open fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T?,
        position: Int
    ): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

}
