/*
 * Picks which withdrawal popup to show from the balance and task progress: a zero-balance popup
 * when money is zero or less, an ad-task progress popup while completedCount is below totalCount,
 * and otherwise the FeedWithdrawFragment dialog. One shared instance keeps the last popup views it
 * built, so each popup's click handler can dismiss itself. The callback gets 1 when the user is
 * sent to a group page and 2 when the withdraw dialog closes.
 */
package com.garrilix.feed.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garrilix.feed.ui.dialog.ADPlanRedPaperDialog
import com.garrilix.feed.ui.dialog.ZeroRedPaperDialog
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.DismissListener
import unnamed.GroupPageHelper

class WithdrawEntryHelper private constructor() {

    private object SingletonHolder {
        private val INSTANCE = WithdrawEntryHelper()
        fun getInstance() = INSTANCE
    }

    companion object {
        @JvmStatic
        fun getInstance() = SingletonHolder.getInstance()
    }

    /**
     * Reassigned on every zero-balance call; the click handler reads this field, so a later call
     * replaces the reference an earlier popup would dismiss.
     */
    private var zeroRedPaperDialog: BasePopupView? = null

    private var adPlanDialog: BasePopupView? = null

    /**
     * 回调值
     * 1：进入分组页面
     * 2：提现弹窗关闭
     */
    fun goWithdraw(activity: Activity?, fragment: Fragment, money: Double,
                            totalCount: Int, completedCount: Int,
                            groupType: Int? = -1, groupName: String? = "",
                            callback: ((Int) -> Unit)? = null) {
        // Without an activity no popup can be built, so the call does nothing and the callback
        // never fires.
        if (activity == null) return
        val type = groupType ?: -1
        val name = groupName ?: ""
        // Checked first, so money 0.0 shows this popup even when tasks are unfinished.
        if (money <= 0f) {
            zeroRedPaperDialog = XPopup.Builder(activity)
                .asCustom(ZeroRedPaperDialog(activity, groupType == -1) {
                    // This compares the nullable groupType, so a null groupType also takes this
                    // branch and opens the group with type -1.
                    if (groupType != -1) {
                        callback?.invoke(1)
                        GroupPageHelper.openGroup(activity, type, name)
                    } else {
                        zeroRedPaperDialog?.dismiss()
                    }
                })
            zeroRedPaperDialog?.show()
        } else if (completedCount < totalCount) {
            adPlanDialog = XPopup.Builder(activity)
                .asCustom(ADPlanRedPaperDialog(activity, completedCount, totalCount, groupType == -1) {
                    if (groupType != -1) {
                        callback?.invoke(1)
                        GroupPageHelper.openGroup(activity, type, name)
                    } else {
                        adPlanDialog?.dismiss()
                    }
                })
            adPlanDialog?.show()
        } else {
            // Reached only with positive money and completedCount at or above totalCount.
            FeedWithdrawFragment.getInstance().apply {
                dismissListener = DismissListener {
                    invokeCallback(callback)
                }
            }.showDialog(fragment.parentFragmentManager)
        }
    }

    private fun invokeCallback(callback: ((Int) -> Unit)?) {
        callback?.invoke(2)
    }

}
