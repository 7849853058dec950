/*
 * Turns resume and pause into onVisible and onInvisible callbacks for subclasses. initImmersionBar
 * is declared but not invoked here.
 */
package com.garrilix.common.base

import androidx.fragment.app.Fragment

/**
 * 页面可见时回调 onVisible，离开时回调 onInvisible；子类在 initImmersionBar 中设置状态栏
 */
abstract class BaseFragment : Fragment() {
    abstract fun onVisible()

    abstract fun onInvisible()

    abstract fun initImmersionBar()

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }
}
