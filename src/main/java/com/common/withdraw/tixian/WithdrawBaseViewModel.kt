/*
 * Runs one withdrawal: it picks a payout channel (1 WeChat, 2 Alipay), makes sure that account is
 * bound, runs the verification the server bean asks for (YiDun captcha or one-click phone check),
 * then submits the withdrawal. init must run first to hold the activity, register on EventBus and
 * build the WeChat, Alipay and phone helpers; clear or onCleared unregister again. Each finished
 * bind, captcha or phone check re-enters verifyAndWithdraw or verifyAndWithdrawBySelectType,
 * chosen by withdrawMode, with the shared withdrawInfo whose finished flag has been cleared, so
 * each pass moves on to the next pending step. The page follows progress through the callback
 * codes and the LiveData fields.
 */
package com.common.withdraw.tixian

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.lxj.xpopup.XPopup
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaConfiguration.ModeType
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.BindResultListener
import unnamed.PayBindListener
import unnamed.PayHelper
import unnamed.UserManager
import unnamed.WxAuthHelper
import unnamed.navigate
import java.lang.ref.WeakReference

/**
 * 基础的提现Viewmodel
 */
open class WithdrawBaseViewModel : BaseViewModel(), BindResultListener, PayBindListener {
    //activity
    private var activity: Activity? = null
    /**
     * A strong reference and a weak one are both kept; the helpers and the captcha builder are
     * created from the weak one and are skipped if it is empty.
     */
    private var activityRef: WeakReference<Activity>? = null

    //回调页面的状态码：0 默认 5 支付宝已绑定 6 微信已绑定 7 易盾验证码已校验 8 手机号已校验
    var callback: (Int, Any?) -> Unit = WithdrawBaseViewModelCallbackClosure

    //需要刷新页面
    var needRefresh = false
    /**
     * Set by each entry point and read by every resume path, so a bind or verification finishes
     * through the same entry point that started it.
     */
    var withdrawMode = 0 //提现的模式 0 verifyAndWithdraw 1 verifyAndWithdrawBySelectType
    /**
     * Resume paths pass 0, so after any bind or verification step the stored position is back to
     * 0.
     */
    var withdrawPosition = 0
    private var payHelper: PayHelper? = null //支付宝工具类
    private var captchaListener: CaptchaListener? = null //易盾验证码回调
    var withdrawInfo: WithdrawInfoBean? = null
    /**
     * When true, an unbound account is reported through selectTypeLive and the page handles it;
     * when false, binding starts at once.
     */
    private var isResumed = false
    /**
     * While true, verifyAndWithdrawBySelectType only shows the pay type dialog; the dialog clears
     * it once a type is picked, so the next pass goes on to the withdrawal.
     */
    private var showPayDialog = false //当前是否显示选择弹窗
    private val logTag = "devtag"

    fun clear() {
        Log.e("devtag", "eventbus-unregister:" + javaClass.simpleName)
        EventBus.getDefault().unregister(this)
        activity = null
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun getActivity(): Activity? {
        return activity
    }

    //各种live--------------------------------------------
    //需要易盾验证码
    var captchaVerifyLive: MutableLiveData<Boolean> = MutableLiveData()

    //提现结果
    var resultLive: MutableLiveData<WithdrawResult> = MutableLiveData()

    //具体类型-选择方式 1 微信 2支付宝
    private var selectTypeLive: MutableLiveData<Int> = MutableLiveData()

    //验证手机号
    var verifyPhoneLive: MutableLiveData<Boolean> = MutableLiveData()

    var dialogLive: MutableLiveData<Boolean> = MutableLiveData()

    //提现信息
    var withdrawInfoLive: MutableLiveData<WithdrawInfoBean> = MutableLiveData()

    /**
     * 绑定成功后的提现方式
     */
    private var txTypeLive: MutableLiveData<Int> = MutableLiveData()

    var phoneLive: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 设置activity
     */
    fun init(activity: Activity) {
        this.activity = activity
        activityRef = WeakReference(activity)

        // Registering the same subscriber twice makes EventBus throw, so init can be called again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activityRef?.get()?.let {
            // Both helpers get this object as listener, so bind results come back through
            // onWxBound, onAlipayBound, onBindFail and onBindError.
            YiDunAuthUtil.getInstance().init(it, WithdrawBaseViewModelInitOtherPhoneClosure)
            wxAuthHelper = WxAuthHelper(it, this)
            payHelper = PayHelper(it, this)
        }
    }


