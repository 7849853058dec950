/*
 * Hosts the feed home screen. initView loads FeedHomeFragment into flContent and starts an app
 * update check two seconds later. onResume runs checkAndUpdate each time the screen returns. Two
 * back presses within two seconds exit the app.
 */
package com.garrilix.feed.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppConfig
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ActivityFeedHomeBinding
import com.garrilix.feed.ui.fragment.FeedHomeFragment
import com.garrilix.feed.update.AppUpdateHelper
import com.garrilix.feed.viewmodel.FeedHomeViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garrilix.common.helper.ToastHelper

class FeedHomeActivity : BaseDbActivity<FeedHomeViewModel, ActivityFeedHomeBinding>() {

    /**
     * Holds the time of the last back press that showed the exit tip; its start value of 0 means
     * the first press always shows the tip.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * 初始化App更新APi
     */
    private fun initAppUpdate() {
        // Running in lifecycleScope cancels the delayed update if the activity is destroyed within
        // the 2 seconds; bindActivity is called before dispatchUpdate.
        lifecycleScope.launch {
            delay(2000)
            AppUpdateHelper.instance.apply {
                bindActivity(this@FeedHomeActivity)
                dispatchUpdate(this@FeedHomeActivity, "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化App更新
        initAppUpdate()
        //加载首页根Fragment
        loadRootFragment(FeedHomeFragment(), R.id.flContent)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Example: after a press at time t, a press at t+1500 ms exits, while a press at
            // t+2500 ms shows the tip again and restarts the timer.
            if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
                ToastHelper.show(getString(R.string.exit_app_tip))
                lastBackPressedTime = System.currentTimeMillis()
            } else {
                ActivityStackManager.getInstance().run {
                    removeActivity(this@FeedHomeActivity)
                    exitApp(this@FeedHomeActivity)
                }
                finish()
            }
            // The back key-up is consumed in both branches, so the default back handling does not
            // also run.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        AppConfig.setInForeground(false)
        //检查App升级
        AppUpdateHelper.instance.checkAndUpdate(this@FeedHomeActivity)
    }
}
