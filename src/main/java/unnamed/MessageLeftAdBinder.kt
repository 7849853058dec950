/*
 * Shows a left-side ad message in a chat list. It inflates the layout, binds the bean, and loads a
 * native feed ad into its container at most once per bean. When the ad is dismissed, its row is
 * taken out of the adapter.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.base.BaseBindingViewHolder
import com.garrilix.feed.chat_group.bean.MessageLeftADBean
import com.garrilix.feed.databinding.ChatGroupLeftAdViewBinding
import me.drakeet.multitype.ItemViewBinder

class MessageLeftAdBinder : ItemViewBinder<MessageLeftADBean, BaseBindingViewHolder<ChatGroupLeftAdViewBinding>>() {
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupLeftAdViewBinding>, item: MessageLeftADBean) {
        holder.itemBinding?.let {
            it.setAdBean(item)
            // Only an explicit false starts a load. The flag is set first, so rebinding the same
            // bean after recycling does not request a second ad.
            if (item.loadedAD == false) {
                item.loadedAD = true
                // Assumes the item view's context is an Activity; any other context throws here.
                val activity = holder.itemView.context as Activity
                FullAdManager.showNativeFeedAd(activity, holder.itemBinding?.flAdContainer,
                    config = AdConfig(placementName = "聊天群消息"),
                    callback = object : AdListener {
                        override fun onAdDismissed(finish: Boolean) {
                            // -1 means the holder is no longer laid out, so nothing is removed.
                            if (holder.layoutPosition != -1) {
                                adapter.items.remove(item)
                                adapter.notifyItemRemoved(holder.layoutPosition)
                                // Rebinds rows from the removed position to the end. For example,
                                // removing position 3 leaves 9 items, so 6 rows are refreshed.
                                adapter.notifyItemRangeChanged(
                                    holder.layoutPosition,
                                    adapter.itemCount - holder.layoutPosition
                                )
                            }
                        }
                    }
                )
            }

            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupLeftAdViewBinding> {
        return BaseBindingViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.chat_group_left_ad_view,
                parent,
                false
            )
        )
    }
}
