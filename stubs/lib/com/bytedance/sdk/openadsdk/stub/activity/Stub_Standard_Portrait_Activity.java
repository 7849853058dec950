// Stand-in for the Pangle ad SDK's full-screen ad activity (com.bytedance.sdk.openadsdk): a plain
// placeholder that says 广告, with a 关闭 control that closes it and reports the close. A reward video
// plays for three seconds, reports its reward and closes itself; closed before that, it pays nothing.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Stub_Standard_Portrait_Activity extends Activity {
    public interface Session {
        void onShow();
        void onClick();
        void onClose();

        default boolean isReward() { return false; }

        default void onReward() {}
    }

    public static Session pending;
    private Session session;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = pending;
        pending = null;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#FF263238"));
        TextView label = new TextView(this);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        label.setOnClickListener(v -> { if (session != null) session.onClick(); });
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (session != null) session.onShow();
        if (session != null && session.isReward()) {
            handler.postDelayed(() -> {
                if (session != null) session.onReward();
                finish();
            }, 3000);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (session != null) session.onClose();
        session = null;
    }
}
