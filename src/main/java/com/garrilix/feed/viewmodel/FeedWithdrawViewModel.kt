/*
 * Holds the withdraw page state, exposing server data, dialog requests, toasts and completion
 * through LiveData fields that the UI observes. Page and red data come from RequestManager
 * callbacks, which store only non-null results. EventBus events drive a per-item video counter
 * held in withdrawItem until its target is reached. requestItemWithdraw sets the base class fields
 * and a step callback, then starts the base withdraw flow. The ad methods only show reward or
 * interstitial ads and do not touch the LiveData.
 */
package com.garrilix.feed.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.bean.RedBean
import com.garrilix.common.bean.WithdrawItemBean
import com.garrilix.common.bean.WithdrawPageBean
import com.garrilix.common.bean.WithdrawRedBean
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.EventCode
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.ResponseLogObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.RewardVideoTaskHelper

class FeedWithdrawViewModel : WithdrawBaseViewModel() {

    val pageLiveData = MutableLiveData<WithdrawPageBean>()
    val redLiveData = MutableLiveData<RedBean>()
    val showDialogLiveData = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Boolean>()

    private var rewardAdPresenter: BestInterFullRewardAdPresenter? = null
    /**
     * The item the video counter and the withdraw step callback work on. Both do nothing while it
     * is null.
     */
    var withdrawItem: WithdrawItemBean? = null

    /**
     * MAIN thread delivery lets the handler assign LiveData.value directly, which must happen on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ConfirmEvent?) {
        Log.e("jdoe", "收到消息:" + event?.code)
        when (event?.code) {
            EventCode.WITHDRAW_PAGE_EARN -> {
                showDialogLiveData.value = true
            }
            EventCode.WITHDRAW_TASK_VIDEO -> {
                withdrawItem?.let {
                    // Throws if dayVideo or needVideo is null. With dayVideo 2 and needVideo 3,
                    // the count becomes 3 and success is posted. With dayVideo 0, it becomes 1 and
                    // the toast reports 2 remaining.
                    it.dayVideo = it.dayVideo!! + 1
                    if (it.dayVideo!! >= it.needVideo!!) {
                        //完成了
                        successLiveData.value = true
                    } else {
                        toastLiveData.value = ""
                        ToastHelper.show("再完成" +
                                (it.needVideo!! - it.dayVideo!!) +
                                "个任务就能提现了哦~")
                    }
                }
            }
        }
    }

    fun requestItemWithdraw(txInfoBean: WithdrawInfoBean) {
        // Copies each reported step onto the matching tixian flag of withdrawItem. Other step
        // values and a null withdrawItem or tixian leave it unchanged.
        callback = { step, info ->
            when (step) {
                6 -> withdrawItem?.tixian?.bindWx = true
                5 -> withdrawItem?.tixian?.bindZfb = true
                7 -> withdrawItem?.tixian?.isVerifyCaptcha = false
                8 -> withdrawItem?.tixian?.isVerifyPhone = false
            }
        }
        // These fields are assigned before requestWithdraw runs, so the call sees them.
        needRefresh = false
        withdrawInfo = txInfoBean
        withdrawMode = 1
        requestWithdraw(txInfoBean)
    }

    /**激励*/
    fun showRewardAd(activity: Activity, adUnionId: Int) {
        // The presenter is created on the first call and reused after that, so later activities do
        // not replace it.
        rewardAdPresenter ?: let {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        val rewardVideoTaskHelper = RewardVideoTaskHelper(activity, 5 * 1000)
        rewardVideoTaskHelper.setTaskInfo(
            adUnionId,
            "",
            ""
        )
        rewardVideoTaskHelper.rewardListener = null
        rewardAdPresenter?.show(
            activity,
            rewardVideoTaskHelper.getCurrentModuleType(),
            AdCallback(rewardVideoTaskHelper)
        )
    }

    /**插屏*/
    fun showInterstitialAd(activity: Activity, adUnionId: Int) {
        InterFullSinglePresenter.getInstance(activity).show(adUnionId, null, activity)
    }

    fun requestWithdrawPage() {
        RequestManager.get(this)
            .getWithdrawPage(ResponseLogObserver<WithdrawPageBean>{
                // A null response is skipped, and pageLiveData keeps its previous value.
                it?.let {
                    pageLiveData.value = it
                }
            })
    }

    fun requestWithdrawRed() {
        RequestManager.get(this)
            .getWithdrawRed(RequestManagerFailKT<WithdrawRedBean>({
                it?.data?.let {
                    redLiveData.value = it
                }
            },{
            }))
    }

}
