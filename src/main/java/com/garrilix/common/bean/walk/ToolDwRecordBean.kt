/*
 * Holds one record's icon, name, count, date and Long time, plus a select flag that defaults to
 * false.
 */
package com.garrilix.common.bean.walk

data class ToolDwRecordBean(
    var dwIcon: Int = 0,
    var dwName: String = "",
    var dwCount: Int = 0,
    var dwDate: String = "",
    var dwTime: Long = 0,
    var select: Boolean = false
)
