package com.zalrelix.djcl.withdraw

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.requestConfig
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
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val server = BackendServer()
    private lateinit var user: BackendServer.User
    private lateinit var activity: FragmentActivity
    private val vm = WithdrawBaseViewModel()
    private val steps = mutableListOf<Int>()

    @Before
    fun setUp() {
        server.start()
        server.setNewUserMode(false)
        requestConfig()
        user = server.userById(UserManager.getInstance().userId)
        user.balance = 10.0
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        vm.init2(activity)
        vm.callback = { step, _ -> steps.add(step) }
    }

    @After
    fun tearDown() {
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
        withdraw(WithdrawInfoBean(withdraw_id = "10", money = 1f, type = "hongbao", txType = 1))
        var auth: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WXEntryActivity::class.java.name }?.also { auth = it } != null }
        assertEquals(10.0, user.balance, 0.001)
        Robolectric.buildActivity(WXEntryActivity::class.java, auth).setup()
        waitFor { vm.resultLive.value != null }
        assertEquals(listOf(6, 9), steps)
        assertTrue(user.wxOpenId.isNotEmpty())
        assertEquals(9.0, user.balance, 0.001)
        assertEquals(1f, vm.withdrawInfoLive.value!!.money)
    }

    @Test
    fun captchaPassedPaysClosedStops() {
        user.wxOpenId = "wx1"
        withdraw(WithdrawInfoBean(withdraw_id = "50", money = 5f, type = "hongbao", txType = 1, bind_wx = true,
            is_verify_captcha = true, captcha_id = "close-" + user.uid, verify_mode = "MODE_CAPTCHA"))
        waitFor { vm.captchaVerifyLive.value == true }
        vm.showCaptcha()
        idle()
        assertEquals(listOf(0), steps)
        assertNull(vm.resultLive.value)

        steps.clear()
        vm.captchaVerifyLive.value = null
        withdraw(WithdrawInfoBean(withdraw_id = "50", money = 5f, type = "hongbao", txType = 1, bind_wx = true,
            is_verify_captcha = true, captcha_id = "captcha-" + user.uid, verify_mode = "MODE_CAPTCHA"))
        waitFor { vm.captchaVerifyLive.value == true }
        vm.showCaptcha()
        waitFor { vm.resultLive.value != null }
        assertEquals(listOf(7, 9), steps)
        assertEquals(5.0, user.balance, 0.001)
    }
}
