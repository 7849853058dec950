/*
 * Sends form-encoded POSTs through Retrofit and delivers each outcome to a ResponseCallback on the
 * main thread. Requests go either through PathService, with a path and a Gson conversion of result
 * into the given type, or through ApiService methods whose result passes through unchanged; both
 * register the call in calls, drop it on completion, and cancelAll cancels whatever remains. The
 * companion hands out one manager per ViewModel that cancels its calls when the ViewModel is
 * cleared, and it reuses one Retrofit until the base URL changes.
 */
package com.garrilix.common.network.mvvm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.garrilix.common.ApiHost
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.UserSettingModel
import com.garrilix.common.bean.WithdrawPageBean
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.WithdrawRedBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.tx.WithdrawCoinBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.network.ApiRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import java.lang.reflect.Type
import java.util.WeakHashMap

class RequestManager {

    /**
     * isServerError is true when a response arrived, whether with a non-2xx status or with an
     * envelope code other than 200, and false for transport failures.
     */
    interface ResponseCallback<T> {
        fun onSuccess(t: T?, code: Int, msg: String?)

        fun onFailure(isServerError: Boolean, code: Int, msg: String?)
    }

    /** 不在 ApiService 中的接口，路径由下面的请求方法给出 */
    private interface PathService {
        @FormUrlEncoded
        @POST
        fun post(@Url path: String, @Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<JsonElement>>
    }

    /**
     * In-flight calls; every access synchronizes on the list, because cancelAll may run while
     * callbacks add or remove entries.
     */
    private val calls = mutableListOf<Call<*>>()

    /** 首页数据 */
    fun getHomeData(callback: ResponseCallback<DDHLMainModel.Result>) =
        post("Gift/ddhlMain", DDHLMainModel.Result::class.java, callback)

    /** 上报新手引导已完成 */
    fun reportGuideFinished(callback: ResponseCallback<Any?>) = post("Gift/newerGuide", Any::class.java, callback)

    /** 微信登录：用授权 code 换取微信昵称、头像 */
    fun wxLogin(code: String, callback: ResponseCallback<WechatBean>) =
        post("Users/wxLogin", WechatBean::class.java, callback, "code" to code)

    /** 群聊随机消息，返回的 Call 供领红包时取消 */
    fun fetchRandomChatMessage(group_type: String, msgType: String?, callback: ResponseCallback<com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean>) =
        post("ChatGroup/randomMsg", com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean::class.java, callback, "group_type" to group_type, "msg_type" to (msgType ?: "0"))

    /** 检查新版本：version 为本地版本号；manual 为设置页中手动检查 */
    fun updateVersion(version: String, manual: Boolean, callback: ResponseCallback<UpdateInfoBean?>) {
        // manual is sent as "1" or "0"; version goes as given.
        val params = params("version" to version, "manual" to if (manual) "1" else "0")
        // convert is identity, since the ApiService call already carries the callback's bean type;
        // the two calls below work the same way.
        enqueue(api().getAppUpdate(header(), params), callback) { it }
    }

    /** 设置页列表 */
    fun getUserSetting(callback: ResponseCallback<UserSettingModel.Result?>) =
        enqueue(api().getGiftMy(header(), params()), callback) { it }

    /** 注销账号 */
    fun clearUser(callback: ResponseCallback<BaseRequestModel?>) =
        enqueue(api().clearUser(header(), params()), callback) { it }

    /**
     * Builds the service on the current Retrofit, so a base URL change applies to the next call.
     */
    private fun api() = retrofit().create(ApiService::class.java)

    /** 提现申请：prepay 1 预校验，2 正式提现；txType 1 微信 2 支付宝 */
    fun applyWithdraw(withdrawId: String?, money: String, prepay: String, type: String, txType: String, callback: ResponseCallback<WithdrawResult>) =
        post("Withdraw/apply", WithdrawResult::class.java, callback, "withdraw_id" to (withdrawId ?: ""), "money" to money,
            "prepay" to prepay, "type" to type, "pay_type" to txType)

