/*
 * Drives the feed home screen: it loads the main page data, shows the user's name, balance and
 * avatar, fills the red-paper list, and handles a one-time WeChat login. Each resume asks the view
 * model for fresh data, and the observer hands the result to handleMainResult. Login callbacks,
 * the interstitial ad and the data result all meet in showGuide, which is reached through
 * checkResultAndShow or the needShowOnResult flag. needShowOnResult lets the guide wait for data
 * that has not arrived yet. showGuide first tries the once-a-day interstitial, and the ad's close
 * or fail callback calls showGuide again so the group page opens only afterwards.
 */
package com.garrilix.feed.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.PopupAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.UpdateUserInfoEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ChatGroupViewCallbacks
import com.garrilix.common.network.ResourceWrapper
import com.garrilix.common.network.Status
import com.garrilix.feed.databinding.FragmentFeedHomeBinding
import com.garrilix.feed.helper.WithdrawEntryHelper
import com.garrilix.feed.ui.adapter.RedPaperAdapter
import com.garrilix.feed.viewmodel.FeedHomeViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.AdSwitchConfig
import unnamed.AppLogger
import unnamed.DateUtils
import unnamed.DelayedTask
import unnamed.FullScreenAdCallback
import unnamed.GlideImageLoader
import unnamed.GroupPageHelper
import unnamed.KeyValueStore
import unnamed.MainThreadPoster
import unnamed.UserManager
import unnamed.WechatLoginHelper
import unnamed.setViewHeight

