package com.garrilix.mvvm.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 带 ViewModel 和 DataBinding 的 Fragment 基类，布局默认由 DB 类型得出
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    override fun createObserver() {}

    override fun lazyLoadData() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    /** 本页已脱离或宿主页面正在关闭 */
    fun isHostInvalid(): Boolean {
        val host = activity
        return !isAdded || host == null || host.isFinishing || host.isDestroyed
    }

    /** 在新页面中打开一个全屏 Fragment */
    fun startFragment(fragment: Fragment) {
        BaseReplaceFragmentActivity.startFragment(fragment, mActivity)
    }
}
