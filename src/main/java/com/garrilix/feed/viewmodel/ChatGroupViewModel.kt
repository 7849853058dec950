/*
 * Drives a chat-group screen. Each request method sends one network call through RequestHelper or
 * a lazily built RequestManager and posts the success or failure result into a matching
 * MutableLiveData for the UI to observe. Five requests are guarded by a @Volatile busy flag. The
 * method returns early while the flag is set, sets it, keeps a viewModelScope Job, and clears the
 * flag again from its callbacks. For feed and random messages that Job is a timer that also frees
 * the flag; for the three red-envelope requests a matching cancel method dismisses the loading
 * dialog, cancels the Job and clears the flag.
 */
package com.garrilix.feed.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.ResourceWrapper
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.zzxy.httplibrary.QdResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import retrofit2.Call
import unnamed.AppLogger
import com.garrilix.feed.update.LoadingDialogHelper

class ChatGroupViewModel : BaseViewModel() {

    /**
     * Busy flag for requestChatGroupOneRandomMessage. It is cleared by either callback or by the
     * 4-second timer, whichever comes first.
     */
    @Volatile
    var randomMessageRequesting = false

    /**
     * Busy flag for requestChatGroupOneFeedMessage. It is cleared by either callback or by the
     * 3-second timer.
     */
    @Volatile
    var feedRequesting = false
    
    /**
     * Only cancelTakeRedEnvelope clears this flag, and it is called from both callbacks, so a
     * failed request unlocks the next one too.
     */
    @Volatile
    var takeRedEnvelopeRequesting = false
        private set

    @Volatile
    var newerRedOutDateRequesting = false
        private set

    @Volatile
    var takeNewerRedRequesting = false
        private set

    val countText = MutableLiveData("--")
    val titleText = MutableLiveData("")
    val pageData = MutableLiveData<ResourceWrapper<ChatGroupPageBean>>()
    val messageBack = MutableLiveData<ChatGroupMessageBackBean>()
    val redEnvelopeResult = MutableLiveData<ChatGroupResultBean>()
    val redEnvelopeExpired = MutableLiveData<Boolean>()
    val pageRefresh = MutableLiveData<ChatGroupPageRefreshBean>()
    val newerRedExpire = MutableLiveData<ChatGroupNewerRedExpireBean>()
    val takeNewerRedResult = MutableLiveData<ChatGroupResultBean>()

    val feedMessage = MutableLiveData<ChatGroupFeedMessageBean>()
    val nextRed = MutableLiveData<ChatGroupGetNextRedBean>()
    val randomMessage = MutableLiveData<ChatGroupRandomMessageBean>()

    /**
     * Failure posts null, so observers must treat a null value as a failed request.
     */
    fun requestChatGroupMessageBack(group_type: String){
        RequestHelper.forViewModel(this).getMessageBack(group_type,
            RequestManagerFailKT({
                messageBack.value = it
            },{
                messageBack.value = null
            })
        )
    }

    fun requestChatGroupTakeNewerRedResult() {
        if (takeNewerRedRequesting) {
            return
        }
        // The Job is stored before the flag is raised so that cancelTakeNewerRedResult, run from
        // either callback, can cancel it.
        takeNewerRedOutDate = viewModelScope.launch(block = ChatGroupViewModelRequestChatGroupTakeNewerRedResultClosure())
        takeNewerRedRequesting = true
        RequestHelper.forViewModel(this).takeNewerRed(
            RequestManagerFailKT({
                cancelTakeNewerRedResult()
                takeNewerRedResult.value = it
            },{
                cancelTakeNewerRedResult()
            })
        )
    }

    fun requestChatGroupGetNextRed(group_type: String){
        RequestHelper.forViewModel(this).getNextRed(group_type,
            RequestManagerFailKT({
                nextRed.value = it
            },{
                // The message is trimmed before the check, so an errMsg of only spaces shows no
                // toast, but nextRed is still set to null.
                if(!TextUtils.isEmpty(it.errMsg.trim())){
                    ToastHelper.show(it.errMsg)
                }
                nextRed.value = null
            })
        )
    }

    fun requestChatGroupNewerRedOutDate() {
        if (newerRedOutDateRequesting) {
            return
        }
        newerRedOutDate = viewModelScope.launch(block = ChatGroupViewModelRequestChatGroupNewerRedOutDateClosure())
        newerRedOutDateRequesting = true
        RequestHelper.forViewModel(this).getNewerRedOutDate(
            RequestManagerFailKT({
                cancelNewerRedOutDate()
                newerRedExpire.value = it
            },{
                cancelNewerRedOutDate()
            })
        )
    }

    fun requestChatGroupOneFeedMessage(){
        if(feedRequesting){
            return
        }
        feedRequesting = true
        // Any earlier timer is cancelled before a new one starts. Otherwise a request at 0 s
        // answered at 1 s, followed by a second request at 2 s, would have its lock freed by the
        // old timer at 3 s.
        if(feedMsgTimer?.isCancelled == false || feedMsgTimer?.isCompleted == false || feedMsgTimer?.isActive == true){
            feedMsgTimer?.cancel()
        }
        // Releases the lock if no response arrives in time
        feedMsgTimer = viewModelScope.launch {
            delay(3000L)
            feedRequesting = false
        }
        RequestHelper.forViewModel(this).getFeedMessage(
            RequestManagerFailKT({
               // The timer is not cancelled here. When it fires later it only sets the flag to
               // false again.
               feedRequesting = false
                feedMessage.value = it
            },{
                feedRequesting = false
                feedMessage.value = null
            })
        )
    }

