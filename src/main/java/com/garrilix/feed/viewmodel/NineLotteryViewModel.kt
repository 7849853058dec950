/*
 * Runs a nine-cell lottery screen. It requests lottery and red-packet data, moves a highlight
 * around the cells on a background Timer until it lands on a chosen cell, shows reward video ads
 * and runs an auto-jump countdown. Results reach the UI only through the MutableLiveData fields.
 * The timer task in startLottery and stopLottery share arrIndex, startIndex, stepCount and
 * curCount, so each run starts where the previous one stopped. The instance registers with
 * EventBus when it is created, and stopLotteryTimer cancels both timers and unregisters it.
 */
package com.garrilix.feed.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.RedBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.ActivityCloseEvent
import com.garrilix.common.event.AdSkipEvent
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.TaskRewardEvent
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.ResponseLogObserver
import com.garrilix.feed.ui.fragment.NineLotteryFragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdSwitchConfig
import unnamed.ClickThrottle
import unnamed.DelayedTask
import unnamed.MainThreadPoster
import unnamed.RewardCallback
import unnamed.RewardVideoTaskHelper

class NineLotteryViewModel : WithdrawTwoBaseViewModel() {

    override val requestCode: Int get() {
        return 1009
    }


    /**
     * The timer thread calls this when the highlight lands. Because the tick returns before its
     * own wrap, arrIndex can equal positions.size here, so it wraps first. Then the stop position
     * becomes the next run's start, the lap counters are cleared, and the stop closure is posted
     * on the main dispatcher.
     */
    internal fun stopLottery() {
        lotteryTimer?.cancel()
        lotteryTimer = null
        if (arrIndex >= positions.size) {
            arrIndex = 0
        }
        startIndex = arrIndex
        curCount = 0
        stepCount = 0
        viewModelScope.launch {
            withContext(Dispatchers.Main, NineLotteryViewModelStopLotteryClosure(this@NineLotteryViewModel))
        }
    }

    val loadingLiveData = MutableLiveData<Boolean>()
    val lotteryDataLiveData = MutableLiveData<NineLotteryBean>()
    val lotteryBeanLiveData = MutableLiveData<NineLotteryBean>()
    val showAdLiveData = MutableLiveData<Boolean>()
    val goldLiveData = MutableLiveData<Any>()
    val continueLiveData = MutableLiveData<Any>()
    val countDownLiveData = MutableLiveData<Long>()

    val toastLiveData = MutableLiveData<Boolean>()
    val dismissRequestedLiveData = MutableLiveData<Any>()

    private var autoJumpTime: Long = 4000L
    var countDownTimer: CountDownTimer? = null
        private set

    /**
     * Together with lotteryType, this decides in onContinueEvent whether a gold result or a toast
     * is posted.
     */
    var selectType=0

    var lotteryType = 0

    /**
     * Copied from the response's tixian money in startLottery and read when the reward event
     * arrives.
     */
    var money = 0f
        private set

    /**
     * 抽奖index数组
     */
    val positions = arrayOf(
        0, 1, 2,
        5, 8, 7,
        6, 3
    )

    /**
     * 最多转3圈
     */
    internal var maxCount = 3

    /**
     * Laps completed and steps into the current lap. Both are cleared when a lap ends and in
     * stopLottery.
     */
    internal var curCount = 0
    internal var stepCount = 0
    internal var startIndex = 0
    /**
     * This is an index into positions, not into dataList. The value -1 means no result yet, and
     * startLottery then picks a default.
     */
    var resultIndex = -1

    /**
     * 主转盘滚动位置
     */
    var arrIndex = startIndex

