/*
 * Runs a group chat screen whose message list grows from server data: page loads, delayed random
 * messages, replies to the user's own messages, next red envelopes and feed ads. Each ViewModel
 * LiveData is observed in createObserver and routed to an on* handler. Each handler turns server
 * ChatGroupMessageBean items into view beans through appendMessage, appends them to messageList
 * and notifies multiTypeAdapter. Red envelope taps go through checkRedEnvelopeClickable, optional
 * ad dialogs or a newer-envelope expiry check, and a take request. The take result then opens a
 * result page or a money-arrived dialog, whose callbacks restart the message flow for groups 1 and
 * 3. Flags such as shouldRequestRandomMsg, isRedEnvelopeRequesting, canRequestNextRed and
 * canAutoScroll are shared state that gate these requests and the scrolling.
 */
package com.garrilix.feed.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.TaskDetailEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ChatGroupViewCallbacks
import com.garrilix.common.network.ResourceWrapper
import com.garrilix.common.network.Status
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.bean.MessageLeftADBean
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean
import com.garrilix.feed.chat_group.bean.MessageRightTextBean
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupInputDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.feed.databinding.FragmentChatGroupBinding
import com.garrilix.feed.helper.WithdrawEntryHelper
import com.garrilix.feed.ui.fragment.NineLotteryFragment
import com.garrilix.feed.viewmodel.ChatGroupViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.drakeet.multitype.MultiTypeAdapter
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.AppLogger
import unnamed.ChatLeftTextViewBinder
import unnamed.ClickThrottle
import unnamed.DateUtil
import unnamed.FullAdManager
import unnamed.KeyValueStore
import unnamed.MessageLeftAdBinder
import unnamed.NetworkReceiver
import unnamed.GroupRedEnvelopeListener
import unnamed.LeftRedEnvelopeViewBinder
import unnamed.ChatRightTextBinder
import unnamed.UserManager
import unnamed.pxToDp
import unnamed.setViewHeight
import com.garrilix.feed.update.LoadingDialogHelper
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

