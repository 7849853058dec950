package com.garrilix.common.destroy

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.RequestManager
import com.garrilix.common.network.mvvm.ResponseLogObserver
import java.util.Objects
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogOutViewModel : BaseViewModel() {
    val agreed = MutableLiveData<Boolean?>()
    val pageLoaded = MutableLiveData<Boolean>()
    var clearUserResult = MutableLiveData<Objects>()

    fun requestClearUser() {
        RequestManager.request(this).subscribe(
            ResponseLogObserver {
                clearUserResult.value = it
            }
        )
    }
}
