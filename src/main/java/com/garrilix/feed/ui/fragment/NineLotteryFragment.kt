/*
 * Runs a nine-cell lottery shown as a full-screen dialog fragment, then routes the result into a
 * red packet, a reward ad or a cash withdrawal. The ViewModel emits LiveData events and the
 * observers in createObserver decide each next step. The chain runs from start click to draw
 * request, then lotteryBeanLiveData, the animation, showAdLiveData, and finally an ad, red packet
 * or doWithdraw. Binding, captcha and phone checks feed back into doWithdraw until the submit
 * succeeds or is abandoned. Configuration lives in companion fields written by newInstance and
 * read by whichever instance is showing, and closeListener receives state codes 0, 1 and 2.
 */
package com.garrilix.feed.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.CashRefreshEvent
import com.garrilix.common.event.CloseDialogEvent
import com.garrilix.common.event.DialogVisibilityEvent
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.RefreshEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.feed.databinding.FragmentNineLotteryBinding
import com.garrilix.feed.ui.adapter.LotteryGridAdapter
import com.garrilix.feed.ui.dialog.NineLotteryGoldDialogFragment
import com.garrilix.feed.viewmodel.NineLotteryViewModel
import com.garrilix.mvvm.base.BaseVmDbDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchConfig
import unnamed.ActivityUtils
import unnamed.ClickThrottle
import unnamed.DismissListener
import unnamed.clickWithTrigger
import unnamed.CashoutReporter
import unnamed.DelayedTask
import unnamed.DeviceUtils
import unnamed.KeyValueStore
import unnamed.MainThreadPoster
import unnamed.TrackReporter
import unnamed.DialogCloseListener

/**
 * 九宫格抽奖页面
 */
