/*
 * Shows the result of taking a red packet in a chat group. A JSON string from saved state or
 * arguments is parsed into resultBean, copied into the view model and list adapter, and handed
 * back to the calling activity on finish. initView parses the string and sets up the views and
 * system back. initData binds the layout and shows a native feed ad for a newcomer packet. The
 * first onResume may show a handshake dialog for other packets.
 */
package com.garrilix.feed.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.ui.adapter.ChatGroupResultAdapter
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupShakeHandsDialog
import com.garrilix.feed.databinding.FragmentChatGroupResultBinding
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import java.math.BigDecimal
import unnamed.AdConfig
import unnamed.AdDisplayController
import unnamed.ActivityUtils
import unnamed.AppLogger
import unnamed.FullAdManager

/**
 * Description: 聊天群红包结果
 */
class ChatGroupResultFragment : BaseDbFragment<ChatGroupResultViewModel, FragmentChatGroupResultBinding>() {

    /**
     * Bound to the layout as its controller, so the on-screen back button ends the page the same
     * way as system back.
     */
    inner class BackClickHandler {
        fun onBackClick() {
            AppLogger.d("ChatGroupResultFragment", "click_back")
            finishWithResult()
        }
    }

    private val adapter by lazy { ChatGroupResultAdapter() }
    private val resultIntent by lazy { Intent() }

    // 页面返回的值
    private var resultBean: ChatGroupResultBean? = null
    private var hasResumed = false

    /**
     * 解析results
     */
    private fun parseResultBean(savedInstanceState: Bundle?) {
        // Saved state wins. If that bundle is null or lacks the key, the arguments value is used,
        // defaulting to an empty string.
        val passData = savedInstanceState?.getString("chat_group_take_red_result")
            ?: arguments?.getString("chat_group_take_red_result", "")

        AppLogger.d("ChatGroupResultFragment", "pass_data:$passData")

        try {
            // Gson yields null for a null or empty string, so resultBean stays null and every
            // later read falls back to its default.
            resultBean = Gson().fromJson(passData, ChatGroupResultBean::class.java)
        } catch (e: Throwable) {
            AppLogger.d("ChatGroupResultFragment", "analyze_json_error")
            e.printStackTrace()
        }
    }

    private fun setStatusBarPadding() {
        ActivityUtils.setTranslucentStatusBar(mActivity)

        val top = ActivityUtils.getStatusBarHeight(mActivity)
        mDatabind.statusBarLayout.setPadding(0, top, 0, 0)
    }

    /**
     * 信息流广告
     */
    private fun initTitleBar() {
        FullAdManager.showNativeFeedAd(
            mActivity,
            mDatabind.shapeLayout,
            AdConfig(
                placementName = "聊天群结果页"
            )
        )
    }

    /**
     * 结束并设置result
     */
    private fun finishWithResult() {
        activity?.let {
            // The extra carries the raw hongbao_money string, null when there is no bean, and it
            // is reused on the single lazy intent.
            it.setResult(Activity.RESULT_OK, resultIntent.putExtra("chat_group_get_money", resultBean?.hongbao_money))
            it.finish()
        }
    }

    private fun initRecyclerView() {
        mDatabind.redRecordList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = this@ChatGroupResultFragment.adapter
        }
    }

    /**
     * 从resultBean中获取并绑定到VM进行显示
     */
    @SuppressLint("SetTextI18n")
    private fun bindViewModelData() {
        mViewModel.run {
            // loadingState holds is_newer_red. True leads to the feed ad in initData, false to the
            // handshake check in onResume, and null to neither.
            loadingState.value = resultBean?.is_newer_red
            amount = resultBean?.user_money ?: "0.00"
            // BigDecimal normalises the text, so "1E+1" becomes "10" and a missing value becomes
            // "0.00".
            totalAmount = resultBean?.hongbao_money.let { BigDecimal(it ?: "0.00") }.toPlainString()
            message = resultBean?.hb_title.orEmpty()
            inviteCode = "${resultBean?.hongbao_master_name ?: "红包助手"}的红包"
            redPacketId = resultBean?.hongbao_master_touxiang.toString()
        }
        if (resultBean?.group_type == 4) {
            // 群类型为4时金额字体变大
            mDatabind.blessingText.textSize = 24f
        }
        // Expects parseResultBean to have run first. A null user_list is passed to the adapter
        // unchanged.
        adapter.setList(resultBean?.user_list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseResultBean(savedInstanceState)
        setStatusBarPadding()

        initRecyclerView()

        // 处理系统返回按钮
        mActivity?.onBackPressedDispatcher?.addCallback {
            // System back returns the same result intent as the button, so the caller gets the
            // amount either way.
            AppLogger.d("ChatGroupResultFragment", "navigation_bar_back")
            finishWithResult()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat_group_result
    }

    override fun initData() {
        mDatabind.setController(BackClickHandler())
        mDatabind.setViewModel(mViewModel)

        bindViewModelData()
        // 新人红包时显示信息流广告
        if (mViewModel.loadingState.value == true) {
            initTitleBar()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.setStatusBarDark(mActivity)

        // The flag limits the ad reset and the dialog to the first resume, while the status bar
        // styling repeats on every resume.
        if (!hasResumed) {
            hasResumed = true
            AdDisplayController.reset()
            if (mViewModel.loadingState.value == false) {
                // 显示握手弹框
                if ((mViewModel.totalAmount?.toFloat() ?: 0f) > 0.5f) {
                    mDatabind.root.postDelayed({
                        ChatGroupShakeHandsDialog.show(mActivity) {
                        }
                    }, 800)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
