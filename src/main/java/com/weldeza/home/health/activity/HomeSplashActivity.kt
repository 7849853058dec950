/*
 * Picks one of three paths at launch. A hot start shows only the splash ad and then finishes back
 * to the screen underneath; a launch without consent detours through AgreementActivity; otherwise
 * the remote config is requested. Both config outcomes show the splash ad, and the ad's release
 * callback calls goNext, which routes to a home screen chosen from stored values and finishes the
 * splash.
 */
package com.weldeza.home.health.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garrilix.ad.msdk.presenter.InnerSplashPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppKT
import com.garrilix.feed.ui.activity.FeedHomeActivity
import com.weldeza.home.R
import unnamed.AdSwitchConfig
import unnamed.AppConfigCallback
import unnamed.KeyValueStore
import unnamed.StartPageTexts

/**
 * 启动页：首次启动先同意隐私协议，然后拉取配置、展示开屏广告，再按配置进入工具版或红包版首页。
 * 从后台回到前台时只展示开屏广告，关闭后回到原来的页面。
 */
class HomeSplashActivity : AppCompatActivity() {
    /**
     * Set by goNext so that a repeated release callback can't open the home screen twice.
     */
    private var routed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_splash)
        findViewById<TextView>(R.id.tvLoading).text = StartPageTexts.getLoadingText(this)
        // Example: with 2 activities already open and no FLAG_ACTIVITY_CLEAR_TASK on the intent
        // this is a return to a running app; with that flag set the launch counts as cold even
        // though activities exist.
        val hotStart = (application as AppKT).activityCount > 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0
        if (hotStart) {
            showSplashAd { finish() }
        } else if (!AppConfig.isAgreed()) {
            startActivityForResult(Intent(this, AgreementActivity::class.java), REQUEST_AGREEMENT)
        } else {
            requestConfig()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_AGREEMENT) return
        // Any result other than RESULT_OK means the user declined, and the splash finishes without
        // requesting config.
        if (resultCode == RESULT_OK) requestConfig() else finish()
    }

    /**
     * Success and failure are handled alike, so routing happens whether or not the config arrived.
     */
    private fun requestConfig() {
        AdSwitchConfig(object : AppConfigCallback {
            override fun onSuccess(code: Int, msg: String?) {
                showSplashAd { goNext() }
            }

            override fun onFail(code: Int, msg: String?) {
                showSplashAd { goNext() }
            }
        }).requestConfig()
    }

    private fun showSplashAd(onClose: () -> Unit) {
        // A finishing splash shows no ad, and release skips onClose in that state too, so it never
        // routes or finishes twice.
        if (isFinishing) return
        InnerSplashPresenter.getInstance(this).show(this, FrameLayout(this), object : InnerSplashPresenter.Releasable {
            override fun release() {
                if (!isFinishing) onClose()
            }
        })
    }

    private fun goNext() {
        if (routed) return
        routed = true
        // Stored value 1, also the default when nothing is stored, opens the tool home through
        // ARouter, going via the guide while KEY_SHOW_GUIDE is still true; any other value opens
        // FeedHomeActivity.
        if (KeyValueStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1) {
            val path = if (KeyValueStore.getBoolean("KEY_SHOW_GUIDE", true)) "/library_mvvm/ToolGuideActivity"
            else "/library_mvvm/ToolHuaWeiMainActivity"
            ARouter.getInstance().build(path).navigation(this)
        } else {
            startActivity(Intent(this, FeedHomeActivity::class.java))
        }
        // Finishing here removes the splash from the back stack once routing is done.
        finish()
    }

    companion object {
        private const val REQUEST_AGREEMENT = 1
    }
}
