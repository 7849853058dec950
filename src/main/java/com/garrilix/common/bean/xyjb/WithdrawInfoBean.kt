/*
 * Holds withdrawal screen data as two nullable lists, both empty by default: text, picture and
 * time-message entries, and withdrawal options.
 */
package com.garrilix.common.bean.xyjb

data class WithdrawInfoBean(

    var lb_list: List<Lb_list>? = emptyList(),
    var list: List<WithdrawList>? = emptyList()

) {
    /**
     * Every field is a nullable string that defaults to empty.
     */
    data class Lb_list(
        val text: String? = "",
        val pic: String? = "",
        val time_msg: String? = ""
    )


    /**
     * Amounts are strings that default to "0", so callers must parse them. The var fields can
     * change after construction and the val fields cannot.
     */
    data class WithdrawList(
        val tx_status: Int? = 0,
        val surplus_title: String? = "",
        val max_money: String? = "0",  //最大金额
        val money: String? = "0",   // 金额
        val place: Int? = 0,
        val txfs: Int? = 0,

        var jlsp_num: Int? = 0,
        var is_verify_phone: Int? = 0,
        var is_verify_captcha: Boolean? = false,
        var verify_mode: String? = "",
        var captcha_id: String? = "",
        var withdraw_id: Int? = 0,
        var is_next_tx: Int? = 0,
    )


}
