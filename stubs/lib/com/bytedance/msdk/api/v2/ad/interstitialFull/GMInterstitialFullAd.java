// Stand-in for the GroMore ad SDK (com.bytedance.msdk): an interstitial / full-screen ad. It loads at
// once (an empty ad unit id fails as the SDK would) and shows as the SDK's full-screen placeholder
// activity, which reports its close back here.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import java.util.UUID;

/**
 * Loading never contacts a network: any non-empty unit id succeeds on the next main-looper turn.
 * showAd passes the listener to the placeholder activity through its static pending session and
 * clears ready, so each load allows only one show.
 */
public class GMInterstitialFullAd {
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMInterstitialFullAdListener listener;
    private boolean ready;
    private GMAdEcpmInfo ecpm;

    public GMInterstitialFullAd(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onInterstitialFullLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            ready = true;
            ecpm = new GMAdEcpmInfo(unitId, UUID.randomUUID().toString());
            callback.onInterstitialFullAdLoad();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            if (listener != null) listener.onInterstitialFullShowFail(new AdError(40002, "ad not ready"));
            return;
        }
        ready = false;
        Stub_Standard_Portrait_Activity.pending = new Stub_Standard_Portrait_Activity.Session() {
            @Override public void onShow() { if (listener != null) listener.onInterstitialFullShow(); }
            @Override public void onClick() { if (listener != null) listener.onInterstitialFullClick(); }
            @Override public void onClose() { if (listener != null) listener.onInterstitialFullClosed(); }
        };
        activity.startActivity(new Intent(activity, Stub_Standard_Portrait_Activity.class));
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        listener = null;
    }
}
