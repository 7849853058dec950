package com.zalrelix.djcl.lottery

import android.app.Activity
import android.view.View
import android.widget.GridView
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.ResponseLogObserver
import com.garrilix.feed.R
import com.garrilix.feed.ui.adapter.LotteryGridAdapter
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.requestConfig
import com.zalrelix.djcl.waitFor
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    private val server = BackendServer()
    private lateinit var user: BackendServer.User
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    // 如九宫格的 view model：init3 把它注册到 EventBus，接收微信绑定结果
    private val vm = object : WithdrawTwoBaseViewModel() {
        @Subscribe
        override fun onBindWxEvent(event: BindWXEvent?) {}
    }

    @Before
    fun setUp() {
        server.start()
        server.setNewUserMode(false)
        requestConfig()
        user = server.userById(UserManager.getInstance().userId)
    }

    @After
    fun tearDown() = server.stop()

    private fun lottery(type: String): NineLotteryBean {
        var bean: NineLotteryBean? = null
        RequestManager.get(vm).requestLottery("1", type, 0, ResponseLogObserver { bean = it })
        waitFor { bean != null }
        return bean!!
    }

    @Test
    fun pageLoadsGridAndMarksTheSelectedCell() {
        val cells = lottery("1").cjData!!
        cells[3].isSelect = true
        val grid = GridView(activity).apply { numColumns = 3; adapter = LotteryGridAdapter(activity, cells) }
        assertEquals(9, grid.adapter.count)
        val cell = grid.adapter.getView(3, null, grid)
        assertTrue(cell.findViewById<View>(R.id.item_content_bg).isSelected)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.flag_iv).visibility)
        assertTrue(!grid.adapter.getView(0, null, grid).findViewById<View>(R.id.item_content_bg).isSelected)
    }

    @Test
    fun cashPrizeIsWithdrawnFromTheBalance() {
        user.balance = 2.0
        vm.init3(activity)
        val tixian = lottery("2").tixian!!
        assertTrue(tixian.money!! > 0)
        vm.submitWithdraw(tixian.money.toString(), tixian.withdrawId.toString(), tixian.type.toString(), "2", "2")
        waitFor { vm.resultLiveData.value != null }
        assertTrue(vm.resultLiveData.value is WithdrawResult)
        assertEquals(2.0 - tixian.money!!, user.balance, 0.001)
    }
}