class NineLotteryFragment(reportCallback: (Int) -> Unit = NineLotteryFragmentNoReportClosure) :
    BaseVmDbDialogFragment<NineLotteryViewModel, FragmentNineLotteryBinding>(){
    /**
     * Created only when an emission has non-empty cjData, so notifyDataSetChanged calls before
     * that do nothing.
     */
    private var lotteryAdapter: LotteryGridAdapter? = null
    /**
     * Set once an ad or withdraw flow begins; from then on onStart and onStop keep the dialog
     * window hidden.
     */
    private var isShowing = false
    /**
     * Set only for goType 1 when a lottery ad is about to show; the close button reads it to
     * choose between posting CloseDialogEvent and resetting the close counter.
     */
    private var isDrawing = false
    /**
     * Stamped when bind type 2 is clicked, so statusLiveData can report the milliseconds until
     * success; reset to 0 after a successful bind.
     */
    private var lastBindTime: Long = 0L
    /**
     * Kept so a repeated showPayBindDialog dismisses the earlier popup instead of stacking a
     * second one.
     */
    private var payBindPopup: BasePopupView? = null

    /**
     * Takes the values 2 and 1 from the pay-type and bind flows; 0 from the select dialog means
     * cancel and is never stored.
     */
    var payType = 2  // 默认是提现到支付宝

    /**
     * Shared by every instance: newInstance writes these values and initView plus the observers
     * read them, so a later newInstance changes what an already shown fragment sees.
     */
    companion object {
        private var TAG = "NineLotteryFragment"

        fun getGoType(): Int? {
            return goType
        }

        /**
         * After the conditional assignment goType always equals go_type; sourceType and
         * autoLottery are overwritten unconditionally, and instance is replaced.
         */
        fun newInstance(go_type: Int? = 0, sourceType: Int? = 0, autoLottery: Boolean = false): NineLotteryFragment {
            if (getGoType() != go_type) {
                this.goType = go_type
            }
            this.sourceType = sourceType
            this.autoLottery = autoLottery
            Log.e("ralrolio", "新建的go_type：${getSourceType()}")
            instance = NineLotteryFragment()
            return instance!!
        }

        /**
         * The most recently built fragment; showFragment shows this one rather than the receiver.
         */
        private var instance: NineLotteryFragment? = null
        private var goType: Int? = 0

        private var sourceType: Int? = 0

        private var autoLottery = false

        fun isAutoLotteryEnabled(): Boolean {
            return autoLottery
        }

        fun getSourceType(): Int? {
            return sourceType
        }
    }

    /**
     * Readable from outside but assigned only through setCloseListener. It receives 0 from the
     * close button, 1 before a withdraw or red packet, and 2 from the success popup callback.
     */
    var closeListener: CloseListener? = null
        private set

    /**
     * 九宫格抽奖dialog关闭状态改变监听，0-模拟用户点击关闭，1-打款成功，调用关闭dialog
     */
    interface CloseListener {
        /**
         * Default no-op, so implementers need only onStateChanged; called from this fragment's
         * onDismiss.
         */
        fun onDismiss() {}

        fun onStateChanged(state: Int)
    }

    /**
     * 设置dialog关闭状态监听
     */
    fun setCloseListener(closeListener: CloseListener): NineLotteryFragment {
        // Returns the fragment so the call can be chained after newInstance.
        this.closeListener = closeListener
        Log.e("ralrolio", "当前的listener:$closeListener")
        return this
    }

    /**
     * Wires every ViewModel event to its next step; the steps advance only through these observers
     * and never by direct calls from the ViewModel.
     */
    override fun createObserver() {
        mViewModel.lotteryDataLiveData.observe(this) {
            // A null or non-numeric jlspNum counts as 0, which picks the no-ad start image.
            val jlspNum = it.jlspNum?.toIntOrNull() ?: 0
            Log.e("ralrolio", "九宫格数据--jlspNum:$jlspNum")
            mDatabind.ivStart.setImageResource(if (jlspNum > 0) R.mipmap.nine_lottery_start else R.mipmap.nine_lottery_start_no_ad)
            // The grid adapter is rebuilt on every emission that carries cjData.
            if (!it?.cjData.isNullOrEmpty()) {
                initAdapter(it?.dataList!!)
            }

            // 下钻
            if (sourceType == 1 || sourceType == 2) {
                mViewModel.requestNineLottery(goType.toString(), "2", sourceType!!)
                return@observe
            }
        }
        // Any arrival of the draw result starts the grid animation in the ViewModel.
        mViewModel.lotteryBeanLiveData.observe(this) {
            mViewModel.startLottery()
        }
        // Hides this window before the arrival dialog; a missing amount is shown as "0.0".
        mViewModel.redLiveData.observe(this) {
            dialog?.dismiss()
            val redpacketMoney = it?.hongbaoMoney ?: "0.0"
            onRedPacketShown(redpacketMoney)
        }

        mViewModel.loadingLiveData.observe(this) {
            lotteryAdapter?.notifyDataSetChanged()
        }

        // Runs when the animation ends. positions maps resultIndex to a dataList index, and -1
        // means no cell is selected.
        mViewModel.showAdLiveData.observe(this) {
            val dataList = mViewModel.lotteryDataLiveData.value?.dataList
            val index = mViewModel.resultIndex
            if (index != -1) dataList?.get(mViewModel.positions[index])?.isSelect = false
            lotteryAdapter?.notifyDataSetChanged()

            // The choice is deferred to a main-thread post, and isActivityGone stops it after the
            // host has gone so requireActivity is not reached.
            MainThreadPoster.post(object : DelayedTask {
                override fun run() {
                    if (isActivityGone) return
                    // 当剩余次数大于0时，显示广告，否则提现
                    val jlspNumS = mViewModel.lotteryDataLiveData.value?.jlspNum
                    var jlspNum = jlspNumS?.toIntOrNull() ?: 0
                    // autoLottery forces the no-ad branch; for example jlspNum "3" with
                    // autoLottery true becomes 0 and falls through to the money check.
                    if (autoLottery) jlspNum = 0
                    Log.e("ralrolio", "jlspNum:$jlspNum")
                    if (jlspNum > 0) {
                        if (goType == 1) isDrawing = true
                        mViewModel.selectType = 0

                        isShowing = true
                        // Result index 2 uses ad type 2 and every other index uses type 1; the
                        // close counter is reset because the user chose to draw.
                        mViewModel.showLotteryAd(requireActivity(), if (mViewModel.resultIndex == 2) 2 else 1, NineLotteryFragmentLotteryAdFailClosure(this@NineLotteryFragment))
                        KeyValueStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0)
                    } else {
                        // A zero or negative money value leads to a red packet request; any
                        // positive value reports state 1 and goes to withdrawal.
                        if (mViewModel.money <= 0) {
                            mViewModel.requestNineLotteryRed()
                        } else{
                            closeListener?.onStateChanged(1)
                            doWithdraw()
                        }
                    }
                }
            })
        }

        mViewModel.countDownLiveData.observe(this) {
            mDatabind.tvCountDown.text = "$it S后自动抽奖"
            // A value of 0 or less hides the countdown label.
            mDatabind.tvCountDown.visibility = if (it <= 0) View.GONE else View.VISIBLE
        }
        mViewModel.goldLiveData.observe(this) {
            // A Boolean value means the red packet route; any other value goes straight to
            // withdrawal.
            if (it is Boolean) {
                isShowing = true
                mViewModel.requestNineLotteryRed()
            } else {
                closeListener?.onStateChanged(1)
                doWithdraw()
            }
        }

        mViewModel.continueLiveData.observe(this) {
            dialog?.dismiss()
            // isContinue true makes the gold dialog's close also dismiss this fragment.
            showGoldDialog(true)
        }

        mViewModel.messageLiveData.observe(this) {
            // The cached tixian is marked bound so the retried doWithdraw does not ask to bind
            // again; any other value reopens the bind dialog.
            if (it is WechatBean) {
                val bindWechat = mViewModel.lotteryBeanLiveData.value?.tixian
                bindWechat?.bindWx = true
                ToastHelper.show("微信绑定成功")
                doWithdraw()
            } else {
                showPayBindDialog()
                ToastHelper.show("绑定失败，请稍后再试！")
            }
        }

        mViewModel.statusLiveData.observe(this) {
            // Only status 200 counts as success. The elapsed time since the bind click is
            // reported, with "1" when it is not positive, and the cached bindZfb is set before
            // retrying.
            if (it == 200) {
                val imeiDiff = System.currentTimeMillis() - lastBindTime
                CashoutReporter.report("Alipay-cashout", "1", if (imeiDiff <= 0L) "1" else imeiDiff.toString())
                lastBindTime = 0L
                mViewModel.lotteryBeanLiveData.value?.tixian?.bindZfb = true
                ToastHelper.show("支付宝绑定成功")
                doWithdraw()
            } else {
                CashoutReporter.report("Alipay-cashout", "0")
                showPayBindDialog()
                ToastHelper.show("支付宝绑定失败")
            }
        }

        mViewModel.resultLiveData.observe(this) {
            // A WithdrawResult shows the success popup. A YiDunVerifyBean means the captcha
            // passed, so its flag is cleared and verifyIfNeeded lets the retry through. A
            // RequestFailModel closes the fragment only for goType 1 or when no draws remain.
            if (it is WithdrawResult) {
                showWithdrawSuccessDialog(mViewModel.money.toDouble())
            } else if (it is YiDunVerifyBean) {
                mViewModel.lotteryBeanLiveData.value?.tixian?.isVerifyCaptcha = false
                doWithdraw()
            } else if (it is RequestFailModel) {
                ToastHelper.show(it.errMsg)
                if (goType == 1 || mViewModel.lotteryBeanLiveData.value?.remainNum == 0) dismissWithResult(Any())
            }
        }

        mViewModel.permissionsLiveData.observe(this) {
            // The list comes from onRequestPermissionsResult and holds either no entries or two
            // phone numbers; an empty list falls back to the auth page.
            if (it.isNotEmpty()) {
                mViewModel.updateToken(it[0], it[1])
            } else {
                mViewModel.showAuthPage(requireActivity())
            }
        }

        mViewModel.dialogLiveData.observe(this) {
            val bindWechat = mViewModel.lotteryBeanLiveData.value?.tixian
            // Clearing isVerifyPhone lets the retried doWithdraw skip phone verification.
            bindWechat?.isVerifyPhone = false
            doWithdraw()
        }

        mViewModel.setDismissListener(object : DismissListener {
            override fun onDismiss() {
                Log.e("ralrolio", "消失了...")
                dismissWithResult(Any())
            }
        })

        // Besides closing, this path posts RefreshEvent so other screens reload.
        mViewModel.dismissRequestedLiveData.observe(this) {
            dismissWithResult(Any())
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    /**
     * 提现成功弹窗
     */
    private fun showWithdrawSuccessDialog(money: Double?) {
        // Returns silently when detached, so no popup appears.
        val activity = activity ?: return
        val builder = XPopup.Builder(activity)
        builder.shadowBgColor(Color.parseColor("#cc000000"))
        // The amount is passed as a string and the mode as 0 for payType 2, otherwise 1. The close
        // lambda reports only for goType 1 but always dismisses the fragment.
        val makePaymentDialog =
            MakePaymentDialog(activity, money.toString(), if (payType == 2) 0 else 1, "", "提现成功弹窗底部", true) {
                if (goType == 1 || mViewModel.lotteryBeanLiveData.value?.remainNum == 0) {
                    if (goType == 1) TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-click",
                        "抽提现弹窗-关闭")
                }
                dismissWithResult(Any())
            }
        // The success callback reports state 2 and shows an interstitial only when the
        // cpad_switch_gbdz switch equals 1.
        makePaymentDialog.setCallback {
            Log.e("ralrolio", "提现成功弹窗-回调：$closeListener")
            closeListener?.onStateChanged(2)
            if (AdSwitchConfig.appConfig.cpad_switch_gbdz == 1) {
                InterFullSinglePresenter.getInstance(requireActivity())
                    .show(1011, null, requireActivity())
            }
            dismissWithResult()
        }
        builder.asCustom(makePaymentDialog)
        makePaymentDialog.show()
        if (goType == 1) TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-show",
            "提现到账弹窗")
        else TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-show",
            "到账弹窗")
    }

    /**
     * 打款失败后绑定支付方式弹窗
     */
    fun showPayBindDialog() {
        val activity = activity ?: return
        // Prevents two bind popups from stacking when a bind fails again.
        if (payBindPopup?.isShow == true) {
            payBindPopup?.dismiss()
        }
        val builder = XPopup.Builder(activity)
        val payBindDialog = PayBindDialog(
            activity,
            payType,
            // dialog的立即绑定按钮点击监听回调
            { type ->
                if (goType != 1) TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-click",
                    "打款失败弹窗-立即绑定")
                else TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-show",
                    "打款失败-立即绑定")
                // Type 2 stamps lastBindTime and waits for statusLiveData; any other type sends a
                // verify code, and its result arrives on messageLiveData.
                if (type == 2) {
                    lastBindTime = System.currentTimeMillis()
                    // 支付宝绑定逻辑
                    mViewModel.requestAlipayBind()
                } else {
                    // 微信绑定逻辑
                    mViewModel.sendVerifyCode(EventCode.VERIFY_CODE)
                }
            },
            // dialog的关闭按钮点击监听回调
            {
                // The fragment closes only for goType 1 or when no draws remain; otherwise it
                // stays open for another draw.
                isViewCreated = false
                if (goType == 1 || mViewModel.lotteryBeanLiveData.value?.remainNum == 0) {
                    dismissWithResult(Any())
                    if (goType != 1) TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-click",
                        "打款失败弹窗-关闭")
                    else TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-click",
                        "打款失败-关闭")
                }
            })
        builder.asCustom(payBindDialog)
        payBindPopup = payBindDialog
        payBindDialog.show()
        if (goType != 1) TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-show",
            "打款失败弹窗")
        else TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-show",
            "打款失败弹窗")
    }

    /**
     * 选择提现方式
     */
    private fun showPayTypeSelect(money: Double?) {
        val activity = activity ?: return
        // Choosing 0 means cancel. Any other choice is stored, then the flow either binds first or
        // withdraws.
        val dialog =
            WithdrawSelectPayTypeDialog(activity, money!!) { payType ->
                if (payType == 0) {
                    // 取消按钮点击监听回调
                    isViewCreated = false
                } else {
                    /// 选择payType
                    this.payType = payType
                    val tixian = mViewModel.lotteryBeanLiveData.value?.tixian
                    // && binds tighter than ||, so this reads as an unbound account type 2 or an
                    // unbound account type 1. A null tixian compares as not false and goes
                    // straight to doWithdraw.
                    if (payType == 2 && tixian?.bindZfb == false || payType == 1 && tixian?.bindWx == false) {
                        showPayBindDialog()
                    } else {
                        doWithdraw()
                    }
                }
            }
        val builder = XPopup.Builder(activity)
        builder.asCustom(dialog)
        dialog.show()
    }

    private fun showGoldDialog(isContinue: Boolean) {
        // Rapid repeat calls are dropped so only one gold dialog opens.
        if (!ClickThrottle.isAllowed()) {
            return
        }
        val dialog = NineLotteryGoldDialogFragment.newInstance()
        dialog.setCloseListener(object : DialogCloseListener { override fun onClose() {
            // Only the continue variant closes this fragment when the gold dialog closes.
            if (isContinue) dismissWithResult()
        } })
        dialog.setActionListener(object : NineLotteryGoldDialogFragment.ActionListener {

            override fun onCloseClicked() {
                dismissWithResult(Any())
            }

            override fun onDoubleClicked() {
                // Hides this window before the reward ad is shown on the activity.
                this@NineLotteryFragment.dialog?.dismiss()
                mViewModel.showRewardAd(requireActivity(), EventCode.GOLD_REWARD)
            }

        })
        dialog.isContinue = isContinue
        dialog.show(requireFragmentManager(), NineLotteryFragmentShowGoldDialogClosure.toString())
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showFullScreenAd() {
        // Returns when detached, so no ad is requested.
        if (activity == null) return
        FullScreenPresenter.getInstance(activity!!).show(
            1015, null, activity!!
        )
    }


    /**
     * The window is made full-screen and transparent and sized 200 px taller than the reported
     * screen height; the black_80 root background provides the shading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the true event posted by dismissWithResult, so listeners know when this
        // dialog is open.
        EventBus.getDefault().post(DialogVisibilityEvent(false))
        mViewModel.setGoType(sourceType!!)
        Log.e("ralrolio", "initView-go-type:$sourceType")
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            ActivityUtils.setFullScreen(window)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val attributes = dialog.window?.attributes
            // FLAG_DIM_BEHIND is added but dimAmount is 0, so the system adds no visible dim.
            attributes!!.dimAmount = 0.0f
            attributes.height = DeviceUtils.screenHeight(activity) + 200
            dialog.window?.setAttributes(attributes)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Reset on every view creation so a previous ad session does not change the close button
        // behaviour.
        isDrawing = false

        val containerParams = mDatabind.rootLayout.layoutParams
        containerParams.width = DeviceUtils.screenWidth(activity)
        containerParams.height = DeviceUtils.screenHeight(activity) + 200
        mDatabind.rootLayout.layoutParams = containerParams
        mDatabind.rootLayout.setBackgroundColor(context?.resources?.getColor(R.color.black_80)!!)

        mViewModel.init(requireActivity())
        // The first request uses type "1" to load the grid; draws use goType and type "2".
        mViewModel.requestNineLottery("0", "1", sourceType!!)
        activity?.run {
            ActivityUtils.hideStatusBar(this)
            ActivityUtils.hideNavigationBar(this)
        }
        // Sources 1 and 2 hide the start controls because the observer starts the draw itself.
        when (sourceType) {
            1 -> {
                mDatabind.tvCountDown.visibility = View.GONE
                mDatabind.ivStart.visibility = View.GONE
                mDatabind.fingerAnim.visibility = View.GONE
            }
            2 -> {
                mDatabind.tvCountDown.visibility = View.GONE
                mDatabind.ivStart.visibility = View.GONE
                mDatabind.fingerAnim.visibility = View.GONE
            }
            else -> {
                // auto_jump_time is in seconds. For example 5 becomes 5000 ms and starts the
                // countdown, while 0 or a missing config hides it.
                val time = (AdSwitchConfig.appConfig?.auto_jump_time ?: 0) * 1000L
                mDatabind.tvCountDown.visibility = if (time <= 0L) View.GONE else View.VISIBLE
                if (time > 0) mViewModel.startCountDown()
            }
        }

        // Clicks within 700 ms of each other are ignored.
        mDatabind.ivStart.clickWithTrigger(700L) {
            startLottery()
        }

        mDatabind.ivClose.clickWithTrigger {
            // While drawing, the counter is reset first, so the read below yields 1 and no
            // full-screen ad appears.
            if (goType == 1) {
                if (!isDrawing) EventBus.getDefault().post(CloseDialogEvent(true))
                else KeyValueStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0)
            }
            closeListener?.onStateChanged(0)
            mViewModel.stopLotteryTimer()
            dismissWithResult(Any())
            if (goType != 1) TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-click",
                "抽提现特权弹窗-关闭")
            else {
                // Every fourth close for goType 1 shows a full-screen ad: a stored 3 becomes 4,
                // the counter resets and the ad is shown, otherwise the new count is stored.
                val type = KeyValueStore.getInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0) + 1
                if (type == 4) {
                    KeyValueStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0)
                    showFullScreenAd()
                } else KeyValueStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", type)
                TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-click",
                    "抽提现弹窗-关闭")
            }
        }
        TrackReporter.instance().report(AppConfig.INSTANCE, "ctxtqtc_view")
    }

    /**
     * 点击开始抽奖
     */
    private fun startLottery() {
        // Disabled at once so a second tap cannot start another request.
        mDatabind.ivStart.isEnabled = false
        mDatabind.tvCountDown.gone()
        mViewModel.cancelCountDown()
        mViewModel.requestNineLottery(goType.toString(), "2", sourceType!!)
        if (goType == 1) {
            TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "lottery-popup-click",
                "抽提现弹窗-抽奖")
            // The stored click count grows without limit; counts of 5 and above share one report
            // bucket.
            val count = KeyValueStore.getInt("KEY_CLICK_WIN_ANSWER_DRAW_LOTTERY_COUNT", 0) + 1
            val v = when (count) {
                1 -> "抽1次"
                2 -> "抽2次"
                3 -> "抽3次"
                4 -> "抽4次"
                else -> "抽5次及以上"
            }
            TrackReporter.report(AppConfig.INSTANCE, "cg-cash-raffle", "count-lottery-popup-click", v)
            KeyValueStore.putInt("KEY_CLICK_WIN_ANSWER_DRAW_LOTTERY_COUNT", count)
        } else {
            TrackReporter.report(AppConfig.INSTANCE, "homepage-cash-raffle", "homepage-cash-raffle-click",
                "抽提现特权弹窗-抽奖")
        }
        TrackReporter.instance().report(AppConfig.INSTANCE, "Cash-raffle-click")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery
    }

    private fun initAdapter(dataList: MutableList<LotteryData>) {
        lotteryAdapter = LotteryGridAdapter(context, dataList)
        mDatabind.lotteryGrid.adapter = lotteryAdapter
    }

    /**
     * Stops the countdown so it cannot tick after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.cancelCountDown()
    }

    override fun onStart() {
        super.onStart()
        // Keeps the dialog window hidden on restart once an ad or withdraw flow has begun.
        if (isShowing) {
            dialog?.dismiss()
        }
        Log.e("ralrolio", "dialog-fragment-onStart-isShowing:$isViewCreated")
    }

    override fun onStop() {
        super.onStop()
        if (isShowing) {
            dialog?.dismiss()
        }
        Log.e("ralrolio", "onStop")
    }

    override fun onDestroyView() {
        Log.e("ralrolio", "onDestroyView---")
        isViewCreated = false
        mViewModel.stopLotteryTimer()
        // Pending cashout reports are flushed before the view goes, and the same view event
        // reported in initView is sent again.
        CashoutReporter.flush()
        TrackReporter.instance().report(AppConfig.INSTANCE, "ctxtqtc_view")
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards every dismissal, including a system one, to the listener's onDismiss.
        closeListener?.onDismiss()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("ralrolio", "onDetach---")
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs the one-pass login only for request 1009. Both numbers must be non-empty to send a
        // two-entry list; otherwise an empty list triggers the auth page.
        if (requestCode == 1009) {
            //授权成功
            Log.e("ralrolio", "授权成功-1009")
            YiDunAuthUtil.getInstance().startOnePassLogin { securityPhone: String, originPhone: String ->
                val list = ArrayList<String>()
                if (securityPhone.isNotEmpty() && originPhone.isNotEmpty()) {
                    list.add(securityPhone)
                    list.add(originPhone)
                    mViewModel.permissionsLiveData.value = list
                } else {
                    mViewModel.permissionsLiveData.value = list
                }
            }
        }
    }

    /**
     * After the base dismissal, posts visibility true to match initView and asks for a cash
     * refresh.
     */
    override fun dismissWithResult(result: Any?) {
        super.dismissWithResult(result)
        EventBus.getDefault().post(DialogVisibilityEvent(true))
        EventBus.getDefault().post(CashRefreshEvent())
    }

    fun showFragment(fragmentManager: FragmentManager?) {
        Log.e("ralrolio", "manager:$fragmentManager")
        // A null manager makes this a no-op. Otherwise the companion instance is shown, then this
        // fragment's own dialog window if it has one.
        if (fragmentManager == null) return
        instance?.show(fragmentManager, TAG)
        dialog?.show()
        Log.e("ralrolio", "show----")
    }

    private fun onRedPacketShown(redpacketMoney: String) {
        // The arrival dialog opens before state 1 is reported and this fragment closes.
        showRedArrivedDialog(redpacketMoney)
        closeListener?.onStateChanged(1)
        dismissWithResult()
    }

    private fun showRedArrivedDialog(redpacketMoney: String) {
        ChatGroupRedArrivedDialog.show(activity, mViewModel.redLiveData.value?.userMoney.toString(), redpacketMoney, 0, {
            dismissWithResult()
        })
    }

    override val isDismissBlocked = true

    /**
     * Picks the route from the cached tixian. At money 0.05 with bindZfb false, the bind dialog
     * opens with payType 2; at 0.05 with bindZfb true, verification runs, then a payType 2 submit.
     * At 1.0 with both unbound, the select dialog opens, using the ViewModel money; otherwise
     * payType is 1 when bindWx is true, else 2.
     */
    private fun doWithdraw() {
        // Hides the window for the whole withdraw flow; isShowing keeps it hidden across onStart
        // and onStop.
        isShowing = true
        dialog?.dismiss()

        val withdrawBean = mViewModel.lotteryBeanLiveData.value?.tixian
        val money = withdrawBean?.money ?: 0f
        if (money.toDouble() < 0.1 && withdrawBean?.bindZfb == false) {
            payType = 2
            showPayBindDialog()
            return
        }
        else if (money.toDouble() < 0.1) {
            if (verifyIfNeeded()) return
            payType = 2
            mViewModel.submitWithdraw(withdrawBean?.money.toString(), withdrawBean?.withdrawId.toString(), withdrawBean?.type.toString(), "2", payType.toString())
            return
        }
        if (withdrawBean?.bindZfb == false && withdrawBean?.bindWx == false) {
            showPayTypeSelect(mViewModel.money.toDouble())
            return
        } else {
            payType = if (withdrawBean?.bindWx == true) 1 else 2
        }
        if (verifyIfNeeded()) return
        mViewModel.submitWithdraw((withdrawBean?.money).toString(), withdrawBean?.withdrawId.toString(), withdrawBean?.type.toString(), "2", payType.toString())
    }

    /**
     * Captcha takes precedence over phone checks. A true result means a verification has started
     * and the caller must stop; the resultLiveData and dialogLiveData observers clear the matching
     * flag and call doWithdraw again.
     */
    private fun verifyIfNeeded(): Boolean {
        val withdrawBean = mViewModel.lotteryBeanLiveData.value?.tixian
        if (withdrawBean?.isVerifyCaptcha == true) {
            mViewModel.showCaptcha(
                requireActivity(),
                withdrawBean.captchaId,
                withdrawBean.verifyMode
            )
            return true
        }
        if (withdrawBean?.isVerifyPhone == true) {
            mViewModel.requestPhonePermissions(requireActivity())
            return true
        }
        return false
    }
}
