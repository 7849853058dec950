// Stand-in for the GroMore ad SDK (com.bytedance.msdk): one native express ad. render() builds a plain
// placeholder that says 广告, with a × control that reports "不感兴趣" to the dislike callback; the ad
// reports its show when the view is put on screen.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.UUID;

public class GMNativeAd {
    private final Context context;
    private final GMAdSlotNative slot;
    private final GMAdEcpmInfo ecpm;
    private GMNativeExpressAdListener listener;
    private GMDislikeCallback dislike;
    private FrameLayout view;

    GMNativeAd(Context context, String unitId, GMAdSlotNative slot) {
        this.context = context;
        this.slot = slot;
        this.ecpm = new GMAdEcpmInfo(unitId, UUID.randomUUID().toString());
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity goes unused: tapping × reports reason 0 with 不感兴趣 at once, whereas the SDK
     * opens its dislike dialog over that activity so the user can pick a reason.
     */
    public void setDislikeCallback(Activity activity, GMDislikeCallback dislike) {
        this.dislike = dislike;
    }

    public void render() {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#FFECEFF1"));
        view.setMinimumHeight(slot.height > 0 ? slot.height : 200);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextSize(20);
        label.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> { if (dislike != null) dislike.onSelected(0, "不感兴趣"); });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onAdShow();
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        // Rendering here always succeeds, synchronously, so onRenderFail never fires; the SDK
        // renders the template asynchronously and can report a failure.
        if (listener != null) listener.onRenderSuccess(slot.width, slot.height);
    }

    public View getExpressView() {
        return view;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        listener = null;
        dislike = null;
    }
}
