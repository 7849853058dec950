/*
 * Maps a Gson-parsed reply of status code, message and a nested result. The result's optional info
 * block holds the evaluation texts, counts, recommendation list and type, so callers must
 * null-check result.info and each of its fields.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and any key absent from the
 * JSON keeps its default.
 */
data class ToolEvaluateWhyModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("info")
        var info: Info? = null
    )

    /**
     * Every field defaults to null rather than to zero or an empty string, so a missing key stays
     * distinguishable from a real value.
     */
    data class Info(
        @SerializedName("basic_content")
        var basicContent: String? = null,
        @SerializedName("dimu_count")
        var dimuCount: Int? = null,
        @SerializedName("get_content")
        var getContent: String? = null,
        @SerializedName("recommend")
        var recommend: List<String>? = null,
        @SerializedName("test_num")
        var testNum: Int? = null,
        @SerializedName("test_time")
        var testTime: Int? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("why_content")
        var whyContent: String? = null,
        @SerializedName("why_result")
        var whyResult: String? = null,
        @SerializedName("why_title")
        var whyTitle: String? = null
    )
}
