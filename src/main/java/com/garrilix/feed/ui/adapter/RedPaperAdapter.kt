/*
 * Binds each DDHLMainModel.Result.MyList entry to a row: the title, content parsed from HTML, an
 * icon loaded through GlideImageLoader, and red dot and number views that show until isClick
 * becomes true.
 */
package com.garrilix.feed.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.feed.R
import unnamed.GlideImageLoader

class RedPaperAdapter :
    BaseQuickAdapter<DDHLMainModel.Result.MyList, BaseViewHolder>(R.layout.item_red_paper) {
    override fun convert(holder: BaseViewHolder, item: DDHLMainModel.Result.MyList) {
        holder.setText(R.id.tvTitle, item.name)
        // Null or empty content sets an empty text, so a recycled row does not keep an earlier
        // item's content; the flag form of Html.fromHtml needs API 24 or later.
        if (!TextUtils.isEmpty(item.content)) {
            val htmlContent = Html.fromHtml(
                item.content, Html.FROM_HTML_MODE_COMPACT
            )
            holder.setText(R.id.tvContent, htmlContent)
        } else {
            holder.setText(R.id.tvContent, "")
        }
        GlideImageLoader.load(context, item.icon, holder.getView<ImageView>(R.id.ivPic))
        holder.setVisible(R.id.vRed, !item.isClick)
        holder.setVisible(R.id.tvNum, !item.isClick)
    }
}
