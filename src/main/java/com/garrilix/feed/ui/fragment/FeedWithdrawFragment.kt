/*
 * Shows a dialog with withdrawal amounts in a two-column grid and a payout tab, and sends a
 * withdraw tap to an ad flow, a task-video dialog or a withdraw request. initData asks the view
 * model for page data. The pageLiveData observer fills the adapter, marks the item at
 * selectedIndex and stores it as mViewModel.withdrawItem. selectedIndex and txType are shared by
 * the click handler, the dialogs and submitWithdrawInfo. The view model's LiveData drive the
 * follow-ups: a resubmit, the success dialog, the red-packet request, and the red dialog, whose
 * animation reloads the page when it ends.
 */
package com.garrilix.feed.ui.fragment

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.common.withdraw.tixian.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.WithdrawItemBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.RefreshEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.feed.R
import com.garrilix.feed.databinding.FragmentWithdrawFeedBinding
import com.garrilix.feed.ui.adapter.FeedWithdrawItemAdapter
import com.garrilix.feed.ui.dialog.WithdrawRedResultDialog
import com.garrilix.feed.ui.dialog.WithdrawTaskDialog
import com.garrilix.feed.viewmodel.FeedWithdrawViewModel
import com.garrilix.mvvm.ext.setupRecyclerView
import com.lxj.xpopup.XPopup
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import unnamed.AdDisplayController
import unnamed.AdSwitchConfig
import unnamed.ClickThrottle
import unnamed.GroupPageHelper
import unnamed.JsonUtils
import unnamed.KeyValueStore
import unnamed.dpToPx

/**
 * Base class supplies mViewModel and mDatabind, typed on FeedWithdrawViewModel and
 * FragmentWithdrawFeedBinding.
 */
