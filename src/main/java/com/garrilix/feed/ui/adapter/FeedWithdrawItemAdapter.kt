/*
 * Binds each WithdrawItemBean to an amount tile. A newcomer label appears only when isNuser is 1,
 * the money shows as text, and isSelect is copied onto the background, amount and unit views and
 * toggles the check icon.
 */
package com.garrilix.feed.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WithdrawItemBean
import com.garrilix.feed.R

class FeedWithdrawItemAdapter : BaseQuickAdapter<WithdrawItemBean, BaseViewHolder>(R.layout.item_withdraw_feed) {
    override fun convert(holder: BaseViewHolder, item: WithdrawItemBean) {
        val bgView = holder.getView<View>(R.id.item_bg_view)
        val moneyTv = holder.getView<TextView>(R.id.item_money_tv)
        val yuanTv = holder.getView<TextView>(R.id.item_unit_tv)
        val newerTv = holder.getView<TextView>(R.id.newer_tv)
        val selectView = holder.getView<ImageView>(R.id.item_select_iv)

        // Any value other than 1 hides the label; both cases are set because recycled holders keep
        // the previous item's visibility.
        when(item.isNuser) {
            1 -> {
                newerTv.visibility = View.VISIBLE
            } else -> {
               newerTv.visibility = View.GONE
            }
        }
        moneyTv.text = item.money.toString()
        bgView.isSelected = item.isSelect
        moneyTv.isSelected = item.isSelect
        yuanTv.isSelected = item.isSelect

        selectView.visibility = if (item.isSelect) View.VISIBLE else View.GONE

    }
}
