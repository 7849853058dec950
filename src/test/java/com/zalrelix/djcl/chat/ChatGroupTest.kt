/*
 * Exercises the chat-group feature against an in-process BackendServer in two ways: through
 * ChatGroupViewModel requests, and through dialogs, row binders and pages built in Robolectric
 * activities. Each test gets a fresh server and money user from setUp, and tearDown stops the
 * server. Each view-model test clears the LiveData it polls before firing a request, so waitFor
 * returns only on this request's answer. UI checks read what is shown by walking the view tree
 * with texts. Driving the main looper with idle or ShadowLooper lets posted work and delayed
 * callbacks run.
 */
package com.zalrelix.djcl.chat

import android.app.Activity
import com.garrilix.common.bean.chat_group.ChatGroupMessageBean
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupInputDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.feed.viewmodel.ChatGroupViewModel
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.startMoneyUser
import com.zalrelix.djcl.waitFor
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.ChatLeftTextViewBinder
import unnamed.ChatRightTextBinder
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.feed.chat_group.ui.adapter.ChatGroupResultAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdReporter
import unnamed.GroupPageHelper
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatGroupTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * server and view model.
     */
    private val server = BackendServer()
    /**
     * Set in setUp and read after each request, so the tests can compare the server's record of
     * the user with what the view model reports.
     */
    private lateinit var user: BackendServer.User
    /**
     * One view model serves every request in a test, which is why each helper nulls the LiveData
     * it waits on before asking again.
     */
    private val vm = ChatGroupViewModel()

    @Before
    fun setUp() {
        user = startMoneyUser(server)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the message list of the group's first page. Nulling pageData first matters: a value
     * left from an earlier call would end the wait at once. The !! chain fails the test if the
     * answer has no data or no list.
     */
    private fun page(group: Int): List<ChatGroupMessageBean> {
        vm.pageData.value = null
        vm.requestChatGroupPageData("1", group.toString(), 1)
        waitFor { vm.pageData.value?.data != null }
        return vm.pageData.value!!.data!!.list!!
    }

    /**
     * Waits for either outcome of a take, a result or an expired flag, after clearing both so a
     * stale value can't end the wait. The envelope must carry a hongbao_id.
     */
    private fun take(red: ChatGroupMessageBean, group: Int) {
        vm.redEnvelopeResult.value = null
        vm.redEnvelopeExpired.value = null
        vm.requestChatGroupTakeRedEnvelope(red.hongbao_id!!, group.toString())
        waitFor { vm.redEnvelopeResult.value != null || vm.redEnvelopeExpired.value != null }
    }

    @Test
    fun takeEnvelopeAddsToBalanceAndCount() {
        // The first page of group 2 must hold at least one type 2 message, and the envelope taken
        // is its first type 1 message.
        val data = page(2)
        assertTrue(data.any { it.type == 2 })
        take(data.first { it.type == 1 }, 2)
        val result = vm.redEnvelopeResult.value!!
        // Comparing the amount with the whole balance holds only because the user starts at 0, as
        // expiredEnvelopeIsRefused also checks.
        assertEquals(result.hongbao_money!!.toDouble(), user.balance, 0.001)
        assertEquals(1, user.envelopesTaken)
        // The refreshed page must agree with the take: one envelope counted in lq_num, and the
        // same user_money as the take result.
        vm.requestChatGroupRefreshPage()
        waitFor { vm.pageRefresh.value != null }
        assertEquals(1, vm.pageRefresh.value!!.hb_tx_task!!.lq_num)
        assertEquals(result.user_money, vm.pageRefresh.value!!.user_money)
    }

    @Test
    fun expiredEnvelopeIsRefused() {
        // With the chat expiry set to -1, the take must come back flagged expired and leave the
        // balance at 0.
        server.setChatExpiry(-1)
        take(page(2).first { it.type == 1 }, 2)
        assertEquals(true, vm.redEnvelopeExpired.value)
        assertEquals(0.0, user.balance, 0.0)
    }

    @Test
    fun newcomerEnvelopeCheckedThenTakenOnce() {
        // The newcomer envelope shows up in group 1 as an hb_type 3 message; it must check as not
        // expired, be taken, then check as expired.
        assertTrue(page(1).any { it.hb_type == 3 })
        vm.requestChatGroupNewerRedOutDate()
        waitFor { vm.newerRedExpire.value != null }
        assertEquals(false, vm.newerRedExpire.value!!.is_expire)
        vm.requestChatGroupTakeNewerRedResult()
        waitFor { vm.takeNewerRedResult.value != null }
        assertEquals(true, vm.takeNewerRedResult.value!!.is_newer_red)
        assertTrue(user.balance > 0)
        // Cleared before the second check, otherwise the earlier false value would end the wait at
        // once.
        vm.newerRedExpire.value = null
        vm.requestChatGroupNewerRedOutDate()
        waitFor { vm.newerRedExpire.value != null }
        assertEquals(true, vm.newerRedExpire.value!!.is_expire)
    }

    @Test
    fun handSpeedGroupNextRedRunsOut() {
        page(3)
        var reds = 0
        // Asks for the next envelope until the server answers finish. Every answer before that
        // must carry expire 10, and exactly five come before the end.
        while (true) {
            vm.nextRed.value = null
            vm.requestChatGroupGetNextRed("3")
            waitFor { vm.nextRed.value != null }
            if (vm.nextRed.value!!.finish == true) break
            assertEquals(10, vm.nextRed.value!!.list!![0].expire)
            reds++
        }
        assertEquals(5, reds)
    }

    @Test
    fun sendingGetsReplies() {
        page(2)
        // After a send to group 2, the first reply must have type 2.
        vm.requestChatGroupMessageBack("2")
        waitFor { vm.messageBack.value != null }
        assertEquals(2, vm.messageBack.value!!.list!![0].type)
    }

    @Test
    fun payoutTaskCountsRewardVideos() {
        page(2)
        // The last argument differs per report (r0, r1). The wait makes sure the server has
        // recorded both before the refresh, so the task counts include them.
        repeat(2) { AdReporter().report("a", "穿山甲", "激励视频", "1", "0", "群", "r$it") }
        waitFor { user.reports.count { it["path"] == "Ad/report" } == 2 }
        vm.requestChatGroupRefreshPage()
        waitFor { vm.pageRefresh.value != null }
        val task = vm.pageRefresh.value!!.ew_tx_task!!
        // Two watched videos out of a video_num of 3, with sy_dk_num at 2.
        assertEquals(2, task.user_video_num)
        assertEquals(3, task.video_num)
        assertEquals(2, task.sy_dk_num)
    }

    @Test
    fun arrivedDialogShowsAmountAndFinishes() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = false
        // The last argument is the finish callback. The test ends only once it fires, and idle
        // runs inside the wait so that delayed work gets to run.
        ChatGroupRedArrivedDialog.show(activity, "1.20", "0.35", 0, { finished = true })
        // Runs 50 ms of main-looper time so the dialog is laid out before its texts are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(texts(activity.window.decorView).any { it.contains("0.35") && it.contains("已到账") })
        assertTrue(texts(activity.window.decorView).any { it.contains("1.20") })
        waitFor { idle(1); finished }
    }

    @Test
    fun payoutTipShowsVideosLeftAndClosesAndContinues() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var continued = false
        // Two and one must show up in the tip's two lines. Clicking actionImage must remove the
        // tip's text and call the continue callback.
        ChatGroupMoneyWithdrawTipDialog.show(activity, 2, 1) { continued = true }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("再看2个视频即可获得打款机会", "今日剩余打款次数：1次")))
        activity.findViewById<android.view.View>(com.garrilix.feed.R.id.actionImage).performClick()
        idle(1)
        assertTrue(texts(activity.window.decorView).none { it.startsWith("再看") })
        assertTrue(continued)
    }

    @Test
    fun inputSendsTextAndRefusesEmpty() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var sent: String? = null
        ChatGroupInputDialog.show(activity, {}, { sent = it })
        idle(1)
        val send = activity.findViewById<android.view.View>(com.garrilix.feed.R.id.confirmButton)
        send.performClick()
        // An empty input is refused with a toast and sends nothing. After " 你好 " is typed, the
        // callback gets the trimmed text.
        assertEquals("说点什么吧", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        activity.findViewById<android.widget.EditText>(com.garrilix.feed.R.id.inputEdit).setText(" 你好 ")
        idle(1)
        send.performClick()
        assertEquals("你好", sent)
    }

    @Test
    fun messageRowsShowLeftAndRightTexts() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        adapter.register(MessageLeftTextBean::class.java, ChatLeftTextViewBinder())
        adapter.register(MessageRightTextBean::class.java, ChatRightTextBinder())
        // The expected texts show the left row's first and last strings, but only the last string
        // of the right row.
        adapter.items = listOf(MessageLeftTextBean("小红", "", 2, "大家好"), MessageRightTextBean("我", "", 3, "你好"))
        // RecyclerView lays out no rows without a layout manager. setContentView attaches the list
        // so that idle can lay it out.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        idle(1)
        assertEquals(listOf("小红", "大家好", "你好"), texts(list))
        val takers = ChatGroupResultAdapter()
        // Swapping to the taker adapter, the money string gains a 元 suffix, so "0.05" is shown as
        // "0.05元".
        takers.setList(listOf(ChatGroupResultBean.UserRedBean(1, "阿强", "", "刚刚").apply { money = "0.05" }))
        list.adapter = takers
        idle(1)
        assertEquals(listOf("阿强", "刚刚", "0.05元"), texts(list))
    }

    /**
     * Opens a group page the way GroupPageHelper does from home and returns the live activity.
     */
    private fun openGroup(group: Int, name: String) = openPage { GroupPageHelper.openGroup(it, group, name) }.get()

    /**
     * Robolectric only records activity starts. So a plain FragmentActivity runs start, and the
     * page is built from the intent the shadow recorded. The controller is returned so callers can
     * recreate it.
     */
    private fun openPage(start: (Activity) -> Unit): org.robolectric.android.controller.ActivityController<BaseReplaceFragmentActivity> {
        val home: Activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        start(home)
        return Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    @Test
    fun groupAndResultPagesKeepTheirArgumentsWhenRecreated() {
        // The title counts 274 members, and it must survive recreate(), showing the page rebuilds
        // from its saved arguments.
        val group = openPage { GroupPageHelper.openGroup(it, 2, "福利红包群") }
        waitFor { texts(group.get().window.decorView).contains("福利红包群(274)") }
        group.recreate()
        waitFor { texts(group.get().window.decorView).contains("福利红包群(274)") }
        val bean = ChatGroupResultBean().apply { hongbao_master_name = "阿强"; hongbao_money = "0.35"; user_money = "1.20" }
        val result = openPage {
            val fragment = com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment()
            // The result page reads its bean as JSON under this key. After recreate it must still
            // show the master's name and the amount with 元.
            fragment.arguments = androidx.core.os.bundleOf("chat_group_take_red_result" to com.google.gson.Gson().toJson(bean))
            BaseReplaceFragmentActivity.startFragment(fragment, it)
        }
        result.recreate()
        idle(1)
        assertTrue(texts(result.get().window.decorView).containsAll(listOf("阿强的红包", "0.35元")))
    }

    @Test
    fun groupOpensFromHomeRowTakesEnvelopeAndSends() {
        val activity = openGroup(2, "福利红包群")
        val decor = activity.window.decorView
        waitFor { texts(decor).containsAll(listOf("福利红包群(274)", "恭喜发财，大吉大利")) }
        activity.findViewById<android.view.View>(com.garrilix.feed.R.id.lottieEffectFirst).performClick()
        // The balance text uses two decimals, so a balance of 0.35 must appear as "余额：0.35元".
        // Requiring it above 0 proves the click on lottieEffectFirst took an envelope.
        waitFor { idle(1); texts(decor).contains("余额：%.2f元".format(user.balance)) && user.balance > 0 }
        activity.findViewById<android.view.View>(com.garrilix.feed.R.id.cl_input).performClick()
        idle(1)
        activity.findViewById<android.widget.EditText>(com.garrilix.feed.R.id.inputEdit).setText("你好")
        activity.findViewById<android.view.View>(com.garrilix.feed.R.id.confirmButton).performClick()
        // takeLastWhile stops at the last "你好". The result is shorter than the full list only when
        // the sent text appears in the chat.
        waitFor { texts(decor).takeLastWhile { it != "你好" }.size < texts(decor).size }
    }

    @Test
    fun payoutProgressTipsUntilVideosWatchedThenAsksLottery() {
        val activity = openGroup(3, "手速红包群")
        // The clickable progress block is the parent of the withdraw icon, and its text reads
        // videos watched over videos needed.
        val progress = activity.findViewById<android.view.View>(com.garrilix.feed.R.id.iv_money_withdraw).parent as android.view.View
        waitFor { texts(activity.window.decorView).contains("0/3") }
        progress.performClick()
        idle(1)
        assertTrue(texts(activity.window.decorView).contains("再看3个视频即可获得打款机会"))
        repeat(3) { AdReporter().report("a", "穿山甲", "激励视频", "1", "0", "群", "r$it") }
        waitFor { user.reports.count { it["path"] == "Ad/report" } == 3 }
        activity.findViewById<android.view.View>(com.garrilix.feed.R.id.lottieEffectFirst).performClick()
        // After three reported videos and one taken envelope, the progress must read 3/3. A click
        // then opens NineLotteryFragment instead of the tip.
        waitFor { idle(1); texts(activity.window.decorView).contains("3/3") }
        idle(1)
        progress.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is com.garrilix.feed.ui.fragment.NineLotteryFragment } }
    }

    /**
     * Depth-first in child order, one string per TextView, including subclasses such as EditText
     * and Button. Other leaves contribute nothing.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
