/*
 * Fetches version-update info and user settings through RequestManager with ResponseLogObserver
 * callbacks, posting each result to its LiveData. The settings handler also caches some aboutList
 * URLs in KeyValueStore by entry id, for reading elsewhere under those string keys.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.UserSettingModel
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.ResponseLogObserver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.KeyValueStore

class UserSettingViewModel : BaseViewModel() {
    //用户设置数据
    val userSettingResult = MutableLiveData<UserSettingModel.Result>()
    //更新信息
    val updateInfo = MutableLiveData<UpdateInfoBean?>()

    /**
     * 版本更新
     * @param version 当前版本的版本号
     */
    fun requestNewVersion(version:String){
        RequestManager.get(this).updateVersion(version,true, ResponseLogObserver({
            updateInfo.value = it
        }))
    }

    /**
     * 用户设置
     */
    fun requestUserSetting() {
        RequestManager.get(this).getUserSetting(ResponseLogObserver({
            it?.let {
                // Observers are notified here, before the URLs below are cached, so a synchronous
                // read of KeyValueStore from an observer still sees the previous values.
                userSettingResult.value = it
                it.aboutList?.size?.let {size->
                    for (index in 0 until size) {
                        // A null id matches no branch; ids other than 7, 5 and 9 are ignored, and
                        // a repeated id lets the later entry overwrite the earlier one.
                        it.aboutList?.get(index)?.id.let { id->
                            if (id==7){
                                // A null url is stored as an empty string rather than skipped,
                                // replacing any earlier value.
                                val value = it.aboutList?.get(index)?.url ?: ""
                                KeyValueStore.putString("第三方SDK列表", value)
                            }else if (id==5){
                                val value = it.aboutList?.get(index)?.url ?: ""
                                KeyValueStore.putString("用户协议", value)
                            }else if (id==9){
                                val value = it.aboutList?.get(index)?.url ?: ""
                                KeyValueStore.putString("注销", value)
                            }
                        }
                    }
                }
            }
        }))
    }

}
