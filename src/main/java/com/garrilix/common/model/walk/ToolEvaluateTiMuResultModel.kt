/*
 * Maps a JSON response through Gson annotations: a top-level code, msg and result object, with a
 * separate nested Timu record type that carries its own field mapping.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep code 0, an empty msg and an empty Result.
 */
data class ToolEvaluateTiMuResultModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * All fields are nullable with null defaults, so absent keys stay null rather than becoming
     * zero or empty.
     */
    data class Result(
        @SerializedName("bai_fen")
        var baiFen: Int? = null,
        @SerializedName("tv1")
        var tv1: String? = null,
        @SerializedName("tv12")
        var tv12: String? = null,
        @SerializedName("type")
        var type: Int? = null
    )

    data class Timu(
        @SerializedName("app_id")
        var appId: Int? = null,
        @SerializedName("choice")
        var choice: String? = null,
        @SerializedName("classification_id")
        var classificationId: Int? = null,
        @SerializedName("create_at")
        var createAt: Int? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("question")
        var question: String? = null,
        @SerializedName("question_analysis")
        var questionAnalysis: String? = null,
        @SerializedName("right_anser")
        var rightAnser: String? = null,
        @SerializedName("update_at")
        var updateAt: Int? = null
    )
}
