/*
 * Fetches an ad from the server with a signed request, and reports the ad's show and click URLs.
 * fetchAd passes the server's answers straight to the callback. reportShow and reportClick share
 * report(), which sends a plain GET through one OkHttpClient shared by all instances and delivers
 * the outcome on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.bean.TAAdBean
import com.garrilix.common.network.ApiRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

/** 推啊广告：拉取广告，上报曝光和点击 */
class TuiAdModel(private val callback: TuiAdCallback) {

    fun fetchAd(adId: String?, apiSecret: String?, type: Int) {
        val timestamp = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString()
        // The signature is the lowercase hex SHA-1 of the secret, nonce and timestamp joined as a
        // query string. The 20 digest bytes give 40 characters, two per byte, so a byte of -1
        // becomes "ff".
        val signature = MessageDigest.getInstance("SHA-1")
            .digest("appSecret=$apiSecret&nonce=$nonce&timestamp=$timestamp".toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Both failure paths reach onFetchFail with the message and code. On success, the server
        // message is passed as the body argument.
        ApiRequest().post("Ad/tuia", TAAdBean::class.java, object : ApiRequest.RequestCallback<TAAdBean> {
            override fun onSuccess(result: TAAdBean?, code: Int, message: String?) {
                callback.onFetchSuccess(result, message)
            }

            override fun onFail(result: TAAdBean?, code: Int, message: String?) {
                callback.onFetchFail(message, code)
            }

            override fun onError(isNetwork: Boolean, code: Int, errMsg: String?) {
                callback.onFetchFail(errMsg, code)
            }
        }, "adslot_id", adId, "type", type.toString(), "timestamp", timestamp, "nonce", nonce, "signature", signature)
    }

    /** 曝光上报，url 为广告下发的曝光地址 */
    fun reportShow(url: String) = report(url, callback::onReportShowSuccess, callback::onReportShowFail)

    /** 点击上报，url 为广告下发的点击地址 */
    fun reportClick(url: String) = report(url, callback::onReportClickSuccess, callback::onReportClickFail)

    private fun report(url: String, success: () -> Unit, fail: () -> Unit) {
        // A URL that OkHttp cannot parse makes the builder throw. fail() then runs at once on the
        // caller's thread instead of being posted.
        val request = runCatching { Request.Builder().url(url).build() }.getOrElse {
            fail()
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { fail() }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use {
                    // Only a JSON body whose "code" is 200 counts as success. A missing body,
                    // invalid JSON or a missing code all give false, and use() closes the response
                    // either way.
                    runCatching { gson.fromJson(it.body()!!.string(), JsonObject::class.java).get("code").asInt == 200 }.getOrDefault(false)
                }
                handler.post { if (ok) success() else fail() }
            }
        })
    }

    companion object {
        private val client = OkHttpClient()
        private val gson = Gson()
        private val handler = Handler(Looper.getMainLooper())
    }
}
