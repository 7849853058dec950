/*
 * Binds a left-side red-envelope message into a data-bound row of a multitype list.
 * onBindViewHolder sets the bean, then derives the animation, background, status label, title and
 * ad tip from hb_status, hb_type, group_type, ad_status and expire. Taps on the animation view are
 * throttled, show a toast for finished states, and otherwise pass the item to the listener given
 * to the constructor.
 */
package unnamed

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.common.helper.ToastHelper
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.base.BaseBindingViewHolder
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.feed.databinding.ChatGroupLeftRedEnvelopeBinding
import me.drakeet.multitype.ItemViewBinder

class LeftRedEnvelopeViewBinder(private val mGroupRedEnvelopeListener: GroupRedEnvelopeListener) :
        ItemViewBinder<MessageLeftRedEnvelopeBean, BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupLeftRedEnvelopeBinding>(inflater, R.layout.chat_group_left_red_envelope, parent, false)
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>, item: MessageLeftRedEnvelopeBean) {
        // When the holder has no binding, nothing is bound and no click listener is set.
        holder.itemBinding?.let { binding ->
            // 绑定 Bean 对象
            binding.setBean(item)

            // 根据 hb_status 设置红包状态
            when (item.hb_status) {
                1 -> { // 可领取
                    // Status 1 picks the ad animation for hb_type 3 and the regular one otherwise;
                    // imageAssetsFolder records which one is loaded, so rebinding the same kind
                    // only resumes playback instead of reloading the JSON.
                    if ((item.hb_type != 3)  ) {

                        //【相同处理】不是广告红包
                        if (! TextUtils.equals(binding.lottieEffectFirst.imageAssetsFolder, "chat_group_open")) {
                            if (binding.lottieEffectFirst.isAnimating) {
                                binding.lottieEffectFirst.cancelAnimation()
                            }
                            binding.lottieEffectFirst.setAnimation("chat_group_open.json")
                            binding.lottieEffectFirst.imageAssetsFolder = "chat_group_open"
                            binding.lottieEffectFirst.playAnimation()
                        } else {
                            // The same animation is already loaded, so it plays only if stopped,
                            // e.g. after this recycled row was bound in status 2 to 5, which
                            // cancels the animation but keeps the folder.
                            if (!binding.lottieEffectFirst.isAnimating) binding.lottieEffectFirst.playAnimation()
                        }
                    } else {

                        //【相同处理】是广告红包
                        if (!TextUtils.equals(binding.lottieEffectFirst.imageAssetsFolder, "chat_group_ad_open")){
                            if (binding.lottieEffectFirst.isAnimating) binding.lottieEffectFirst.cancelAnimation()
                            binding.lottieEffectFirst.setAnimation("chat_group_ad_open.json")
                            binding.lottieEffectFirst.imageAssetsFolder ="chat_group_ad_open"
                            binding.lottieEffectFirst.playAnimation()
                        } else {
                            if (!binding.lottieEffectFirst.isAnimating) binding.lottieEffectFirst.playAnimation()
                        }
                    }

                    // hb_type 3 and 4 share the newer-style enabled background, though type 4
                    // still got the regular animation above.
                    binding.ivBgRedEnvelope.setImageResource(
                        when{
                            item.hb_type == 3 -> R.mipmap.chat_group_newer_enable_red_packet
                            item.hb_type == 4 -> R.mipmap.chat_group_newer_enable_red_packet
                            else -> R.mipmap.chat_group_enable_red_packet
                        }
                    ); // 可领取红包图标

                }
                2, 3, 4, 5 -> { // 已领取, 已过期, 已失效, 已领完
                    if (binding.lottieEffectFirst.isAnimating) binding.lottieEffectFirst.cancelAnimation()
                    binding.ivBgRedEnvelope.setImageResource(
                        when {
                            item.hb_type == 3 -> R.mipmap.chat_group_newer_disable_red_packet
                            item.hb_type == 4 -> R.mipmap.chat_group_newer_disable_red_packet
                            else -> R.mipmap.chat_group_disable_red_packet
                        }
                    )
                }
                else -> { // 其他状态
                    // Unknown statuses only stop the animation; the background keeps whatever the
                    // recycled row last showed.
                    if (binding.lottieEffectFirst.isAnimating) binding.lottieEffectFirst.cancelAnimation()
                }
            }

            // 设置红包状态描述文字
            val statusText =
                when (item.hb_status)  {
                    2-> "已领取" //已领取

                    3-> "已过期" //已过期

                    4-> "已失效" //已失效

                    // For status 5, types 3 and 4 read as expired rather than all claimed.
                    5 ->{
                        val hbType = item.hb_type
                       if (hbType==3||hbType==4) "已过期" else "已领完"
                        // 已领完
                    }
                    else -> ""
                }
            binding.tvRedStatus.text = statusText

            // 绑定红包界面标语
            val countdown = item.expire ?: 0
            // Only group_type 3 uses expire, with null counted as 0: 0 or less gives the invalid
            // title, status 2 gives the claimed title, and otherwise the count is prefixed, so
            // expire 15 shows "15" followed by hb_title.
            val titleT= if (item.group_type != 3 ) item.hb_title else {
                if (countdown <= 0 )  "红包已失效" else {
                    if (item.hb_status == 2) "红包已领取" else "${countdown}${item.hb_title}"
                }

            }
            // The title is parsed as HTML, so tags in hb_title are rendered rather than shown.
            binding.tvRedEnvelopeTip.text = Html.fromHtml(titleT,Html.FROM_HTML_MODE_LEGACY)
            // 绑定更多信息
            binding.tvRedEnvelopeAdTip.text =
                when {
                    // Status 5 is checked first, so exhausted envelopes never show the watch-video
                    // text: types 3 and 4 get none, and other types get the all-claimed note.
                    item.hb_status == 5->{
                        if (item.hb_type == 3) {
                            "" // 没有文字描述
                        }else if (item.hb_type == 4) {
                            ""
                        }else {
                            "已被领完"
                        }
                    }
                    // Type 3, type 1, and type 2 with ad_status 1 show the watch-video text,
                    // longer for group_type 1; every other case is blank.
                    item.hb_type == 3 -> {
                        if (item.group_type == 1) "看视频领红包" else "看视频领"
                    }
                    item.hb_type == 2 && item.ad_status == 1 -> {
                        if (item.group_type == 1) "看视频领红包" else "看视频领"
                    }

                    item.hb_type == 1 -> {
                        if (item.group_type == 1) "看视频领红包" else "看视频领"
                    }

                    else -> { ""}
                }


            // The listener is set anew on every bind so it captures this item, not one from an
            // earlier use of the row.
            binding.lottieEffectFirst.setOnClickListener {

                if (!ClickThrottle.isAllowed("open_red_envelope", 800)) return@setOnClickListener

                // This name ignores hb_type, so status 5 toasts the all-claimed wording even where
                // the label above reads as expired.
                val statusName: String = when (item.hb_status)  {
                    2-> "已领取" //已领取

                    3-> "已过期" //已过期

                    4-> "已失效" //已失效

                    5 ->"已领完"
                    else -> ""
                }

                // Statuses 2 to 5 stop here with a toast; status 1 and unknown statuses reach the
                // listener.
                if (!TextUtils.isEmpty(statusName)){
                    ToastHelper.show("红包${statusName}，换个红包试试！")
                    return@setOnClickListener
                }

                mGroupRedEnvelopeListener.onOpenRedEnvelope(item)
            }

            // 刷新绑定
            binding.executePendingBindings()
        }
    }


}
