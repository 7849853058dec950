/*
 * Sends form POSTs with OkHttp to the API base URL and delivers parsed results on the main thread.
 * post adds the stored device id and the caller's field pairs, then reads the JSON envelope's
 * code, msg and result: envelope code 200 goes to onSuccess, other codes to onFail, and transport
 * failures to onError. request adapts the simpler Callback onto post, and getDeviceId creates a
 * random id once and keeps it in shared preferences.
 */
package com.garrilix.common.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.garrilix.common.ApiHost;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.AppConfigBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    public interface Callback<T> {
        void onSuccess(T data, int code, String msg);

        void onFail(boolean tokenError, int code, String msg);
    }

    public interface RequestCallback<T> {
        default void onSuccess(T result, int code, String message) {
        }

        /**
         * When called from post, result here is always null, because it is only parsed when code
         * is 200.
         */
        void onFail(T result, int code, String message);

        void onError(boolean isNetwork, int code, String errMsg);
    }

    public void request(Callback<AppConfigBean> callback) {
        post("Index/appConfig", AppConfigBean.class, new RequestCallback<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean result, int code, String message) {
                callback.onSuccess(result, code, message);
            }

            // Envelope failures and network errors both become onFail with tokenError false, so
            // callers of request cannot tell them apart.
            @Override
            public void onFail(AppConfigBean result, int code, String message) {
                callback.onFail(false, code, message);
            }

            @Override
            public void onError(boolean isNetwork, int code, String errMsg) {
                callback.onFail(false, code, errMsg);
            }
        });
    }

    public void requestUserInfo(RequestCallback<AppConfigBean.UserDataBean> callback) {
        post("Users/info", AppConfigBean.UserDataBean.class, callback);
    }

    /**
     * With Object as the type, Gson yields generic maps, lists, strings or numbers.
     */
    public void requestWithdrawInfo(RequestCallback<Object> callback) {
        post("Withdraw/info", Object.class, callback);
    }

    /**
     * synchronized so that two first calls cannot each create and store a different id.
     */
    public static synchronized String getDeviceId() {
        SharedPreferences sp = AppConfig.INSTANCE.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        String deviceId = sp.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    /** fields: 参数名、参数值交替 */
    public <T> void post(String path, Type type, RequestCallback<T> callback, String... fields) {
        FormBody.Builder form = new FormBody.Builder().add("device_id", getDeviceId());
        // Reads name-value pairs; null values become empty, and an odd trailing name is dropped,
        // e.g. ("a","1","b") sends only a=1.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        FormBody body = form.build();
        Request request = new Request.Builder().url(ApiHost.getBaseUrl() + path).post(body).build();
        // OkHttp calls back on its worker threads, so every outcome is reposted to mainHandler.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(true, -1, "网络错误、请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String msg = response.message();
                T data = null;
                try {
                    // The body is read once as a string; closing it in finally releases it even
                    // when parsing throws.
                    JsonObject json = gson.fromJson(response.body().string(), JsonObject.class);
                    code = json.get("code").getAsInt();
                    msg = json.has("msg") ? json.get("msg").getAsString() : "";
                    // A 200 without result still reaches onSuccess with null data, e.g.
                    // {"code":200,"msg":"ok"}.
                    if (code == 200 && json.has("result")) {
                        data = gson.fromJson(json.get("result"), type);
                    }
                } catch (Exception e) {
                    // A parse failure on a 2xx response forces code -1; on a non-2xx response the
                    // code stays as last set, so a 500 with an HTML body reaches onFail with 500.
                    if (response.isSuccessful()) {
                        code = -1;
                    }
                } finally {
                    response.close();
                }
                int c = code;
                String m = msg;
                T d = data;
                mainHandler.post(() -> {
                    if (c == 200) {
                        callback.onSuccess(d, c, m);
                    } else {
                        callback.onFail(d, c, m);
                    }
                });
            }
        });
    }
}
