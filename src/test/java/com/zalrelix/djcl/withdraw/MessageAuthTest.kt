/*
 * Checks the fallback from one-tap phone verification to MessageAuthActivity during a withdrawal.
 * The view model runs in a bare FragmentActivity, requestWithdraw talks to a local BackendServer,
 * and the SMS code is read back from server.smsCodes. startMoneyUser provides the server-side user
 * whose balance, WeChat id and phoneVerified flag the test sets and checks directly; tearDown
 * clears the view model and stops the server.
 */
package com.zalrelix.djcl.withdraw

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.feed.R
import com.garrilix.feed.ui.activity.MessageAuthActivity
import com.zalrelix.djcl.idle
import com.zalrelix.djcl.startMoneyUser
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageAuthTest {
    private val server = BackendServer()
    private val vm = WithdrawBaseViewModel()

    @After
    fun tearDown() {
        vm.clear()
        server.stop()
    }

    /** 一键认证取不到 token 时进入短信认证页：错误的验证码被拒，正确的验证码通过后继续提现 */
    @Test
    fun phoneCheckFallsBackToSmsPageWhichVerifiesAndContinuesTheWithdrawal() {
        val user = startMoneyUser(server)
        user.balance = 30.0
        user.wxOpenId = "wx1"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val steps = mutableListOf<Int>()
        vm.init(host)
        // Records every step number the view model reports, in order.
        vm.callback = { step, _ -> steps.add(step) }
        val bean = WithdrawInfoBean(withdraw_id = "200", money = 20f, type = "hongbao", txType = 1, bind_wx = true, is_verify_phone = true)
        vm.withdrawInfo = bean
        vm.withdrawMode = 1
        vm.requestWithdraw(bean)
        // verifyPhoneLive turning true means the server answered that this withdrawal needs a
        // verified phone.
        waitFor { vm.verifyPhoneLive.value == true }
        vm.startYiDunPhoneVerify()
        idle()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(MessageAuthActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(MessageAuthActivity::class.java, intent).setup().get()
        idle()
        page.findViewById<EditText>(R.id.inputNumberEt).setText("13800001234")
        page.findViewById<android.view.View>(R.id.getCaptchaTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "获取验证码成功！" }
        // The server keeps sent codes under the uid, a colon and the phone number.
        val code = server.smsCodes[user.uid + ":13800001234"]!!
        page.findViewById<android.view.View>(R.id.btn_agree).performClick()

        // Picks a code sure to differ from the real one: 111111 when the real code is 000000, else
        // 000000.
        page.findViewById<EditText>(R.id.inputCodeEt).setText(if (code == "000000") "111111" else "000000")
        page.findViewById<android.view.View>(R.id.btn_auth).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The rejected code keeps the page open and the user unverified.
        assertFalse(page.isFinishing)
        assertFalse(user.phoneVerified)

        page.findViewById<EditText>(R.id.inputCodeEt).setText(code)
        page.findViewById<android.view.View>(R.id.btn_auth).performClick()
        waitFor { vm.resultLive.value != null }
        assertTrue(page.isFinishing)
        assertTrue(steps.contains(8))
        // Step 8 is reported, and 20 of the 30 is paid out, leaving 10.
        assertEquals(10.0, user.balance, 0.001)
    }
}
