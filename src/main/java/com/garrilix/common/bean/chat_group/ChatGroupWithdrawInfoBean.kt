/*
 * Carries two counts, total_num and lq_num, each defaulting to 0.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupWithdrawInfoBean (
    var total_num: Int? = 0,
    var lq_num: Int? = 0,
)
