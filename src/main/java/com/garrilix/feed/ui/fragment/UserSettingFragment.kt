/*
 * Shows a settings screen: the view model supplies a list of entries, which appear in a one-column
 * list, and each tap is handled by the entry's id rather than its position. When the list arrives,
 * the position of the entry with id 1 (the version check) is cached. That lets the update-info
 * observer change that entry's notice flag and redraw just that row. A null version reply, or one
 * matching the installed version code, shows a toast; a different version opens an update dialog.
 * The background-voice toggle is stored under one key, read in initData and flipped through
 * ProxyClick.
 */
package com.garrilix.feed.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.UserSettingModel
import com.garrilix.common.destroy.LogOutFragment
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.feed.databinding.FragmentUserSettingBinding
import com.garrilix.feed.ui.adapter.UserSettingAdapter
import com.garrilix.feed.ui.dialog.UpdateDialogFragment
import com.garrilix.feed.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.feed.viewmodel.UserSettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.feed.update.AppUpdateHelper
import com.lxj.xpopup.XPopup
import unnamed.AppUtils
import unnamed.ClickThrottle
import unnamed.KeyValueStore
import unnamed.SingleClick
import com.garrilix.common.helper.ToastHelper
import unnamed.UpdateCallback

class UserSettingFragment : BaseDbFragment<UserSettingViewModel, FragmentUserSettingBinding>() {

    /**
     * Shared by the list observer, the click listener and setUpdateNotice, so they all see the
     * same data list.
     */
    private val userSettingAdapter by lazy { UserSettingAdapter() }

    //更新在adapter中的索引位置
    private var updateItemPosition:Int = -1

    override fun createObserver() {
        super.createObserver()
        mViewModel.userSettingResult.observe(viewLifecycleOwner) {
            // A null list or a list without id 1 both give -1, which makes setUpdateNotice do
            // nothing; for example, ids [3, 1, 8] give position 1.
            val index = it.aboutList?.indexOfFirst { about ->
                about.id == 1}?:-1
            updateItemPosition = index
            userSettingAdapter.setList(it.aboutList)
        }

        mViewModel.updateInfo.observe(viewLifecycleOwner) {
            if (isHostInvalid()) return@observe
            // A null reply means there is no newer version; the notice is cleared only if it is
            // currently set, so the row is not redrawn needlessly.
            if (it == null) {
                ToastHelper.show("当前已是最新版本")
                //app 没有更新
                if (updateItemPosition != -1 && userSettingAdapter.data[updateItemPosition].notice == true) {
                    setUpdateNotice(false)
                }
            } else {
                //如果vCode不相同那么就提示更新
                if (it.version != AppUtils.getVersionCode()) {
                    //发现更新了
                    val dialog = UpdateDialogFragment.newInstance()
                    dialog.setCallback(object : UpdateCallback {
                        // 下载、安装与首页的更新相同
                        override fun onOkClicked() {
                            dialog.dismissSafely()
                            AppUpdateHelper.instance.dispatchUpdate(mActivity, "", true)
                        }

                        override fun onCloseClicked() = dialog.dismissSafely()
                    })
                    // The update info is passed to the dialog, which is shown under the tag
                    // "update".
                    dialog.showWithInfo(childFragmentManager, "update", it)
                } else {
                    ToastHelper.show("当前已是最新版本")
                }
                // Runs after both branches, so the notice is set only when the versions differ and
                // is cleared when they match.
                setUpdateNotice(it.version != AppUtils.getVersionCode())
            }
        }
    }

    /**
     * Changes the cached item in place and redraws only that row; updateItemPosition must index
     * the adapter's current data, which the list observer keeps true by recomputing it on every
     * new list.
     */
    private fun setUpdateNotice(notice:Boolean?) {
        if (updateItemPosition != -1) {
            val aboutModel: UserSettingModel.Result.About = userSettingAdapter.data[updateItemPosition]
            aboutModel.notice = notice
            userSettingAdapter.notifyItemChanged(updateItemPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        mDatabind.settingList.setupRecyclerView(GridLayoutManager(context, 1), userSettingAdapter, false)
        // Entries are matched by id, so a reordered list still behaves the same; any id not listed
        // opens the entry's url in a web page with its text as the title.
        userSettingAdapter.setOnItemClickListener @SingleClick { _, _, position ->
            when(userSettingAdapter.data[position].id){
                1 -> {
                    // The installed version code is sent as a string; the reply comes back through
                    // updateInfo.
                    mViewModel.requestNewVersion(AppUtils.getVersionCode().toString())
                }
                3 -> {
                    startFragment(ToolAboutUsFragment())
                }
                8 -> {
                    ProxyClick().toBackUserAgreement()
                }
                9 -> {
                    ProxyClick().logOut()

                }
                else -> {
                    WebViewActivity.start(mActivity, userSettingAdapter.data[position].url, userSettingAdapter.data[position].text, true)
                }
            }
        }

    }

    override fun initData() {
        mViewModel.requestUserSetting()
        //是否开启后台语音
        val isOpenBackgroundVoice = KeyValueStore.getBoolean("IS_OPEN_BACKGROUND_VOICE")
        // The button's selected state mirrors the stored flag; it is the only record of the
        // setting on screen.
        mDatabind.icpButton.isSelected = isOpenBackgroundVoice
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            setViewModel(mViewModel)
            setProxyClick(ProxyClick())
            titleBar.titleBar.title = "设置"
            titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                @SingleClick
                override fun onLeftClick(titleBar: TitleBar) {
                    activity?.finish()
                }
            })
            initAdapter()
        }
    }

    inner class ProxyClick {
        fun logOut(){
            startFragment(LogOutFragment())
        }

        fun toggleBackgroundVoice(){
            // The state is flipped first and the new value is then saved, so storage always
            // matches what the button shows.
            mDatabind.icpButton.isSelected = !mDatabind.icpButton.isSelected
            KeyValueStore.putBoolean("IS_OPEN_BACKGROUND_VOICE", mDatabind.icpButton.isSelected)
        }

        fun toBackUserAgreement() {
            // Returns early when the throttle refuses, so repeated taps cannot stack several
            // dialogs.
            if (!ClickThrottle.isAllowed()) return
            val build = XPopup.Builder(activity)
            // Opens the system's application details settings for this app
            val dialog = WithdrawPrivacyDialog(mActivity, {
                // The callback opens this app's system details page, addressed by a "package:" uri
                // built from the activity's package name.
                val intent = Intent()
                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.parse("package:${this@UserSettingFragment.mActivity.packageName}")
                intent.data = uri
                mActivity.startActivity(intent)
            })
            build.asCustom(dialog)
            dialog.show()
        }


    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
