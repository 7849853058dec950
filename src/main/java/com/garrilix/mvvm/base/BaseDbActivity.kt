package com.garrilix.mvvm.base

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 带 ViewModel 和 DataBinding 的 Activity 基类，布局默认由 DB 类型得出
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    /** 关闭页面时是否直接关闭，不先回退页内（网页）历史 */
    open fun shouldFinishDirectly() = false

    fun loadRootFragment(fragment: Fragment, @IdRes containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
