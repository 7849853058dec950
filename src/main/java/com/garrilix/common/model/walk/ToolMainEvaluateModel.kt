/*
 * Maps a Gson-parsed response into a code, a message and a result wrapping a mutable list of
 * entries; since every parameter has a default, Kotlin emits a no-arg constructor and keys absent
 * from the JSON keep those defaults.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainEvaluateModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("list")
        var list: MutableList<Ylist> = mutableListOf()
    ) {

        /**
         * Counts and times are kept as nullable Strings, left unparsed and null when their key is
         * absent.
         */
        data class Ylist(
            @SerializedName("app_id")
            var appId: String? = null,
            @SerializedName("class_image")
            var classImage: String? = null,
            @SerializedName("class_name")
            var className: String? = null,
            @SerializedName("sub_title")
            var sub_title: String? = null,
            @SerializedName("dimu_count")
            var dimuCount: String? = null,
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("test_num")
            var testNum: String? = null,
            @SerializedName("test_time")
            var testTime: String? = null,
        )
    }
}
