package com.common.withdraw.util

import android.app.Activity
import android.util.Log
import com.garrilix.common.CommonConstants
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import unnamed.AppLogger

class YiDunAuthUtil private constructor() {
    private val tag = this::class.java.simpleName
    private var quickLogin: QuickLogin? = null

    private var preFetched: Boolean = false


    companion object {
        private var instance: YiDunAuthUtil? = null
            @JvmName("instanceOrNew") get() {
                if (field == null) {
                    field = YiDunAuthUtil()
                }
                return field
            }

        @Synchronized
        fun getInstance(): YiDunAuthUtil {
            return instance!!
        }
    }

    fun initAndPreFetch(activity: Activity, callback: () -> Unit, preFetchListener: PreFetchListener) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, CommonConstants.yiDunOneClickBusinessId.trim())
        quickLogin?.setUnifyUiConfig(
            UnifyUiConfigFactory.createUnifyUiConfig(activity) { _, _ ->
                quickLogin?.quitActivity()
                callback.invoke()
            }
        )
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                AppLogger.d(tag, "预取号失败")
                Log.d("一键登录预取号失败", "$YDToken  $msg")
                preFetchListener.onPreFetched()
            }

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                AppLogger.d(tag, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                preFetched = true
                preFetchListener.onPreFetched()
            }

        })
    }

    fun init(activity: Activity, callback: () -> Unit) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, CommonConstants.yiDunOneClickBusinessId.trim())
        quickLogin?.setUnifyUiConfig(
            UnifyUiConfigFactory.createUnifyUiConfig(activity) { _, _ ->
                quickLogin?.quitActivity()
                callback.invoke()
            }
        )
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                AppLogger.d(tag, "预取号失败")
                Log.d("一键登录预取号失败", "$YDToken  $msg")
            }

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                AppLogger.d(tag, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                preFetched = true
            }

        })
    }

    fun startOnePassLogin(callback: (String, String) -> Unit) {
        if (!preFetched) {
            quickLogin?.quitActivity()
            callback.invoke("", "")
            return
        }
        quickLogin?.onePass(object : QuickLoginTokenListener {
            override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                AppLogger.d(tag, "onGetTokenSuccess YDToken==${YDToken},accessCode==${accessCode}")
                quickLogin?.quitActivity()
                Log.d("一键登录成功", "$YDToken  $accessCode")
                if (!YDToken.isNullOrEmpty() && !accessCode.isNullOrEmpty()) {
                    callback.invoke(YDToken, accessCode)
                } else {
                    callback.invoke("", "")
                }
            }

            override fun onGetTokenError(YDToken: String, msg: String) {
                AppLogger.d(tag, "onGetTokenError YDToken==${YDToken},msg==${msg}")
                Log.d("一键登录失败", "$YDToken  $msg")
                quickLogin?.quitActivity()
                callback.invoke("", "")
            }

            override fun onCancelGetToken() {
                Log.d("一键登录取消", "")
            }
        })
    }

    interface PreFetchListener {
        fun onPreFetched()
    }

}
