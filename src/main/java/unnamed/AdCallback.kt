/*
 * Follows one reward video. onAdShow marks a video as playing and onReward notes that the reward
 * was earned. onAdClose then either dispatches the task's reward through RewardVideoTaskHelper or
 * goes to onAdFail, which clears the playing flag, logs and tells the task's reward listener.
 */
package unnamed

import com.garrilix.common.app.AppConfig

/**
 * 激励视频回调：看完视频关闭后按任务类型派发奖励，未看完或加载失败时通知任务的奖励回调
 */
class AdCallback(private val taskHelper: RewardVideoTaskHelper) {
    /**
     * Stays false until onReward, so a video closed early counts as a failure.
     */
    private var rewarded = false

    fun onAdShow() {
        AppConfig.setRewardVideoPlaying(true)
    }

    fun onReward() {
        rewarded = true
    }

    fun onAdClose() {
        if (rewarded) {
            taskHelper.dispatchCallback(taskHelper.type, taskHelper.position, taskHelper.taskId, null)
        } else {
            onAdFail("观看完整视频才能获得奖励")
        }
    }

    fun onAdFail(msg: String?) {
        AppConfig.setRewardVideoPlaying(false)
        AppLogger.d("AdCallback", "reward video fail type = ${taskHelper.type} msg = $msg")
        taskHelper.rewardListener?.onRewardFail(msg)
    }
}
