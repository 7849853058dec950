/*
 * Puts MessageLeftTextBean chat messages into list rows. onCreateViewHolder inflates the
 * chat_group_left_text_view layout through data binding and wraps the binding in a
 * BaseBindingViewHolder. onBindViewHolder then writes each item into that binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.base.BaseBindingViewHolder
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean
import com.garrilix.feed.databinding.ChatGroupLeftTextViewBinding
import me.drakeet.multitype.ItemViewBinder

class ChatLeftTextViewBinder :ItemViewBinder<MessageLeftTextBean,BaseBindingViewHolder<ChatGroupLeftTextViewBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupLeftTextViewBinding> {
        // attachToParent is false because the list attaches the row itself. Passing true would add
        // the view to parent a second time.
        val dataBinding = DataBindingUtil.inflate<ChatGroupLeftTextViewBinding>(
            inflater,
            R.layout.chat_group_left_text_view,
            parent,
            false
        )
        return BaseBindingViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupLeftTextViewBinding>, item: MessageLeftTextBean) {
        holder.itemBinding?.apply {
            setBean(item)
            // Applies the new bean right away instead of on the next frame, so a recycled row does
            // not briefly show the previous message.
            executePendingBindings()
        }
    }
}
