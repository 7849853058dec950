// Stand-in for the GroMore ad SDK (com.bytedance.msdk): initialisation and the mediation config.
// There is no ad network here; the config counts as loaded once the SDK is initialised.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static boolean initialized;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, String appId) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GMSettingConfigCallback> waiting = new ArrayList<>(callbacks);
            callbacks.clear();
            for (GMSettingConfigCallback callback : waiting) callback.configLoad();
        });
    }

    public static boolean configLoadSuccess() {
        return initialized;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (initialized) callback.configLoad();
        else callbacks.add(callback);
    }
}
