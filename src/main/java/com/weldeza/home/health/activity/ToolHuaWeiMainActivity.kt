/*
 * Main screen that keeps a four-page ViewPager and a bottom navigation bar on the same tab. A tab
 * can be chosen by a navigation tap, by the app-wide switchTabEvent, or by a ToolHomeTabBean
 * posted on EventBus. NotifyShowTabBarEvent shows or hides the bar. The activity registers on
 * EventBus in initView and unregisters in onDestroy, and back presses post a TabChangeEvent
 * instead of closing.
 */
package com.weldeza.home.health.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.ltjb.ToolHomeTabBean
import com.garrilix.common.event.NotifyShowTabBarEvent
import com.garrilix.common.event.TabChangeEvent
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.applyItemIds
import com.weldeza.home.R
import com.weldeza.home.databinding.ActivityToolHwMainBinding
import com.weldeza.home.health.ext.initAlternateMainPager
import com.weldeza.home.health.ext.initMainPager
import com.weldeza.home.health.viewmodel.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主Activity
 */
@Route(path = "/library_mvvm/ToolHuaWeiMainActivity")
class ToolHuaWeiMainActivity : BaseDbActivity<MainViewModel, ActivityToolHwMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    /**
     * The index of each id matches its page index, the same order that onNavigationItemSelected
     * uses.
     */
    private var tabIds = intArrayOf(
        R.id.navigation_main,
        R.id.navigation_second,
        R.id.navigation_third,
        R.id.navigation_four
    )

    private fun setupTabs() {
    }

    override fun createObserver() {
        super.createObserver()
        val clickLiveEvent = appEventViewModel().switchTabEvent()
        clickLiveEvent.observeInActivity(this) {
            selectTab(it)
        }
    }

    /**
     * Out-of-range positions are ignored; for example, 4 with four ids returns at once. Setting
     * selectedItemId also fires onNavigationItemSelected, which sets the same page again without
     * animation.
     */
    private fun selectTab(position: Int) {
        if (position !in tabIds.indices) return
        mDatabind.viewPager.currentItem = position
        mDatabind.bottomNavigation.selectedItemId = tabIds[position]
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A null tint list makes the icons draw in their own colors instead of a selection tint.
        mDatabind.bottomNavigation.itemIconTintList = null
        // The mode chooses which pager setup fills the pages, while both use the same tab ids.
        if (AppConfig.isAlternateMode()) {
            mDatabind.viewPager.initAlternateMainPager(this)
        } else {
            mDatabind.viewPager.initMainPager(this)
        }
        mDatabind.bottomNavigation.setOnItemSelectedListener(this)
        mDatabind.bottomNavigation.applyItemIds(*tabIds)

        setupTabs()

    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // exitOnBack is true in this code, so back is consumed here and posts the current page
        // index instead of finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && exitOnBack) {
            EventBus.getDefault().post(TabChangeEvent(mDatabind.viewPager.currentItem))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each id switches without a smooth scroll; unknown ids return false, so the bar does not
        // select them.
        when (item.itemId) {
            R.id.navigation_main -> {
                mDatabind.viewPager.setCurrentItem(0, false)
                return true
            }

            R.id.navigation_second -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                return true
            }

            R.id.navigation_third -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                return true
            }

            R.id.navigation_four -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                return true
            }
        }
        return false
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onNotifyShowTabBarEvent(event: NotifyShowTabBarEvent?) {
        if (event != null && !isDestroyed) {
            mDatabind.bottomNavigation.visibility = if (event.isShowTabBar()) View.VISIBLE else View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabBeanEvent(bean: ToolHomeTabBean?) {
        if (bean != null && !isDestroyed) {
            // Each target is bounded by its own size, so a position that is valid for only the bar
            // or only the pager updates just that one.
            if (bean.position < tabIds.size) {
                mDatabind.bottomNavigation.selectedItemId = tabIds[bean.position]
            }
            if (bean.position < (mDatabind.viewPager.adapter?.itemCount ?: 0)) {
                mDatabind.viewPager.setCurrentItem(bean.position, false)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance of this activity.
         */
        private var exitOnBack = true
    }


}
