/*
 * Robolectric tests that show each kind of ad through its presenter, then check what follows: the
 * callbacks heard, the ConfirmEvents posted on EventBus, the activities started, and the reports
 * the BackendServer records. All tests share one server started for the class. setUp resets the ad
 * switch config and registers the event collector. Reports arrive on other threads, so the tests
 * wait for them with waitFor. Ads that need a screen go through adActivity, which checks the
 * requested activity and then drives its lifecycle by hand.
 */
package com.zalrelix.djcl.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FeedAdNativeSinglePresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.AdIdConfigBean
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.network.ApiRequest
import com.garrilix.common.widget.TuiAAdView
import com.google.gson.Gson
import com.zalrelix.djcl.server.BackendServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import unnamed.AdCallback
import unnamed.AdIdCache
import unnamed.AdListener
import unnamed.AdSwitchConfig
import unnamed.AdSwitchManager
import unnamed.FullScreenAdCallback
import unnamed.RewardCallback
import unnamed.RewardVideoTaskHelper

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Collects the code of each ConfirmEvent posted while registered. Tests expect the
     * reward-video position here, e.g. 999.
     */
    class Events {
        val confirmed = mutableListOf<Int>()

        @Subscribe
        fun onConfirm(event: ConfirmEvent) {
            confirmed += event.code
        }
    }

    /**
     * Records every callback as a word in call order, so one list checks ordering across
     * fullscreen, reward and native ads. A dismissal includes its flag, as in "dismissed true".
     */
    class Heard : FullScreenAdCallback, RewardCallback, AdListener {
        val said = mutableListOf<String>()
        override fun onAdShow() { said += "show" }
        override fun onAdClose() { said += "close" }
        override fun onAdFail() { said += "fail" }
        override fun onReward(goldBean: GoldBean?, msg: String?) { said += "reward" }
        override fun onRewardFail(msg: String?) { said += "rewardFail" }
        override fun onAdDismissed(finish: Boolean) { said += "dismissed $finish" }
    }

    private val events = Events()
    private lateinit var activity: Activity

    /**
     * Reads the reports recorded for this device's user while holding the server's lock, filtered
     * by path and, if given, by type. An unknown user gives an empty list.
     */
    private fun reports(path: String, type: String? = null) = synchronized(server) {
        server.userByDevice(ApiRequest.getDeviceId())?.reports.orEmpty().filter { it["path"] == path && (type == null || it["type"] == type) }
    }

    /** The SDK asked to start its placeholder activity: build it as the system would. */
    private fun adActivity() = Robolectric.buildActivity(Stub_Standard_Portrait_Activity::class.java).also {
        // Runs the queued main-looper tasks, so the SDK's start request has been issued before it
        // is checked.
        idle()
        // Takes the next started intent off the shadow, so a later nextStartedActivity check sees
        // only newer starts.
        assertEquals(Stub_Standard_Portrait_Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        it.setup()
    }

    /**
     * findViewsWithText matches case-insensitive substrings, and single() fails on zero or several
     * matches, so the label must be unique in the tree.
     */
    private fun click(root: View, text: String) =
        arrayListOf<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    private fun rewardVideo(position: Int, heard: Heard) {
        val helper = RewardVideoTaskHelper(activity, 5000)
        helper.setTaskInfo(position, "", "")
        // Reward outcomes reach Heard through this listener; the closed-early test relies on this
        // to see rewardFail.
        helper.rewardListener = heard
        BestInterFullRewardAdPresenter.getInstance(activity).show(activity, helper.getCurrentModuleType(), AdCallback(helper))
    }

    @Before
    fun setUp() {
        // Resets the ad switch config and switch list before each test, because some tests change
        // them.
        AdSwitchConfig.appConfig = AppConfigBean()
        AdSwitchManager.saveAdSwitchList(null)
        EventBus.getDefault().register(events)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Unregisters so this test's collector hears no events from later tests.
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun finishedRewardVideoPaysItsTask() {
        rewardVideo(999, Heard())
        val ad = adActivity()
        // Advances the clock 3 seconds; by then the ad activity must be finishing on its own.
        idle(3)
        assertTrue(ad.get().isFinishing)
        ad.pause().stop().destroy()
        // Exactly one confirmation, for position 999, follows the completed ad.
        assertEquals(listOf(999), events.confirmed)
        // The ad report arrives on another thread, so the main looper runs until it shows up.
        waitFor { reports("Ad/report").any { it["type"] == "激励视频" && it["slot_name"] == "提现前-激励视频" } }
    }

    @Test
    fun rewardVideoClosedEarlyPaysNothing() {
        val heard = Heard()
        rewardVideo(999, heard)
        val ad = adActivity()
        // Clicking the close label before any clock advance ends the ad early.
        click(ad.get().window.decorView, "关闭")
        ad.pause().stop().destroy()
        // Lets delayed tasks run for 3 seconds after teardown, so an empty list really means
        // nothing was paid.
        idle(3)
        assertEquals(emptyList<Int>(), events.confirmed)
        // Only the reward failure is heard: no show and no close.
        assertEquals(listOf("rewardFail"), heard.said)
    }

    @Test
    fun interstitialShowsAndCloses() {
        val heard = Heard()
        InterFullSinglePresenter.getInstance(activity).show(10016, heard, activity)
        val ad = adActivity()
        click(ad.get().window.decorView, "关闭")
        assertTrue(ad.get().isFinishing)
        ad.pause().stop().destroy()
        assertEquals(listOf("show", "close"), heard.said)
        waitFor { reports("Ad/report").any { it["type"] == "插屏" && it["ad_pos"] == "1" } }
    }

    @Test
    fun interstitialWithoutFullScreenIdUsesPlaceholder() {
        // Caches a config with only cqp_id set; the finally block saves null again so later tests
        // do not inherit it.
        AdIdCache.saveConfig(Gson().fromJson("{\"aid_list\":{\"cqp_id\":\"cqp-1\"}}", AdIdConfigBean::class.java))
        try {
            val heard = Heard()
            InterFullSinglePresenter.getInstance(activity).show(10016, heard, activity)
            adActivity()
            // adActivity has already checked that the ad activity started; only show has been
            // heard so far.
            assertEquals(listOf("show"), heard.said)
        } finally {
            AdIdCache.saveConfig(null)
        }
    }

    @Test
    fun adWithoutUnitIdFails() {
        val heard = Heard()
        // With no ad config cached, showing 1015 must report fail and start no activity.
        FullScreenPresenter.getInstance(activity).show(1015, heard, activity)
        idle()
        assertEquals(listOf("fail"), heard.said)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun switchesKeepAdsFromShowing() {
        val heard = Heard()
        // First gate: a per-position switch of 0 for 10016 blocks this interstitial.
        AdSwitchManager.saveAdSwitchList(mapOf("10016" to 0))
        InterFullSinglePresenter.getInstance(activity).show(10016, heard, activity)
        AdSwitchManager.saveAdSwitchList(null)
        // Second gate: with the list cleared, turning the global switch off blocks the next
        // interstitial.
        AppConfig.setAdSwitchEnabled(false)
        InterFullSinglePresenter.getInstance(activity).show(10016, heard, activity)
        val container = FrameLayout(activity)
        // Also blocked: this inline ad must leave its container GONE.
        AdPresenter.getInstance(activity).apply { setParams(true, "红包余额0元弹窗", "") }.show(activity, container)
        rewardVideo(999, heard)
        // Gives delayed tasks 5 seconds, so any late show or activity start would be caught.
        idle(5)
        // One fail for each interstitial; the blocked reward video adds nothing to heard.
        assertEquals(listOf("fail", "fail"), heard.said)
        assertEquals(View.GONE, container.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("hidden ads still pay the task", listOf(999), events.confirmed)
    }

    @Test
    fun nativeAdFillsItsFrameAndCloses() {
        val heard = Heard()
        val container = FrameLayout(activity)
        // Attaches the container to the activity's content view before the ad fills it.
        activity.setContentView(container)
        FeedAdNativeSinglePresenter.getInstance(activity).apply { setAdListener(heard); setAdInfo("聊天群消息") }.show(activity, container)
        idle()
        // Exactly one view in the filled container has text containing the ad label.
        assertEquals(1, arrayListOf<View>().also { container.findViewsWithText(it, "广告", View.FIND_VIEWS_WITH_TEXT) }.size)
        click(container, "×")
        // Clicking the close mark removes the ad view and reports a dismissal with true.
        assertEquals(0, container.childCount)
        assertEquals(listOf("dismissed true"), heard.said)
        waitFor { reports("Ad/report").any { it["type"] == "信息流" && it["slot_name"] == "聊天群消息" } }
    }

    @Test
    fun tuiaAdReportsExposureAndClick() {
        // Turns taSdkSwitch on for this test only; setUp resets it for the next one.
        AdSwitchConfig.appConfig = Gson().fromJson("{\"taSdkSwitch\":1}", AppConfigBean::class.java)
        val view = TuiAAdView(activity)
        activity.setContentView(view)
        view.loadAd("slot-7", "secret", 1)
        // Loading alone must lead to a show report, after which the view must be visible.
        waitFor { reports("Ad/tuiaReport", "show").isNotEmpty() }
        assertEquals(View.VISIBLE, view.visibility)
        view.findViewById<View>(R.id.tui_a_iv).performClick()
        waitFor { reports("Ad/tuiaReport", "click").isNotEmpty() }
        // Exactly one click report is recorded, and it carries the slot passed to loadAd.
        assertEquals("slot-7", reports("Ad/tuiaReport", "click").single()["slot"])
    }

    companion object {
        /**
         * One server for the whole class: started before the first test and stopped after the
         * last.
         */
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
