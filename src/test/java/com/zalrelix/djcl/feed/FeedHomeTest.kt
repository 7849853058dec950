/*
 * Drives FeedHomeActivity against the BackendServer, covering home data, the back-press exit, load
 * failure and retry, the withdraw gate dialogs, group rows, the login entry flow and the update
 * check. Each test opens the home itself with openHome, and tearDown dismantles it only if it was
 * built, then stops the server. Dialogs are found by searching the home's decor view for their
 * class, so a missing popup reads as null. Tests that change server data call pause then resume so
 * the home refetches, then wait on the shown values before acting.
 */
package com.zalrelix.djcl.feed

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.AppConfig
import com.garrilix.feed.R
import com.garrilix.feed.ui.activity.FeedHomeActivity
import com.garrilix.feed.ui.dialog.ADPlanRedPaperDialog
import com.garrilix.feed.ui.dialog.ZeroRedPaperDialog
import com.garrilix.feed.update.AppUpdateDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.startMoneyUser
import com.zalrelix.djcl.waitFor
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.KeyValueStore
import unnamed.UserManager
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class FeedHomeTest {
    private val server = BackendServer()
    /**
     * Left unset by tests that never open the home, which tearDown detects with isInitialized.
     */
    private lateinit var home: ActivityController<FeedHomeActivity>
    private lateinit var user: BackendServer.User

    @Before
    fun setUp() {
        user = startMoneyUser(server)
        // 启动时的微信登录只在 wechatLogin 测试里走
        KeyValueStore.putBoolean("KEY_IS_FIRST_LOGIN", false)
    }

    @After
    fun tearDown() {
        // Pause, stop and destroy follow the lifecycle order.
        if (::home.isInitialized) home.pause().stop().destroy()
        server.stop()
    }

    private fun openHome() {
        home = Robolectric.buildActivity(FeedHomeActivity::class.java).setup()
    }

    /**
     * The caller picks the view type; a wrong one throws ClassCastException where the value is
     * used.
     */
    private fun <T : View> view(id: Int): T = home.get().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * adapter!! fails the wait's check until the list has an adapter.
     */
    private fun groups() = view<RecyclerView>(R.id.rvRedPaper).adapter!!.itemCount

    /**
     * Depth-first; the node itself is checked before its children, and the first match wins.
     */
    private fun find(v: View, cls: Class<*>): View? =
        if (cls.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /**
     * Reified, so the class comes from the type argument; null when no such view is attached.
     */
    private inline fun <reified T> popup(): T? = find(home.get().window.decorView, T::class.java) as T?

    @Test
    fun homeShowsUserBalanceAndGroups() {
        // Set before opening so the first load shows it; the balance view shows "2.5", not a
        // padded amount.
        user.balance = 2.5
        openHome()
        waitFor { groups() == 3 }
        assertEquals(user.uname, text(R.id.tvUserName))
        assertEquals("用户ID:${user.uid}", text(R.id.tvUserId))
        assertEquals("2.5", text(R.id.tvBalance))
        assertEquals(View.VISIBLE, view<View>(R.id.ivKefu).visibility)
        // The home keeps the loaded group info in KeyValueStore under "group_info".
        assertTrue(KeyValueStore.getString("group_info").contains("福利红包群"))
        waitFor { user.guideDone }

        // 连按两次返回退出
        idle(3)
        // The same event is sent twice with no looper idle between the presses.
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        home.get().onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertTrue(!home.get().isFinishing)
        home.get().onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertTrue(home.get().isFinishing)
    }

    @Test
    fun failedLoadShowsErrorPageAndRetryReloads() {
        // ServerSocket(0) takes a free port and use closes it again, so requests to it are refused
        // and the home shows its error page. The good URL is kept to restore later.
        val good = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/")
        openHome()
        waitFor { view<View>(R.id.tvRetry).visibility == View.VISIBLE }
        assertEquals("请检查你的网络", text(R.id.tvHint))
        assertEquals(0, groups())

        // Restored before the retry click so the retry reaches the server.
        System.setProperty("api.base.url", good)
        view<View>(R.id.tvRetry).performClick()
        waitFor { groups() == 3 }
        assertEquals(View.GONE, view<View>(R.id.tvRetry).visibility)
        assertEquals(user.uname, text(R.id.tvUserName))
    }

    @Test
    fun withdrawGateFollowsBalanceAndEnvelopes() {
        // With a task total of 10, an empty balance gives the zero-balance popup. At 1.5 with 3
        // taken, the plan dialog must say 10 − 3 = 7 more are needed and show progress 30, that is
        // 3 of 10 as a percent. At 10 taken, no dialog opens.
        server.setWithdrawTaskTotal(10)
        openHome()
        waitFor { groups() == 3 }
        view<View>(R.id.ivWithdraw).performClick()
        assertNotNull(popup<ZeroRedPaperDialog>())
        popup<ZeroRedPaperDialog>()!!.dismiss()

        user.balance = 1.5
        user.envelopesTaken = 3
        // The wait on the balance text proves the refetched data arrived before the click.
        home.pause().resume()
        waitFor { text(R.id.tvBalance) == "1.5" }
        view<View>(R.id.ivWithdraw).performClick()
        val plan = popup<ADPlanRedPaperDialog>()!!
        assertEquals("再领7个群红包后可提现", plan.findViewById<TextView>(R.id.tvContent).text)
        assertEquals(30, plan.findViewById<ProgressBar>(R.id.progressBar).progress)
        plan.findViewById<View>(R.id.ivClose).performClick()

        user.balance = 1.6
        user.envelopesTaken = 10
        home.pause().resume()
        waitFor { text(R.id.tvBalance) == "1.6" }
        view<View>(R.id.ivWithdraw).performClick()
        assertNull(popup<ZeroRedPaperDialog>())
        assertNull(popup<ADPlanRedPaperDialog>())
    }

    /**
     * Native graphics measures real text. The title must fit one line, and the popup content must
     * be at least as wide as its confirm image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun zeroBalancePopupIsWideEnoughForItsText() {
        openHome()
        waitFor { groups() == 3 }
        view<View>(R.id.ivWithdraw).performClick()
        idle()
        val popup = popup<ZeroRedPaperDialog>()!!
        val title = find(popup, TextView::class.java) as TextView
        assertEquals("红包余额为0元", title.text)
        assertEquals(1, title.lineCount)
        assertTrue(popup.getPopupContentView().width >= popup.findViewById<View>(R.id.ivConfirm).width)
    }

    @Test
    fun groupRowClearsItsBadge() {
        openHome()
        waitFor { groups() == 3 }
        idle(1)
        // Row 0 starts with its badge visible. Child 0 is fetched again after idle because
        // clicking can rebind the row.
        val row = view<RecyclerView>(R.id.rvRedPaper).getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.vRed).visibility)
        row.performClick()
        idle(1)
        assertEquals(View.INVISIBLE, view<RecyclerView>(R.id.rvRedPaper).getChildAt(0).findViewById<View>(R.id.vRed).visibility)
    }

    @Test
    fun groupRowReboundToAnItemWithoutContentShowsNone() {
        // Item 1 gets empty content before the home loads.
        @Suppress("UNCHECKED_CAST")
        (user.groups[1] as MutableMap<String, Any>)["content"] = ""
        openHome()
        waitFor { groups() == 3 }
        val list = view<RecyclerView>(R.id.rvRedPaper)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        // One holder is bound to item 0 and then item 1. It must then show item 1's title and
        // empty content, so nothing of item 0's text is left behind.
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals("福利红包群", row.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("", row.itemView.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun wechatLoginStoresTheName() {
        // Overrides setUp's flag so the home launches the login entry activity on start.
        KeyValueStore.putBoolean("KEY_IS_FIRST_LOGIN", true)
        openHome()
        var auth: Intent? = null
        // Each check drains one started intent until one targets WXEntryActivity, keeping it in
        // auth.
        waitFor { shadowOf(home.get()).nextStartedActivity?.takeIf { it.component?.className == WXEntryActivity::class.java.name }?.also { auth = it } != null }
        waitFor { groups() == 3 }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, auth).setup()
        // The entry activity must finish at once and toast success. After a refetch, both the user
        // manager and the name view must hold the server's name.
        assertTrue(entry.get().isFinishing)
        waitFor { ShadowToast.getTextOfLatestToast() == "微信登录成功" }
        // 回到首页时重新拉取首页数据
        home.pause().resume()
        waitFor { UserManager.getInstance().nickName == user.uname && text(R.id.tvUserName) == user.uname }
        assertTrue(user.uname.startsWith("微信用户"))
        assertTrue(!AppConfig.isWechatLoginShowing)
    }

    @Test
    fun wxEntryFinishesOnNonAuthResponse() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A response of type 2 must still finish the entry activity.
        entry.onResp(object : BaseResp() {
            override fun getType() = 2
        })
        assertTrue(entry.isFinishing)
    }

    /**
     * Null unless the latest dialog is an AppUpdateDialog.
     */
    private fun updateDialog() = ShadowDialog.getLatestDialog() as? AppUpdateDialog

    @Test
    fun updateCheckShowsDialogOnlyForNewerVersion() {
        // Version 1 gives no dialog. The sleep gives the background request real time to answer
        // before the looper is drained.
        server.setLatestVersion(1, "1.0", "当前版本", false, ByteArray(4))
        openHome()
        idle(3)
        Thread.sleep(300)
        idle()
        assertNull(updateDialog())

        home.pause().stop().destroy()
        // Version 2 with a 2048-byte package must show the dialog titled with its version name.
        server.setLatestVersion(2, "1.1", "修复问题", false, ByteArray(2048) { it.toByte() })
        openHome()
        idle(3)
        waitFor { updateDialog()?.isShowing == true }
        val dialog = updateDialog()!!
        assertEquals("发现新版本 1.1", dialog.findViewById<TextView>(R.id.dialog_title).text)

        // 下载完成后只安装一次
        dialog.findViewById<View>(R.id.dialog_update).performClick()
        waitFor { !dialog.isShowing }
        idle(1)
        val app = shadowOf(home.get().application)
        var installs = 0
        // nextStartedActivity removes each intent it returns, so the loop ends when none are left.
        // Exactly one must be an install view of the package type.
        while (true) {
            val intent = app.nextStartedActivity ?: break
            if (intent.action == Intent.ACTION_VIEW && intent.type == "application/vnd.android.package-archive") installs++
        }
        assertEquals(1, installs)
    }

    @Test
    fun updateFoundAfterTheHomeIsRecreatedShowsNoDialogOnTheOldOne() {
        server.setLatestVersion(2, "1.1", "修复问题", false, ByteArray(4))
        openHome()
        // the check goes out 2 s after the home opens; the backend stand-in answers once its lock is free
        synchronized(server) {
            idle(3)
            home.recreate()
        }
        waitFor { groups() == 3 }
        Thread.sleep(300)
        idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is AppUpdateDialog && it.isShowing })
    }
}
