/*
 * Wraps an optional Data payload. In Data, activityUrl defaults to an empty string and every other
 * field defaults to null.
 */
package com.garrilix.common.bean

/** 推啊广告 */
class TAAdBean(val data: Data? = null) {
    class Data(
        val activityUrl: String = "",
        val imageUrl: String? = null,
        val extTitle: String? = null,
        val packageName: String? = null,
        val reportExposureUrl: String? = null,
        val reportClickUrl: String? = null,
    )
}
