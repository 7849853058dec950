/*
 * Wraps a data-binding object in a RecyclerView view holder whose item view is that binding's
 * root.
 */
package com.garrilix.feed.chat_group.base

import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Keep
open class BaseBindingViewHolder<T : ViewDataBinding>(t: T) :
    RecyclerView.ViewHolder(t.root) {
    private val _binding: T = t
    /**
     * Gives public read-only access to the same binding that getBinding returns.
     */
    val itemBinding: T get() = _binding
    protected fun getBinding(): T {
        return _binding
    }
}