    /**
     * The isRegistered check stops EventBus from rejecting a second registration of the same
     * object.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * A closure that holds type and this view model handles the response.
     */
    fun requestNineLottery(is_cg: String, type: String, goType: Int) {
        Log.e("ralrolio", "请求的-go_type:" + goType)
        RequestManager.get(this)
            .requestLottery(is_cg, type, goType, ResponseLogObserver(NineLotteryViewModelRequestNineLotteryClosure(type, this)))
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    val redLiveData = MutableLiveData<RedBean>()
    /**
     * redLiveData is set only when both the response and its data are non-null. Failures go to the
     * shared closure.
     */
    fun requestNineLotteryRed() {
        RequestManager.get(this)
            .requestRed(RequestManagerFailKT({ t ->
                if (t != null) {
                    t.data?.let {
                        redLiveData.value = it
                    }
                }
            }, NineLotteryViewModelRequestNineLotteryRedClosure))
    }

    /**
     * This does nothing unless cjData is non-empty. After a 50 ms delay, every 30 ms a tick
     * highlights dataList[positions[arrIndex]] and advances arrIndex and stepCount. The first lap
     * counts after 9 steps and each later lap after 8. After maxCount laps the tick walks on to
     * resultIndex.
     */
    fun startLottery() {

        if (!lotteryDataLiveData.value?.cjData.isNullOrEmpty()) {
            val dataList = lotteryDataLiveData.value?.dataList
            val money = lotteryBeanLiveData.value?.tixian?.money ?: 0f
            // 服务端抽中的格子优先，没有时才按是否现金取默认格子
            if (resultIndex == -1) resultIndex = if (money > 0) {
                5
            } else {
                2
            }

            // Stored so that onContinueEvent can turn it into the gold result.
            this@NineLotteryViewModel.money = lotteryBeanLiveData.value?.tixian?.money ?: 0f
            // Cancelling first keeps only one Timer ticking if startLottery is called again.
            lotteryTimer?.cancel()
            lotteryTimer = Timer()
            lotteryTimer?.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        Log.e("ralrolio", "arrIndex66666:" + arrIndex)
                        val index = positions[arrIndex]
                        for (i in dataList!!.indices) {
                            val data = dataList[i]
                            data.isSelect = i == index
                        }
                        // The tick runs on the Timer thread, so UI work is launched through
                        // viewModelScope.
                        viewModelScope.launch(block = NineLotteryViewModelStartLotteryLoadingClosure(this@NineLotteryViewModel))
                        arrIndex++
                        stepCount++
                        if (curCount == 0 && stepCount > 0 && stepCount % 9 == 0 ||
                            curCount > 0 && stepCount > 0 && stepCount % 8 == 0
                        ) {
                            // Example from startIndex 0: the ticks show 0 to 7 and then 0 again,
                            // which is 9 steps, and arrIndex resets to 1. Later laps show 1 to 7
                            // and then 0, which is 8 steps, so every lap ends with startIndex
                            // shown.
                            curCount += 1
                            stepCount = 0
                            arrIndex = startIndex + 1
                            Log.e("ralrolio", "新增一圈-curCount:" + curCount)
                        }
                        // Once maxCount laps are done, the last shown entry is startIndex. With
                        // resultIndex 5, count is 5, so entries 1 to 5 are shown and the run
                        // stops. With startIndex 6 and resultIndex 2, count is 8 - 6 + 2 = 4, so
                        // 7, 0, 1 and 2 are shown.
                        if (curCount >= maxCount) {
                            if (startIndex  == resultIndex) {
                                stopLottery()
                                return
                            }
                            val count =
                                if (resultIndex > startIndex ) {
                                    resultIndex -startIndex
                                } else {
                                    8 - startIndex  + resultIndex
                                }
                            if (stepCount == count) {
                                stopLottery()
                                return
                            }
                        }
                        if (arrIndex >= positions.size) {
                            arrIndex = 0
                        }
                    }
                }, 50, 30
            )
        }
    }


    /**
     * Fetches the presenter on first use, then builds a RewardVideoTaskHelper whose id depends on
     * the fragment's go type. These two ids are the positions that
     * onContinueEvent(TaskRewardEvent) acts on. Only a failed reward reaches the caller, through
     * fetchGoldFail.
     */
    fun showLotteryAd(activity: Activity, id: Int,fetchGoldFail:()->Unit) {
        Log.e("ralrolio", "抽奖视频类型:" + id)

        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val taskHelper = RewardVideoTaskHelper(activity,
            if (NineLotteryFragment.getGoType() == 1) 20070 else 20080)
            taskHelper.setTaskInfo(
                if (NineLotteryFragment.getGoType() == 1) 20070 else 20080, "", "")
            taskHelper.rewardListener = object :RewardCallback{
                override fun onRewardFail(msg: String?) {
                    fetchGoldFail.invoke()
                }

                override fun onReward(goldBean: GoldBean?, msg: String?) {
                }
            }
            adPresenter?.show(activity, taskHelper.getCurrentModuleType(), AdCallback(taskHelper))
    }

    /**
     * Same flow with a fixed helper id and no reward listener, so the caller gets no callback. The
     * id only sets the task info.
     */
    fun showRewardAd(activity: Activity, id: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val taskHelper = RewardVideoTaskHelper(activity,5000)
        taskHelper.setTaskInfo(id, "", "")
        taskHelper.rewardListener = null
        adPresenter?.show(activity, taskHelper.getCurrentModuleType(), AdCallback(taskHelper))
    }


    private var lotteryTimer: Timer? = null
    /**
     * Cancels both timers and unregisters the subscriber that init registered, so no bus events
     * arrive after this call.
     */
    fun stopLotteryTimer() {
        Log.e("ralrolio", "结束timer:" + lotteryTimer)
        cancelCountDown()
        lotteryTimer?.cancel()
        lotteryTimer = null

        EventBus.getDefault().unregister(this)
    }

    /**
     * auto_jump_time is read as seconds. If the config is missing, the duration is 0 and
     * CountDownTimer finishes at once. Ticks post whole seconds left, so 3999 ms gives 3. When the
     * timer finishes, it requests a lottery with type "2".
     */
    fun startCountDown() {
        cancelCountDown()
        autoJumpTime = (AdSwitchConfig.appConfig?.auto_jump_time ?: 0) * 1000L
        countDownTimer =
            object : CountDownTimer(autoJumpTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownLiveData.value = millisUntilFinished / 1000
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    requestNineLottery(NineLotteryFragment.getGoType().toString(), "2", NineLotteryFragment.getSourceType()!!)
                }
            }
        countDownTimer?.start()
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: AdSkipEvent?) {
        Log.e("ralrolio", "收到视频跳过:")
    }


    /**
     * ClickThrottle drops events that arrive too close together. For the two lottery ad ids, gold
     * is the stored money, or false when it is zero or negative. When both selectType and
     * lotteryType are non-zero, a toast is requested instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: TaskRewardEvent) {
        if (!ClickThrottle.isAllowed()){
            return
        }
        Log.e("ralrolio", "收到视频结束:" + event.position + "，type：" + lotteryType)
        when (event.position) {
            20070, 20080 -> {
                if (selectType == 0) {
                    goldLiveData.value = if (money <= 0) { false } else { money }
                } else {
                    if (lotteryType == 0) {
                        goldLiveData.value = if (money <= 0) { false } else { money }
                    } else {
                        toastLiveData.value = true
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        // dialogLiveData is set after a 300 ms delay, posted through the main-thread poster.
        MainThreadPoster.postDelayed(object : DelayedTask {
            override fun run() {
                dialogLiveData.value = ""
            }
        }, 300L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ConfirmEvent) {
        if (event.code == EventCode.CONTINUE) {
            // 界面跳转
            continueLiveData.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onBindWxEvent(event: BindWXEvent?) {
        // Forwards the code only when a verify helper exists, the code is non-empty and the
        // position matches the bind id.
        if (verifyHelper != null && !TextUtils.isEmpty(event?.code) && TextUtils.equals(event?.position, EventCode.BIND_WX.toString())) {
            verifyHelper?.onBindCode(event?.code)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageAuthEvent(event: ActivityCloseEvent?) {
        // Calls the dismiss listener only for a non-null event that asks to close.
        if (event != null && event.shouldClose()){
           dismissListener?.onDismiss()
        }
    }

    /**
     * Both ad methods fill this on first use and reuse it after that.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null
}