class ChatGroupFragment : BaseDbFragment<ChatGroupViewModel, FragmentChatGroupBinding>(),
    ChatGroupViewCallbacks {

    /**
     * Assigned in registerResultLauncher during initView and used by openTakeResultPage; whatever
     * the result page returns is handled by onActivityResult.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    // 输入框 dialog
    private var inputDialog: BasePopupView? = null

    // 为 true 时下次点击输入区域重新创建输入框
    internal var keepInputOpen = false

    // 结果页返回后需要继续发新消息
    private var resumeAutoScroll = false

    // 信息流广告插入位置
    internal var pendingInsertPosition = -1

    // 延时发消息
    private var startDelayJob: Job? = null

    // 拼手速群倒计时
    internal var spellSpeedJob: Job? = null

    /**
     * Last gate checked in startRandomMessageCall; initView sets it for every group except 1,
     * which only sets it once updateUi finds no newer envelope or randomMsgRunnable fires.
     */
    internal var shouldRequestRandomMsg = false
    /**
     * Set in updateUi when the loaded list contains an hb_type 3 or 4 envelope, then consumed
     * straight away to post randomMsgRunnable with a 10 s delay.
     */
    private var newerRedPending = false
    /**
     * Gate for requestNextRed, cleared just before each request; set again by a finished
     * countdown, by the arrived dialog callback, or by onNextRed when no message came back.
     */
    internal var canRequestNextRed = false
    /**
     * Set when a take result arrives while the fragment is not resumed; onResume then replays the
     * ViewModel's last redEnvelopeResult value.
     */
    private var pendingResultOnResume = false

    /**
     * True while a tap in group 1 or 2 is being processed; it makes random-message requests send
     * delay flag "2", and it is cleared by the take result, expiry, the newer result or a failed
     * newer check.
     */
    @Volatile
    internal var isRedEnvelopeRequesting = false
    /**
     * Number of non-ad rows inserted since the last feed-ad request; reset to 0 whenever it
     * reaches appear_ad_msg_num.
     */
    internal var currentInsertMsgCount = 0
    /**
     * Only the first onResume loads page data; later resumes just retry random messages and replay
     * deferred results.
     */
    private var isFirstResume = true
    /**
     * Window y of the money layout, measured on the first showRedArrivedDialog and stored under
     * KEY_CHAT_GROUP_MONEY_REGION_TOP.
     */
    private var moneyRegionTop = 0

    /**
     * Envelope of the last tap that passed checkRedEnvelopeClickable; the take requests, status
     * updates and finish events all act on it.
     */
    internal var currentRedEnvelope: MessageLeftRedEnvelopeBean? = null
    /**
     * Item binders are registered in initRecyclerView; its items are replaced with messageList
     * through setItems in every handler that adds messages.
     */
    internal val multiTypeAdapter: MultiTypeAdapter by lazy(ChatGroupFragmentMultiTypeAdapterClosure)

    /**
     * Latest page response; besides the list it supplies the timing and ad settings used
     * elsewhere, such as ad_msg_rate, static_oper_time, appear_ad_msg_num and the cpad switches.
     */
    internal var pageBean: ChatGroupPageBean? = null

    /**
     * Cleared on ACTION_DOWN and restored by resumeScrollRunnable; while false, new messages are
     * added without smooth-scrolling to the bottom.
     */
    @Volatile
    private var canAutoScroll = true
    /**
     * Read from arguments or saved state; groups 1 and 2 use random messages and the tap
     * bookkeeping, and group 3 runs the envelope countdown and next-red requests.
     */
    internal var groupType: Int? = -1

    private var groupName: String? = ""
    /**
     * Backing list handed to the adapter; appendMessage returns the same list after adding, or
     * null when given a null message.
     */
    internal var messageList: MutableList<Any>? = ArrayList()

    override fun layoutId() = R.layout.fragment_chat_group

    /**
     * Binds the wrapper to the layout's click handler before any check, so the layout gets the
     * state even on failure; only SUCCESS rebuilds the list through updateUi.
     */
    private fun onPageState(it: ResourceWrapper<ChatGroupPageBean>?) {
        mDatabind.setClickHandler(it)

        if (isHostInvalid() || it == null) return

        pageBean = it.data

        if (it.status == Status.SUCCESS) {
            updateUi()
        }
    }

    /**
     * Serializes the result bean for the result page and the finish event log, and round-trips
     * each message through JSON in appendMessage.
     */
    internal val gsonLazy: Gson by lazy(ChatGroupFragmentGsonClosure)

    /**
     * Starts as an empty bean so updateUi can copy page fields into it before the first balance
     * refresh; onPageRefresh replaces it as a whole.
     */
    internal var refreshBean: ChatGroupPageRefreshBean? = ChatGroupPageRefreshBean()

    /**
     * 获取随机消息
     */
    internal val randomMsgRunnable: Runnable = Runnable {
        // Posted 10 s after a first load that shows a newer envelope, and removed when one is
        // tapped; setting the flag lets the gate in startRandomMessageCall pass.
        shouldRequestRandomMsg = true
        startRandomMessageCall(1)
    }

    /**
     * Posted on touch release after static_oper_time seconds (3 gives 3000 ms); it re-enables auto
     * scroll and jumps to the last row.
     */
    private val resumeScrollRunnable = Runnable {
        AppLogger.d("ChatGroupFragment", "list_up_count_down_can_scroll")
        canAutoScroll = true
        val itemCount = multiTypeAdapter.items.size
        if (itemCount > 0) {
            mDatabind.recyclerView.smoothScrollToPosition(itemCount - 1)
        }
    }

    /**
     * Given to LeftRedEnvelopeViewBinder, so every envelope tap in the list lands here.
     */
    private val groupRedEnvelopeListener = object : GroupRedEnvelopeListener {
        override fun onOpenRedEnvelope(redEnvelopeBean: MessageLeftRedEnvelopeBean) {
            if (isHostInvalid()) return
            if (!checkRedEnvelopeClickable(redEnvelopeBean)) return
            currentRedEnvelope = redEnvelopeBean
            // 取消随机消息请求
            if (groupType == 1 || groupType == 2) {
                // Only the first tap of a pending sequence cancels the in-flight random request;
                // the flag then makes later random requests use delay flag "2".
                if (!isRedEnvelopeRequesting) {
                    mViewModel.cancelRandomMessageRequest()
                }
                isRedEnvelopeRequesting = true
            }
            // hb_type 3 and 4 are handled as newer envelopes; for group 1 they stop the delayed
            // random-message start.
            val isNewer = redEnvelopeBean.hb_type == 3 || redEnvelopeBean.hb_type == 4
            AppLogger.d("ChatGroupFragment", "is_newer:$isNewer  red_type:${redEnvelopeBean.hb_type}")
            if (groupType == 1) {
                if (isNewer) {
                    //点击红包马上移除随机消息回调
                    mDatabind.recyclerView.removeCallbacks(randomMsgRunnable)
                    // Type 4 goes through checkNewerRedExpire instead of an ad dialog;
                    // onNewerRedExpire then takes it or marks it expired.
                    if (redEnvelopeBean.hb_type == 4) {
                        //校验是否过期
                        checkNewerRedExpire(1)
                        return
                    }
                }
            } else if (groupType == 3) {
                // A cancelled countdown completes with a CancellationException, so its completion
                // handler does not request the next envelope.
                spellSpeedJob?.apply {
                    if (!isCancelled || !isCompleted || isActive) {
                        cancel()
                    }
                }
            }
            // Types 1 and 3 open the ad transition dialog with a dismiss callback, type 2 with
            // ad_status 1 shows the 5 s ad tip, and anything else is taken immediately.
            if (redEnvelopeBean.hb_type == 1 || redEnvelopeBean.hb_type == 3) {
                ADTransitionDialog.show(
                    mActivity,
                    onDismiss = ChatGroupFragmentOpenRedEnvelopeRewardVideoClosure(
                        this@ChatGroupFragment,
                        isNewer
                    )
                )
            } else if (redEnvelopeBean.hb_type == 2 && redEnvelopeBean.ad_status == 1) {
                //观看五秒广告
                ADTransitionDialog.showWithTip(
                    mActivity, "观看5s广告即可到账",
                    ChatGroupFragmentOpenRedEnvelopeAdClosure(this@ChatGroupFragment)
                )
            } else {
                // The number passed to takeRedEnvelope only appears in its log line.
                takeRedEnvelope(2)
            }
        }
    }

    /*
    2 点击红包 也要请求随机消息
    3 创建成功后 请求一条随机消息
     */
    private fun onRandomMessage(it: ChatGroupRandomMessageBean?) {
        // A null or empty answer retries through startRandomMessageCall(3). Otherwise only the
        // first item is appended, and startRandomMessageCall(4) schedules the next one, so
        // messages keep arriving about every ad_msg_rate seconds.
        if (isHostInvalid()) return
        val list = it?.list
        if (it == null || (list?.size ?: 0) <= 0) {
            // 返回数据为空 重新请求
            startRandomMessageCall(3)
            return
        }
        // 获取到红包消息，需要结束最后一个红包为已领完
        val index = it.list?.indexOfFirst { p -> p.type == 1 }
        // A red envelope anywhere in the answer closes the previously open envelope (status 5)
        // before the new one is added.
        if (index != -1) {
            finishTookLastRed()
        }
        messageList = appendMessage(
            it.list?.get(0),
            messageList!!
        )
        multiTypeAdapter.setItems(messageList!!)
        val size = messageList?.size ?: 0
        if (size > 1) {
            multiTypeAdapter.notifyItemInserted(size - 1)
            multiTypeAdapter.notifyItemRangeChanged(size - 2, size - 1)
            if (canAutoScroll) {
                mDatabind.recyclerView.smoothScrollToPosition(size - 1)
            }
        }
        // In group 3 a newly arrived envelope starts its countdown, unless one is still running.
        if (groupType == 3 && index != -1) {
            startSpellSpeedCountDown()
        }
        startRandomMessageCall(4)
    }

    /**
     * finish shows the run-out toast and stops. A message is appended like a random message. An
     * empty answer re-arms canRequestNextRed so a network change or the dialog callback can ask
     * again.
     */
    private fun onNextRed(bean: ChatGroupGetNextRedBean?) {
        if (isHostInvalid()) return
        if (bean?.finish == true) {
            ToastHelper.show(getString(R.string.chat_group_tip_red_run_out))
            return
        }
        if (bean != null && (bean.list?.size ?: 0) > 0) {
            messageList = appendMessage(bean.list?.get(0), messageList!!)
            multiTypeAdapter.setItems(messageList!!)
            val size = messageList?.size ?: 0
            if (size > 1) {
                multiTypeAdapter.notifyItemInserted(size - 1)
                multiTypeAdapter.notifyItemRangeChanged(size - 2, size - 1)
                if (canAutoScroll) {
                    mDatabind.recyclerView.smoothScrollToPosition(size - 1)
                }
            }
            val index = bean.list?.indexOfFirst { p -> p.type == 1 }
            if (groupType == 3 && index != -1) {
                startSpellSpeedCountDown()
            }
            return
        }
        canRequestNextRed = true
    }

    /**
     * Acts only for groups 1 and 2, and only on the first envelope still in status 1, which it
     * marks 5 (run out).
     */
    private fun finishTookLastRed() {
        if (groupType == 1 || groupType == 2) {
            AppLogger.d("ChatGroupFragment", "finish_took_last_red start")
            val realIndex = multiTypeAdapter.items.indexOfFirst { p ->
                p is MessageLeftRedEnvelopeBean && p.hb_status == 1
            }
            if (realIndex != -1) {
                AppLogger.d("ChatGroupFragment", "finish_took_last_red position=$realIndex")
                val redEnvelopeBean = multiTypeAdapter.items[realIndex] as MessageLeftRedEnvelopeBean
                setRedEnvelopeStatus(redEnvelopeBean, 5)
            }
        }
    }

    /**
     * The result is serialized as JSON under chat_group_take_red_result and launched through the
     * result launcher, so the returned amount comes back to onActivityResult.
     */
    private fun openTakeResultPage(bean: ChatGroupResultBean) {
        bean.group_type = groupType
        val chatGroupResultFragment = ChatGroupResultFragment()
        chatGroupResultFragment.arguments = bundleOf(
            "chat_group_take_red_result" to gsonLazy.toJson(bean)
        )
        BaseReplaceFragmentActivity.startForResult(
            chatGroupResultFragment,
            mActivity,
            activityResultLauncher
        )
    }

    /**
    1.点击红包 请求数据成功
     */
    private fun onRedEnvelopeResult(bean: ChatGroupResultBean?) {
        // The taken status is written on currentRedEnvelope itself as well as through the adapter,
        // so the same tap is rejected by checkRedEnvelopeClickable even if the bean is not in the
        // list.
        if (isHostInvalid() || bean == null) return
        currentRedEnvelope?.hb_status = 2
        setRedEnvelopeStatus(currentRedEnvelope, 2)
        // Results that arrive while the fragment is not resumed are deferred to onResume.
        if (isResumed) {
            showRedEnvelopeResult(bean)
        } else {
            pendingResultOnResume = true
        }
        if (groupType == 1 || groupType == 2) {
            isRedEnvelopeRequesting = false
        }
    }

    // 新人红包领取成功
    private fun onNewerRedResult(bean: ChatGroupResultBean?) {
        // Newer envelopes always open the result page and set resumeAutoScroll, so returning from
        // it restarts the flow.
        if (isHostInvalid() || bean == null) return
        isRedEnvelopeRequesting = false
        currentRedEnvelope?.hb_status = 2
        setRedEnvelopeStatus(currentRedEnvelope, 2)
        resumeAutoScroll = true
        bean.is_newer_red = true
        openTakeResultPage(bean)
    }

    private fun onRedExpired(expired: Boolean) {
        // Only a true expiry matters; groups 1 and 2 close the open envelope and release the tap
        // lock.
        if (isHostInvalid() || !expired) return
        AppLogger.d("ChatGroupFragment", "get_one_random_msg333:expire")
        if (groupType == 1 || groupType == 2) {
            finishTookLastRed()
            isRedEnvelopeRequesting = false
        }
    }

    /**
     * indexOf uses equality, so the status is written and the row rebound only when the bean is in
     * the adapter items.
     */
    internal fun setRedEnvelopeStatus(model: MessageLeftRedEnvelopeBean?, status: Int) {
        val realIndex = multiTypeAdapter.items.indexOf(model)
        if (realIndex != -1 && multiTypeAdapter.items[realIndex] is MessageLeftRedEnvelopeBean) {
            (multiTypeAdapter.items[realIndex] as MessageLeftRedEnvelopeBean).hb_status = status
            multiTypeAdapter.notifyItemChanged(realIndex)
        }
    }

    /**
     * hb_type 2 shows the arrived dialog directly; hongbao_money "1.50" gives "1.50", and a null
     * amount becomes "0.00". toPlainString keeps values like 1E+1 out of the text. Other types
     * open the result page.
     */
    private fun showRedEnvelopeResult(bean: ChatGroupResultBean?) {
        bean ?: return
        if (currentRedEnvelope?.hb_type == 2) {
            val mMoney = BigDecimal(bean.hongbao_money ?: "0.00").toPlainString()
            showRedArrivedDialog(
                mMoney,
                needSendNewMsg = groupType == 3
            )
        } else {
            if (groupType == 3) {
                resumeAutoScroll = true
            }
            openTakeResultPage(bean)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        parseArguments(savedInstanceState)
        AppLogger.d("ChatGroupFragment", "groupType:$groupType  groupName:$groupName")

        if (groupType != 1) {
            shouldRequestRandomMsg = true
        }

        mDatabind.refreshLayout.setEnabledRefresh(false)

        // 注册订阅者
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        // 设置状态栏
        initStatusBar()

        // 注册结果
        registerResultLauncher()

        // 注册网络监听器
        registerNetworkReceiver()

        // 初始化事件监听
        initListeners()

        // 初始化 RecyclerView
        initRecyclerView()

        // 列表触摸监听
        initTouchListener()
    }

    /**
     * Saved state wins over arguments, and getInt returns -1 for a missing type. On restore the
     * legality value read is a String, which never equals false, so only a fresh start without the
     * Boolean flag set to true throws.
     */
    private fun parseArguments(savedInstanceState: Bundle?) {
        groupType = savedInstanceState?.getInt(
            "chat_group_type",
            -1) ?: arguments?.getInt("chat_group_type", -1)
        groupName = savedInstanceState?.getString(
            "chat_group_name",
            "") ?: arguments?.getString("chat_group_name", "")
        // 非 jumpHelper 方式跳转限制
        val isLegalJump = savedInstanceState?.getString(
            "chat_group_is_legal_jump",
            "") ?: arguments?.getBoolean("chat_group_is_legal_jump", false)
        if (isLegalJump == false) {
            throw IllegalAccessError("Please use 'ChatGroupJumpHelper' to jump!")
        }
    }

    /**
     * The legality flag is not saved, which is why parseArguments reads it as a String on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("chat_group_type", groupType ?: -1)
        outState.putString("chat_group_name", groupName)
    }

    private var networkReceiver: NetworkReceiver? = null
    /**
     * Listens for CONNECTIVITY_ACTION broadcasts; the receiver is unregistered in onDestroyView.
     */
    private fun registerNetworkReceiver() {
        this.networkReceiver = NetworkReceiver()
        networkReceiver?.setOnNetworkChangeListener {
            onNetworkChanged()
        }
        val intentFilter = IntentFilter().also { it.addAction(ConnectivityManager.CONNECTIVITY_ACTION) }
        mActivity?.registerReceiver(networkReceiver, intentFilter)
    }

    private fun registerResultLauncher() {
        // 注册返回监听
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult(it)
            }
    }

    /**
     * Only RESULT_OK is handled; a missing amount extra is shown as 0.00. needFinish always makes
     * the dialog count the return in handleBackFromResult, and resumeAutoScroll also asks it to
     * restart the flow.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val getMoney = BigDecimal(
                result.data?.getStringExtra("chat_group_get_money") ?: "0.00"
            ).toPlainString()
            if (resumeAutoScroll) {
                resumeAutoScroll = false
                showRedArrivedDialog(getMoney, true, true)
            } else {
                showRedArrivedDialog(getMoney, needFinish = true)
            }
        }
    }

    // 开始拼手速群倒计时
    private fun startSpellSpeedCountDown() {
        // A job that is still running (isCompleted false) blocks a new countdown; a null or
        // finished job lets one start.
        AppLogger.d(
            "ChatGroupFragment",
            "spell_speed_group_count_down_job:${spellSpeedJob?.isCompleted}  ${spellSpeedJob?.isCancelled} ${spellSpeedJob?.isActive}"
        )
        if (spellSpeedJob?.isCompleted == false) return
        val redEnvelopeRef = AtomicReference<MessageLeftRedEnvelopeBean?>()
        val size = multiTypeAdapter.items.size
        // The countdown always follows the first envelope still open (hb_status 1), starting from
        // its expire value.
        for (i in 0 until size) {
            val bean = multiTypeAdapter.items[i] as? MessageLeftRedEnvelopeBean
            if (bean != null && bean.hb_status == 1) {
                redEnvelopeRef.set(bean)
                break
            }
        }
        val countDown = AtomicReference<Int?>(redEnvelopeRef.get()?.expire ?: 0)
        AppLogger.d("ChatGroupFragment", "spell_speed_group_count_down:${countDown.get()}")
        // Without an open envelope, or with expire 0 or missing, no countdown starts and no next
        // envelope is requested.
        if (redEnvelopeRef.get() != null && (countDown.get() ?: 0) > 0) {
            val job = lifecycleScope.launch(
                Dispatchers.Default,
                block = ChatGroupFragmentGoCountDownForSpellSpeedGroupClosure(countDown, redEnvelopeRef, this)
            )
            spellSpeedJob = job
            // Only a normal finish re-arms canRequestNextRed and calls requestNextRed; a cancelled
            // countdown completes with an exception and requests nothing.
            job.invokeOnCompletion { e ->
                AppLogger.d("ChatGroupFragment", "start_next_red:${e?.localizedMessage}  ${e?.message}")
                if (e == null) {
                    canRequestNextRed = true
                    requestNextRed()
                }
            }
        }
    }

    // 请求下一个红包
    @Synchronized
    internal fun requestNextRed() {
        // Clearing canRequestNextRed before the request means repeated triggers send one request
        // until onNextRed, the countdown or the dialog re-arms it.
        if (canRequestNextRed && !isHostInvalid() && isVisible) {
            if (!isHostInvalid()) {
                canRequestNextRed = false
                mViewModel.requestChatGroupGetNextRed(groupType.toString())
            }
        }
    }

    private fun initRecyclerView() {
        multiTypeAdapter
            .apply {
                // Each bean class must match a class chosen in appendMessage, or its rows have no
                // binder.
                register(MessageLeftTextBean::class.java, ChatLeftTextViewBinder())
                register(MessageRightTextBean::class.java, ChatRightTextBinder())
                register(
                    MessageLeftRedEnvelopeBean::class.java,
                    LeftRedEnvelopeViewBinder(groupRedEnvelopeListener)
                )
                register(MessageLeftADBean::class.java, MessageLeftAdBinder())
            }
        multiTypeAdapter
            .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // The first parameter is the start position and talCount the number inserted. Only
                // notifyItemInserted-style calls reach this method; notifyDataSetChanged does not,
                // so page loads and replies to the user's messages are not counted.
                override fun onItemRangeInserted(itemCount: Int, talCount: Int) {
                    AppLogger.d(
                        "ChatGroupFragment",
                        "has_data_insert:itemCount=$itemCount  itemCount=$talCount currentInsertMsgCount=$currentInsertMsgCount appear_ad_msg_num=${pageBean?.appear_ad_msg_num}"
                    )
                    val realInsert = multiTypeAdapter.items[itemCount]
                    // Ads are not counted. With appear_ad_msg_num 3, single inserts at 10, 11 and
                    // 12 bring the count to 3 at 12, which sets pendingInsertPosition to 13,
                    // requests one ad and resets the count.
                    if (realInsert !is MessageLeftADBean) {
                        currentInsertMsgCount += talCount
                        AppLogger.d("ChatGroupFragment", "final_currentInsertMsgCount=$currentInsertMsgCount")
                        // appear_ad_msg_num 为空时默认 3 条
                        val appearAdMsgNum = pageBean?.appear_ad_msg_num ?: 3
                        if (currentInsertMsgCount >= appearAdMsgNum) {
                            AppLogger.d("ChatGroupFragment", "final_current_insert_position=$currentInsertMsgCount")
                            pendingInsertPosition = itemCount + 1
                            // 触发一条信息流广告
                            requestOneFeedMessage()
                            currentInsertMsgCount = 0
                        }
                    }
                }
            })
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
            false
        )
        // 禁用动画
        mDatabind.recyclerView.itemAnimator = null
        mDatabind.recyclerView.adapter = multiTypeAdapter
    }

    // 请求信息流广告
    internal fun requestOneFeedMessage() {
        // An ad is requested only when no feed request is in flight, page data is loaded and the
        // fragment is visible.
        if (mActivity == null) return
        AppLogger.d(
            "ChatGroupFragment",
            "request_one_feed_message:${mViewModel.feedRequesting} ${mViewModel.pageData.value?.data != null}   $isVisible  ${!isHostInvalid()}"
        )
        if (!isHostInvalid() && !mViewModel.feedRequesting) {
            if (mViewModel.pageData.value?.data != null && isVisible) {
                if (!isHostInvalid() && isVisible && !isHostInvalid()) {
                    mViewModel.requestChatGroupOneFeedMessage()
                }
            }
        }
    }

    private fun initListeners() {
        // Pull-to-refresh requests page data with action 2; the layout is enabled in updateUi
        // after the first successful load.
        mDatabind.refreshLayout.setOnRefreshListener {
           onPullRefresh()
        }

        mDatabind.inputLayout.root.setOnClickListener {
            // The input only opens after page data has loaded.
            if (mViewModel.pageData.value?.data == null) {
                ToastHelper.show("请耐心等待页面数据加载完成！")
                return@setOnClickListener
            }
            showInputDialog()
        }
    }

    private fun onPullRefresh() {
        if (isHostInvalid()) return
        requestPageData(2)
    }

    /**
     * The action values used here are 1 (first resume, onRefresh) and 2 (pull refresh), matching
     * the pageActionType branches in updateUi.
     */
    private fun requestPageData(actionType: Int, pullMoreAddPosition: Int? = 1) {
        mViewModel.requestChatGroupPageData(actionType.toString(), groupType.toString(), pullMoreAddPosition)
    }

    private fun showInputDialog() {
        inputDialog?.requestFocus()
        val dialog = inputDialog
        // An existing dialog is reused and shown again only if dismissed; a missing one, or
        // keepInputOpen, builds a new dialog.
        if (dialog != null && !keepInputOpen) {
            if (dialog.isDismiss()) {
                inputDialog?.show()
            }
        } else {
            keepInputOpen = false
            inputDialog = ChatGroupInputDialog.show(activity, { text ->
                // 键盘文字变化监听，动态修改发送可用状态
                mDatabind.inputLayout.tvAction.isActivated = !TextUtils.isEmpty(text)
                mViewModel.titleText.value = text.trim()
            }) { text ->
                mDatabind.controller?.sendMessage(2)
                AppLogger.d("ChatGroupFragment", "send_content:$text")
            }
        }
    }

    /**
     * callPosition is only logged; the answer comes back through newerRedExpire to
     * onNewerRedExpire.
     */
    internal fun checkNewerRedExpire(callPosition: Int) {
        AppLogger.d("ChatGroupFragment", "check_newer_red_expire:call_position=$callPosition")
        mActivity?.let { LoadingDialogHelper.showLoadingDialog(it, "检测中", false, null) }
        // 请求校验新人红包是否过期
        mViewModel.requestChatGroupNewerRedOutDate()
    }

    private fun onNewerRedExpire(bean: ChatGroupNewerRedExpireBean?) {
        if (isHostInvalid() || bean == null) return
        // Only an explicit false takes the envelope; true or null marks it expired (status 3),
        // releases the tap lock and restarts random messages.
        if (bean.is_expire == false) {
            // 未过期，领取新人红包
            activity?.let { LoadingDialogHelper.showLoadingDialog(it, "正在领取中", false, null) }
            mViewModel.requestChatGroupTakeNewerRedResult()
        } else {
            isRedEnvelopeRequesting = false
            // 标记新人红包已过期
            setRedEnvelopeStatus(currentRedEnvelope, 3)
            shouldRequestRandomMsg = true
            startRandomMessageCall(9)
        }
    }

    internal fun takeRedEnvelope(position: Int) {
        AppLogger.d("ChatGroupFragment", "get_one_random_msg222:$position  ${currentRedEnvelope?.hongbao_id}")
        // The result comes back through redEnvelopeResult to onRedEnvelopeResult.
        mActivity?.let { LoadingDialogHelper.showLoadingDialog(it, "正在领取中", false, null) }
        mViewModel.requestChatGroupTakeRedEnvelope(currentRedEnvelope?.hongbao_id ?: "", groupType.toString())
    }

    private fun onPageRefresh(bean: ChatGroupPageRefreshBean?) {
        // Reached after refreshBalance; it replaces the balance and task data and redraws the
        // progress bar.
        if (isHostInvalid() || bean == null) return
        refreshBean = bean
        updateProgress()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateUi() {
        // Copies balance and withdraw-task counts from the page into refreshBean before redrawing
        // progress. Action 1 rebuilds the list and scrolls to the bottom. Action 2 adds the new
        // chunk at the head or the end and keeps the view at the chunk's last row.
        mDatabind.refreshLayout.apply {
            setEnabledRefresh(true)
            setRefreshing(false)
        }
        mDatabind.tvTitle.text = "$groupName(${pageBean?.people_num})"
        refreshBean?.let { bean ->
            bean.user_money = pageBean?.user_money
            bean.ew_tx_task?.let { task ->
                task.sy_dk_num = pageBean?.sy_dk_num
                task.user_video_num = pageBean?.user_video_num
                task.video_num = pageBean?.video_num
                task.has_de_tx = pageBean?.has_de_tx
            }
            bean.hb_tx_task = pageBean?.hb_tx_task
        }
        updateProgress()
        var scrollPosition = 0
        when (pageBean?.pageActionType) {
            1 -> {
                messageList?.clear()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    for (i in 0 until list.size) {
                        messageList = appendMessage(list[i], messageList!!)
                    }
                }
            }
            2 -> {
                // A red envelope in the new page closes the one left open before the list changes.
                val index = pageBean?.list?.indexOfFirst { p -> p.type == 1 }
                if (index != -1) {
                    finishTookLastRed()
                }
                var newList: MutableList<Any>? = ArrayList()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    for (i in 0 until list.size) {
                        newList = appendMessage(list[i], newList!!)
                    }
                    val size = newList?.size ?: 0
                    if (size > 0) {
                        // 20 prepended messages give scrollPosition 19, the row just above the old
                        // content.
                        scrollPosition = size - 1
                        messageList?.let { current ->
                            // 上拉加载的消息插入到头部
                            val position = if (pageBean?.pullMoreAddPosition == 1) 0 else multiTypeAdapter.items.size
                            current.addAll(position, newList!!)
                        }
                    }
                }
            }
        }
        multiTypeAdapter.setItems(messageList!!)
        multiTypeAdapter.notifyDataSetChanged()
        when (pageBean?.pageActionType) {
            1 -> {
                if (pageBean?.finish == true) {
                    ToastHelper.show(getString(R.string.chat_group_tip_red_run_out))
                }
                mDatabind.recyclerView.smoothScrollToPosition((messageList?.size ?: 0) - 1)
                if (groupType == 1) {
                    // Group 1 waits 10 s before random messages when a newer envelope (type 3 or
                    // 4) is already in the list; otherwise it starts them now.
                    if (containsRedEnvelopeType(intArrayOf(3, 4))) {
                        newerRedPending = true
                    } else {
                        shouldRequestRandomMsg = true
                        startRandomMessageCall(5)
                    }
                    if (newerRedPending) {
                        newerRedPending = false
                        mDatabind.recyclerView.postDelayed(randomMsgRunnable, 10000L)
                    }
                } else {
                    startRandomMessageCall(6)
                }
            }
            2 -> mDatabind.recyclerView.scrollToPosition(scrollPosition)
        }
        val redIndex = pageBean?.list?.indexOfFirst { p -> p.type == 1 }
        // Group 3 starts the countdown when the page contains an envelope.
        if (groupType == 3 && redIndex != -1) {
            startSpellSpeedCountDown()
        }
        // When the switch is 1, and either the DateUtil.isToday check fails or no entry date is
        // stored, a full-screen ad is shown and today's date is stored.
        if (pageBean?.cpad_switch_mrscjrhbqym == 1 &&
            (!DateUtil.isToday(63) || TextUtils.isEmpty(KeyValueStore.getString("KEY_ENTER_CHAT_GROUP", "")))
        ) {
            FullAdManager.showFullScreenAd(mActivity, 10014)
            KeyValueStore.putString("KEY_ENTER_CHAT_GROUP", DateUtil.getTodayDate())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress() {
        // The balance text always updates; the withdraw layout is hidden once has_de_tx is 1 or
        // when no video task exists.
        mViewModel.countText.value = "${refreshBean?.user_money}"
        val progressBean = refreshBean?.ew_tx_task
        if (progressBean?.has_de_tx == 1) {
            mDatabind.moneyWithdrawLayout.root.gone()
            return
        }
        val videoNum = progressBean?.video_num ?: 0
        val userVideoNum = progressBean?.user_video_num ?: 0
        if (videoNum > 0) {
            val binding = mDatabind.moneyWithdrawLayout
            if (binding.root.visibility != View.VISIBLE) {
                binding.root.visible()
            }
            // video_num 5 and user_video_num 2 give a bar at 2 of 5 and the text "2/5".
            binding.progressBar.max = videoNum
            binding.progressBar.progress = userVideoNum
            binding.progressRadioText.text = "${binding.progressBar.progress}/${binding.progressBar.max}"
        } else {
            mDatabind.moneyWithdrawLayout.root.gone()
        }
    }

    // 拉消息
    @SuppressLint("NotifyDataSetChanged")
    private fun onMessageBack(it: ChatGroupMessageBackBean?) {
        // Replies to the user's message: every item is appended, unlike random messages, and the
        // list jumps to the end without animation.
        if (isHostInvalid() || it == null) return
        val index = it.list?.indexOfFirst { p -> p.type == 1 }
        if (index != -1) {
            finishTookLastRed()
        }
        it.list?.forEach { bean ->
            messageList = appendMessage(bean, messageList!!)
        }
        multiTypeAdapter.setItems(messageList!!)
        multiTypeAdapter.notifyDataSetChanged()
        mDatabind.recyclerView.scrollToPosition((messageList?.size ?: 0) - 1)
        if (groupType == 3 && index != -1) {
            startSpellSpeedCountDown()
        }
    }

    // 信息流广告消息
    private fun onFeedMessage(it: ChatGroupFeedMessageBean?) {
        // The ad is appended at the end of messageList, while the notification uses
        // pendingInsertPosition, or the last index when that is -1, and only if it is within the
        // item count.
        if (isHostInvalid() || it == null) return
        if ((it.list?.size ?: 0) <= 0) return

        messageList = appendMessage(
            it.list?.get(0),
            messageList!!
        )
        multiTypeAdapter.setItems(messageList!!)
        val size = messageList?.size ?: 0
        if (size > 1) {
            var position = pendingInsertPosition
            if (position == -1) {
                position = size - 1
            }
            if (position < multiTypeAdapter.items.size) {
                multiTypeAdapter.notifyItemInserted(position)
                multiTypeAdapter.notifyItemRangeChanged(position - 1, size - 1)
            }
            if (canAutoScroll) {
                mDatabind.recyclerView.smoothScrollToPosition(size - 1)
            }
        }
    }

    /**
     * 点击监听
     */
    inner class Controller {

        // 底部 输入框用来接收文字
        fun sendMessage(type: Int) {
            // The 800 ms throttle key is shared with onProgressClick. A blank trimmed input shows
            // a toast. Otherwise a right-side bubble (type 3) with the user's nickname and avatar
            // is added, the input is cleared and the server is asked for replies.
            if (!ClickThrottle.isAllowed("send_msg", 800)) return
            AppLogger.d("ChatGroupFragment", "click_send")
            val trim = mViewModel.titleText.value?.trim()

            if (TextUtils.isEmpty(trim)) {
                ToastHelper.show(getString(R.string.chat_group_what_you_say))
                return
            }
            if (messageList == null || isHostInvalid()) return
            val bean = MessageRightTextBean().apply {
                msg = trim
                val nickName = UserManager.getInstance().nickName
                name = if (TextUtils.isEmpty(nickName)) "我" else nickName
                touxiang = UserManager.getInstance().avatar
                this.type = 3
            }
            // Type 1 makes the next input click build a fresh dialog; the input dialog itself
            // sends type 2.
            if (type == 1) {
                keepInputOpen = true
            }
            mViewModel.titleText.value = ""
            mDatabind.inputLayout.tvAction.isActivated = false

            // 首先添加消息数据
            messageList?.add(bean)
            val size = messageList?.size ?: 0
            if (size > 1) {
                multiTypeAdapter.notifyItemInserted(size - 1)
                multiTypeAdapter.notifyItemRangeChanged(size - 2, size - 1)
                mDatabind.recyclerView.scrollToPosition(size - 1)
                mViewModel.requestChatGroupMessageBack(groupType.toString())
            }
        }

        /**
         * Needs hb_tx_task; passes the balance as a Double plus total_num and lq_num to the
         * withdraw flow.
         */
        fun onWithdrawInfoClick() {
            AppLogger.d("ChatGroupFragment", "click_withdraw")
            if (refreshBean?.hb_tx_task == null) return
            AppLogger.d("ChatGroupFragment", "withdraw_info_json:${gsonLazy.toJson(refreshBean?.hb_tx_task)}")
            WithdrawEntryHelper.getInstance().goWithdraw(
                mActivity,
                this@ChatGroupFragment,
                refreshBean?.user_money?.toDouble() ?: 0.0,
                refreshBean?.hb_tx_task?.total_num ?: 0,
                refreshBean?.hb_tx_task?.lq_num ?: 0,
                callback = ChatGroupFragmentControllerWithdrawClosure(this@ChatGroupFragment)
            )
        }

        fun onProgressClick() {
            // Checks in order: remaining payouts today, existence of a task, then watched videos.
            // video_num 5 with 3 watched shows the tip dialog with 2 left; once all are watched
            // the lottery fragment opens.
            if (!ClickThrottle.isAllowed("send_msg", 800)) return
            val bean = refreshBean
            val videoNum = bean?.ew_tx_task?.video_num ?: 0
            val userVideoNum = bean?.ew_tx_task?.user_video_num ?: 0
            val syDkNum = bean?.ew_tx_task?.sy_dk_num ?: 0
            if (syDkNum <= 0) {
                ToastHelper.show("今日打款机会已用完，请明日再来！")
                return
            }
            if (videoNum <= 0) {
                mDatabind.moneyWithdrawLayout.root.gone()
                ToastHelper.show("暂无现金打款任务！")
                return
            }
            if (userVideoNum < videoNum) {
                ChatGroupMoneyWithdrawTipDialog.show(
                    mActivity,
                    videoNum - userVideoNum, syDkNum
                )
                return
            }

            val nineLotteryFragment = NineLotteryFragment.newInstance()
            nineLotteryFragment.setCloseListener(ChatGroupFragmentLotteryCloseListener(this@ChatGroupFragment))
            nineLotteryFragment.showFragment(parentFragmentManager)
        }

        fun onBackClick() {
            AppLogger.d("ChatGroupFragment", "click_back")
            activity?.finish()
        }
    }

    @Synchronized
    internal fun startRandomMessageCall(position: Int) {
        if (mActivity == null) return
        AppLogger.d("ChatGroupFragment", "start_one_random_message_call_position:$position")
        AppLogger.d(
            "ChatGroupFragment",
            "start_one_random_message:${mViewModel.randomMessageRequesting} ${mViewModel.pageData.value?.data != null}   isVisible=$isVisible  isResumed=$isResumed isHidden=$isHidden${!isHostInvalid()}  $shouldRequestRandomMsg"
        )
        if (isHostInvalid() || mViewModel.randomMessageRequesting) return
        if (mViewModel.pageData.value?.data == null || !isVisible) return
        if (!!isHostInvalid() || !shouldRequestRandomMsg) return
        // Cancelling the pending job keeps at most one delayed request waiting.
        startDelayJob?.apply {
            if (!isCancelled || !isCompleted || isActive) {
                cancel()
            }
        }
        startDelayJob = lifecycleScope.launch {
            // ad_msg_rate is in seconds (default 5, so 5000 ms); visibility is checked again after
            // the wait.
            delay((pageBean?.ad_msg_rate ?: 5) * 1000L)
            if (isVisible && !isHostInvalid()) {
                val delayFlag = if (isRedEnvelopeRequesting || groupType == 3) "2" else "0"
                mViewModel.requestChatGroupOneRandomMessage(groupType.toString(), delayFlag)
            }
        }
    }

    private fun initStatusBar() {
        ActivityUtils.prepare(mActivity)
        val statusBarHeight = ActivityUtils.getStatusBarHeight(mActivity)
        // Sizes the top spacer to the status bar height.
        setViewHeight(mDatabind.flStatusBar, statusBarHeight)
    }

    // 检查红包是否可以点击领取
    internal fun checkRedEnvelopeClickable(redEnvelopeBean: MessageLeftRedEnvelopeBean?): Boolean {
        val hongbaoId = redEnvelopeBean?.hongbao_id
        if (hongbaoId == currentRedEnvelope?.hongbao_id) {
            // hb_status 红包状态:2已领取，3已过期，4已失效，5已领完
            val errorMsg = when (currentRedEnvelope?.hb_status) {
                2 -> "该红包已领取！"
                3 -> "该红包已过期！"
                4 -> "该红包已失效！"
                5 -> "该红包已领完！"
                else -> ""
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastHelper.show(errorMsg)
                return false
            }
        }

        // 新人红包检测中不允许重复操作
        if (currentRedEnvelope?.hb_type == 3 ||
            currentRedEnvelope?.hb_type == 4
        ) {
            if (mViewModel.newerRedOutDateRequesting) {
                ToastHelper.show("该红包检测中，请勿重复操作！")
                return false
            }
        }

        if (mViewModel.takeRedEnvelopeRequesting || mViewModel.takeNewerRedRequesting) {
            ToastHelper.show("该红包领取中，请勿重复领取！")
            return false
        }

        return true
    }

    @Synchronized
    private fun containsRedEnvelopeType(types: IntArray): Boolean {
        val size = multiTypeAdapter.items.size
        var contains = false
        for (i in 0 until size) {
            val bean = multiTypeAdapter.items[i] as? MessageLeftRedEnvelopeBean
            if (bean != null) {
                for (type in types) {
                    if (bean.hb_type == type) {
                        contains = true
                    }
                }
            }
        }
        return contains
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        // 列表触摸监听，按下时不允许自动滚动，抬起后延时恢复滚动
        mDatabind.recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    AppLogger.d("ChatGroupFragment", "list_down_can_not_scroll")
                    //按下取消回调
                    mDatabind.root.removeCallbacks(resumeScrollRunnable)
                    canAutoScroll = false
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    AppLogger.d("ChatGroupFragment", "list_up_can_not_scroll")
                    mDatabind.root.postDelayed(
                        resumeScrollRunnable,
                        (pageBean?.static_oper_time ?: 0) * 1000L
                    )
                }
            }

            false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.pageData.observe(this) { onPageState(it) }
        mViewModel.messageBack.observe(this) { onMessageBack(it) }
        mViewModel.redEnvelopeResult.observe(this) { onRedEnvelopeResult(it) }
        mViewModel.redEnvelopeExpired.observe(this) { onRedExpired(it) }
        mViewModel.pageRefresh.observe(this) { onPageRefresh(it) }
        mViewModel.newerRedExpire.observe(this) { onNewerRedExpire(it) }
        mViewModel.takeNewerRedResult.observe(this) { onNewerRedResult(it) }
        mViewModel.feedMessage.observe(this) { onFeedMessage(it) }
        mViewModel.randomMessage.observe(this) { onRandomMessage(it) }
        mViewModel.nextRed.observe(this) { onNextRed(it) }
    }

    override fun initData() {
        // The layout gets the state handler, the Controller and the ViewModel; the title shows the
        // bare name until updateUi adds the people count.
        mDatabind.setStateHandler(this)
        mDatabind.controller = Controller()
        mDatabind.viewModel = mViewModel
        mDatabind.tvTitle.text = groupName
    }

    override fun onDestroyView() {
        //关闭加载dialog
        LoadingDialogHelper.dismissLoading()
        //取消倒计时
        spellSpeedJob?.apply {
            if (!isCancelled) {
                cancel()
            }
        }
        startDelayJob?.apply {
            if (!isCancelled) {
                cancel()
            }
        }
        //移除订阅者
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
        // Pairs with registerNetworkReceiver in initView.
        mActivity?.unregisterReceiver(networkReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume retries random messages; before the first page load the gate in
        // startRandomMessageCall stops it.
        startRandomMessageCall(2)
        if (isFirstResume) {
            isFirstResume = false
            requestPageData(1)
        }
        // 领取红包结果在不可见时返回的，resume 后再处理
        if (pendingResultOnResume) {
            pendingResultOnResume = false
            // Replays the take result that arrived while the fragment was not resumed.
            showRedEnvelopeResult(mViewModel.redEnvelopeResult.value)
        }
        ActivityUtils.setStatusBarLight(mActivity)
    }

    private fun onNetworkChanged() {
        // Throttled to one per 800 ms; retries random messages, and in group 3 the next envelope
        // if canRequestNextRed is set.
        if (!ClickThrottle.isAllowed("networkChange", 800)) return
        startRandomMessageCall(8)
        if (groupType == 3) {
            requestNextRed()
        }
    }

    internal fun refreshBalance() {
        // The new balance arrives through pageRefresh and onPageRefresh.
        mViewModel.requestChatGroupRefreshPage()
    }

    private fun showRedArrivedDialog(
        desc: String,
        needSendNewMsg: Boolean? = false,
        needFinish: Boolean? = false
    ) {
        // The money layout position is measured only while no positive value is known, and the
        // dialog receives it as moneyRegionTop.
        if (moneyRegionTop <= 0) {
            val location = intArrayOf(0, 0)
            mDatabind.moneyLayout.root.getLocationInWindow(location)
            moneyRegionTop = location[1]
            KeyValueStore.putInt("KEY_CHAT_GROUP_MONEY_REGION_TOP", moneyRegionTop)
            AppLogger.d(
                "ChatGroupFragment",
                "money_region_x:${pxToDp(location[0])},y:${pxToDp(location[1])}"
            )
        }
        // 展示小弹窗
        val userMoney = refreshBean?.user_money ?: "0.00"
        // The first callback refreshes the balance, counts result-page returns when needFinish is
        // set, and with needSendNewMsg restarts random messages for group 1 or requests the next
        // envelope for group 3. The second callback opens the withdraw flow.
        ChatGroupRedArrivedDialog.show(mActivity, userMoney, desc, moneyRegionTop, {
            refreshBalance()
            if (needFinish == true) {
                handleBackFromResult()
            }
            if (needSendNewMsg == true) {
                when (groupType) {
                    1 -> {
                        shouldRequestRandomMsg = true
                        startRandomMessageCall(7)
                    }
                    3 -> {
                        canRequestNextRed = true
                        requestNextRed()
                    }
                }
            }
        }) {
            mDatabind.controller?.onWithdrawInfoClick()
        }
    }

    /**
     * The threshold last seen, loaded from storage when the fragment is created.
     */
    private var backFromResultNum = KeyValueStore.getInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_NUM", 0)

    // 处理结果页面返回，达到次数后展示全屏广告
    internal fun handleBackFromResult() {
        // A threshold of 0 or missing disables counting. When the configured value changes the
        // count restarts. With threshold 3 and a stored count of 1, the next return stores 2, and
        // the one after shows ad 10015 and stores 0.
        val curBackFromResultNum = pageBean?.cpad_switch_reward_run_view ?: 0
        if (curBackFromResultNum <= 0) return

        var count = KeyValueStore.getInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", 0)
        // 配置次数改变了就把 count 清零重新计数
        if (backFromResultNum != curBackFromResultNum) {
            backFromResultNum = curBackFromResultNum
            KeyValueStore.putInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_NUM", curBackFromResultNum)
            count = 0
        }
        // 次数加一
        count += 1
        AppLogger.d("ChatGroupFragment", "back_from_count=$count  curBackFromResultNum=$curBackFromResultNum")
        // 达到配置次数，展示广告并重置为 0
        count = if (count >= curBackFromResultNum) {
            FullAdManager.showFullScreenAd(mActivity, 10015)
            0
        } else {
            count
        }
        KeyValueStore.putInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", count)
    }

    override fun onRefresh() {
        // Called through ChatGroupViewCallbacks; it reloads the whole page with action 1.
        requestPageData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatGroupFinishEvent(event: TaskDetailEvent?) {
        // Only events whose subType equals this fragment's hashCode are handled, so other
        // instances ignore them; events are throttled to one per 800 ms and the current envelope
        // must still pass checkRedEnvelopeClickable.
        if (isHostInvalid() || event == null) return
        if (event.subType != hashCode()) return
        if (!ClickThrottle.isAllowed("ChatGroupFinishEvent", 800)) return
        AppLogger.d("ChatGroupFragment", "finish_video_event:${gsonLazy.toJson(event)}")
        if (!checkRedEnvelopeClickable(currentRedEnvelope)) return
        if (event.type == 24002) {
            if (currentRedEnvelope == null) return
            when (event.position) {
                // For type 24002, position 10001 with taskId take_newer_red runs the expiry check
                // first; other 10001 events and 10002 to 10004 take the current envelope.
                10001 -> {
                    if (TextUtils.equals(event.taskId, "take_newer_red")) {
                        //先校验领取是否过期再进行领取
                        checkNewerRedExpire(2)
                    } else {
                        takeRedEnvelope(3)
                    }
                }
                10002, 10003, 10004 -> {
                    takeRedEnvelope(4)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun appendMessage(
        bodyBean: ChatGroupMessageBean?,
        list: MutableList<Any>
    ): MutableList<Any>? {
        bodyBean ?: return null
        if (bodyBean.type == 1) {
            bodyBean.hb_status = 1
        }
        // 设置群类型
        bodyBean.group_type = groupType
        val json = gsonLazy.toJson(bodyBean)
        //默认没有 item 类型
        val clazz = when (bodyBean.type) {
            1 -> MessageLeftRedEnvelopeBean::class.java
            2 -> MessageLeftTextBean::class.java
            3 -> MessageRightTextBean::class.java
            4 -> MessageLeftADBean::class.java
            else -> Any::class.java
        }
        runCatching {
            val itemBean = gsonLazy.fromJson(json, clazz)
            list.add(itemBean)
        }
        return list
    }
}
