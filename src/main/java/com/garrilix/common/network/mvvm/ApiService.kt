/*
 * Declares the Retrofit endpoints for the app-update, gift, Yidun verification, Alipay auth and
 * user-clearing requests. Every method is a form-encoded POST that sends one value in the "HEADER"
 * request header and the map entries as form fields. Each returns an unexecuted Call wrapping a
 * QdResponse, and the type argument fixes how the response body is parsed. Nothing is sent until
 * the caller executes or enqueues that Call.
 */
package com.garrilix.common.network.mvvm

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.UserSettingModel
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.zzxy.httplibrary.QdResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL; the other endpoints resolve relative to the base URL.
     */
    @FormUrlEncoded
    @POST("/Index/appUpdate")
    fun getAppUpdate(@Header("HEADER") header: String,@FieldMap params: MutableMap<String, String>): Call<QdResponse<UpdateInfoBean>>

    @FormUrlEncoded
    @POST("Gift/ddhlMy")
    fun getGiftMy(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<UserSettingModel.Result>>

    /**
     * 易盾验证接口
     */
    @FormUrlEncoded
    @POST("Yidun/verify")
    fun getYiDunVerify(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<YiDunVerifyBean.Result>>

    /**
     * 易盾验证错误记录
     */
    @FormUrlEncoded
    @POST("Yidun/errRecord")
    fun getYiDunErrorRecord(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<YiDunVerifyErrorBean.Result>>

    /**
     * 获取支付宝auth_str
     */
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getZfbAuthStr(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<ZfbAuthBean>>

    /**
     * Shares the AliPay prefix with getZfbAuthStr, but its reply is parsed only as a
     * BaseRequestModel.
     */
    @FormUrlEncoded
    @POST("AliPay/userAuth")
    fun postZfbUserAuth(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<BaseRequestModel>>

    /**
     * 清除用户信息
     */
    @FormUrlEncoded
    @POST("Users/clearUser")
    fun clearUser(@Header("HEADER") header: String, @FieldMap params: MutableMap<String, String>): Call<QdResponse<BaseRequestModel>>
}
