/*
 * Holds values Gson reads from one JSON object in mutable fields, mostly strings mapped from
 * snake_case keys, with integers that default to 0.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * is_tixian has no SerializedName, so Gson matches it by its own property name. Every parameter
 * has a default, so Kotlin also generates a no-argument constructor.
 */
data class RedUpdateInfoBean(
        @SerializedName("all_money")var allMoney:String?=null,
        @SerializedName("cha_gold")var chaGold:String?=null,
        @SerializedName("cha_yuan")var chaYuan:String?=null,
        @SerializedName("gold")var gold:String?=null,
        @SerializedName("result_gold")var result_gold:String?=null,
        @SerializedName("gold_yuan")var goldYuan:String?=null,
        @SerializedName("u_gold")var u_gold:String?=null,
        @SerializedName("is_type")var is_type:Int?=0,
        @SerializedName("gold_yu_shu")var gold_yu_shu:Int?=0,
        @SerializedName("is_last")var is_last:Int?=0,
        var is_tixian:Int=0
)
