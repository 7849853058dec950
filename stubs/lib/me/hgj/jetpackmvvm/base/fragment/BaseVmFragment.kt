// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the fragment bases. As the activity bases, plus
// lazyLoadData() once, lazyLoadTime() ms after the first resume, and then network-state changes.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.ext.typeArgument
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    private var isFirst = true
    private val handler = Handler(Looper.getMainLooper())

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun lazyLoadData()
    abstract fun createObserver()
    /**
     * This stub never calls showLoading or dismissLoading; JetpackMvvm's base calls them from the
     * ViewModel's loading events, which this stub's BaseViewModel lacks.
     */
    abstract fun showLoading(message: String = "请求网络中...")
    abstract fun dismissLoading()
    open fun initData() {}
    open fun lazyLoadTime(): Long = 300
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) handler.postDelayed({
            if (view == null || !isFirst) return@postDelayed
            lazyLoadData()
            // JetpackMvvm posts network state from a receiver it registers at app start; here
            // nothing is posted until this watch, or a base activity's, starts.
            NetworkStateManager.instance.watch(mActivity)
            NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) { if (!isFirst) onNetworkStateChanged(it) }
            isFirst = false
        }, lazyLoadTime())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }
}

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    lateinit var mDatabind: DB

    override fun layoutId() = 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) DataBindingUtil.inflate(inflater, layoutId(), container, false)
        else typeArgument(this, 1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }
}
