/*
 * Mutable parameter holder; the two strings start null and the three integers start at 0.
 */
package com.garrilix.common.bean

/** 激励视频任务参数 */
class RewardVideoParam {
    var taskId: String? = null
    var did: String? = null
    var type: Int = 0
    var position: Int = 0
    var pageHashCode: Int = 0
}
