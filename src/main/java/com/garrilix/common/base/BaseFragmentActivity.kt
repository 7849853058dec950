/*
 * Adds fragments with commitAllowingStateLoss. A call after the state is saved does not throw, but
 * the change may be lost if the Activity is restored.
 */
package com.garrilix.common.base

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 承载一个 Fragment 的页面
 */
abstract class BaseFragmentActivity : AppCompatActivity() {
    protected fun addFragment(fragment: Fragment, @IdRes containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }
}
