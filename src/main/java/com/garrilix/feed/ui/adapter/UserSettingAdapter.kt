/*
 * Binds each settings About entry to a row with its text, and shows the small red dot only for the
 * entry whose id is 1.
 */
package com.garrilix.feed.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.UserSettingModel
import com.garrilix.feed.R

class UserSettingAdapter :
    BaseQuickAdapter<UserSettingModel.Result.About, BaseViewHolder>(R.layout.item_user_setting) {
    override fun convert(holder: BaseViewHolder, item: UserSettingModel.Result.About) {
        holder.setText(R.id.tvTitle, item.text)
        if (item.id == 1) {
            // The comparison with true treats a null notice as false and hides the dot.
            holder.setVisible(R.id.stv_small_red_dot, item.notice == true)
        } else {
            holder.setVisible(R.id.stv_small_red_dot, false)
        }
    }
}
