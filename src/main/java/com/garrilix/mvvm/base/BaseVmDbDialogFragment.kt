/*
 * Hosts a data-bound layout and a ViewModel in a full-width, non-cancelable dialog, and runs the
 * subclass hooks in a fixed order once the view exists. Closing through dismiss or
 * dismissWithResult runs the pending task and posts a ParamHolder of the show tag and result on
 * EventBus. Each time the view is created, a delayed post registers a network-state observer on
 * resume, and state changes after that are forwarded to onNetworkStateChanged.
 */
package com.garrilix.mvvm.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.ParamHolder
import unnamed.PendingTask

/**
 * Dialog 基类（带数据绑定 + ViewModel，支持生命周期感知）
 */
abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    // 数据绑定对象
    lateinit var mDatabind: DB

    // ViewModel 实例
    lateinit var mViewModel: VM

    // 关闭时的返回结果
    private var dismissResult: Any? = null

    // 关闭时执行的回调
    private var pendingTask: PendingTask? = null

    // 视图是否已创建
    var isViewCreated = false
        /**
         * Set true in onCreateView and reset to false by notifyDismissed on every close path.
         */
        protected set

    // 标记：是否阻止 dismiss，子类可覆盖
    open val isDismissBlocked: Boolean = false

    // 是否首次可见（用于延迟注册网络状态监听）
    private var firstResume = true

    // 延迟任务处理器
    private val handler = Handler()

    /**
     * 获取布局资源 ID
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * 初始化视图（findViewById / 设置监听等）
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据（例如网络请求）
     */
    open fun initData() {}

    /**
     * 创建 ViewModel 并设置观察者
     */
    abstract fun createObserver()

    /**
     * DialogFragment 默认居中显示
     */
    private var dialogGravity = Gravity.CENTER

    /**
     * The provider is scoped to this fragment, so the VM class that getVmClazz resolves gets one
     * instance per fragment.
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this)[getVmClazz(this)]

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag is stored before the transaction so it is set even if showing throws, and it is
        // later posted with the dismiss event.
        showTag = tag
        try {
            // Removing this instance first means a dialog that is already added is shown fresh;
            // any exception from commit or show is printed and the dialog stays hidden.
            val transaction = manager.beginTransaction()
            transaction.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Defaults to empty, so a dialog shown without a tag posts an empty tag in its dismiss event.
     */
    private var showTag: String? = ""
    /**
     * True when there is no host activity, when it is finishing or destroyed, or when this
     * fragment is not added or is detached; the delayed network registration checks it and does
     * nothing in that case.
     */
    open val isActivityGone: Boolean
        get() {
            val activity = activity
            return null == activity || activity.isFinishing|| activity.isDestroyed || !isAdded || isDetached
        }
    /**
     * 关闭弹框并返回结果
     * @param result 返回结果（如字符串、Boolean、自定义对象）
     */
    open fun dismissWithResult(result: Any? = null) {
        // The result is stored before notifyDismissed because that call reads it into the posted
        // event; it is never cleared, so a later plain dismiss posts the same result again.
        dismissResult = result
        notifyDismissed()
        try {
            // The allowing-state-loss variant lets the dialog close even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 执行关闭回调并发送关闭事件
     */
    private fun notifyDismissed() {
        // The task runs before the event is posted, so its effects are already in place when
        // subscribers react.
        pendingTask?.execute()
        EventBus.getDefault().post(ParamHolder(showTag, dismissResult))
        // 重置视图创建标志
        isViewCreated = false
    }

    /**
     * DialogFragment creates its dialog before onCreateView, so setupWindow can reach the window
     * here before the layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isViewCreated = true
        setupWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Bound LiveData expressions follow this fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag lets a recreated view register the network observer again.
        firstResume = true
        // The VM is created before initView, so subclasses can use mViewModel there; observers are
        // set up before initData, so results from its requests are not missed.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 可见性控制：用于懒加载网络状态监听
     */
    private fun onVisible() {
        // Registration is only scheduled while the lifecycle reports STARTED and the view has not
        // registered yet; the lazyLoadTime delay pushes it past the first frames.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstResume) {
            handler.postDelayed({
                registerNetworkObserver(this@BaseVmDbDialogFragment)
            }, lazyLoadTime())
        }
    }

    open fun lazyLoadTime(): Long = 300L

    private fun registerNetworkObserver(fragment: BaseVmDbDialogFragment<*, *>) {
        if (fragment.isActivityGone) return
        // Any state delivered during this observe call is dropped by dispatchNetworkState because
        // firstResume is still true until the next line.
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(fragment) { dispatchNetworkState(fragment, it) }
        fragment.firstResume = false
    }

    private fun dispatchNetworkState(fragment: BaseVmDbDialogFragment<*, *>, netState: NetState) {
        if (!fragment.firstResume) fragment.onNetworkStateChanged(netState)
    }

    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onDismiss(dialog: DialogInterface) {
        // When blocked, the base handling is skipped, so DialogFragment does not run its own
        // removal.
        if (!isDismissBlocked) super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a registration post that is still pending, so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun dismiss() {
        // Notifies before the base dismiss, so the task and event happen even though the view goes
        // away.
        notifyDismissed()
        super.dismiss()
    }

    private fun setupWindow() {
        val window: Window? = dialog?.window

        // If there is no activity or window, the dialog keeps its default window settings.
        if (activity != null && window != null) {
            // Neither an outside tap nor the back key closes the dialog, so only code can dismiss
            // it.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            val params = window.attributes
            params.gravity = dialogGravity
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setBackgroundColor(Color.TRANSPARENT)

            // 设置背景变暗的程度
            window.setDimAmount(0.82f)

            // 宽度铺满屏幕
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }
}
