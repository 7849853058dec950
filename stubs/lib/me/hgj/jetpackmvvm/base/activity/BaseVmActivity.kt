// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the activity bases. The ViewModel class and the
// binding class come from the subclass's type arguments; the layout from layoutId() when it is not 0,
// else from the binding class.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.ext.typeArgument
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    /**
     * This stub never calls showLoading or dismissLoading; JetpackMvvm's BaseVmActivity calls them
     * from the ViewModel's loading events, which this stub's BaseViewModel lacks.
     */
    abstract fun showLoading(message: String = "请求网络中...")
    abstract fun dismissLoading()
    open fun initDataBind(): View? = null
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = initDataBind()
        if (root != null) setContentView(root) else setContentView(layoutId())
        mViewModel = ViewModelProvider(this)[getVmClazz<Class<VM>>(this)]
        initView(savedInstanceState)
        createObserver()
        NetworkStateManager.instance.watch(this)
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(this) { onNetworkStateChanged(it) }
    }
}

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    lateinit var mDatabind: DB

    override fun layoutId() = 0

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        mDatabind = if (layoutId() != 0) DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
        else typeArgument(this, 1).getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
