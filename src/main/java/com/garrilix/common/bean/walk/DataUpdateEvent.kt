/*
 * Immutable event carrying an integer type code, a message and an optional payload object.
 */
package com.garrilix.common.bean.walk

data class DataUpdateEvent(
    val type: Int,
    val msg: String,
    val obj: Any? = null
) {
    companion object {
        const val TYPE_TOP_UI_DATA = 1
    }
}
