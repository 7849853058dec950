/*
 * Gson-mapped settings response: a code and msg envelope around a Result holding an optional list
 * of About entries, an image string and two URL strings.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class UserSettingModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * Kotlin names differ from two JSON keys (bmiUrl reads html_url, waterUrl reads h5_url), and
     * aboutList is nullable, so readers must handle null as well as empty.
     */
    data class Result(
        @SerializedName("aboutList")
        var aboutList: List<About>? = emptyList(),
        @SerializedName("user_img")
        var userImg: String = "",
        @SerializedName("html_url")
        var bmiUrl: String = "",//body mass index
        @SerializedName("h5_url")
        var waterUrl: String = ""
    ) {
        data class About(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("notice")
            var notice: Boolean? = false,
            @SerializedName("text")
            var text: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("isEnd")
            var isEnd: Boolean = false

        )
    }
}
