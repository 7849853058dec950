/*
 * Immutable pair of integers plus one shared constant, IDIOM = 4000.
 */
package com.garrilix.common.event

/** 激励视频看完后的继续事件：code 为任务位置 */
class ConfirmEvent(val type: Int, val code: Int) {
    companion object {
        const val IDIOM = 4000
    }
}
