/*
 * Connects a withdrawal screen to its helper objects and turns their callbacks into LiveData
 * updates the UI can observe. `init` must run first: it registers with EventBus and creates the
 * verify, poll and withdraw helpers. Until then, every helper-backed call is a silent no-op
 * because each uses a safe call. Results and failures share `resultLiveData`, and tips share
 * `messageLiveData`, so observers must check the value's type. `showCaptcha` and
 * `requestPhonePermissions` run the captcha check and one-pass login. Their outcomes go back to
 * `withdrawHelper` or to `permissionsLiveData`.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.AppLogger
import unnamed.DismissListener
import unnamed.PollHelper
import unnamed.ResultCallback
import unnamed.VerifyHelper
import unnamed.WalkCallback
import unnamed.WithdrawCallback
import unnamed.WithdrawHelper
import unnamed.navigate

open class WithdrawTwoBaseViewModel : BaseViewModel(), WithdrawCallback, WalkCallback, ResultCallback<Any> {

    /**
     * Null until `init` runs. Outside code can read the helpers but not replace them.
     */
    var verifyHelper: VerifyHelper? = null
        private set
    var withdrawHelper: WithdrawHelper? = null
        private set
    private var pollHelper: PollHelper? = null
    var dismissListener: DismissListener? = null
        private set

    /**
     * The listener is built once on the first `showCaptcha` call and then reused. It reads the
     * `captchaId` field when it runs, so it sees the id from the most recent call.
     */
    private var captchaListener: CaptchaListener? = null
    private var captchaId: String? = null

    val messageLiveData = MutableLiveData<Any>()
    /**
     * Typed `Any` because it gets both the Int 200 from `onStatusReset` and message strings from
     * `onMessage`.
     */
    val statusLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()

    /**
     * On a successful login this holds two items, token then access code. On failure it holds an
     * empty list, so observers can tell the cases apart by size.
     */
    val permissionsLiveData = MutableLiveData<List<String>>()
    val dialogLiveData = MutableLiveData<Any>()
    /**
     * Passed to `requestPermissions`, so the activity's permission result arrives under this code.
     * Subclasses can override it.
     */
    open val requestCode = 1000

    private val tag = "WithdrawViewModel"

    override fun onCleared() {
        super.onCleared()
        // Balances the registration done in `init`.
        EventBus.getDefault().unregister(this)
    }

    override fun onStatusReset() {
        statusLiveData.setValue(200)
    }


    fun initYiDunAuth(activity: Activity) {
        // When the SDK calls back, `showAuthPage` runs, which subclasses may override.
        YiDunAuthUtil.getInstance().init(activity) {
            showAuthPage(activity)
        }
    }


    fun requestPhonePermissions(activity: Activity) {

        var permissions = ArrayList<String>()
        // On API level 30 and above this checks READ_PHONE_NUMBERS; on lower levels it checks
        // READ_PHONE_STATE.
        var permissionName =
            if (android.os.Build.VERSION.SDK_INT >= 30) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
        try {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permissionName
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //无此权限
                permissions.add(permissionName)
            }
        } catch (e: Exception) {
            // If the check throws, the list stays empty and the code goes on to login as though
            // the permission were granted.
            e.printStackTrace()
        }

        if (permissions.size == 0) {
            //有此权限,可以直接获取
            Log.e("zhangsan", "不需要授权-1009")
            // Both values must be non-empty to count as success; anything else posts an empty
            // list.
            YiDunAuthUtil.getInstance().startOnePassLogin { token, accessCode ->
                if (!token.isEmpty() && !accessCode.isEmpty()) {
                    var permissions = ArrayList<String>()
                    permissions.add(token)
                    permissions.add(accessCode)
                    permissionsLiveData.value = permissions
                } else {
                    val permissions = java.util.ArrayList<String>()
                    permissionsLiveData.setValue(permissions)
                }
            }
        } else {
            //申请权限
            Log.e("zhangsan", "请求授权:----" + activity)
            // The request's result goes to the activity, and login is not started from here.
            activity.requestPermissions(permissions.toTypedArray(), requestCode)
        }
    }

    override fun onMessage(message: String?) {
        // `!!` throws if the message is null.
        statusLiveData.setValue(message!!)
    }

    override fun onWithdrawResult(result: Any?, status: Int) {
        // The status is stamped onto a `WithdrawResult`; any other type is passed on unchanged.
        if (result is WithdrawResult) {
            result.status = status
        }
        // A null result throws here instead of being posted.
        resultLiveData.value = result!!
    }

    open fun showAuthPage(activity: Activity) {
        Log.e("zhangsan", "开启了界面-red--")
        // The position is the runtime subclass's simple name, so each subclass identifies itself.
        navigate(
            "/b_walk_feed/MessageAuthActivity",
            bundleOf(Pair("position", javaClass.simpleName))
        )
    }


    fun updateToken(token: String, accessToken: String) {
        withdrawHelper?.setToken(token, accessToken)
    }

    fun init(activity: Activity) {
        // This guard stops a second `init` call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Each call makes new helpers, replacing any from an earlier `init`.
        verifyHelper = VerifyHelper(activity, this)
        pollHelper = PollHelper(activity, this)
        withdrawHelper = WithdrawHelper(activity, this)
        initYiDunAuth(activity)
    }


    fun setGoType(goType: Int) {
        withdrawHelper?.goType = goType
    }

    fun requestAlipayBind() {
        withdrawHelper?.bindAlipay()
    }

    override fun onResult(bean: Any?, code: Int) {
        onWithdrawResult(bean, code)
    }

    override fun onError(errMsg: String, code: Int) {
        // Errors take the same path as request failures, so they end up in `resultLiveData` as a
        // `RequestFailModel`.
        onRequestFail(errMsg, code)
    }

    fun sendVerifyCode(ecpm: Int) {
        // The Int is sent as its decimal string, so 500 becomes "500".
        verifyHelper?.sendCode("$ecpm")
    }


    fun showCaptcha(activity: Activity, captchaId: String?, modeType: String?) {
        AppConfig.setCaptchaShowing(true)
        this.captchaId = captchaId
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    AppLogger.d(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    AppLogger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    if (!TextUtils.isEmpty(validate)) {
                        AppLogger.d(tag, "YiDunVerify 验证成功 ")
                        // Uses the field rather than a parameter, so the id comes from the latest
                        // `showCaptcha` call.
                        withdrawHelper?.onVerifySuccess(validate, this@WithdrawTwoBaseViewModel.captchaId)
                    } else {
                        AppLogger.d(tag, "YiDunVerify 验证失败 ")
                        withdrawHelper?.onVerifyFailed()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    AppLogger.d(tag, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // A user close and a tip close both notify `dismissListener`. A close after a
                    // successful check only logs, because `onValidate` has already handed the
                    // result to `withdrawHelper`.
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        // 用户关闭验证码
                        dismissListener?.onDismiss()
                        AppLogger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        //验证通过后，流程自动关闭
                        AppLogger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        AppLogger.d(tag, "YiDunVerify onClose loading关闭")
                        dismissListener?.onDismiss()
                    }
                }

            }
        }
        // If the id is null or empty, no captcha is shown, though the flag and listener were
        // already set above.
        if (!TextUtils.isEmpty(captchaId)) {
            // Compares against the enum's `toString`. Any other value, including null, falls back
            // to intelligent no-sense mode.
            var isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == modeType
            AppLogger.d(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val configuration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .size("small")
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA
                    else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(10 * 1000)
                .debug(AppConfig.isDebug())
                .build(activity)
            // The configuration must be passed to `init` before `validate` opens the captcha.
            Captcha.getInstance().init(configuration).validate()
        }
    }

    fun stopPolling() {
        pollHelper?.stop()
    }

    override fun onTip(message: String?) {
        // Tips and WeChat auth beans share `messageLiveData`; `!!` throws if the value is null.
        messageLiveData.value = message!!
    }

    override fun onWechatAuth(code: WechatBean?) {
        messageLiveData.value = code!!
    }


    override fun onRequestFail(msg: String?, errCode: Int) {
        val fail = RequestFailModel()
        fail.errCode = errCode
        // `!!` throws if the message is null, so no failure is posted in that case.
        fail.errMsg = msg!!
        resultLiveData.value = fail
    }

    fun setDismissListener(dismissListener: DismissListener) {
        // Public setter, needed because the property's own setter is private.
        this.dismissListener = dismissListener
    }


    fun submitWithdraw(
        money: String,
        withdraw_id: String,
        type: String,
        prepay: String,
        pay_type: String
    ) {
        // Forwards all five values unchanged; nothing happens if `init` has not run.
        withdrawHelper?.submit(money, withdraw_id, type, prepay, pay_type)
    }

}
