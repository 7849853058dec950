/*
 * Shows a cash red-packet result in a non-cancelable DialogFragment pinned to the top of the
 * screen, filling three texts from redPack, which must be set before the view is created. The
 * close image, the close text and the back key all end in dismissWithCallback, which tells
 * listener before dismissing. show falls back to forceShow, which sets DialogFragment's private
 * flags by reflection. Clicks go from onClick through the companion's aroundClick, which calls
 * AdDisplayController.reset() before checking which view was tapped.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.R
import com.garrilix.common.bean.ccy.RedPackageBean
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import unnamed.AdDisplayController
import unnamed.DialogCloseListener
import unnamed.JoinPointFactory
import unnamed.MoneyFormatter
import unnamed.VoiceClickAspect
import java.lang.reflect.Field

/**
 * 现金红包显示
 */
class ShowRedPackDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        private val clickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class loads, building the static part that describes onClick(View) on
         * this class for every later click.
         */
        init {
            val factory = JoinPointFactory("ShowRedPackDialogFragment.java", ShowRedPackDialogFragment::class.java)
            clickJoinPoint =
                factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.garrilix.common.dialog.ShowRedPackDialogFragment", "android.view.View", "v", "", "void"), 136)
        }

        @JvmStatic
        private fun aroundClick(
            fragment: ShowRedPackDialogFragment,
            view: View,
            joinPoint: JoinPoint,
            aspect: VoiceClickAspect,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // Any exception from the reset call or the dismissal is swallowed, so a click never
            // throws out of onClick.
            try {
                Log.e("click_log", "点击了...")
                AdDisplayController.reset()
                dismissOnClose(fragment, view, proceedingJoinPoint)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        private fun dismissOnClose(fragment: ShowRedPackDialogFragment, view: View, joinPoint: JoinPoint) {
            when (view.id) {
                // Either close view ends the dialog through dismissWithCallback, so listener is
                // notified; other ids are ignored.
                R.id.closeIv, R.id.closeTv -> {
                    fragment.dismissWithCallback()
                }
            }
        }

    }

    /**
     * 当前依附的Activity
     */
    private var activity: Activity? = null

    /**
     * 当前的弹窗
     */
    private var dialog: Dialog? = null

    /**
     * 提现红包的信息
     */
    var redPack: RedPackageBean? = null

    /**
     * 监听器
     */
    var listener: DialogCloseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog = getDialog()
        activity = getActivity()
        if (dialog != null && activity != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            val lp = window!!.attributes
            // Gravity TOP places the window at the top of the screen instead of the center.
            lp.gravity = Gravity.TOP
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 设置布局
        val view: View =
            inflater.inflate(R.layout.dialog_cash_red_pack, container, false)
        bindViews(view)
        //监听返回键
        getDialog()!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed by returning true and routed through dismissWithCallback, so
                // listener hears about it like a close tap.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithCallback()
                    return true
                } else {
                    return false
                }
            }

        })
        return view
    }

    private fun bindViews(view: View) {
        // With no redPack the method returns before any click listener is attached, so the close
        // views do nothing and only the back key closes the dialog.
        val targetBean = redPack ?: return

        val closeIv = view.findViewById<ImageView>(R.id.closeIv)
        val closeTv = view.findViewById<TextView>(R.id.closeTv)
        val cashTv = view.findViewById<TextView>(R.id.cashTv)
        val balanceTv = view.findViewById<TextView>(R.id.balanceTv)
        val targetMoneyTv = view.findViewById<TextView>(R.id.targetMoneyTv)

        closeIv.setOnClickListener(this)
        closeTv.setOnClickListener(this)
        // Each amount goes through MoneyFormatter.format; if it returned "0.30" for red, cashTv
        // would read "+0.30", while difference fills the sentence saying how much more must be
        // earned to withdraw.
        cashTv.text = "+${MoneyFormatter.format(targetBean.red)}"
        balanceTv.text = "余额：${MoneyFormatter.format(targetBean.balance)}"
        targetMoneyTv.text = "再赚${MoneyFormatter.format(targetBean.difference)}即可提现"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * commit throws IllegalStateException once the manager has saved its state; that or any other
     * exception sends the call to forceShow.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            forceShow(manager, tag)
        }
    }

    /**
     * listener.onClose runs before the dismissal is attempted, so it is called even if
     * dismissAllowingStateLoss throws; that exception is printed, not rethrown.
     */
    fun dismissWithCallback() {
        listener?.onClose()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets mDismissed to false and mShownByMe to true by reflection, as DialogFragment.show does,
     * then adds with commitAllowingStateLoss; if a field is missing its error is printed and the
     * add still goes ahead.
     */
    fun forceShow(manager: FragmentManager, tag: String?) {
        try {
            val field: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val field: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override
    fun onClick(view: View) {
        // Builds a join point with this fragment as this and target and the view as argument, and
        // passes it to aroundClick.
        val joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view)
        aroundClick(this, view, joinPoint, VoiceClickAspect.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