class FeedWithdrawFragment :
    BaseWithdrawDialogFragment<FeedWithdrawViewModel, FragmentWithdrawFeedBinding>() {

    /**
     * Index into withdrawAdapter.data of the chosen amount. It starts at 0 so the first item is
     * preselected, and showWithdrawSuccessDialog resets it to 0.
     */
    internal var selectedIndex = 0

    /**
     * 1 selects wxLayout and 2 selects zfbLayout. It is copied into WithdrawInfoBean, and dialogs
     * get 0 for 2 and 1 otherwise.
     */
    internal var txType = 1

    /**
     * Handed to the layout through setWithdrawClick in initView, so the binding calls these
     * methods on clicks.
     */
    inner class PayTypeClickHandler {
        fun onAllTabClick() {
            txType = 1
            updateTabSelection()
        }

        fun onOtherTabClick() {
            txType = 2
            updateTabSelection()
        }

        /**
         * Checks run in this order: throttle, bounds, balance, video count, submit. Example: page
         * money "0.5" and item money "1" gives 0.5 < 1, so it shows the "coin" ad transition if
         * kszq_remain_num > 0, or else shows a toast and dismisses.
         */
        fun onWithdrawClick() {
            if (!ClickThrottle.isAllowed()) return
            if (selectedIndex >= withdrawAdapter.data.size) return

            Log.e("devtag", "clickWithdraw--:${txType}")
            val pageData = mViewModel.pageLiveData.value
            val selectItemBean =
                withdrawAdapter.data[selectedIndex]

            // Missing values count as 0, so an absent page balance with a priced item takes the
            // earn branch.
            val remainMoney = pageData?.money?.toFloat() ?: 0f
            val selectMoney = selectItemBean.money?.toFloat() ?: 0f

            if (remainMoney < selectMoney) {
                val remainCount = pageData?.kszq_remain_num ?: 0
                if (remainCount > 0) {
                    showAdTransitionDialog("coin")
                } else {
                    ToastHelper.show("今日红包已发放完")
                    dismissWithResult()
                }
                return
            }

            // 检查是否需要任务视频
            if (selectItemBean.needVideo!! > 0) {
                // Example: dayVideo 1 and needVideo 3 open the task dialog; dayVideo 3 falls
                // through to submit.
                val dayVideo = selectItemBean.dayVideo!!
                val needVideo = selectItemBean.needVideo!!
                if (dayVideo < needVideo) {
                    showTaskVideoDialog()
                    return
                }
            }

            // Reached only when the balance covers the item and any video requirement is met.
            submitWithdrawInfo(selectItemBean)
        }

        /**
         * Opens the web page only when txmx_url is non-empty; otherwise the tap does nothing.
         */
        fun onWithdrawDetailClick() {
            if (!ClickThrottle.isAllowed()) return
            if (!TextUtils.isEmpty(mViewModel.pageLiveData.value?.txmx_url)) {
                WebViewActivity.start(
                    context, mViewModel.pageLiveData.value?.txmx_url, "提现明细", true
                )
            }
        }

        fun onWithdrawRuleClick() {
            if (!ClickThrottle.isAllowed()) return
            if (!TextUtils.isEmpty(mViewModel.pageLiveData.value?.txguizeUrl)) {
                WebViewActivity.start(
                    context,
                    mViewModel.pageLiveData.value?.txguizeUrl,
                    "提现规则",
                    true
                )
            }
        }

        /**
         * Goes through dismissWithResult so the animation is cancelled and mViewModel.clear runs.
         */
        fun onCloseClick() {
            dismissWithResult()
        }
    }

    /**
     * Keeps both layouts and both select icons in step with txType. Called at init and on each tab
     * click.
     */
    fun updateTabSelection() {
        mDatabind.payTypeBinding.wxLayout.isSelected = txType == 1
        mDatabind.payTypeBinding.zfbLayout.isSelected = txType == 2
        mDatabind.payTypeBinding.zfbSelectIv.isSelected = txType == 2
        mDatabind.payTypeBinding.wxSelectIv.isSelected = txType == 1
    }

    private fun initRecycler() {
        // Two columns with 14dp spacing on both axes.
        mDatabind.recycler.setupRecyclerView(
            GridLayoutManager(context, 2),
            withdrawAdapter, false
        )
        mDatabind.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dpToPx(14),
                dpToPx(14),
                false
            )
        )
        // Clears isSelect on every item and sets it on the tapped one. The item is stored in
        // mViewModel.withdrawItem, which the successLiveData observer later submits. The list is
        // then fully refreshed and the button label is recomputed.
        withdrawAdapter.setOnItemClickListener { _, _, position ->
            // 选择新的提现项
            selectedIndex = position

            // 更新选中状态
            withdrawAdapter.data.forEach {
                it.isSelect = false
            }

            withdrawAdapter.data[position].apply {
                isSelect = true
                mViewModel.withdrawItem = this
            }

            // 刷新列表
            withdrawAdapter.notifyDataSetChanged()

            updateWithdrawButton()
        }
    }

    /**
     * Resetting selectedIndex makes the next page load preselect the first item. The current
     * resultLive value is captured in an AtomicReference shared with the close callback.
     */
    private fun showWithdrawSuccessDialog(money: Float?) {
        selectedIndex = 0
        val withdrawResultBean = AtomicReference<WithdrawResult?>()
        if (mViewModel.resultLive.value != null) {
            withdrawResultBean.set(mViewModel.resultLive.value)
        }

        // A big withdrawal passes showVerify -1; any other passes 2.
        val isBig = withdrawResultBean.get()?.isIs_big ?: false
        val showVerify = if (isBig) -1 else 2
        activity?.let {
            XPopup.Builder(it)
                .shadowBgColor(Color.parseColor("#cc000000"))
                .asCustom(
                    MakePaymentDialog(
                        it,
                        money.toString(),
                        if (txType == 2) 0 else 1,
                        withdrawResultBean.get()?.withdraw_tips2 ?: "",
                        "提现成功弹窗底部",
                        true,
                        showVerify,
                        withdrawResultBean.get()?.detx_btn_text ?: "",
                        isBig,
                        FeedWithdrawFragmentShowWithdrawSuccessDialogClosure(
                            isBig,
                            this,
                            withdrawResultBean
                        )
                    )
                ).show()
        }
    }

    /**
     * Tags the reward ad WITHDRAW_TASK_VIDEO, unlike the WITHDRAW_PAGE_EARN tag on the direct path
     * in showAdTransitionDialog.
     */
    internal fun requestRewardVideo() {
        mViewModel.showRewardAd(requireActivity(), EventCode.WITHDRAW_TASK_VIDEO)
    }

    /**
     * Returns silently when detached. When guoduye_time is above 0, it shows ADTransitionDialog
     * with a callback carrying adCallBackInfo; otherwise it goes straight to the reward ad.
     */
    internal fun showAdTransitionDialog(adCallBackInfo: String) {
        val activity = activity ?: return

        if ((AdSwitchConfig.appConfig.guoduye_time.toFloat()) > 0) {
            XPopup.Builder(activity)
                .asCustom(
                    ADTransitionDialog(
                        activity,
                        null,
                        FeedWithdrawFragmentShowAdTransitionDialogClosure(adCallBackInfo, this)
                    )
                ).show()
        } else {
            mViewModel.showRewardAd(requireActivity(), EventCode.WITHDRAW_PAGE_EARN)
        }
    }

    /**
     * The first callback parses "group_info" from KeyValueStore and opens the group only if
     * parsing succeeds, then dismisses either way. The second callback fills the overlay with
     * "+money" and the current page money and plays the animation; onAnimationEnd hides it again.
     */
    private fun showRedDialog(money: String) {
        activity?.let {
            AdDisplayController.reset()
            XPopup.Builder(it).asCustom(
                WithdrawRedResultDialog(
                    it,
                    money,
                    {
                        val myList = JsonUtils.fromJson(
                            KeyValueStore.getString("group_info", ""),
                            DDHLMainModel.Result.MyList::class.java
                        )
                        if (myList != null) {
                            GroupPageHelper.openGroup(activity, myList.type, myList.name)
                        }
                        dismissWithResult()
                    },
                    {
                        AdDisplayController.reset()
                        mDatabind.redAnimBinding.addMoneyTv.text = "+$money"
                        mDatabind.redAnimBinding.moneyTv.text = "${mViewModel.pageLiveData.value?.money}"
                        mDatabind.redAnimBinding.root.visibility = View.VISIBLE; mDatabind.redAnimBinding.animatorView.playAnimation()
                    }
                ))
                .show()
        }
    }

    /**
     * Turns bean.tixian into a WithdrawInfoBean by a JSON round trip, then fills txType, isBig
     * (false when absent) and bigVerifyContent from yzsm. If parsing yields null, no request is
     * made.
     */
    internal fun submitWithdrawInfo(bean: WithdrawItemBean) {
        val data = JsonUtils.fromJson(
            JsonUtils.toJson(bean.tixian),
            WithdrawInfoBean::class.java
        )
        data?.apply {
            this.txType = this@FeedWithdrawFragment.txType
            this.isBig = bean.isBig ?: false
            this.bigVerifyContent = mViewModel.pageLiveData.value?.yzsm ?: ""
            mViewModel.requestItemWithdraw(this)
        }
    }

    /**
     * Uses the same balance comparison as onWithdrawClick, so the label matches what a tap will
     * do. Example: balance 2 and item 5 show "快速赚钱" with the ad icon; balance 5 shows "立即提现" with
     * no icon.
     */
    private fun updateWithdrawButton() {
        val pageData = mViewModel.pageLiveData.value
        if (selectedIndex >= withdrawAdapter.data.size) return
        val selectItemBean =
            withdrawAdapter.data[selectedIndex]

        Log.e("devtag","pageData-money:${pageData?.money}")

        Log.e("devtag","selectItemBean-money:${selectItemBean.money}")
        val remainMoney = pageData?.money?.toFloat() ?: 0f
        val selectMoney = selectItemBean.money?.toFloat() ?: 0f

        if (remainMoney < selectMoney) {
            mDatabind.withdrawTv.text = "快速赚钱"
            mDatabind.withdrawTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_withdraw_ad,
                0,
                0,
                0
            )
        } else {
            mDatabind.withdrawTv.text = "立即提现"
            mDatabind.withdrawTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Opened from onWithdrawClick and from toastLiveData. It shows the current item's money,
     * dayVideo and needVideo and can be dismissed by back press or an outside touch.
     */
    internal fun showTaskVideoDialog() {
        val item = withdrawAdapter.data[selectedIndex]
        val type = if (txType == 2) 0 else 1
        val build = WithdrawTaskDialog.Build()
        build.setType(type)
        build.setCallback(FeedWithdrawFragmentShowTaskVideoDialogClosure(item, this))
        val withdrawTaskDialog = build.create(
            requireActivity(),
            item.money.toString(),
            item.dayVideo!!,
            item.needVideo!!
        )
        val popup = XPopup.Builder(requireContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(withdrawTaskDialog)
        popup.show()
    }

    /**
     * getInstance creates and caches an instance when none is held; onDestroy clears the cache
     * only if it still points at the destroyed instance.
     */
    companion object {
        private var TAG = "WithdrawFragment"
        private var currentInstance: FeedWithdrawFragment? = null

        fun getInstance(): FeedWithdrawFragment {
            if (currentInstance == null) {
                currentInstance = FeedWithdrawFragment()
            }
            return currentInstance!!
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setWithdrawClick(PayTypeClickHandler())
        // Assigning flags replaces the paint's existing flags, so anti-aliasing is switched back
        // on right after.
        mDatabind.withdrawTitle.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDatabind.withdrawTitle.paint.isAntiAlias = true
        mDatabind.withdrawDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDatabind.withdrawDetail.paint.isAntiAlias = true

        // tab切换
        updateTabSelection()

        // 初始化列表
        initRecycler()

        // 红包动画结束后隐藏动画并刷新数据
        mDatabind.redAnimBinding.animatorView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Hides the overlay, reloads the page so the balance and list reflect the red packet,
            // and posts RefreshEvent.
            override fun onAnimationEnd(animation: Animator) {
                mDatabind.redAnimBinding.root.visibility = View.GONE; mViewModel.requestWithdrawPage()
                EventBus.getDefault().post(RefreshEvent())
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun initData() {
        super.initData()
        // Its result arrives through the pageLiveData observer in createObserver.
        mViewModel.requestWithdrawPage()
    }

    override fun createObserver() {
        super.createObserver()
        // 获取页面数据
        mViewModel.pageLiveData.observe(this) { data ->
            mDatabind.moneyTextTv.text = data.money.toString()
            // The item at selectedIndex is marked and stored as withdrawItem before the list goes
            // to the adapter, so a reload keeps the selection. Null entries are dropped only when
            // handed to the adapter.
            if (data.withdrawList != null) {
                data.withdrawList?.forEachIndexed { index, withdrawItemBean ->
                    if (index == selectedIndex) {
                        data.withdrawList!![index]?.isSelect = true
                        mViewModel.withdrawItem = data.withdrawList!![index]
                    }
                }
                withdrawAdapter.setList(data.withdrawList?.filterNotNull())
                updateWithdrawButton()
            }
        }

        // 任务视频
        mViewModel.toastLiveData.observe(this) {
            // Any emission opens the task-video dialog for the current selection.
            showTaskVideoDialog()
        }

        mViewModel.successLiveData.observe(this) {
            // Resubmits the item stored by the grid click or the page observer.
            submitWithdrawInfo(mViewModel.withdrawItem!!)
        }

        // The red-packet result comes back on redLiveData.
        mViewModel.showDialogLiveData.observe(this) {
            mViewModel.requestWithdrawRed()
        }

        mViewModel.withdrawInfoLive.observe(this) {
            showWithdrawSuccessDialog(it?.money)
        }

        mViewModel.redLiveData.observe(this) {
            // Falls back to "0.0" when the result or its amount is null.
            showRedDialog(it?.hongbaoMoney ?: "0.0")
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_withdraw_feed
    }

    /**
     * Built lazily on first access, which happens in initRecycler during initView.
     */
    internal val withdrawAdapter: FeedWithdrawItemAdapter by lazy(FeedWithdrawFragmentWithdrawAdapterClosure)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts RefreshEvent after every dismissal, whatever path led to it.
        EventBus.getDefault().post(RefreshEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (currentInstance === this) currentInstance = null
    }

    /**
     * Cancels the red-packet animation before clearing the view model.
     */
    override fun dismissWithResult(result: Any?) {
        super.dismissWithResult(result)
        if (mDatabind.redAnimBinding.animatorView != null) {
            mDatabind.redAnimBinding.animatorView.cancelAnimation()
        }
        mViewModel.clear()
    }

    /**
     * Does nothing without a manager; otherwise shows under the "WithdrawFragment" tag.
     */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null) return

        show(manager, TAG)
    }

    override fun isDismissed(): Boolean {
        return true
    }
}
