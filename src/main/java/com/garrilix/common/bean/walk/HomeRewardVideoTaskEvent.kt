/*
 * Immutable event carrying a task id, a position code and a status.
 */
package com.garrilix.common.bean.walk

class HomeRewardVideoTaskEvent(val taskId: String, val position: Int, val status: Int) {
    companion object {
        const val POSITION_FLOW_REWARD_TASK = 1
    }
}