class FeedHomeFragment : BaseDbFragment<FeedHomeViewModel, FragmentFeedHomeBinding>(), WechatLoginHelper.Callback,
    ChatGroupViewCallbacks {

    // ===== 常量 =====
    companion object {
        private const val TAG = "FeedHomeFragment"
    }

    // ===== 状态 =====
    private var lqNum: Int = 0
    /**
     * itemType and itemName come from the first list entry and are used for both the first-enter
     * group page and the withdraw entry.
     */
    private var itemType: Int = 0
    private var totalNum: Int = 0
    private var wechatLoginHelper: WechatLoginHelper? = null
    /**
     * Set when the WeChat login starts and cleared by onBindWXEvent or onResume, so the guide runs
     * once even if no bind event comes back.
     */
    private var isWechatLoginPending = false
    /**
     * Once true, showGuide skips the interstitial check for the rest of this fragment's life.
     */
    private var cpAdChecked = false
    /**
     * Set when the guide is wanted but no result data exists yet; handleMainResult reads it after
     * the first list fill.
     */
    private var needShowOnResult = false
    private var mainResult: DDHLMainModel.Result? = null
    private val redPaperAdapter: RedPaperAdapter by lazy(FeedHomeFragmentRedPaperAdapterClosure)
    private var kefuUrl: String? = ""
    private var userMoney: Double? = 0.0
    private var itemName: String? = ""
    /**
     * Only "onPause", "onResume" and "onStop" are stored; onResume compares against "onPause" to
     * spot a plain pause/resume cycle.
     */
    private var lastLifecycleEvent: String? = ""


    // ===== 内部方法 =====

    private fun checkResultAndShow() {
        // Runs the guide now if data is loaded, otherwise defers it to handleMainResult by setting
        // needShowOnResult.
        if (mViewModel.result.value?.data == null) needShowOnResult = true else showGuide(4)
    }

    /**
     * Called by the result observer on every emission, including non-success states, which still
     * update the page state before any early return.
     */
    private fun handleMainResult(resource: ResourceWrapper<DDHLMainModel.Result>?) {
        mDatabind.setPageState(resource)

        // Stops when the host is no longer usable or the resource has no data, so mainResult keeps
        // its last non-null value.
        if (isHostInvalid()) return
        if (resource?.data == null) return

        val data = resource.data
        mainResult = data

        when (resource.status) {
            Status.SUCCESS -> {
                mDatabind.mainGroup.visible()
                mViewModel.title.value = data?.userName ?: ""
                mViewModel.hint.value = data?.userMoney.toString()
                mViewModel.guideVisible.value = data?.kefuUrl?.isNotEmpty()
                kefuUrl = data?.kefuUrl
                userMoney = data?.userMoney

                UserManager.getInstance().apply {
                    nickName = data?.userName
                    avatar = data?.userPic
                }

                GlideImageLoader.load(mActivity, data?.userPic ?: "", mDatabind.ivHead)

                lqNum = data?.hbTxTask?.lqNum ?: 0
                totalNum = data?.hbTxTask?.totalNum ?: 0

                // The name and type of element 0 are read only when the list is non-empty; an
                // empty or null list leaves the earlier itemType and itemName unchanged.
                val list: List<DDHLMainModel.Result.MyList> = data?.list ?: emptyList()
                if (!data?.list.isNullOrEmpty()) {
                    itemType = list[0].type
                    itemName = list[0].name
                }

                // The list is filled only once: later refreshes update the header fields but
                // return here, so the deferred guide (position 1) can only fire on the first fill.
                if (redPaperAdapter.data.isNotEmpty()) return
                redPaperAdapter.setList(list)

                if (needShowOnResult) showGuide(1)
            }

            else -> {}
        }

    }

    /**
     * Marks the check as done before deciding. Example: if the switch equals 1 and the stored time
     * is not today, the ad is shown, the current time is saved, and true is returned. A second
     * call on the same day returns false.
     */
    private fun tryShowCpAd(): Boolean {
        cpAdChecked = true
        AppLogger.d(TAG, "show_home_cp=" + mainResult?.cpadSwitchMrscjrsy + "  " + DateUtils.isSameDay(
            KeyValueStore.getLong("DDYL_LAST_MAIN_AD_TIME")))
        if (mainResult?.cpadSwitchMrscjrsy == 1 && !DateUtils.isSameDay(
                KeyValueStore.getLong("DDYL_LAST_MAIN_AD_TIME"))
        ) {
            showInterstitialAd()
            KeyValueStore.putLong("DDYL_LAST_MAIN_AD_TIME", System.currentTimeMillis())
            return true
        }
        return false
    }

    private fun showFirstPopup() {
        // No popup is shown while the WeChat login flow is marked as showing.
        if (AppConfig.Companion.isWechatLoginShowing) return
            val presenter = PopupAdPresenter(mActivity)
            presenter.init(1, "首页")
            presenter.show(mDatabind.adContainer, mActivity)

    }

    /**
     * Starts the login only when the remote switch is on and this is the first login. The flag is
     * cleared before the login starts, so a failed or abandoned login is never offered again.
     */
    private fun showWechatLoginIfNeeded(): Boolean {
        AppLogger.d(TAG,
            "is_need_wechat_login:" + AdSwitchConfig.appConfig.isIs_show_wechat_sign_in + " " + KeyValueStore.getBoolean(
                "KEY_IS_FIRST_LOGIN", true))
        if (AdSwitchConfig.appConfig.isIs_show_wechat_sign_in && KeyValueStore.getBoolean(
                "KEY_IS_FIRST_LOGIN", true)
        ) {
            KeyValueStore.putBoolean("KEY_IS_FIRST_LOGIN", false)
            AppConfig.Companion.isWechatLoginShowing = true
            isWechatLoginPending = true
            wechatLoginHelper?.startLogin(EventCode.WECHAT_LOGIN.toString())
            return true
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRedPaperList() {
        mDatabind.redPaperList.setupRecyclerView(GridLayoutManager(context, 1), redPaperAdapter, false)
        redPaperAdapter.setOnItemClickListener(FeedHomeItemClickListener(redPaperAdapter, this))
    }

    private fun showInterstitialAd() {
        if (isHostInvalid()) return
        val presenter = InterFullSinglePresenter.getInstance(mActivity)
        presenter.show(10016, object : FullScreenAdCallback {
            override fun onAdClose() {
                showGuide(2)
            }

            override fun onAdFail() {
                showGuide(3)
            }
        }, mActivity)
    }

    /**
     * call_position is only logged. If the interstitial is shown, the guide waits for the ad's
     * close or fail callback to call back here. After that, the group page opens only once across
     * launches, because KEY_IS_FIRST_ENTER is cleared.
     */
    private fun showGuide(call_position: Int) {
        AppLogger.d(TAG, "call_position=$call_position")
        if (!cpAdChecked && tryShowCpAd()) return
        if (KeyValueStore.getBoolean("KEY_IS_FIRST_ENTER", true)) {
            GroupPageHelper.openGroup(mActivity, itemType, itemName)
            KeyValueStore.putBoolean("KEY_IS_FIRST_ENTER", false)
        }
    }

    private fun refreshData() {
        mViewModel.requestGetDdhlMain()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner ties the observer to the view, so results after
        // onDestroyView are not delivered.
        mViewModel.result.observe(viewLifecycleOwner) { handleMainResult(it) }

    }
    override fun initData() {
        mDatabind.lifecycleOwner = this

        showFirstPopup()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragmentHandler(HomeClickHandler())
        mDatabind.setPageHandler(this)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        val config = AdSwitchConfig.appConfig
        val userData = config?.getUserData()
        // The newer-guide report is sent only when user data exists and its isIs_xryd flag is
        // false.
        if (userData != null && !userData.isIs_xryd()) {
            mViewModel.requestReportNewerGuide()
        }

        wechatLoginHelper = WechatLoginHelper(mActivity, this)
        // When no login is started, the guide is armed to run as soon as the first data result
        // fills the list.
        if (!showWechatLoginIfNeeded()) {
            needShowOnResult = true
        }

        ActivityUtils.prepare(mActivity)
        setViewHeight(mDatabind.translucentContainer, ActivityUtils.getStatusBarHeight(mActivity))

        initRedPaperList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isHostInvalid()) return
        if (wechatLoginHelper == null) return
        isWechatLoginPending = false
        // An event without a position falls back to the position the helper stored when it started
        // the login.
        val event_position =
            if (TextUtils.isEmpty(event?.position)) wechatLoginHelper?.position else event?.position
        AppLogger.d(TAG, "wechat_position=$event_position")
        if (TextUtils.equals(event_position, "" + EventCode.WECHAT_LOGIN)) {
            if (!TextUtils.isEmpty(event?.code)) {
                wechatLoginHelper?.handleCode(event?.code)
            } else if (event == null || event.resultCode != 0) {
                if (mViewModel.result.value?.data == null) needShowOnResult = true else showGuide(5)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the global showing flag so a login left open does not block showFirstPopup on the
        // next view.
        AppConfig.Companion.isWechatLoginShowing = false
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        lastLifecycleEvent = "onPause"
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        // Covers returning from WeChat without a bind event. A pause then resume runs the guide,
        // but pause, stop, resume does not, because onStop overwrites the marker.
        if (TextUtils.equals(lastLifecycleEvent, "onPause") && isWechatLoginPending) {
            isWechatLoginPending = false
            checkResultAndShow()
        }
        lastLifecycleEvent = "onResume"
    }

    override fun onStop() {
        super.onStop()
        lastLifecycleEvent = "onStop"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfoEvent(event: UpdateUserInfoEvent?) {
        refreshData()
    }

    override fun onRefresh() {
        refreshData()
    }

    // ===== 公开回调 =====

    override fun onWechatLoginSuccess(bean: WechatBean?) {
        if (isHostInvalid()) return
        UserManager.getInstance().apply {
            nickName = bean?.nickname
            avatar = bean?.headimgurl
        }
        // Turning off the switch keeps showWechatLoginIfNeeded from starting the login again.
        AdSwitchConfig.appConfig.setIs_show_wechat_sign_in(false)
        mViewModel.title.value = bean?.nickname
        GlideImageLoader.load(mActivity, bean?.headimgurl ?: "", mDatabind.ivHead)
        AppConfig.Companion.isWechatLoginShowing = false
        ToastHelper.show("微信登录成功")
        checkResultAndShow()
    }

    override fun onWechatLoginFailed(errorMsg: String?) {
        if (isHostInvalid()) return
        AppConfig.Companion.isWechatLoginShowing = false
        // The failure toast is posted through MainThreadPoster rather than shown directly.
        MainThreadPoster.post(object : DelayedTask {
            override fun run() {
                ToastHelper.show("微信登录失败")
            }
        })
        if (mViewModel.result.value?.data == null) needShowOnResult = true
        checkResultAndShow()
    }

    private fun onBannerClick(view: View?) {
    }

    // ===== ClickHandler =====

    inner class HomeClickHandler {
        fun showWithdrawEntry() {
            // The withdraw entry does nothing until the red-paper list has been filled at least
            // once.
            if (redPaperAdapter.data.isEmpty()) return
            WithdrawEntryHelper.getInstance().goWithdraw(
                mActivity, this@FeedHomeFragment,
                userMoney ?: 0.0, totalNum, lqNum, itemType, itemName,
            )
        }

        fun openUserSettings() {
            startFragment(UserSettingFragment())
        }

        fun openCustomerService() {
            // kefuUrl may be null or empty if no result has arrived; it is passed to the web page
            // as it stands.
            ARouter.getInstance().build("/b_common/WebActivity").with(bundleOf(
                "web_url" to kefuUrl,
                "web_title" to "人工客服",
                "web_titlebar_bg_is_white" to true
            )).navigation(mActivity)
        }
    }
}
