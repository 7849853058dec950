/*
 * Tests the settings screens, each hosted in BaseReplaceFragmentActivity through a "fragment"
 * extra naming the fragment class. It covers the server-provided item list and where each item
 * leads, the update check, the background voice switch, account deletion and the web bridge jump.
 * setUp starts the server and loads config. Robolectric only records started activities, so
 * navigation is checked through intents on the application shadow. Every activity opened through
 * open is recorded, and tearDown takes them down newest first before stopping the server.
 */
package com.zalrelix.djcl.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.R
import com.garrilix.common.destroy.LogOutFragment
import com.common.web.activity.ToolWebActivity
import com.garrilix.common.webview.JLWebView
import com.garrilix.common.webview.JsInteraction
import com.garrilix.common.webview.WebActivity
import com.garrilix.feed.ui.dialog.UpdateDialogFragment
import com.garrilix.feed.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.feed.ui.fragment.ToolAboutUsFragment
import com.garrilix.feed.ui.fragment.UserSettingFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.weldeza.home.health.activity.HomeSplashActivity
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.requestConfig
import com.zalrelix.djcl.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.KeyValueStore
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = BackendServer()
    /**
     * Kept in opening order; tearDown reverses it so the activities opened last are destroyed
     * first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server.start()
        requestConfig()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    private fun host(fragment: Class<out Fragment>) =
        open(BaseReplaceFragmentActivity::class.java, Intent().putExtra("fragment", fragment.name))

    /**
     * Depth-first like the other finders, but returns the match already cast to its class.
     */
    private fun <T> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private fun settings(): Pair<BaseReplaceFragmentActivity, RecyclerView> {
        val activity = host(UserSettingFragment::class.java)
        val list = activity.findViewById<RecyclerView>(com.garrilix.feed.R.id.rvSetting)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView adds its rows only during layout, so without this measure and layout at 720
        // by 2000, tapItem would find no children.
        list.measure(0, 0)
        list.layout(0, 0, 720, 2000)
        return activity to list
    }

    /**
     * Clicks every attached row whose title matches, then idles so the click's work runs.
     */
    private fun tapItem(list: RecyclerView, text: String) {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(com.garrilix.feed.R.id.tvTitle).text == text) row.performClick()
        }
        idle()
    }

    @Test
    fun settingsListsServerItemsAndEachIdReachesItsTarget() {
        val (activity, list) = settings()
        // The server supplies seven items. Those naming a fragment start the host with that class
        // in the "fragment" extra.
        assertEquals(7, list.adapter!!.itemCount)
        val app = shadowOf(activity.application)

        tapItem(list, "关于我们")
        assertEquals(ToolAboutUsFragment::class.java.name, app.nextStartedActivity.getStringExtra("fragment"))
        tapItem(list, "注销账号")
        assertEquals(LogOutFragment::class.java.name, app.nextStartedActivity.getStringExtra("fragment"))

        tapItem(list, "撤回隐私同意")
        val dialog = find(activity.window.decorView, WithdrawPrivacyDialog::class.java)!!
        // Cancelling the privacy dialog must open the app's system details settings.
        dialog.findViewById<View>(com.garrilix.feed.R.id.tvCancel).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.nextStartedActivity.action)

        // a web item: WebActivity with the item's URL, its text as title
        tapItem(list, "用户协议")
        val web = app.nextStartedActivity
        val url = web.getStringExtra("web_url")!!
        // The URL comes from KeyValueStore under the item's title, and the web page must load it.
        assertEquals(KeyValueStore.getString("用户协议"), url)
        val page = open(WebActivity::class.java, web)
        assertEquals(url, page.findViewById<JLWebView>(R.id.webView).url)
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun updateCheckSaysLatestOrOffersTheNewerRelease() {
        // Version 1 only toasts that this is the latest. Version 2 opens an UpdateDialogFragment
        // tagged "update" in the settings fragment's child manager.
        server.setLatestVersion(1, "1.0", "当前版本", false, ByteArray(4))
        val (activity, list) = settings()
        tapItem(list, "检查更新")
        waitFor { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        server.setLatestVersion(2, "1.1", "修复问题", false, ByteArray(4))
        tapItem(list, "检查更新")
        val fragments = activity.supportFragmentManager.fragments[0].childFragmentManager
        waitFor { fragments.findFragmentByTag("update") is UpdateDialogFragment }
        idle()
        val dialog = (fragments.findFragmentByTag("update") as UpdateDialogFragment).dialog!!
        // The message joins a fixed prefix with the version name.
        assertEquals("健康助手新版1.1", dialog.findViewById<TextView>(com.garrilix.feed.R.id.exit_app_str).text)
    }

    @Test
    fun backgroundVoiceSwitchIsStored() {
        // The switch starts unselected. A click stores true, and a second settings page must read
        // it back as selected.
        val switch = settings().first.findViewById<View>(com.garrilix.feed.R.id.switchBackgroundVoice)
        assertFalse(switch.isSelected)
        switch.performClick()
        assertTrue(KeyValueStore.getBoolean("IS_OPEN_BACKGROUND_VOICE"))
        assertTrue(settings().first.findViewById<View>(com.garrilix.feed.R.id.switchBackgroundVoice).isSelected)
    }

    @Test
    fun accountDeletionClearsTheUserAndReturnsToTheStart() {
        // Read before deletion so the server can be checked for it afterwards.
        val uid = UserManager.getInstance().userId
        val activity = host(LogOutFragment::class.java)
        val confirm = activity.findViewById<View>(R.id.tvConfirm)
        // Confirm stays disabled until the agree box is clicked.
        assertFalse(confirm.isEnabled)
        activity.findViewById<View>(R.id.tvAgree).performClick()
        idle()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        idle()
        // The confirmation dialog and the result dialog both use tv_confirm, so the same lookup
        // serves both clicks.
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { activity.window.decorView.findViewById<TextView>(R.id.tv_title)?.text == "注销成功" }
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        idle()

        // Deletion must drop the user on the server, clear the local id and set KEY_SHOW_GUIDE. It
        // must also restart at the splash with FLAG_ACTIVITY_CLEAR_TASK set.
        assertNull(server.userById(uid))
        assertEquals("", UserManager.getInstance().userId)
        assertTrue(KeyValueStore.getBoolean("KEY_SHOW_GUIDE"))
        val start = shadowOf(activity.application).nextStartedActivity
        assertEquals(HomeSplashActivity::class.java.name, start.component!!.className)
        assertTrue(start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun jumpToDestroyAccountFromTheToolPageOpensTheDeletionNotice() {
        val page = open(ToolWebActivity::class.java, Intent())
        // The bridge is the object the web view registered under "android". Calling it with
        // "jumpToDestroyAccount" must start the deletion fragment's host.
        val bridge = shadowOf(page.findViewById<JLWebView>(R.id.webView)).getJavascriptInterface("android") as JsInteraction
        bridge.jsHby("jumpToDestroyAccount")
        idle()
        assertEquals(LogOutFragment::class.java.name, shadowOf(page.application).nextStartedActivity.getStringExtra("fragment"))
    }
}
