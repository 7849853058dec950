// Stand-in for the GroMore ad SDK (com.bytedance.msdk): a splash ad. It loads at once (an empty ad
// unit id fails as the SDK would) and shows as a plain placeholder that says 广告, with a 跳过 control;
// it dismisses itself after five seconds.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GMSplashAd {
    private final Activity activity;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;
    private boolean ready;
    private String requestId;
    private GMAdEcpmInfo shown;
    private final Runnable dismiss = () -> close(false);

    public GMSplashAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot's timeout and the Pangle request info go unused here, so the load never times out
     * and onAdLoadTimeout never fires; the SDK reports a slow load through it and can fall back to
     * the given Pangle placement.
     */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onSplashAdLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            requestId = UUID.randomUUID().toString();
            ready = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            if (listener != null) listener.onAdShowFail(new AdError(40002, "splash ad not ready"));
            return;
        }
        ready = false;
        FrameLayout ad = new FrameLayout(container.getContext());
        ad.setBackgroundColor(Color.parseColor("#FF37474F"));
        TextView label = new TextView(container.getContext());
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        label.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        ad.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(container.getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setPadding(32, 16, 32, 16);
        skip.setOnClickListener(v -> close(true));
        ad.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = new GMAdEcpmInfo(unitId, requestId);
        if (listener != null) listener.onAdShow();
        handler.postDelayed(dismiss, 5000);
    }

    private void close(boolean skipped) {
        handler.removeCallbacks(dismiss);
        if (listener == null) return;
        if (skipped) listener.onAdSkip();
        else listener.onAdDismiss();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown;
    }

    /**
     * Once shown, this gives the GroMore unit id, whereas the SDK gives the placement id at the ad
     * network that served the ad.
     */
    public String getAdNetworkRitId() {
        return shown == null ? null : unitId;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (shown != null) list.add(shown);
        return list;
    }

    public void destroy() {
        handler.removeCallbacks(dismiss);
        listener = null;
    }
}
