/*
 * Tests the nine-cell lottery, both the grid adapter on its own and full draws through
 * NineLotteryFragment against the BackendServer. The test's own view model only owns direct
 * RequestManager calls; the draw tests use the fragment's mViewModel. A draw runs in a fixed
 * order: openLottery shows the fragment and waits for its data, draw taps start and notes where
 * the spin stops, and watchVideo plays the ad activity the lottery launched. The payout and the
 * close listener's state come only after that video. setUp clears ClickThrottle's static times so
 * one test's clicks can't throttle the next.
 */
package com.zalrelix.djcl.lottery

import android.app.Activity
import android.view.View
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.mvvm.RequestManager
import com.garrilix.common.network.mvvm.ResponseLogObserver
import com.garrilix.feed.R
import com.garrilix.feed.ui.adapter.LotteryGridAdapter
import com.garrilix.feed.ui.fragment.NineLotteryFragment
import com.zalrelix.djcl.idle
import org.robolectric.Shadows.shadowOf
import com.zalrelix.djcl.server.BackendServer
import com.zalrelix.djcl.startMoneyUser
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
import unnamed.ClickThrottle

@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    private val server = BackendServer()
    private lateinit var user: BackendServer.User
    /**
     * Built on first use, only by the grid test.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Kept as a Lazy rather than a delegate so tearDown can check isInitialized and destroy only a
     * host that was built.
     */
    private val hostActivity = lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup() }
    // 如九宫格的 view model：init 把它注册到 EventBus，接收微信绑定结果
    private val vm = object : WithdrawTwoBaseViewModel() {
        // EventBus refuses to register a class with no @Subscribe method, so the no-op override
        // keeps the annotation.
        @Subscribe
        override fun onBindWxEvent(event: BindWXEvent?) {}
    }

    @Before
    fun setUp() {
        // The clock starts afresh each test: forget the video-end throttle's times from earlier tests
        (ClickThrottle::class.java.getDeclaredField("lastTimes").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        user = startMoneyUser(server)
    }

    @After
    fun tearDown() {
        if (hostActivity.isInitialized()) hostActivity.value.destroy()
        server.stop()
    }

    private fun lottery(type: String): NineLotteryBean {
        var bean: NineLotteryBean? = null
        // The observer fills bean when the answer arrives, and the wait polls for it.
        RequestManager.get(vm).requestLottery("1", type, 0, ResponseLogObserver { bean = it })
        waitFor { bean != null }
        return bean!!
    }

    @Test
    fun pageLoadsGridAndMarksTheSelectedCell() {
        val cells = lottery("1").cjData!!
        // Cell 3 is marked selected by hand. It must render selected with its flag visible, while
        // cell 0 stays unselected.
        cells[3].isSelect = true
        val grid = GridView(activity).apply { numColumns = 3; adapter = LotteryGridAdapter(activity, cells) }
        assertEquals(9, grid.adapter.count)
        val cell = grid.adapter.getView(3, null, grid)
        assertTrue(cell.findViewById<View>(R.id.item_content_bg).isSelected)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.flag_iv).visibility)
        assertTrue(!grid.adapter.getView(0, null, grid).findViewById<View>(R.id.item_content_bg).isSelected)
    }

    /** Opens the lottery as the chat group does, tracking the cell lit at each step of the spin. */
    private fun openLottery(): Pair<NineLotteryFragment, MutableList<Int>> {
        val host = hostActivity.value.get()
        val states = mutableListOf<Int>()
        val fragment = NineLotteryFragment.newInstance().setCloseListener(object : NineLotteryFragment.CloseListener {
            override fun onStateChanged(state: Int) { states += state }
        })
        fragment.showFragment(host.supportFragmentManager)
        // Both conditions are needed: the view must exist before the grid is read, and the data
        // must be in before start is tapped.
        waitFor { fragment.isViewCreated && fragment.mViewModel.lotteryDataLiveData.value != null }
        return fragment to states
    }

    /** Taps start and returns the cell the spin stopped on, and the server's (1-based) prize index. */
    private fun draw(fragment: NineLotteryFragment): Pair<Int, Int> {
        val vm = fragment.mViewModel
        var lit = -1
        // Every change of the loading state records the index of the selected cell, or -1 if none.
        // The last record before the ad prompt is the cell the spin stopped on.
        vm.loadingLiveData.observe(fragment) { lit = vm.lotteryDataLiveData.value!!.dataList!!.indexOfFirst { it.isSelect } }
        fragment.mDatabind.ivStart.performClick()
        waitFor { vm.showAdLiveData.value == true }
        // The server's index is 1-based, so the lit cell must be index − 1; index 4 means cell 3.
        return lit to vm.lotteryBeanLiveData.value!!.index!!
    }

    /** The reward video the lottery asked for plays to its end and closes. */
    private fun watchVideo() {
        idle()
        val intent = shadowOf(hostActivity.value.get()).nextStartedActivity
        // The recorded intent is built into an activity of the class it names. idle(4) lets it
        // play to its end before it is taken down.
        val ad = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle(4)
        ad.pause().stop().destroy()
    }

    @Test
    fun redDrawStopsOnTheServersCellAndPaysTheRedPacket() {
        val (fragment, states) = openLottery()
        assertEquals(9, fragment.mDatabind.lotteryGrid.adapter.count)
        val (lit, index) = draw(fragment)
        assertEquals(index - 1, lit)
        assertEquals("red", fragment.mViewModel.lotteryDataLiveData.value!!.dataList!![lit].type)
        watchVideo()
        waitFor { states.isNotEmpty() }
        // A red cell reports exactly one state, 1, credits the balance and uses one payout.
        assertEquals(listOf(1), states)
        assertTrue(user.balance > 0)
        assertEquals(1, user.payoutsUsed)
    }

    @Test
    fun cashDrawStopsOnItsCellAndIsWithdrawn() {
        // With a balance of 2.0 and alipayBound set, the cash prize is withdrawn after the video.
        // A money of 0.3 would leave 1.7.
        user.balance = 2.0
        user.alipayBound = true
        val (fragment, states) = openLottery()
        val (lit, index) = draw(fragment)
        assertEquals(index - 1, lit)
        val money = fragment.mViewModel.lotteryBeanLiveData.value!!.tixian!!.money!!
        assertEquals("money", fragment.mViewModel.lotteryDataLiveData.value!!.dataList!![lit].type)
        watchVideo()
        waitFor { fragment.mViewModel.resultLiveData.value is WithdrawResult }
        assertEquals(2.0 - money, user.balance, 0.001)
        assertEquals(1, states.first())
    }

    @Test
    fun closingReportsStateZero() {
        val (fragment, states) = openLottery()
        // Closing without a draw reports only state 0 and removes the fragment's view.
        fragment.mDatabind.ivClose.performClick()
        idle()
        assertEquals(listOf(0), states)
        assertTrue(!fragment.isViewCreated)
    }
}