    /** 易盾验证码的 validate 交给服务端校验 */
    fun verifyCaptcha(userId: String, validate: String, captchaId: String, callback: ResponseCallback<YiDunVerifyBean.Result>) =
        post("Yidun/verify", YiDunVerifyBean.Result::class.java, callback, "user_id" to userId, "validate" to validate, "captcha_id" to captchaId)

    /** 上报易盾验证失败 */
    fun reportCaptchaError(callback: ResponseCallback<YiDunVerifyErrorBean.Result>) =
        post("Yidun/errRecord", YiDunVerifyErrorBean.Result::class.java, callback)

    /** 一键认证取得的 token 交给服务端校验本机号码 */
    fun verifyOneClick(userId: String, token: String, accessCode: String, callback: ResponseCallback<Any?>) =
        post("Yidun/oneClick", Any::class.java, callback, "user_id" to userId, "token" to token, "access_code" to accessCode)

    /** 提现页数据 */
    fun getWithdrawPage(callback: ResponseCallback<WithdrawPageBean>) = post("Withdraw/page", WithdrawPageBean::class.java, callback)

    /** 提现页“快速赚钱”红包 */
    fun getWithdrawRed(callback: ResponseCallback<WithdrawRedBean>) = post("Withdraw/quickRed", WithdrawRedBean::class.java, callback)

    /** 支付宝授权串 */
    fun alipayAuthStr(callback: ResponseCallback<ZfbAuthBean>) = post("AliPay/authStr", ZfbAuthBean::class.java, callback)

    /** 支付宝授权码交给服务端绑定 */
    fun alipayUserAuth(authCode: String, alipayUserId: String, callback: ResponseCallback<Any?>) =
        post("AliPay/userAuth", Any::class.java, callback, "auth_code" to authCode, "alipay_user_id" to alipayUserId)

    /** 九宫格抽奖：type 1 页面数据，2 抽奖；is_cg 1 为聊天群进入，go_type 为入口来源 */
    fun requestLottery(is_cg: String, type: String, goType: Int, callback: ResponseCallback<NineLotteryBean?>) =
        post("Lottery/nineGrid", NineLotteryBean::class.java, callback, "is_cg" to is_cg, "type" to type, "go_type" to goType.toString())

    /** 九宫格抽中的红包，到账余额 */
    fun requestRed(callback: ResponseCallback<WithdrawRedBean>) = post("Lottery/red", WithdrawRedBean::class.java, callback)

    /** 随机金币奖励：cash_id 1 首次，2 继续；changjing 为场景 */
    fun requestRandomCoin(cashId: Int, changjing: String, callback: ResponseCallback<WithdrawCoinBean>) =
        post("Gold/randomCoin", WithdrawCoinBean::class.java, callback, "cash_id" to cashId.toString(), "changjing" to changjing)

    /** 九宫格抽中的提现：prepay 2 直接打款，pay_type 1 微信 2 支付宝 */
    fun lotteryWithdraw(money: String, withdrawId: String, type: String, prepay: String, payType: String, goType: Int,
                        callback: ResponseCallback<WithdrawResult>) =
        post("Lottery/withdraw", WithdrawResult::class.java, callback, "money" to money, "withdraw_id" to withdrawId,
            "type" to type, "prepay" to prepay, "pay_type" to payType, "go_type" to goType.toString())

    /** 短信验证码：发到 phone */
    fun sendSmsCode(phone: String, callback: ResponseCallback<SendCodeBean.Result>) =
        post("Users/sendCode", SendCodeBean.Result::class.java, callback, "phone" to phone)

    /** 手机号认证：phone 和收到的验证码 code 交给服务端校验 */
    fun bindMobile(phone: String, code: String, callback: ResponseCallback<YIDunAuthBean.Result>) =
        post("Users/bindMobile", YIDunAuthBean.Result::class.java, callback, "phone" to phone, "code" to code)