    fun requestChatGroupTakeRedEnvelope(hongbao_id: String, group_type: String) {
        if (takeRedEnvelopeRequesting) {
            return
        }
        // This Job is kept so that cancelTakeRedEnvelope can cancel it once either callback runs.
        takeRedEnvelopeOutDate = viewModelScope.launch(block = ChatGroupViewModelRequestChatGroupTakeRedEnvelopeClosure())
        takeRedEnvelopeRequesting = true
        RequestHelper.forViewModel(this).takeRedEnvelope(hongbao_id, group_type,
            RequestManagerFailKT({
                cancelTakeRedEnvelope()
                redEnvelopeResult.value = it
            }, {
                cancelTakeRedEnvelope()
                // The value is true only when errMsg exactly equals one fixed server text. Any
                // other failure posts false.
                redEnvelopeExpired.value = TextUtils.equals(it.errMsg, "红包已过期")
            })
        )
    }

    fun requestChatGroupPageData(type: String, group_type: String, mPullMoreAddPosition: Int?) {
        // The loading state is posted only while no data has been shown yet, so a later reload
        // keeps the current content visible.
        if (pageData.value?.data == null) {
            pageData.value = ResourceWrapper.loading(null)
        }
        RequestHelper.forViewModel(this).getPageData(
            type, group_type,
            RequestManagerFailKT({
                it?.apply {
                    // The bean is tagged with the action that produced it: "2" gives 2, a
                    // non-numeric type such as "abc" gives null, and the pull-more position is
                    // passed through unchanged.
                    pageActionType = type.toIntOrNull()
                    pullMoreAddPosition = mPullMoreAddPosition
                }
                pageData.value = ResourceWrapper.success(it)
            }, {
                val value = pageData.value
                // An error is posted only when there is no data yet. Later failures are dropped,
                // and the content already shown stays.
                if (value?.data == null) {
                    pageData.value = ResourceWrapper.error("网络连接失败", value?.data, "请检查你的网络")
                }
            })
        )
    }

    fun requestChatGroupRefreshPage() {
        RequestHelper.forViewModel(this).refreshPage(
            RequestManagerFailKT( {
                 pageRefresh.value = it
            }, ChatGroupViewModelRequestChatGroupRefreshPageClosure)
        )
    }

    private var randomMsgTimer: Job? = null
    private var feedMsgTimer: Job? = null
    private var takeRedEnvelopeOutDate: Job? = null
    private var newerRedOutDate: Job? = null
    private var takeNewerRedOutDate: Job? = null

    private var randomMessageCall : Call<QdResponse<*>>? = null
    /**
     * Created on first use by the given initializer. Only the random-message request uses it.
     */
    private val request :RequestManager by lazy(ChatGroupViewModelRequestClosure)

    fun requestChatGroupOneRandomMessage(group_type: String, msgType: String?) {

        AppLogger.d("ChatGroupViewModel","get_one_random_msg111:group_type=$group_type  msg_type=$msgType")
        if(randomMessageRequesting){
            return
        }

        randomMessageRequesting = true
        if(randomMsgTimer?.isCancelled == false || randomMsgTimer?.isCompleted == false || randomMsgTimer?.isActive == true){
            randomMsgTimer?.cancel()
        }
        // Releases the lock if no response arrives in time
        randomMsgTimer = viewModelScope.launch {
            delay(4000L)
            randomMessageRequesting = false
        }

         // Unlike the other requests, this one keeps the returned Call so that
         // cancelRandomMessageRequest can stop it. The result is cast to Call<QdResponse<*>>?.
         randomMessageCall = request.fetchRandomChatMessage(group_type, msgType,
            RequestManagerFailKT({
                randomMessageRequesting = false
                randomMessage.value = it
            },{
                randomMessageRequesting = false
                randomMessage.value = null
            },false)
        ) as Call<QdResponse<*>>?


    }

    fun cancelRandomMessageRequest(){

        // Does nothing if no call was made or if it is already cancelled. The busy flag is not
        // touched here, so the 4-second timer or a callback still has to free it.
        randomMessageCall?.run {
            if(!isCanceled){
                randomMessageCall?.cancel()
                AppLogger.d("ChatGroupViewModel","cancel_request_one_random")
            }
        }
    }

    /**
     * Each of the three cancel methods has the same steps: dismiss the loading dialog, cancel the
     * stored Job if it is still live, then clear the busy flag so the next request can start.
     */
    internal fun cancelTakeRedEnvelope() {
        LoadingDialogHelper.dismissLoading()
        takeRedEnvelopeOutDate?.apply {
            if (!isCancelled) cancel()
        }
        takeRedEnvelopeRequesting = false
    }

    internal fun cancelTakeNewerRedResult() {
        LoadingDialogHelper.dismissLoading()
        takeNewerRedOutDate?.apply {
            if (!isCancelled) cancel()
        }
        takeNewerRedRequesting = false
    }

    internal fun cancelNewerRedOutDate() {
        LoadingDialogHelper.dismissLoading()
        newerRedOutDate?.apply {
            if (!isCancelled) cancel()
        }
        newerRedOutDateRequesting = false
    }

}
