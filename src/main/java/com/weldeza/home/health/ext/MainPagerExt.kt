/*
 * Builds the home pager from four WebFragments that all load one local HTML page, each with its
 * own index appended as the tab query value. Swiping is turned off, so pages change only when
 * other code sets the current item.
 */
package com.weldeza.home.health.ext

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.cddn.ui.fragment.WebFragment
import com.garrilix.mvvm.ext.bindFragments

/** 首页四个 Tab 都是本地 H5 页面，页面从 URL 的 tab 参数得知自己是第几个 */
private const val TAB_URL = "file:///android_asset/h5/index.html?tab="
private const val TAB_COUNT = 4

/** 首页的四个页面：不能左右滑动，只由底部导航切换 */
fun ViewPager2.initMainPager(activity: FragmentActivity): ViewPager2 {
    isUserInputEnabled = false
    // A limit equal to the page count keeps all four pages alive, so switching tabs doesn't reload
    // their web content.
    offscreenPageLimit = TAB_COUNT
    // Example: page 2 loads the page with tab=2 and is given index 2.
    return bindFragments(activity, List(TAB_COUNT) { WebFragment.newInstance(TAB_URL + it, it) })
}

/** 备用模式没有另一套页面，与 initMainPager 相同 */
fun ViewPager2.initAlternateMainPager(activity: FragmentActivity) = initMainPager(activity)
