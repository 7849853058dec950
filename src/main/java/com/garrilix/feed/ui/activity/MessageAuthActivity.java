/*
 * Hosts a MessageAuthFragment in the activity_fragment layout's content container and is reached
 * through the ARouter path above. onCreate keeps the screen on, injects the routed "position"
 * argument, then builds the fragment and hands it that position in its arguments. Pressing back
 * posts an ActivityCloseEvent before the normal back handling finishes the activity.
 */
package com.garrilix.feed.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.common.event.ActivityCloseEvent;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.MessageAuthFragment;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/b_walk_feed/MessageAuthActivity")
public class MessageAuthActivity extends BaseFragmentActivity {

    private MessageAuthFragment fragment;

    /**
     * ARouter.inject in onCreate fills this; it stays "" when the route carries no position.
     */
    @Autowired(name = "position")
    String positionArg = "";

    private void initFragment() {
        if (fragment == null) {
            fragment = MessageAuthFragment.newInstance();
        }
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // A non-empty Intent extra takes priority, so an extra of "2" passes "2" even if
        // positionArg differs; only an absent or empty extra falls back to positionArg.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("position"))) {
            bundle.putString("position", intent.getStringExtra("position"));
        } else {
            bundle.putString("position", positionArg);
        }
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.content);
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed so subscribers hear of the close while this activity
        // is still alive.
        EventBus.getDefault().post(new ActivityCloseEvent(true));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initFragment, which reads positionArg.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_fragment);
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
