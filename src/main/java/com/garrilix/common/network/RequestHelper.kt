/*
 * Exposes the chat-group endpoints on top of the RequestManager tied to one ViewModel. Each method
 * posts one path with its form fields, has RequestManager parse the result into the named bean,
 * and returns the Retrofit Call so that a single request can be cancelled on its own. Instances
 * come only from forViewModel, because the constructor is private.
 */
package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManager.ResponseCallback

/** 红包群接口，请求随 ViewModel 一同取消 */
class RequestHelper private constructor(private val manager: RequestManager) {

    fun getPageData(type: String, group_type: String, callback: ResponseCallback<ChatGroupPageBean?>) =
        manager.post("ChatGroup/pageData", ChatGroupPageBean::class.java, callback, "type" to type, "group_type" to group_type)

    fun takeRedEnvelope(hongbao_id: String, group_type: String, callback: ResponseCallback<ChatGroupResultBean>) =
        manager.post("ChatGroup/takeRed", ChatGroupResultBean::class.java, callback, "hongbao_id" to hongbao_id, "group_type" to group_type)

    /**
     * Only device_id is sent, which RequestManager's params adds to every request.
     */
    fun getNewerRedOutDate(callback: ResponseCallback<ChatGroupNewerRedExpireBean>) =
        manager.post("ChatGroup/newerRedExpire", ChatGroupNewerRedExpireBean::class.java, callback)

    fun takeNewerRed(callback: ResponseCallback<ChatGroupResultBean>) =
        manager.post("ChatGroup/takeNewerRed", ChatGroupResultBean::class.java, callback)

    fun getNextRed(group_type: String, callback: ResponseCallback<ChatGroupGetNextRedBean>) =
        manager.post("ChatGroup/nextRed", ChatGroupGetNextRedBean::class.java, callback, "group_type" to group_type)

    fun getMessageBack(group_type: String, callback: ResponseCallback<ChatGroupMessageBackBean>) =
        manager.post("ChatGroup/messageBack", ChatGroupMessageBackBean::class.java, callback, "group_type" to group_type)

    fun refreshPage(callback: ResponseCallback<ChatGroupPageRefreshBean>) =
        manager.post("ChatGroup/refreshPage", ChatGroupPageRefreshBean::class.java, callback)

    fun getFeedMessage(callback: ResponseCallback<ChatGroupFeedMessageBean>) =
        manager.post("ChatGroup/feedMsg", ChatGroupFeedMessageBean::class.java, callback)

    companion object {
        @JvmStatic
        fun forViewModel(viewModel: ViewModel) = RequestHelper(RequestManager.get(viewModel))
    }
}
