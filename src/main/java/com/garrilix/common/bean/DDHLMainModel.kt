/*
 * Models a Gson-parsed response: a code and msg envelope wrapping a Result with user account
 * figures, a list of entries and a counter pair. Every parameter, nested ones included, has a
 * default. Kotlin therefore emits no-argument constructors that Gson can use, so keys absent from
 * the JSON keep these defaults.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class DDHLMainModel  constructor(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result constructor(
        @SerializedName("kefu_icon")
        var kefuIcon: String = "",
        @SerializedName("kefu_url")
        var kefuUrl: String? = "",
        @SerializedName("list")
        var list: List<MyList> = emptyList(),
        @SerializedName("user_gold")
        var userGold: Int = 0,
        @SerializedName("user_money")
        var userMoney: Double? = 0.0,
        @SerializedName("user_name")
        var userName: String? = "",
        @SerializedName("user_pic")
        var userPic: String? = "",
        @SerializedName("cpad_switch_mrscjrsy")
        var cpadSwitchMrscjrsy: Int = 0,
        @SerializedName("hb_tx_task")
        var hbTxTask: HbTxTask = HbTxTask()
    ) {
        /**
         * lqNum and totalNum are independent ints, and nothing here keeps lqNum at or below
         * totalNum.
         */
        data class HbTxTask constructor(
            @SerializedName("lq_num")
            var lqNum: Int = 0,
            @SerializedName("total_num")
            var totalNum: Int = 0
        )

        data class MyList constructor(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("content")
            var content: String = "超大红包,拼手速抢",
            @SerializedName("icon")
            var icon: String = "",
            @SerializedName("type")
            var type: Int = 0,
            var isClick: Boolean = false
        )
    }
}
