/*
 * Plain data holder with nullable fields, defaulting level to 1000 and user_level to 0.
 */
package com.garrilix.common.bean.tx

data class Qianyuan_data(
    var describe: String? = "",
    var btn_text: String? = "",
    var level: Int? = 1000,
    var user_level: Int? = 0,
    var jiaobiao:String? = "",
)
