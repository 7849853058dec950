/*
 * Turns the end of a rewarded video into app-side effects for the screen identified by the
 * constructor's type. A caller first stores the task context with setTaskInfo; its position,
 * taskId, did and subType are later read by getCurrentModuleType, by the gold reward request and
 * by the 24002 branch of dispatchCallback. dispatchCallback clears the playing flag in AppConfig,
 * then maps a type code to one or two EventBus posts, or for 2000 to a gold reward request whose
 * outcome goes to rewardListener. getModuleType maps the same type and position codes to a Chinese
 * module label, which it logs and returns. Every dispatch ends with a completion tracking report.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.SleepRecordEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent
import com.garrilix.common.bean.walk.RedPackRewardEvent
import com.garrilix.common.bean.walk.TaskWithdrawEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.DailyVideoEvent
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.FreeEnergyRewardEvent
import com.garrilix.common.event.HomeVideoRewardEvent
import com.garrilix.common.event.MusicEvent
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.event.QuizWithdrawEvent
import com.garrilix.common.event.RedPackExitEvent
import com.garrilix.common.event.SignInRewardEvent
import com.garrilix.common.event.SleepResultEvent
import com.garrilix.common.event.TaskDetailEvent
import com.garrilix.common.event.TaskRewardEvent
import com.garrilix.common.event.VideoDoubleRewardEvent
import com.garrilix.common.event.VideoTaskEvent
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.event.WithdrawStateEvent
import org.greenrobot.eventbus.EventBus

/**
 * 激励视频 封装类
 */
class RewardVideoTaskHelper(val activity: Activity, val type: Int) {
    private val tag = this.javaClass.simpleName
    /**
     * Only requestGoldReward reports through this listener; every other type reports its outcome
     * by posting on EventBus.
     */
    var rewardListener: RewardCallback? = null  //激励视频回调

    /**
     * position and taskId can be read from outside but are changed only by setTaskInfo; taskId is
     * never null and is empty until it is set.
     */
    var position = 0
        private set
    var taskId = ""
        private set
    /**
     * did goes only into the gold reward request; subType goes only into the TaskDetailEvent for
     * 24002 and keeps a null if one is passed.
     */
    private var did = ""
    private var subType: Int? = 0

