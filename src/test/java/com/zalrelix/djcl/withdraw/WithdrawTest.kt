/*
 * Exercises the money-mode withdrawal: WithdrawBaseViewModel's requestWithdraw flow, hosted in a
 * bare FragmentActivity, and the FeedWithdrawFragment page that WithdrawEntryHelper opens. Both
 * run against a BackendServer user whom setUp gives a balance of 10.0. The view model's callback
 * appends each reported step to steps, so tests check the step order as well as the balance the
 * server keeps after a payout. Page tests go through openPage, which waits for the six amounts and
 * picks one, then wait on dialogs by searching the page dialog's view tree with find. tearDown
 * dismisses the page if it is still added, clears the view model and stops the server.
 */
package com.zalrelix.djcl.withdraw

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import androidx.fragment.app.FragmentActivity
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.feed.helper.WithdrawEntryHelper
import com.garrilix.feed.ui.dialog.WithdrawRedResultDialog
import com.garrilix.feed.ui.dialog.WithdrawTaskDialog
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.EventCode
import org.greenrobot.eventbus.EventBus
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.startMoneyUser
import com.zalrelix.djcl.waitFor
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val server = BackendServer()
    private lateinit var user: BackendServer.User
    private lateinit var activity: FragmentActivity
    private val vm = WithdrawBaseViewModel()
    private val steps = mutableListOf<Int>()

    @Before
    fun setUp() {
        user = startMoneyUser(server)
        user.balance = 10.0
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        vm.init(activity)
        vm.callback = { step, _ -> steps.add(step) }
    }

    @After
    fun tearDown() {
        // getInstance hands back the same page that openPage used, so a page left open would carry
        // into the next test.
        FeedWithdrawFragment.getInstance().takeIf { it.isAdded }?.dismissWithResult()
        idle()
        vm.clear()
        server.stop()
    }

    /** 页面选好金额和方式后的提现：先 prepay 1 预校验，再走绑定、验证和 prepay 2 */
    private fun withdraw(bean: WithdrawInfoBean) {
        vm.withdrawInfo = bean
        vm.withdrawMode = 1
        vm.requestWithdraw(bean)
    }

    @Test
    fun wechatUnboundBindsFirstThenPays() {
        // The user from setUp has no WeChat binding, so the flow is expected to open
        // WXEntryActivity before paying anything.
        withdraw(WithdrawInfoBean(withdraw_id = "10", money = 1f, type = "hongbao", txType = 1))
        var auth: Intent? = null
        // Other started activities are skipped; only the WXEntryActivity intent is kept, for
        // building that activity below.
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WXEntryActivity::class.java.name }?.also { auth = it } != null }
        assertEquals(10.0, user.balance, 0.001)
        Robolectric.buildActivity(WXEntryActivity::class.java, auth).setup()
        waitFor { vm.resultLive.value != null }
        // Steps 6 then 9 are reported, and 1 is paid from the 10, leaving 9.
        assertEquals(listOf(6, 9), steps)
        assertTrue(user.wxOpenId.isNotEmpty())
        assertEquals(9.0, user.balance, 0.001)
        assertEquals(1f, vm.withdrawInfoLive.value!!.money)
    }

    @Test
    fun captchaPassedPaysClosedStops() {
        user.wxOpenId = "wx1"
        // An id starting with close- is expected to end at step 0 with no result; the same
        // withdrawal with a captcha- id below passes and pays 5 of the 10.
        withdraw(WithdrawInfoBean(withdraw_id = "50", money = 5f, type = "hongbao", txType = 1, bind_wx = true,
            is_verify_captcha = true, captcha_id = "close-" + user.uid, verify_mode = "MODE_CAPTCHA"))
        waitFor { vm.captchaVerifyLive.value == true }
        vm.showCaptcha()
        idle()
        assertEquals(listOf(0), steps)
        assertNull(vm.resultLive.value)

        steps.clear()
        // Cleared so that the next wait sees the second request's true and not the first one's.
        vm.captchaVerifyLive.value = null
        withdraw(WithdrawInfoBean(withdraw_id = "50", money = 5f, type = "hongbao", txType = 1, bind_wx = true,
            is_verify_captcha = true, captcha_id = "captcha-" + user.uid, verify_mode = "MODE_CAPTCHA"))
        waitFor { vm.captchaVerifyLive.value == true }
        vm.showCaptcha()
        waitFor { vm.resultLive.value != null }
        assertEquals(listOf(7, 9), steps)
        assertEquals(5.0, user.balance, 0.001)
    }

    private fun find(v: View, cls: Class<*>): View? =
        if (cls.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /** The home's withdraw gate with enough balance and envelopes opens the page; [index] is the chosen amount. */
    private fun openPage(index: Int): FeedWithdrawFragment {
        val host = Fragment()
        // goWithdraw is given a host fragment committed at once, so the fragment is attached
        // before the call.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        WithdrawEntryHelper.getInstance().goWithdraw(activity, host, user.balance, 3, 3)
        val page = FeedWithdrawFragment.getInstance()
        // Six amount items mean the page has loaded its options from the server.
        waitFor { page.isAdded && page.withdrawAdapter.data.size == 6 }
        // Calls the adapter's listener directly with the chosen position rather than tapping a
        // row; the view argument is only the page root.
        page.withdrawAdapter.getOnItemClickListener()!!.onItemClick(page.withdrawAdapter, page.mDatabind.root, index)
        // the click throttle keeps the last click's time across tests: each test clicks at its own time
        idle(1L + index)
        return page
    }

    @Test
    fun pageWithdrawsTheChosenAmountAndShowsThePayment() {
        user.wxOpenId = "wx1"
        val page = openPage(0)
        assertEquals("10.0", page.mDatabind.moneyTextTv.text.toString())
        assertEquals("立即提现", page.mDatabind.withdrawTv.text.toString())
        page.mDatabind.shapeView.performClick()
        // idle(1) inside the condition moves time on by one step per poll, so delayed work that
        // shows the payment view gets to run.
        waitFor { idle(1); find(page.dialog!!.window!!.decorView, MakePaymentDialog::class.java) != null }
        // The first amount pays 0.3 of the 10.0.
        assertEquals(9.7, user.balance, 0.001)
    }

    @Test
    fun paymentShowsTheWithdrawTips() {
        user.wxOpenId = "wx1"
        val page = openPage(0)
        idle(6) // a click time of its own (see openPage)
        page.mDatabind.shapeView.performClick()
        waitFor { idle(1); find(page.dialog!!.window!!.decorView, MakePaymentDialog::class.java) != null }
        val desc = find(page.dialog!!.window!!.decorView, MakePaymentDialog::class.java)!!
            .findViewById<android.widget.TextView>(com.garrilix.common_ui.R.id.descTv)
        assertEquals(View.VISIBLE, desc.visibility)
        assertEquals("已打款至微信零钱", desc.text.toString())
    }

    @Test
    fun amountAboveBalanceEarnsAQuickRed() {
        user.balance = 0.5
        val page = openPage(2)
        // 0.5 does not cover amount 2, so the button is expected to offer earning instead, and the
        // tap opens the ad SDK's video activity.
        assertEquals("快速赚钱", page.mDatabind.withdrawTv.text.toString())
        page.mDatabind.shapeView.performClick()
        idle()
        assertEquals(Stub_Standard_Portrait_Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the reward video's end, as the ad SDK reports it (AdsTest covers the video itself)
        EventBus.getDefault().post(ConfirmEvent(5000, EventCode.WITHDRAW_PAGE_EARN))
        waitFor { idle(1); find(page.dialog!!.window!!.decorView, WithdrawRedResultDialog::class.java) != null }
        // The earned red envelope adds 0.17 to the 0.5.
        assertEquals(0.67, user.balance, 0.001)
    }

    @Test
    fun amountWithTaskVideosAsksForThemFirst() {
        val page = openPage(1)
        page.mDatabind.shapeView.performClick()
        waitFor { idle(1); find(page.dialog!!.window!!.decorView, WithdrawTaskDialog::class.java) != null }
        val task = find(page.dialog!!.window!!.decorView, WithdrawTaskDialog::class.java)!!
        // The text is expected to hold just "/2", for the two task videos required; nothing is
        // paid yet.
        assertEquals("/2", task.findViewById<android.widget.TextView>(com.garrilix.feed.R.id.progressCountTv).text.toString())
        assertEquals(10.0, user.balance, 0.001)
        task.findViewById<android.view.View>(com.garrilix.feed.R.id.closeIv).performClick()
        waitFor { idle(1); find(page.dialog!!.window!!.decorView, WithdrawTaskDialog::class.java) == null }
    }

    @Test
    fun withdrawTapBeforeTheAmountsLoadDoesNothing() {
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val page = FeedWithdrawFragment.getInstance()
        // the backend stand-in answers nothing while its lock is held
        synchronized(server) {
            WithdrawEntryHelper.getInstance().goWithdraw(activity, host, user.balance, 3, 3)
            // The page gets no amounts while the lock is held, so both taps come before any load
            // and must pay nothing.
            idle(20)
            page.mDatabind.shapeView.performClick()
            // a second tap a second later, in case the click throttle held the first one
            idle(1)
            page.mDatabind.shapeView.performClick()
        }
        // Once the lock is released, the amounts arrive, and the balance is still the 10.0 from
        // setUp.
        waitFor { page.withdrawAdapter.data.size == 6 }
        assertEquals(10.0, user.balance, 0.001)
    }

    @Test
    fun payoutGuideKeepsAmountAndTypeWhenRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The last argument true is expected to give a description that starts with the Alipay
        // label.
        AtmWithDrawADDialogFragment.newInstance().showWithAmount(host.get().supportFragmentManager, "atm", "1.5", true)
        idle()
        // recreate destroys the activity and restores the dialog fragment, so the amount and type
        // must survive into the new instance.
        host.recreate()
        idle()
        val dialog = (host.get().supportFragmentManager.findFragmentByTag("atm") as DialogFragment).dialog!!
        assertEquals("+1.5元现金", dialog.findViewById<TextView>(com.common.withdraw.R.id.moneyTv).text.toString())
        assertTrue(dialog.findViewById<TextView>(com.common.withdraw.R.id.txDesTv).text.startsWith("支付宝"))
    }
}
