// Stand-in for the GroMore ad SDK (com.bytedance.msdk): a reward video. It loads at once (an empty ad
// unit id fails as the SDK would) and plays as the SDK's full-screen placeholder activity, which
// reports the reward when the video has played and the close when it goes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import java.util.UUID;

public class GMRewardAd {
    private final String unitId;
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;
    private boolean ready;
    private GMAdEcpmInfo ecpm;

    public GMRewardAd(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onRewardVideoLoadFail(new AdError(40001, "ad unit id is empty"));
                return;
            }
            ready = true;
            ecpm = new GMAdEcpmInfo(unitId, UUID.randomUUID().toString());
            callback.onRewardVideoAdLoad();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity) {
        if (!ready) {
            if (listener != null) listener.onRewardedAdShowFail(new AdError(40002, "ad not ready"));
            return;
        }
        ready = false;
        Stub_Standard_Portrait_Activity.pending = new Stub_Standard_Portrait_Activity.Session() {
            @Override public void onShow() { if (listener != null) listener.onRewardedAdShow(); }
            @Override public void onClick() { if (listener != null) listener.onRewardClick(); }
            @Override public void onClose() { if (listener != null) listener.onRewardedAdClosed(); }
            @Override public boolean isReward() { return true; }
            @Override public void onReward() {
                // Verification always passes here, with the slot's user id as the second value,
                // whereas the SDK's RewardItem can report rewardVerify() as false.
                if (listener != null) listener.onRewardVerify(new RewardItem(true, slot == null ? "" : slot.userId));
            }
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
