/*
 * Checks the first start, the agreement gate, the route the fetched config picks and the timing of
 * splash and interstitial ads through Robolectric, against one BackendServer that the companion
 * object starts before the class and stops after it. firstStart is the shared path: it builds
 * HomeSplashActivity, clicks through the AgreementActivity the splash launched and returns that
 * result to the splash. It then waits for the config before reading the stored route flag and what
 * the splash starts. AdSwitchConfig.appConfig and the SDK's initialized flag are static, so reset
 * restores both before every test.
 */
package com.zalrelix.djcl.start

import android.app.Activity
import android.content.Intent
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.AppConfigBean
import com.google.gson.Gson
import com.weldeza.home.R
import com.weldeza.home.health.activity.AgreementActivity
import com.weldeza.home.health.activity.HomeSplashActivity
import com.zalrelix.djcl.server.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.waitFor
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdSwitchConfig
import unnamed.AppConfigCallback
import unnamed.KeyValueStore

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** 首次启动：协议页 → 同意 → 拉配置 → 开屏广告 → 按配置的模式进入首页 */
    private fun firstStart(tool: Boolean): Intent? {
        // The server's new-user mode picks the route: true is expected to store route flag 1 and
        // end at ToolGuideActivity, false to store flag 0 and end at FeedHomeActivity.
        server.setNewUserMode(tool)
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        // Kept for its request code, which receiveResult needs below to deliver the agreement
        // outcome to the splash.
        val agreement = shadowOf(splash).nextStartedActivityForResult
        assertEquals(AgreementActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The ad SDK's config must not load before the user agrees; the btnAgree click below is
        // expected to load it.
        assertFalse(GMMediationAdSdk.configLoadSuccess())

        val page = Robolectric.buildActivity(AgreementActivity::class.java).setup()
        page.get().findViewById<android.view.View>(R.id.btnAgree).performClick()
        assertTrue(AppConfig.isAgreed())
        assertTrue(GMMediationAdSdk.configLoadSuccess())
        page.pause().stop().destroy()
        shadowOf(splash).receiveResult(agreement.intent, Activity.RESULT_OK, null)

        waitFor { AdSwitchConfig.appConfig.userData != null }
        // -1 as the default tells a missing key apart from the 0 of money mode.
        assertEquals(if (tool) 1 else 0, KeyValueStore.getInt("KEY_TO_MAIN_ACTIVITY", -1))
        idle()
        // Right after the config arrives the splash has opened nothing, since it first waits for
        // its ad; idle(6) lets enough time pass for the route to be taken.
        assertNull("splash waits for its ad", shadowOf(splash).peekNextStartedActivity())
        idle(6)
        return shadowOf(splash).nextStartedActivity
    }

    @Before
    fun reset() {
        AdSwitchConfig.appConfig = AppConfigBean()
        // The field is static (null receiver) and private, so reflection resets it; otherwise an
        // SDK initialized by interstitialCadence could stay initialized for later tests.
        GMMediationAdSdk::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun moneyModeRoutesToFeedHome() {
        assertEquals("com.garrilix.feed.ui.activity.FeedHomeActivity", firstStart(false)!!.component!!.className)
    }

    @Test
    fun toolModeRoutesToGuide() {
        assertEquals("com.weldeza.home.health.activity.ToolGuideActivity", firstStart(true)!!.component!!.className)
    }

    @Test
    fun disagreeLeaves() {
        val controller = Robolectric.buildActivity(HomeSplashActivity::class.java).setup()
        val agreement = shadowOf(controller.get()).nextStartedActivityForResult
        val page = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        page.findViewById<android.view.View>(R.id.btnDisagree).performClick()
        assertTrue(page.isFinishing)
        // A cancelled agreement result is expected to finish the splash without storing the
        // agreement or loading the ad config.
        shadowOf(controller.get()).receiveResult(agreement.intent, Activity.RESULT_CANCELED, null)
        assertTrue(controller.get().isFinishing)
        assertFalse(AppConfig.isAgreed())
        assertFalse(GMMediationAdSdk.configLoadSuccess())
    }

    /** 没有用户数据的配置也照常生效并回调 */
    @Test
    fun configWithoutUserDataApplies() {
        var answered = false
        AdSwitchConfig(object : AppConfigCallback {
            override fun onSuccess(code: Int, msg: String?) { answered = true }
            override fun onFail(code: Int, msg: String?) {}
        }).onSuccess(Gson().fromJson("{\"toolSwitch\":1}", AppConfigBean::class.java), 200, "")
        assertTrue(answered)
        assertEquals(1, KeyValueStore.getInt("KEY_TO_MAIN_ACTIVITY", -1))
    }

    /** 回到前台：后台超过 kp_frequency_time 秒才再展示开屏 */
    @Test
    fun hotStartAfterFrequencyTime() {
        // With a 30 second threshold, 10 seconds in the background must not bring the splash back,
        // while 31 seconds must, and restart alone is enough to start it.
        AdSwitchConfig.appConfig.kp_frequency_time = 30
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().stop()
        idle(10)
        controller.restart().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        controller.pause().stop()
        idle(31)
        controller.restart()
        assertEquals(HomeSplashActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    /** 插屏：两次展示之间至少间隔 app_cp_cd_time 秒 */
    @Test
    fun interstitialCadence() {
        AppConfig.setAgreed(true)
        GMMediationAdSdk.initialize(AppConfig.INSTANCE, "")
        // Trace with a 60 second gap: 2 seconds after start nothing shows; after 61 seconds
        // paused, the resume shows the SDK's ad activity; a resume only about 12 seconds later
        // shows nothing.
        AdSwitchConfig.appConfig.app_cp_cd_time = 60
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        idle(2)
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        controller.pause()
        idle(61)
        controller.resume()
        idle(2)
        assertEquals(Stub_Standard_Portrait_Activity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        controller.pause()
        idle(10)
        controller.resume()
        idle(2)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