    private var wxAuthHelper: WxAuthHelper? = null

    //授权微信
    fun startBindWx() {
        AppConfig.setInWithdraw(true)
        // The class simple name is passed as the tag; onBindWxEvent only handles events whose
        // position equals that same name.
        wxAuthHelper?.startBind(javaClass.simpleName)
    }

    fun handleWxCode(code: String) {
        wxAuthHelper?.handleCode(code)
    }

    /**
     * The bound flag and txTypeLive are always updated, but the withdrawal only resumes when the
     * WeChat helper reports state 0.
     */
    override fun onWxBound(bean: WechatBean) {
        callback.invoke(6, null)
        withdrawInfo?.let {
            it.bind_wx = true
            txTypeLive.value = it.txType
            //微信授权状态为0时继续提现
            if (wxAuthHelper?.state == 0) {
                if (withdrawMode == 0) {
                    verifyAndWithdraw(withdrawInfo)
                } else {
                    verifyAndWithdrawBySelectType(withdrawInfo)
                }
            }
        }
    }

    /**
     * Unlike the WeChat path, an Alipay bind resumes the withdrawal with no state check.
     */
    override fun onAlipayBound() {
        callback.invoke(5, null)
        withdrawInfo?.let {
            it.bind_zfb = true
            txTypeLive.value = it.txType
            if (withdrawMode == 0) {
                verifyAndWithdraw(withdrawInfo)
            } else {
                verifyAndWithdrawBySelectType(withdrawInfo)
            }
        }
    }


    fun getSelectTypeLive(): MutableLiveData<Int> {
        return selectTypeLive
    }

