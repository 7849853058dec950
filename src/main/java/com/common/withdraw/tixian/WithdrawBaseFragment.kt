/*
 * Base fragment that runs a withdrawal flow by observing view-model LiveData and answering with
 * dialogs, a permission request and a reward ad. A chosen type opens the bind dialog. A phone or
 * verify-phone emission either shows a one-time verify dialog for large withdrawals or goes
 * straight to captcha or phone verification. A passed captcha shows the tip dialog, and a result
 * opens the reward dialog, whose listener plays an ad. A ConfirmEvent carrying
 * WITHDRAW_BEFORE_VIDEO on EventBus then calls requestWithdraw. initView must run first, since it
 * registers the bus subscriber and the permission launcher.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.common.withdraw.R
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ConfirmEvent
import com.garrilix.common.event.EventCode
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.ClickThrottle
import unnamed.RewardVideoTaskHelper

/**
 * Subclasses supply the real layout and loading UI; here layoutId returns 0 and the loading hooks
 * do nothing.
 */
open class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding>: BaseVmDbFragment<VM, DB>() {


        /**
         * Reused across result emissions and found again by tag after recreation, so its close
         * listener can be set again.
         */
        private var atmDialog: AtmWithDrawADDialogFragment? = null
        /**
         * Stays null until initView registers it; before that, a missing permission request is
         * skipped because launch is called through ?.
         */
        private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
        override fun createObserver() {
            Log.e("WithdrawTrace", "base-createObserver")
            mViewModel.apply {
                getSelectTypeLive().observe(this@WithdrawBaseFragment) { showPayBindDialog(it) }
                phoneLive.observe(this@WithdrawBaseFragment) {
                    // showVerifyDialog sets needRefresh to true, so the next emission for a large
                    // withdrawal skips the dialog and goes straight to captcha.
                    if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.needRefresh) {
                        showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 0)
                    } else {
                        mViewModel.showCaptcha()
                    }
                }
                verifyPhoneLive.observe(this@WithdrawBaseFragment) {
                    // Same one-time check as above, but from=1 sends the dialog's button to the
                    // permission check instead of captcha.
                    if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.needRefresh) {
                        showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 1)
                    } else {
                        checkPhonePermission()
                    }
                }
                captchaVerifyLive.observe(this@WithdrawBaseFragment) {
                    showWithdrawTipDialog(0)
                }
                resultLive.observe(this@WithdrawBaseFragment) {
                    // Passes true as the last argument only when txType is 2.
                    showAtmAdDialog("${mViewModel.withdrawInfo?.money}", mViewModel.withdrawInfo?.txType!!)
                }
                withdrawInfoLive.observe(this@WithdrawBaseFragment) { }
            }




        }

        override fun showLoading(message: String) {

        }

        override fun dismissLoading() {

        }

        override fun layoutId(): Int {
            return 0
        }

        override fun initData() {

        }

        override fun lazyLoadData() {

        }

        override fun initView(savedInstanceState: Bundle?) {
            mViewModel.init(requireActivity())
            // EventBus throws if the same subscriber registers twice, so repeated initView calls
            // check first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // The callback starts phone verification whatever the grant results are.
            permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                mViewModel.startYiDunPhoneVerify()

            }
            // 重建后恢复的奖励弹窗重新设置关闭回调
            atmDialog = childFragmentManager.findFragmentByTag(this.javaClass.simpleName) as? AtmWithDrawADDialogFragment
            // The tag is the runtime class's simple name, the same one showAtmAdDialog uses, so
            // each subclass finds only its own dialog.
            atmDialog?.setListener { showRewardAd(requireActivity(), EventCode.WITHDRAW_BEFORE_VIDEO) }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onContinueEvent(event: ConfirmEvent?) {
            // A null event or any other code is ignored.
            if (event?.code == EventCode.WITHDRAW_BEFORE_VIDEO) {
                mViewModel.requestWithdraw(mViewModel.withdrawInfo)
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Pairs with the registration in initView.
            EventBus.getDefault().unregister(this)
            mViewModel.clear()
        }

        fun showPayBindDialog(type: Int) {
            activity?.let { activity ->
                XPopup.Builder(activity).asCustom(
                    PayBindDialog(activity, type, { it ->
                        if (it == 2) {
                            mViewModel.startPayVerify()
                        } else {
                            mViewModel.startBindWx()
                        }
                    })
                ).show()
            }
        }

        open fun showVerifyDialog(verifyContent: String, from: Int) {
            val dialog = CommonDialog(
                activity,
                true
            )
            dialog.setCanceledOnTouchOutside(true)
            val diaView = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
            val msg = diaView.findViewById<TextView>(R.id.tv_msg)
            val tvCommit = diaView.findViewById<TextView>(R.id.verify_btn)
            val ivClose = diaView.findViewById<ImageView>(R.id.closeIv)
            // With empty content, the layout's own message text stays.
            if (!TextUtils.isEmpty(verifyContent)) {
                msg.text = Html.fromHtml(verifyContent)
            }
            tvCommit.setOnClickListener {
                dialog.dismiss()
                // 去验证
                if (from == 0) {
                    mViewModel.showCaptcha()
                } else {
                    checkPhonePermission()
                }
            }
            ivClose.setOnClickListener { dialog.dismiss() }
            dialog.setView(diaView)
            if (!dialog.isShowing) {
                dialog.show()
            }
            // Set even if the user only closes the dialog, so it is not shown again while
            // needRefresh stays true.
            mViewModel.needRefresh = true
        }

        /**
         * Only READ_PHONE_STATE is checked. If it is granted, verification starts at once;
         * otherwise it starts in the launcher callback. With no activity attached, nothing
         * happens.
         */
        private fun checkPhonePermission() {
            var needRequest = false
            activity?.let { act ->
                val requestPermissions = mutableListOf<String>()
                val checkSelfPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_PHONE_STATE)
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    needRequest = true
                    Log.e("WithdrawTrace", "授权..")
                    requestPermissions.add(Manifest.permission.READ_PHONE_STATE)
                }
                if (!needRequest){
                    Log.e("WithdrawTrace", "校验..")
                    mViewModel.startYiDunPhoneVerify()
                }else{
                    permissionLauncher?.launch(requestPermissions.toTypedArray())
                }
            }
        }

        fun showRewardAd(activity: Activity,taskNum: Int) {

            // The presenter is fetched once with the first activity and reused on later calls.
            if (adPresenter == null) {
                adPresenter  = BestInterFullRewardAdPresenter.getInstance(activity)
            }
            // A new task helper is built on each call for the given task number; the ad's outcome
            // is handled through AdCallback wrapping it.
            val taskHelper = RewardVideoTaskHelper(activity, 5000)
            taskHelper.setTaskInfo(taskNum,  "", "")
            taskHelper.rewardListener = null
            adPresenter?.show(activity,taskHelper.getCurrentModuleType(), AdCallback(taskHelper))
        }


        /**
         * 奖励看广告弹窗
         */
        private fun showAtmAdDialog(money: String, txType: Int) {
            // A throttled call returns early, so a result emitted inside the throttle window shows
            // no dialog.
            if (!ClickThrottle.isAllowed()){
                //防重复点击
                return
            }
            if (atmDialog == null) {
                atmDialog = AtmWithDrawADDialogFragment.newInstance()
            }
            atmDialog?.let {
                // A dialog whose view is already ready is not shown again, but its listener below
                // is still reset.
                if (!it.isViewReady) {
                    it.showWithAmount(
                        childFragmentManager,
                        this.javaClass.simpleName,
                        money,
                        txType == 2
                    )
                }
            }
            atmDialog?.setListener {
                showRewardAd(requireActivity(), EventCode.WITHDRAW_BEFORE_VIDEO)
            }

        }


        fun showWithdrawTipDialog(type: Int) {
            activity?.let { activity ->
                val pop = XPopup.Builder(activity)
                // The tip dialog can't be dismissed by Back or by tapping outside; its close
                // callback does nothing.
                pop.dismissOnBackPressed(false)
                pop.dismissOnTouchOutside(false)
                pop.asCustom(WithdrawTipDialog(activity, type) {
                }).show()
            }
        }



    /**
     * Shared by every showRewardAd call on this fragment.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null



}
