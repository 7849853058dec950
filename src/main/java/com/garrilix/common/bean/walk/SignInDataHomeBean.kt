/*
 * Groups a list of DailyGold entries with two Boolean flags into one data class. Each entry
 * implements MultiItemEntity, so a multi-type adapter from the BaseRecyclerViewAdapterHelper
 * library can pick its layout by itemType.
 */
package com.garrilix.common.bean.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInDataHomeBean(
    var daily_gold: List<DailyGold>,
    var signed_finish: Boolean,
    var bind_ali: Boolean
) {
    /**
     * itemType defaults to 0, so every entry shares one view type unless a caller assigns another
     * value.
     */
    data class DailyGold(
        var jlsp_num: Int,
        var captcha_id: String?,
        var verify_mode: String?,
        var is_verify_captcha: Boolean,
        var is_verify_phone: Boolean,
        var today_is_qdtx: Boolean,
        var jiaobiao: String?,
        var today: Int,
        var day: Int,
        var is_signed: Int,
        var is_today: Boolean,
        var money: Float,
        var status: String,
        var type: String,
        override var itemType: Int = 0
    ) : MultiItemEntity
}
