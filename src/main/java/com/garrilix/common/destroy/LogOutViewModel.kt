/*
 * Holds the cancellation screen's observable state and sends the clear-user request.
 * requestClearUser passes a ResponseLogObserver to RequestManager and stores each response in
 * clearUserResult, which the fragment observes to show the success dialog.
 */
package com.garrilix.common.destroy

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.ResponseLogObserver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogOutViewModel : BaseViewModel() {
    val agreed = MutableLiveData<Boolean?>()
    val pageLoaded = MutableLiveData<Boolean>()
    var clearUserResult = MutableLiveData<BaseRequestModel?>()

    fun requestClearUser() {
        RequestManager.get(this).clearUser(
            ResponseLogObserver {
                clearUserResult.value = it
            }
        )
    }
}