    /**
     * Cancelled calls then reach onFailure, which stays silent because isCanceled is true;
     * clearing drops the references at once.
     */
    fun cancelAll() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    /**
     * type is the Gson target for result, e.g. WithdrawResult::class.java yields a WithdrawResult
     * and Any::class.java yields maps or primitives; a missing result gives null. The returned
     * Call lets one request be cancelled alone.
     */
    internal fun <T> post(path: String, type: Type, callback: ResponseCallback<T>, vararg fields: Pair<String, String>): Call<QdResponse<JsonElement>> {
        val call = retrofit().create(PathService::class.java).post(path, header(), params(*fields))
        enqueue(call, callback) { gson.fromJson<T>(it, type) }
        return call
    }

    private fun <R, T> enqueue(call: Call<QdResponse<R>>, callback: ResponseCallback<T>, convert: (R?) -> T?) {
        // Registered before enqueue so that a concurrent cancelAll already sees it.
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback<QdResponse<R>> {
            override fun onResponse(call: Call<QdResponse<R>>, response: Response<QdResponse<R>>) {
                // Runs on the main thread, because retrofit() routes callbacks through
                // mainHandler.
                synchronized(calls) { calls.remove(call) }
                val body = response.body()
                when {
                    // Retrofit leaves body null for non-2xx statuses, so a 502 reaches
                    // onFailure(true, 502, reason).
                    body == null -> callback.onFailure(true, response.code(), response.message())
                    // The envelope code decides: HTTP 200 carrying code 401 reaches onFailure with
                    // 401 and the envelope msg.
                    body.code != 200 -> callback.onFailure(true, body.code, body.msg)
                    else -> callback.onSuccess(convert(body.result), body.code, body.msg)
                }
            }

            override fun onFailure(call: Call<QdResponse<R>>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                // Cancelled calls end silently, so a cleared ViewModel receives no callback.
                if (!call.isCanceled) {
                    callback.onFailure(false, -1, "网络错误、请稍后重试")
                }
            }
        })
    }

    companion object {
        private val gson = Gson()
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Weak keys let an unreferenced ViewModel and its manager be collected; the values do not
         * point back at their keys.
         */
        private val managers = WeakHashMap<ViewModel, RequestManager>()
        /**
         * Cached Retrofit; retrofit() replaces it when the base URL differs.
         */
        private var retrofit: Retrofit? = null

        /** 与 ViewModel 同生命周期的请求管理，ViewModel 清除时取消未完成的请求 */
        @JvmStatic
        fun get(viewModel: ViewModel): RequestManager = synchronized(managers) {
            managers.getOrPut(viewModel) {
                // addCloseable runs when the ViewModel is cleared; creating under the lock
                // guarantees one manager and one closeable per ViewModel.
                RequestManager().also { manager -> viewModel.addCloseable { manager.cancelAll() } }
            }
        }

        @Synchronized
        private fun retrofit(): Retrofit {
            val baseUrl = ApiHost.getBaseUrl()
            // Reuses the cached instance only if its base URL string equals ApiHost's current one;
            // otherwise it builds and caches a new one. @Synchronized keeps two threads from
            // building at once.
            return retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
                ?: Retrofit.Builder().baseUrl(baseUrl).callbackExecutor { mainHandler.post(it) }
                    .addConverterFactory(GsonConverterFactory.create(gson)).build().also { retrofit = it }
        }

        /**
         * The HEADER value is the same persisted device id that goes in the fields.
         */
        private fun header() = ApiRequest.getDeviceId()

        /**
         * device_id goes first, so a caller pair with the same key wins: params("device_id" to
         * "x") posts x.
         */
        private fun params(vararg fields: Pair<String, String>) = mutableMapOf("device_id" to ApiRequest.getDeviceId(), *fields)
    }
}