    /**
     * 开启易盾校验
     */
    fun showCaptcha() {
        AppConfig.setInWithdraw(true)
        // The listener is built once and reused on later calls, so its callbacks always read the
        // current withdrawInfo.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    AppLogger.d(logTag, "YiDunVerify onReady")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            AppLogger.d(logTag, "YiDunVerify onClose 用户关闭验证码 ")
                            callback.invoke(0, null)
                        }
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> AppLogger.d(
                            logTag,
                            "YiDunVerify onClose 校验通过，流程自动关闭 "
                        )
                        Captcha.CloseType.TIP_CLOSE -> AppLogger.d(
                            logTag, "YiDunVerify onClose loading关闭"
                        )
                        else -> {}
                    }
                }

                // A non-empty validate token goes to the server for checking; an empty one counts
                // as a failed attempt and is reported, which may end the captcha.
                override fun onValidate(result: String, validate: String, msg: String) {
                    AppLogger.d(
                        logTag,
                        "YiDunVerify result = " + result + " validate = " + validate + " msg = " + msg
                    )
                    if (!TextUtils.isEmpty(validate)) {
                        AppLogger.d(logTag, "YiDunVerify 验证成功 ")
                        verifyYiDunCaptcha(validate, withdrawInfo?.captcha_id ?: "")
                    } else {
                        AppLogger.d(logTag, "YiDunVerify 验证失败 ")
                        reportYiDunVerifyError()
                    }
                }

                // Errors are only logged here; the page gets no callback code.
                override fun onError(code: Int, msg: String) {
                    AppLogger.d(logTag, "YiDunVerify code = $code msg = $msg")
                }
            }
        }
        // With no captcha_id nothing starts. verify_mode is compared with the enum name of
        // MODE_CAPTCHA; any other value, null included, picks the no-sense mode.
        if (!TextUtils.isEmpty(withdrawInfo?.captcha_id)) {
            val captchaId = withdrawInfo?.captcha_id ?: ""
            val isModeCaptcha = (ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode)
            AppLogger.d(logTag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val config =
                CaptchaConfiguration.Builder().captchaId(captchaId)
                    .mode(
                        if (isModeCaptcha)
                            ModeType.MODE_CAPTCHA
                        else ModeType.MODE_INTELLIGENT_NO_SENSE
                    )
                    .listener(captchaListener)
                    .timeout(10000) // 验证码初始化和加载总超时，单位ms
                    .debug(false).build(activityRef?.get())
            Captcha.getInstance().init(config).validate()
        }
    }



    /**
     * The closure gets the server response; this method only starts the request.
     */
    fun loadWithdrawInfo() {
        ApiRequest().requestWithdrawInfo(WithdrawBaseViewModelLoadWithdrawInfoClosure())
    }

    fun startPayVerify() {
        AppConfig.setInWithdraw(true)
        payHelper?.startPay()
    }

    override fun onBindFail(msg: String) {
        ToastHelper.show("绑定失败，请稍后再试！")
        callback.invoke(0, null)
    }

    override fun onBindError(msg: String) {
        ToastHelper.show("绑定失败，请稍后再试！")
        callback.invoke(0, null)
    }



    /**
     * 校验类型和绑定关系：
     * 金额不少于0.3时默认微信（只绑定了支付宝时用支付宝），否则用支付宝
     * 如果需要绑定->启动绑定
     * 如果需要验证->走验证
     */
    fun verifyAndWithdraw(
        txInfoBean: WithdrawInfoBean?,
        withdrawPosition: Int = 0
    ) {
        // The mode and position are stored before the null check, so a null bean still switches
        // later resumes to this entry point.
        this.withdrawMode = 0
        this.withdrawPosition = withdrawPosition
        if (txInfoBean == null) {
            return
        }
        val withdrawAmount = txInfoBean.money
        // Any txType the caller set is replaced. Examples: money 0.5 with only Alipay bound gives
        // 2; 0.5 with nothing bound gives 1, so WeChat binding starts; 0.2 always gives 2.
        if (withdrawAmount >= 0.3) {//不少于0.3元 默认选择微信
            if (!txInfoBean.bind_zfb || txInfoBean.bind_wx) {//没绑支付宝或已经绑定微信 默认微信
                txInfoBean.txType = 1
            } else {
                txInfoBean.txType = 2
            }
        } else {//小额提现只能用支付宝
            txInfoBean.txType = 2
        }
        withdrawInfo = txInfoBean
        // txType was just set to 1 or 2 above, so only those branches apply in this method.
        when (txInfoBean.txType) {
            1 -> if (txInfoBean.bind_wx) {
                checkVerifyAndWithdraw(txInfoBean)
            } else {//微信未绑定
                if (isResumed) {
                    selectTypeLive.value = txInfoBean.txType
                } else {
                    startBindWx()
                }
            }
            2 -> if (txInfoBean.bind_zfb) {
                checkVerifyAndWithdraw(txInfoBean)
            } else {//支付宝未绑定
                if (isResumed) {
                    selectTypeLive.value = txInfoBean.txType
                } else {
                    startPayVerify()
                }
            }
            else -> checkVerifyAndWithdraw(txInfoBean)
        }
    }

    //选择卡片后的提现
    fun verifyAndWithdrawBySelectType(
        txInfoBean: WithdrawInfoBean?,
        position: Int = 0
    ) {
        // Unlike verifyAndWithdraw, the caller's txType is used as it is, so a card the user
        // picked decides the channel.
        this.withdrawMode = 1
        this.withdrawPosition = position
        Log.e("devtag", "verifyAndWithdrawBySelectType:---" + txInfoBean?.txType)
        if (txInfoBean == null) {
            return
        }
        withdrawInfo = txInfoBean
        // Returns after opening the dialog; the dialog's choice calls back into this method with
        // showPayDialog cleared.
        if (showPayDialog) {//显示选择支付弹窗
            showPayTypeDialog(txInfoBean.money.toDouble())
            return
        }
        when (txInfoBean.txType) {
            1 -> if (txInfoBean.bind_wx) {
                checkVerifyAndWithdraw(txInfoBean)
            } else {//微信未绑定
                if (isResumed) {
                    selectTypeLive.value = txInfoBean.txType
                } else {
                    startBindWx()
                }
            }
            2 -> if (txInfoBean.bind_zfb) {
                checkVerifyAndWithdraw(txInfoBean)
            } else {//支付宝未绑定
                if (isResumed) {
                    selectTypeLive.value = txInfoBean.txType
                } else {
                    startPayVerify()
                }
            }
            else -> checkVerifyAndWithdraw(txInfoBean)
        }
    }

    fun startYiDunPhoneVerify() {
        // Server verification happens only when both token and accessCode are non-empty; otherwise
        // the flow falls back to the message auth screen.
        YiDunAuthUtil.getInstance().startOnePassLogin { token, accessCode ->
            if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                startVerifyPhone(token, accessCode)
            } else {
                onVerifyPhoneFail("", "")
            }
        }
    }

    private fun startVerifyPhone(token: String, accessCode: String) {
        verifyPhone(token, accessCode)
    }

    fun getDialogLiveValue(): MutableLiveData<Boolean> {
        return dialogLive
    }


    private fun showPayTypeDialog(money: Double?) {
        activity?.let {
            // Type 0 closes the dialog and changes nothing, and showPayDialog stays true.
            val view = WithdrawSelectPayTypeDialog(it, money!!) { type ->
                if (type == 0) {
                    return@WithdrawSelectPayTypeDialog
                }
                // The chosen type is written into the shared bean and the dialog flag cleared
                // before the bind checks, so the later resume goes straight to the binding and
                // verification path.
                withdrawInfo?.txType = type
                showPayDialog = false
                if (type == 2 && withdrawInfo?.bind_zfb == false) {
                    selectTypeLive.value = type
                    return@WithdrawSelectPayTypeDialog
                } else if (type == 1 && withdrawInfo?.bind_wx == false) {
                    selectTypeLive.value = type
                    return@WithdrawSelectPayTypeDialog
                } else {
                    //已经绑定了，才走。
                    verifyAndWithdrawBySelectType(withdrawInfo)
                }
            }
            XPopup.Builder(it)
                .asCustom(view)
                .show()
        }

    }

    /**
     * 预校验和是否需要等逻辑
     */
    private fun checkVerifyAndWithdraw(txInfoBean: WithdrawInfoBean) {
        // Order matters: prepay 1 skips every check, the captcha comes before the phone check, and
        // each flag is cleared once its check passes, so a pass runs only the first pending check.
        if (txInfoBean.prepay == 1) {//免预校验
            requestWithdraw(txInfoBean)
        } else if (txInfoBean.is_verify_captcha) {//需要验证码
            // Only tells the page a captcha is needed; the captcha itself starts only when
            // showCaptcha is called.
            captchaVerifyLive.value = true
        } else if (txInfoBean.is_verify_phone) {//需要手机号一键认证
            // If the activity is gone, nothing happens and the page gets no callback.
            activityRef?.get()?.let {
                YiDunAuthUtil.getInstance()
                    .initAndPreFetch(it,
                        WithdrawBaseViewModelPreFetchOtherPhoneClosure,
                        object : YiDunAuthUtil.PreFetchListener {
                            // The phone authorization prompt is shown through verifyPhoneLive only
                            // after the prefetch finishes.
                            override fun onPreFetched() {
                                //直接显示手机号授权弹窗
                                verifyPhoneLive.value = true
                            }
                        })
            }
        } else {
            requestWithdraw(txInfoBean)
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun requestWithdraw(txInfoBean: WithdrawInfoBean?) {
        Log.e("devtag", "withDraw--txInfoBean?.txType-:" + txInfoBean?.txType)
        // The nullable fields go through toString, so a null bean sends the text "null" for money,
        // prepay and txType; only type falls back to an empty string.
        RequestManager.get(this).applyWithdraw(
            txInfoBean?.withdraw_id,
            txInfoBean?.money.toString(),
            txInfoBean?.prepay.toString(),
            txInfoBean?.type ?: "",
            txInfoBean?.txType.toString(),
            RequestManagerFailKT(
                WithdrawBaseViewModelRequestWithdrawSuccessClosure(txInfoBean, this),
                WithdrawBaseViewModelRequestWithdrawFailClosure
            )
        )
    }

//----------------易盾----------------

    /**
     * 易盾验证码交给服务端校验
     */
    fun verifyYiDunCaptcha(validate: String, captcha_id: String) {
        RequestManager.get(this)
            .verifyCaptcha(
                UserManager.getInstance().userId,
                validate,
                captcha_id,
                RequestManagerFailKT(
                    { result ->
                        if (result?.result == true) {
                            //验证码校验成功/ 直接提现
                            if (withdrawInfo != null) {
                                // Clearing the flag keeps checkVerifyAndWithdraw from asking for a
                                // captcha again on the resume pass, and code 7 tells the page the
                                // captcha passed.
                                withdrawInfo?.is_verify_captcha = false
                                callback.invoke(7, null)
                                if (withdrawMode == 0) {
                                    verifyAndWithdraw(
                                        withdrawInfo,
                                        withdrawPosition = 0
                                    )
                                } else {
                                    verifyAndWithdrawBySelectType(
                                        withdrawInfo,
                                        position = 0
                                    )
                                }
                            }

                        } else {
                            ToastHelper.show("验证失败，请重新验证!")
                            callback.invoke(0, null)
                        }
                    },
                    {
                        //回调给页面
                        ToastHelper.show("验证失败，请重新验证!")
                        callback.invoke(0, null)
                    })
            )
    }

    /**
     * 上报易盾验证失败
     */
    fun reportYiDunVerifyError() {
        // When the server says the error limit is reached, the page gets code 0 and the captcha is
        // destroyed; the server's text is shown whenever it is non-empty, whether or not the limit
        // is reached.
        RequestManager.get(this).reportCaptchaError(
            RequestManagerFailKT(
                { result ->
                    result?.let { res ->
                        res.captcha_verify_out?.let { out ->
                            if (out) {//错误次数超出，不能重新校验
                                callback.invoke(0, null)
                                //销毁验证码
                                try {
                                    // The destroy call is wrapped so an exception from the captcha
                                    // library is only printed and does not stop the text shown
                                    // next.
                                    Captcha.getInstance().destroy()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        res.captcha_verify_out_text?.let {
                            if (it.isNotEmpty()) {
                                ToastHelper.show(res.captcha_verify_out_text)
                            }
                        }
                    }
                },
                WithdrawBaseViewModelReportYiDunVerifyErrorFailClosure
            ))
    }

    /**
     * Holds the class name while the message auth screen is open; onUserVerityEvent resumes only
     * on a matching event and then resets it, so a repeated event is ignored.
     */
    private var authPosition: String = ""

    private fun onVerifyPhoneFail(token: String, accessCode: String) {
        Log.e("devtag", "onVerifyPhoneFail---")
        // If activity is null, the comparison with false fails, so nothing opens and no code is
        // sent.
        if (activity?.isFinishing == false) {
            authPosition = javaClass.simpleName
            navigate(
                "/b_walk_feed/MessageAuthActivity",
                bundleOf("position" to authPosition)
            )
        }
    }

    //获取用户手机号码之后,调用服务端接口校验手机号码
    fun verifyPhone(token: String, accessCode: String) {
        RequestManager.get(this)
            .verifyOneClick(
                UserManager.getInstance().userId,
                token,
                accessCode,
                RequestManagerFailKT(
                    { result ->
                        Log.e("devtag", "验证成功---")
                        // The result body is not read; any successful response continues the
                        // withdrawal.
                        withdrawAfterPhoneVerify()
                    },
                    {
                        //回调给页面
                        ToastHelper.show("验证失败，请重新验证!")
                        callback.invoke(0, null)
                    })
            )
    }

    /**
     * Delivered on the main thread. Events whose position names another class are skipped, so each
     * subclass only handles its own WeChat auth code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        Log.e("devtag", "绑定微信成功--simpleName:" + javaClass.simpleName)
        if (event != null && !TextUtils.isEmpty(event.code)) {
            //微信授权回调
            if (TextUtils.equals(javaClass.simpleName, event.position)) {
                event.code?.let { handleWxCode(it) }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        Log.e(logTag, "认证成功--authPosition:" + authPosition)
        if (event != null) {
            // Both checks are needed: the event must be for this class, and this instance must
            // have opened the auth screen itself through onVerifyPhoneFail.
            if (event.position == javaClass.simpleName && authPosition == event.position) {
                authPosition = ""
                //用户校验成功，继续提现
                withdrawAfterPhoneVerify()
            }
        }
    }

    /**
     * 手机号校验成功后走的提现
     */
    fun withdrawAfterPhoneVerify() {
        // Clears is_verify_phone so the resume pass skips the phone check, sends code 8, and does
        // nothing if no withdrawal is pending.
        withdrawInfo?.let {
            it.is_verify_phone = false
            callback.invoke(8, null)
            if (withdrawMode == 0) {
                verifyAndWithdraw(withdrawInfo, withdrawPosition = 0)
            } else {
                verifyAndWithdrawBySelectType(withdrawInfo, position = 0)
            }
        }
    }







    /**
     * Set before calling verifyAndWithdrawBySelectType to make it ask for the pay type first.
     */
    fun setShowPayDialog(show: Boolean) {
        this.showPayDialog = show
    }
}
