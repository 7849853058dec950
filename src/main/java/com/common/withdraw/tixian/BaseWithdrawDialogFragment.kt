package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.EventCode
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.DismissListener
import unnamed.RewardVideoTaskHelper

/**
 * Base dialog for withdrawal screens, generic over a view model and a data-binding type;
 * subclasses supply layoutId and may override the open hooks. onViewCreated creates the view
 * model, then calls initView, createObserver and initData in that order.
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    private var dismissed = false
    lateinit var mViewModel : VM
    lateinit var mDatabind: DB

    var dismissListener: DismissListener? = null

    /**
     * Fetched on the first showRewardAd call and reused for later ads from this fragment.
     */
    private var mAdPresenter: BestInterFullRewardAdPresenter? = null

    private var dismissResult: Any? = null

    /**
     * Applied to the window's layout params in setupDialogWindow; it defaults to centred.
     */
    private var gravity: Int = Gravity.CENTER

    /**
     * Delayed lazy loads are posted here, and onDestroy clears every pending message.
     */
    private val handler = Handler()
    /**
     * Stays true until lazyLoadData has run, and network changes are ignored while it is true;
     * onViewCreated resets it, so a recreated view loads again on its next resume.
     */
    private var lazyLoadPending = true

    /**
     * Registered in initView; its callback starts phone verification without reading the returned
     * grant map.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Notifies the listener and then dismisses with dismissAllowingStateLoss, so dismissing after
     * the host saved its state does not throw; any other exception is printed.
     */
    open fun dismissWithResult(result: Any? = null) {
        dismissResult = result
        dismissListener?.onDismiss()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun notifyDismissListener() {
        dismissListener?.onDismiss()
    }

    /**
     * The listener is notified before the normal dismiss, which can throw after the host saved its
     * state.
     */
    override fun dismiss() {
        notifyDismissListener()
        super.dismiss()
    }

    open fun isDismissed(): Boolean = dismissed

    abstract fun layoutId(): Int

    /** 创建 ViewModel 的泛型方法*/
    private fun createViewModel(): VM {
        // getVmClazz resolves the class from this fragment's generic type, and the provider is
        // scoped to this fragment.
        return ViewModelProvider(this).get<VM>(getVmClazz(this))
    }

    /**
     * Type 0 leads to the captcha on confirm, and any other type to the phone-permission path.
     * Setting needRefresh afterwards makes the next triggerIdCheck or triggerPhoneVerify skip this
     * dialog and verify directly.
     */
    open fun showVerifyDialog(verifyContent: String, type: Int) {
        var dialog = CommonDialog(activity, true)
        //遮罩点击可取消
        dialog.setCanceledOnTouchOutside(true)

        val dialogRootView = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val dialogMsg = dialogRootView.findViewById<TextView>(R.id.tv_msg)
        val dialogBtn = dialogRootView.findViewById<TextView>(R.id.verify_btn)
        val verifyDialogIcon = dialogRootView.findViewById<ImageView>(R.id.closeIv)
        // Empty content keeps the layout's default message; otherwise the text is rendered as
        // HTML.
        if (!TextUtils.isEmpty(verifyContent)) {
            dialogMsg.text = Html.fromHtml(verifyContent)
        }
        dialogBtn.setOnClickListener {
            dialog.dismiss()
            if(type == 0){
                mViewModel.showCaptcha()
            }else {
                requestPhonePermission()
            }
        }
        verifyDialogIcon.setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogRootView)
        if (!dialog.isShowing) {
            dialog.show()

        }
        mViewModel.needRefresh = true
    }

    /**
     * Subclasses that override this should call super so these observers stay registered.
     */
    open fun createObserver() {
        Log.e("WithdrawLog", "base-createObserver")
        mViewModel.getSelectTypeLive().observe(this) {
            Log.e("WithdrawLog", "base-收到事件")
            showPayBindDialog(it)
        }
        mViewModel.captchaVerifyLive.observe(this, { triggerIdCheck() })
        mViewModel.verifyPhoneLive.observe(this, { triggerPhoneVerify() })
        mViewModel.dialogLive.observe(this) { }
        // The reward ad is tagged WITHDRAW_BEFORE_VIDEO; the withdrawal resumes in onContinueEvent
        // when a ConfirmEvent with that code arrives.
        mViewModel.phoneLive.observe(this, {
            showRewardAd(requireActivity() , EventCode.WITHDRAW_BEFORE_VIDEO)
        })

        mViewModel.withdrawInfoLive.observe(this, { result ->
            handleWithdrawSuccess(result)
        })
    }

    open fun initView(savedInstanceState: Bundle?) {

        // initView runs on every view creation and onDestroyView unregisters, so this guard
        // prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mViewModel.init(requireActivity())

        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            mViewModel.startYiDunPhoneVerify()
        }


    }
    open fun initData() {}


    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * Delay in milliseconds between resuming and the first lazy load.
     */
    open fun lazyLoadTime(): Long = 300L

    private fun showPayBindDialog(txType : Int) {
        activity?.let {
            XPopup.Builder(it).asCustom(
                PayBindDialog(it , txType, {index->
                    when (index) {
                        // Index 2 from the pay-bind dialog starts payment verification; any other
                        // index calls startBindWx.
                        2 -> {
                            mViewModel.startPayVerify()
                        }
                        else -> {
                            mViewModel.startBindWx()
                        }
                    }

                })).show()
        }

    }
    /**
     * Called from onResume, where the lifecycle still reports STARTED because the resume event is
     * dispatched after onResume returns, so each resume schedules a load until one has run.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && lazyLoadPending) {
            handler.postDelayed({ lazyLoadData() }, lazyLoadTime())
        }

    }

    private fun lazyLoadData() {
        // Returning early leaves lazyLoadPending true, so the next resume retries the load.
        if (isActivityGone()) return
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
            onNetStateChange(it)
        })
        // Any network value delivered during registration, before this line runs, is dropped by
        // onNetStateChange.
        lazyLoadPending = false
    }

    private fun onNetStateChange(it: NetState) {
        if (!lazyLoadPending) {
            onNetworkStateChanged(it)
        }
    }

    /**
     * The dialog appears only for a big withdrawal that has not shown it yet. For example, isBig
     * true with needRefresh false shows it with type 0, while a null withdrawInfo goes straight to
     * the captcha. The !! requires bigVerifyContent to be set whenever isBig is true.
     */
    private fun triggerIdCheck() {
        val flag = mViewModel.withdrawInfo?.isBig == true && !mViewModel.needRefresh
        if (flag) {
            showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!,0)
        } else {
            mViewModel.showCaptcha()
        }
    }

    /**
     * Same decision as triggerIdCheck, but confirming leads to the phone-permission path.
     */
    private fun triggerPhoneVerify() {
        val flag = (mViewModel.withdrawInfo?.isBig ?: false) && !mViewModel.needRefresh
        if (flag) {
            showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!,1)
        } else {
            requestPhonePermission()
        }
    }

    /**
     * Returns silently when detached. If READ_PHONE_STATE is already granted, verification starts
     * at once; otherwise the launcher asks and its callback starts verification.
     */
    private fun requestPhonePermission() {
        val targetActivity = activity ?: return
        val requiredPermissions = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(targetActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (requiredPermissions.isEmpty()) {
            mViewModel.startYiDunPhoneVerify()
        } else {
            permissionLauncher?.launch(requiredPermissions.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates the dialog before onCreateView, so its window can already be
        // configured here.
        setupDialogWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    private fun setupDialogWindow() {
        val dialog = getDialog()
        val window = dialog?.window
        if (activity == null || window == null) return

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        val params = window.attributes
        params.gravity = gravity
        // Transparent backgrounds and a full-screen window let the layout draw its own panel,
        // while the 0.82 dim darkens everything behind it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setDimAmount(0.82f)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lazyLoadPending = true
        // The view model must exist before initView calls init on it, and the observers registered
        // in createObserver depend on it as well.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun handleWithdrawSuccess(result: WithdrawInfoBean?) {
        Log.e("WithdrawLog", "successDialogType:${mViewModel.withdrawPosition}")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The default teardown is forwarded only while isDismissed reports false.
        if (!isDismissed()) {
            super.onDismiss(dialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    open fun isActivityGone(): Boolean {
        val targetActivity = activity
        // True when there is no activity, the activity is finishing or destroyed, or the fragment
        // is not added or is detached.
        return targetActivity == null || targetActivity.isFinishing || targetActivity.isDestroyed || !isAdded || isDetached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Commits a removal of this fragment before the normal show; any exception, such as one from
     * committing after state save, is printed rather than propagated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRewardAd(activity: Activity, nextEvent: Int) {
        if (mAdPresenter == null) {
            mAdPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        // nextEvent is stored in the task helper so the ad flow can report that code back.
        val taskHelper = RewardVideoTaskHelper(activity, 5000)
        taskHelper.setTaskInfo(nextEvent, "", "")
        taskHelper.rewardListener = null
        mAdPresenter?.show(activity, taskHelper.getCurrentModuleType(), AdCallback(taskHelper))
    }

    /**
     * Runs on the main thread and reacts only to WITHDRAW_BEFORE_VIDEO. withdrawMode 0 continues
     * through verifyAndWithdraw and 1 through verifyAndWithdrawBySelectType; any other mode does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(msg: ConfirmEvent?) {
        if (msg?.code == EventCode.WITHDRAW_BEFORE_VIDEO) {
            when (mViewModel.withdrawMode) {
                0 -> mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo)
                1 -> mViewModel.verifyAndWithdrawBySelectType(mViewModel.withdrawInfo)
            }
        }
    }
}
