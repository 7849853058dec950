/*
 * Reports a reward with a possibly null gold bean and message, or a failure message.
 */
package unnamed

import com.garrilix.common.bean.GoldBean

/** 激励视频奖励结果 */
interface RewardCallback {
    fun onReward(goldBean: GoldBean?, msg: String?)

    fun onRewardFail(msg: String?)
}
