/*
 * Event with a task id, a success flag, an integer position matched against the constants below,
 * and an optional extra string.
 */
package com.garrilix.common.bean.walk

class YunDongEvent(val taskId: String, val success: Boolean, val position: Int, val extra: String?) {
    companion object {
        const val POSITION_RED = 1
        const val POSITION_STEP = 2
        const val POSITION_MONEY_RED = 3
    }
}
