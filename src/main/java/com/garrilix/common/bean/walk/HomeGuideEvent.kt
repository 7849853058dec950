/*
 * Event with a position, a START or END status and a next flag. It also holds a private string
 * that is readable only through isNextName().
 */
package com.garrilix.common.bean.walk

class HomeGuideEvent(
    val position: Int,
    val status: Status = Status.START,
    val isNext: Boolean = true,
    private val isNextName: String = "",
) {
    fun isNextName(): String {
        return isNextName
    }

    enum class Status {
        START, END
    }
}
