/*
 * Shows MessageRightTextBean items in a MultiType list. onCreateViewHolder inflates the
 * data-binding layout without attaching it and wraps it in a holder. onBindViewHolder then pushes
 * each item into that binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.base.BaseBindingViewHolder
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import com.garrilix.feed.databinding.ChatGroupRightTextViewBinding
import me.drakeet.multitype.ItemViewBinder

class ChatRightTextBinder: ItemViewBinder<MessageRightTextBean, BaseBindingViewHolder<ChatGroupRightTextViewBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupRightTextViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupRightTextViewBinding>(inflater, R.layout.chat_group_right_text_view, parent, false)
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupRightTextViewBinding>, item: MessageRightTextBean) {
        // A null binding is skipped. executePendingBindings applies the message at once, not on
        // the next frame, so a recycled row shows no stale text.
        holder.itemBinding?.let {
            it.setMessage(item)
            it.executePendingBindings()
        }
    }
}
