/*
 * Gson models for a new-user endpoint's response: a code and msg status pair plus a result holding
 * a list of entries. Each entry pairs an integer type with one data block of profile fields, coin
 * and money figures, a list of display items and seven-day sign-in data. Every class except
 * NewList gives each parameter a default, so Kotlin emits a no-arg constructor and any key missing
 * from the JSON keeps its default.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import com.garrilix.common.bean.xyjb.NewerSevenSignInBean

/**
 * 新用户相关接口
 */

data class NewUserModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * Wraps the entry list under the "list" key; an absent key leaves an empty list rather than
     * null.
     */
    data class Result(
        @SerializedName("list")
        var list: List<MyList> = listOf()
    ) {
        /**
         * One entry of the result list. The integer type is kept next to its data block so callers
         * can tell entries apart, while every entry shares the same Data shape.
         */
        data class MyList(
            @SerializedName("data")
            var `data`: Data = Data(),
            @SerializedName("type")
            var type: Int = 0
        ) {
            /**
             * Mixes profile values (uid, nickname, userhead, city, height, reg_time) with reward
             * figures. The money values arrive as strings while gold, today_gold and withdraw
             * arrive as integers. qlq_url is the only nullable field here, so a JSON null for it
             * stays null instead of the empty default.
             */
            data class Data(
                @SerializedName("city")
                var city: String = "",
                @SerializedName("gold")
                var gold: Int = 0,
                @SerializedName("height")
                var height: Int = 0,
                @SerializedName("is_member")
                var isMember: Boolean = false,
                @SerializedName("list")
                var list: List<NewList> = listOf(),
                @SerializedName("money")
                var money: String = "",
                @SerializedName("nickname")
                var nickname: String = "",
                @SerializedName("reg_time")
                var regTime: String = "",
                @SerializedName("sign_data")
                // 七天领现金
                var signData: NewerSevenSignInBean = NewerSevenSignInBean(),
                @SerializedName("today_gold")
                var todayGold: Int = 0,
                @SerializedName("uid")
                var uid: Int = 0,
                @SerializedName("userhead")
                var userhead: String = "",
                @SerializedName("withdraw")
                var withdraw: Int = 0,
                @SerializedName("qlq_url")
                var qlq_url: String? = ""
            ) {
                /**
                 * Because notice has no default, Kotlin emits no no-arg constructor for NewList,
                 * so these defaults apply only when it is built from Kotlin code. isEnd has no
                 * SerializedName, so Gson matches it by the key isEnd.
                 */
                data class NewList(
                    @SerializedName("ad_type")
                    var adType: String = "",
                    @SerializedName("content")
                    var content: String = "",
                    @SerializedName("icon")
                    var icon: String = "",
                    @SerializedName("notice")
                    var notice: String?,
                    @SerializedName("style")
                    var style: Int = 0,
                    @SerializedName("text")
                    var text: String = "",
                    @SerializedName("title")
                    var title: String = "",
                    @SerializedName("url")
                    var url: String = "",
                    @SerializedName("version")
                    var version: String = "",
                    var isEnd: Boolean = false

                )

                /**
                 * Groups per-day entries under daily_gold with summary flags for whether all
                 * signing is finished and whether today's sign-in is done.
                 */
                data class SignData(
                    @SerializedName("daily_gold")
                    var dailyGold: List<DailyGold> = listOf(),
                    @SerializedName("shengyu_money")
                    var shengyuMoney: Int = 0,
                    @SerializedName("signed_finish")
                    var signedFinish: Boolean = false,
                    @SerializedName("title")
                    var title: String = "",
                    @SerializedName("today_finish")
                    var todayFinish: Boolean = false
                ) {
                    /**
                     * Each element describes one sign-in day. is_signed is read as an integer,
                     * while is_today and today_is_qdtx are read as booleans.
                     */
                    data class DailyGold(
                        @SerializedName("day")
                        var day: Int = 0,
                        @SerializedName("is_signed")
                        var isSigned: Int = 0,
                        @SerializedName("is_today")
                        var isToday: Boolean = false,
                        @SerializedName("jiaobiao")
                        var jiaobiao: String = "",
                        @SerializedName("jlsp_num")
                        var jlspNum: Int = 0,
                        @SerializedName("money")
                        var money: Int = 0,
                        @SerializedName("status")
                        var status: String = "",
                        @SerializedName("today_is_qdtx")
                        var todayIsQdtx: Boolean = false
                    )
                }
            }
        }
    }
}