    /**
     * Sends userId, did and taskId to the gold reward request; when no network is available it
     * returns without calling rewardListener, so the listener hears nothing in that case.
     */
    private fun requestGoldReward() {
        AppLogger.d(tag, "---------- did =$did mTaskId = $taskId")
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return
        }
        GoldRewardRequest(object : ResultCallback<GoldBean> {
            override fun onResult(bean: GoldBean?, code: Int) {
                // A null bean ends handling silently, even when code is 200.
                if (bean == null) return
                // Only code 200 counts as success and is reported with the tag "double"; any other
                // code shows bean.msg as a toast and also passes it to onRewardFail.
                if (code == 200) {
                    rewardListener?.onReward(bean, "double")
                } else {
                    ToastHelper.show(bean.msg)
                    rewardListener?.onRewardFail(bean.msg)
                }
            }

            // Errors ignore errMsg and code and report a fixed Chinese message instead.
            override fun onError(errMsg: String, code: Int) {
                rewardListener?.onRewardFail("网络错误、请稍后重试")
            }
        })
            .execute(UserManager.getInstance().userId, did, taskId)
    }


    /**
     * Combines the constructor's type with the position last stored by setTaskInfo, so it gives
     * the label for the current task.
     */
    fun getCurrentModuleType() = getModuleType(type, position)

    /**
     * 获取不同页面的模块类型
     */
    fun getModuleType(type: Int, position: Int): String {
        // An unknown type or position yields an empty string, as do several listed types such as
        // 8000, 12000 and 20000, so an empty result does not tell a listed type from an unlisted
        // one.
        val module_type = when (type) {
            1000 -> {
                when (position) {
                    EventCode.FLIP_CARD -> "翻牌"
                    else -> ""
                }
            }
            1005 -> "答题首页签到"
            1006 -> "答题首页免费能量"
            1007 -> "答题申请提现"
            1014 -> "我的钱包申请提现"
            1018 -> "每日任务看视频"

            4000 -> "猜成语"
            4001 -> "新人翻倍红包"

            7000 -> "流量兑换"
            8000, 9000 -> ""

            // For 2000 an unmatched position falls back to a generic label rather than to an empty
            // string.
            2000 -> {
                when (position) {
                    EventCode.BIG_WHEEL_DOUBLE -> "大转盘翻倍"
                    EventCode.NEW_USER_DOUBLE -> "新人好礼翻倍"
                    else -> "翻倍"
                }
            }

            5000 -> {
                when (position) {
                    EventCode.HIDDEN_A, EventCode.HIDDEN_B -> "提现界面"
                    EventCode.CRAZY_QUIZ_KING -> "疯狂答题王"
                    EventCode.IDIOM_QUICK_MONEY -> "猜成语赚钱快"
                    EventCode.ADVANCED_SIGN_IN -> "高级签到"
                    EventCode.HOME_FLOATING_RED_PACKET -> "首页漂浮红包"
                    EventCode.HUNDRED_YUAN_DAILY -> "百元现金天天领"
                    EventCode.RANDOM_WITHDRAW_POPUP -> "随机提现弹窗"
                    EventCode.THOUSAND_AD_FREE_3 -> "千元闯关看广告免3关"
                    EventCode.ZERO_DOOR_RED_DOUBLE -> "零门槛红包翻倍"
                    EventCode.LOTTERY_ENERGY_DOUBLE -> "抽道具能量翻倍"
                    EventCode.LOTTERY_DRAW_BUTTON -> "抽道具抽奖按钮"
                    EventCode.THOUSAND_SIGN_IN -> "千元闯关签到"
                    EventCode.THOUSAND_QUIZ_RED -> "千元闯关答题过关红包"
                    EventCode.CLASSIC_QUIZ_RED -> "经典答题过关红包"
                    EventCode.FAST_WITHDRAW_POPUP -> "极速提现弹窗"
                    EventCode.RED_RAIN_HOME_TASK -> "红包雨首页-任务"
                    EventCode.RED_RAIN_COIN_REWARD -> "领取红包雨金币奖励"
                    EventCode.RED_RAIN_WITHDRAW_REWARD -> "领取红包雨提现奖励"
                    EventCode.DRAW_WITHDRAW_PRIVILEGE -> "抽提现特权"
                    EventCode.UNLOCK_RANDOM_AMOUNT_VIDEO -> "解锁随机金额视频"
                    EventCode.VIDEO_RANDOM_WITHDRAW -> "看视频获得随机提现"
                    EventCode.EXTRA_REWARD_VIDEO -> "额外奖励视频"
                    EventCode.WITHDRAW_TASK_VIDEO -> "提现任务视频"
                    EventCode.WITHDRAW_PAGE_EARN -> "提现页-立即赚钱"
                    EventCode.WITHDRAW_BEFORE_VIDEO -> "提现前-激励视频"
                    EventCode.HOME_ALIPAY_CASH -> "首页支付宝领现金"
                    EventCode.RED_RAIN_GRAB_A, EventCode.RED_RAIN_GRAB_B, EventCode.RED_RAIN_GRAB_C ->
                        "红包雨抢红包"
                    EventCode.QUIZ_FREE_POWER -> "答题页免费增加体力值"
                    EventCode.NINE_GRID_SPORT_RED -> "九宫格-运动红包"
                    EventCode.EXTRA_REWARD_SPORT_RED -> "额外奖励-运动红包"

                    else -> ""
                }
            }

            11000 -> "新人好礼"

            12000, 13000 -> ""

            14000 -> "红包雨界面"

            15000, 19000 -> "随机红包任务"

            16000 -> "刷视频翻倍领取"

            17000 -> "退出App红包"

            18000 -> ""

            20000 -> ""

            21000 -> {
                when (position) {
                    YunDongEvent.POSITION_RED -> "手气红包"
                    YunDongEvent.POSITION_STEP -> "步数兑换红包"
                    YunDongEvent.POSITION_MONEY_RED -> "零门槛红包"
                    else -> ""
                }
            }

            23000 -> "零门槛红包"

            23001 -> "零门槛红包翻倍"

            20010 -> "支付宝签到第一次提现"

            20020 -> "支付宝签到第二次提现"

            20050 -> "赢千元首页提现"

            20060 -> "同城红包群提现"

            20070 -> "答题九宫格抽奖"

            20080 -> "赚现金首页九宫格抽奖"

            20090 -> "首页看视频领100元"

            24000 -> "每日任务提现"

            24201 -> "音乐冥想解锁"

            20120 -> "签到明日可提现弹窗后"

            22000 -> "红包群界面"

            24002 -> {
                when (position) {
                    // Reads the stored taskId rather than a parameter, so the label for position
                    // 10001 depends on the last setTaskInfo call: taskId "take_newer_red" selects
                    // the first label, and any other value selects the second.
                    10001 ->
                        if (TextUtils.equals(taskId, "take_newer_red")) "新人好礼群领新人红包" else "新人好礼群领红包"

                    10002 -> "同城红包群领红包"

                    10003 -> "拼手速群领红包"

                    10004 -> "拼运气群群领红包"
                    else -> ""
                }
            }

            11001 -> ""

            24100 -> "睡眠记录功能解锁"

            24101 -> "睡眠记录结果解锁"

            else -> ""
        }
        Log.d(tag,"setModuleType " + " module_type = $module_type callBackType = $type")

        return module_type

    }

    /**
     * 设置任务信息
     * */
    fun setTaskInfo(position: Int, taskId: String?, did: String?, subType: Int? = 0) {
        // A null taskId or did is stored as an empty string, so later logging, requests and
        // equality checks never see null.
        this.position = position
        this.taskId = taskId ?: ""
        this.did = did ?: ""
        this.subType = subType

        AppLogger.info(tag, "Position = ${this.position} taskId = ${this.taskId}")
    }

    fun dispatchCallback(type: Int, position: Int, mTaskId: String, extra: String?) {
        // The playing flag is cleared before the type is matched, so it is reset even for types
        // that have no branch.
        AppConfig.setRewardVideoPlaying(false)

        AppLogger.d(tag, "setCallback type = $type mPosition = $position")
        // Types without a branch, such as 1000, post nothing but still reach the tracking report
        // below.
        when (type) {

            1005 -> EventBus.getDefault().post(SignInRewardEvent(mTaskId, position))  //答题页面签到奖励
            1006 -> EventBus.getDefault().post(FreeEnergyRewardEvent(mTaskId, position))  //答题页面领取体力值
            1007 -> EventBus.getDefault().post(QuizWithdrawEvent(mTaskId, position))  //答题页面申请提现
            1014 -> EventBus.getDefault().post(WalletWithdrawEvent(mTaskId, position))  //我的钱包页面提现
            1018 -> EventBus.getDefault().post(DailyVideoEvent(mTaskId, position)) //每日任务看视频
            // 2000 is the only type that posts no event here; its result reaches callers only
            // through rewardListener.
            2000 -> requestGoldReward()

            4000 -> EventBus.getDefault().post(ConfirmEvent(ConfirmEvent.IDIOM, position))

            // 5000 and 7000 pass the type itself as the ConfirmEvent code, while 4000 uses
            // ConfirmEvent.IDIOM.
            5000 -> EventBus.getDefault().post(ConfirmEvent(5000, position))

            7000 -> EventBus.getDefault().post(ConfirmEvent(7000, position))

            8000 -> EventBus.getDefault().post(PositionEvent(position))

            // 9000 posts an EventCode instance rather than a dedicated event class, built with
            // true, "ad", EventCode.DEFAULT_AD and an empty string.
            9000 -> EventBus.getDefault().post(
                EventCode(
                    true,
                    "ad",
                    EventCode.DEFAULT_AD, ""
                )
            )

            // 11000 and 11001 differ only in the flag passed to WithdrawStateEvent.
            11000 -> EventBus.getDefault().post(WithdrawStateEvent(false))

            11001 -> EventBus.getDefault().post(WithdrawStateEvent(true))

            // These four types post the same VideoTaskEvent, which carries only mTaskId and
            // position and not the type.
            12000, 13000, 14000, 18000 -> EventBus.getDefault()
                .post(VideoTaskEvent(mTaskId, position))

            16000 -> EventBus.getDefault().post(VideoDoubleRewardEvent(position, 1, true))

            17000 -> EventBus.getDefault().post(RedPackExitEvent())

            19000 -> EventBus.getDefault()
                .post(RedPackRewardEvent(position, "adReward"))

            24100 -> EventBus.getDefault().post(SleepRecordEvent())

            24101 -> EventBus.getDefault().post(SleepResultEvent())

            24201 -> EventBus.getDefault().post(MusicEvent())

            // Only these two types forward extra; every other branch ignores it.
            23000, 21000 -> EventBus.getDefault()
                .post(YunDongEvent(mTaskId, true, position, extra))

            20000 -> EventBus.getDefault().post(
                HomeRewardVideoTaskEvent(
                    mTaskId,
                    HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,
                    1
                )
            )

            20090 -> EventBus.getDefault().post(HomeVideoRewardEvent())

            // Each of these types posts the same TaskRewardEvent, built from mTaskId and position
            // alone.
            20120, 20080, 20070, 20050, 4001, 20060, 20020, 20010 -> {
                EventBus.getDefault().post(TaskRewardEvent(mTaskId, position))
            }

            // 22000 posts two events in order: first a VideoTaskEvent, then the same
            // HomeRewardVideoTaskEvent that 20000 posts.
            22000 -> {
                EventBus.getDefault().post(VideoTaskEvent(mTaskId, position))
                EventBus.getDefault().post(
                    HomeRewardVideoTaskEvent(
                        mTaskId,
                        HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,
                        1
                    )
                )
            }

            24000 -> EventBus.getDefault().post(TaskWithdrawEvent(position, mTaskId))

            // This is the only event that carries subType, and subType comes from setTaskInfo
            // rather than from the method's parameters.
            24002 -> EventBus.getDefault().post(
                //看视频
                TaskDetailEvent(
                    24002,
                    position,
                    mTaskId,
                    subType
                )
            )
        }

        // Runs after every dispatch, whether or not a branch matched, and labels the user "old" or
        // "new" according to AdIdCache.isOldUser.
        TrackReporter.instance().reportWithExtra(
            AppConfig.INSTANCE,
            "count_reward_video_play_complete",
            if (AdIdCache.isOldUser()) "old" else "new"
        )

        AppLogger.d(tag, "rewardVideoAd Callback")

    }
}
