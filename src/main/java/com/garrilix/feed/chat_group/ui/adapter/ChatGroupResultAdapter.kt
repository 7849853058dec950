/*
 * Binds each result entry to its list row through data binding: every convert call hands the item
 * to the row's binding, and a row without a binding is left untouched.
 */
package com.garrilix.feed.chat_group.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupResultItemBinding

class ChatGroupResultAdapter :
    BaseQuickAdapter<ChatGroupResultBean.UserRedBean, BaseDataBindingHolder<ChatGroupResultItemBinding>>(R.layout.chat_group_result_item) {
    override fun convert(
        holder: BaseDataBindingHolder<ChatGroupResultItemBinding>, item: ChatGroupResultBean.UserRedBean
    ) {
        holder.dataBinding?.run {
            setUserRed(item)
            // Applies the new item at once, so a recycled row does not show the previous item's
            // values while bindings wait for the next frame.
            executePendingBindings()
        }
    }
}
