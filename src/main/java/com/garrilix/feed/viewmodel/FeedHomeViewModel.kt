/*
 * Backs the feed home screen with LiveData for home data, title, hint, user-ID label and guide
 * visibility. requestGetDdhlMain shows loading only when no result is held yet, publishes success
 * data and caches group items, and reports an error only when nothing was loaded before, so
 * earlier content survives a failed refresh.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.ResourceWrapper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.ResponseLogObserver
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.KeyValueStore
import unnamed.UserManager

class FeedHomeViewModel : BaseViewModel() {

    private val resultLiveData = MutableLiveData<ResourceWrapper<DDHLMainModel.Result>>()

    private val titleLiveData = MutableLiveData<String>()

    private val userIdLiveData = MutableLiveData<String>()

    private val hintLiveData = MutableLiveData<String>()

    val result: MutableLiveData<ResourceWrapper<DDHLMainModel.Result>>
        get() = resultLiveData

    val userId: MutableLiveData<String>
        get() = userIdLiveData

    val hint: MutableLiveData<String>
        get() = hintLiveData

    val title: MutableLiveData<String>
        get() = titleLiveData

    val guideVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // The guide starts hidden, so observers see false before anything else.
        guideVisible.value = false

        val id = UserManager.getInstance().userId
        // The label is built once at construction, so a later change of user is not reflected
        // here.
        userIdLiveData.value = "用户ID:$id"
    }

    fun requestReportNewerGuide() {
        // the report's response is not used
        RequestManager.get(this).reportGuideFinished(ResponseLogObserver<Any?> { })
    }

    fun requestGetDdhlMain() {
        // The `!is` test is also true when the value is null, so the first load always emits
        // loading.
        if (resultLiveData.value?.data !is DDHLMainModel.Result) {
            resultLiveData.value = ResourceWrapper.loading(null)
        }
        RequestManager.get(this).getHomeData(RequestManagerFailKT(
            onSuccess@{
                if (it != null) {
                    result.value = ResourceWrapper.success(it)
                    for (resultItem in it.list) {
                        // Each item of type 2 overwrites the same key, so with several such items
                        // the last one is kept.
                        if (2 == resultItem.type) {
                            KeyValueStore.putString("group_info", Gson().toJson(resultItem))
                        }
                    }
                }
            }, onError@{
                if (result.value?.data == null) {
                    // A null data argument is passed here, because this branch only runs when no
                    // earlier data exists.
                    result.value = ResourceWrapper.error(it.errMsg, result.value?.data, "请检查你的网络")
                }
            }
        ))
    }

}
