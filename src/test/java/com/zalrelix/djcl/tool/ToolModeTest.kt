/*
 * Covers the tool-mode screens: the guide pager in ToolGuideActivity, with its KEY_SHOW_GUIDE flag
 * in KeyValueStore, and ToolHuaWeiMainActivity, whose tabs 0 to 3 are WebFragments in a ViewPager2
 * driven by the bottom navigation. The private helpers find pages by fragment tag, find the
 * guide's button among a page's direct children and find each tab's WebView; activity starts are
 * read from the application shadow. Tests switch tabs by click, by EventBus events and by the
 * app-wide switchTabEvent LiveData. They also toggle the tab bar by event, walk back through web
 * history and, against a local BackendServer, read the uid the JavaScript bridge reports.
 */
package com.zalrelix.djcl.tool

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.cddn.ui.fragment.WebFragment
import com.garrilix.cddn.ui.fragment.WebJsInterface
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.ltjb.ToolHomeTabBean
import com.garrilix.common.event.NotifyShowTabBarEvent
import com.garrilix.common.network.ApiRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.shape.view.ShapeTextView
import com.weldeza.home.R
import com.weldeza.home.health.activity.ToolGuideActivity
import com.weldeza.home.health.activity.ToolHuaWeiMainActivity
import com.weldeza.home.health.fragment.ToolGuideFragment
import com.zalrelix.djcl.server.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.waitFor
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdSwitchConfig
import unnamed.AppConfigCallback
import unnamed.KeyValueStore

@RunWith(RobolectricTestRunner::class)
class ToolModeTest {

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is its
     * position; the !! fails the test when that page has not been created yet.
     */
    private fun FragmentActivity.page(position: Int): Fragment = supportFragmentManager.findFragmentByTag("f$position")!!

    private fun guideButton(fragment: Fragment): View {
        val root = fragment.requireView() as ViewGroup
        // Only direct children of the page's root are searched, and first throws when none of them
        // is a ShapeTextView.
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it is ShapeTextView }
    }

    private fun main() = Robolectric.buildActivity(ToolHuaWeiMainActivity::class.java).setup().get().also { idle() }

    private fun ToolHuaWeiMainActivity.web(position: Int) =
        (page(position) as WebFragment).mDatabind.webView

    private fun ToolHuaWeiMainActivity.pager() = findViewById<ViewPager2>(R.id.viewPager)

    @Test
    fun guideLastPageButtonOpensMainAndClearsFlag() {
        KeyValueStore.putBoolean("KEY_SHOW_GUIDE", true)
        val guide = Robolectric.buildActivity(ToolGuideActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, guideButton(guide.page(0)).visibility)
        // Clicking ivToolGuide on pages 0 and 1 moves the pager one page each time, so it ends on
        // page 2, the only one where the button is expected to show.
        for (i in 0..1) {
            guide.page(i).requireView().findViewById<View>(R.id.ivToolGuide).performClick()
            idle()
        }
        assertEquals(2, guide.findViewById<ViewPager2>(R.id.vpGuide).currentItem)
        val button = guideButton(guide.page(2))
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The default true means a false result proves the guide wrote false.
        assertFalse(KeyValueStore.getBoolean("KEY_SHOW_GUIDE", true))
        assertEquals(ToolHuaWeiMainActivity::class.java.name, nextStarted())
        assertTrue(guide.isFinishing)
    }

    /** The button follows later changes of the page's data (LiveData changes come as BR._all). */
    @Test
    fun guideButtonFollowsData() {
        val guide = Robolectric.buildActivity(ToolGuideActivity::class.java).setup().get().also { idle() }
        val page = guide.page(0) as ToolGuideFragment
        page.mViewModel.data.value = true
        idle()
        assertEquals(View.VISIBLE, guideButton(page).visibility)
    }

    @Test
    fun guideBackKeyOpensMain() {
        val guide = Robolectric.buildActivity(ToolGuideActivity::class.java).setup().get()
        // Only the key-up event is sent, so the guide must act on it.
        guide.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(ToolHuaWeiMainActivity::class.java.name, nextStarted())
        assertTrue(guide.isFinishing)
    }

    @Test
    fun tabTapAndEventsSwitchPage() {
        val main = main()
        main.findViewById<View>(R.id.navigation_third).performClick()
        assertEquals(2, main.pager().currentItem)
        EventBus.getDefault().post(ToolHomeTabBean(1))
        assertEquals(1, main.pager().currentItem)
        assertEquals(R.id.navigation_second, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        appEventViewModel().switchTabEvent().value = 3
        assertEquals(3, main.pager().currentItem)
        // Tabs run from 0 to 3, so 4 is expected to be ignored and leave page 3 selected.
        appEventViewModel().switchTabEvent().value = 4
        assertEquals(3, main.pager().currentItem)
        // Each tab's WebView loaded the same asset page with its own tab index in the query.
        assertEquals((0..3).map { "file:///android_asset/h5/index.html?tab=$it" }, (0..3).map { shadowOf(main.web(it)).lastLoadedUrl })
    }

    @Test
    fun notifyShowTabBarHidesAndShows() {
        val main = main()
        val bar = main.findViewById<View>(R.id.bottomNavigation)
        EventBus.getDefault().post(NotifyShowTabBarEvent(false))
        idle()
        assertEquals(View.GONE, bar.visibility)
        EventBus.getDefault().post(NotifyShowTabBarEvent(true))
        idle()
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun bridgeAnswersUserIdFromConfig() {
        val server = BackendServer()
        server.start()
        try {
            server.setNewUserMode(true)
            var done = false
            AdSwitchConfig(object : AppConfigCallback {
                override fun onSuccess(code: Int, msg: String?) { done = true }
                override fun onFail(code: Int, msg: String?) { done = true }
            }).requestConfig()
            val end = System.currentTimeMillis() + 5000
            // Waits at most five real seconds, idling the main looper between naps so a callback
            // posted there can run; done is set on failure too, so a failed request also ends the
            // wait early.
            while (!done && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
            // The bridge is looked up on page 0's WebView under the name "android", the object
            // that page scripts reach as window.android.
            val bridge = shadowOf(main().web(0)).getJavascriptInterface("android") as WebJsInterface
            // getUid is expected to return the uid the server keeps for this device's id.
            assertEquals(server.userByDevice(ApiRequest.getDeviceId()).uid, bridge.getUid())
        } finally {
            server.stop()
        }
    }

    @Test
    fun backKeyStepsBackThenLeaves() {
        val main = main()
        main.findViewById<View>(R.id.navigation_second).performClick()
        shadowOf(main.web(1)).setCanGoBack(true)
        // The first back, with history, goes back once in tab 1's WebView and keeps the activity;
        // with no history, the second back finishes it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(main.web(1)).goBackInvocations)
        assertFalse(main.isFinishing)
        shadowOf(main.web(1)).setCanGoBack(false)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
