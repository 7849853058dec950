/*
 * Shows rule text given as HTML in a centered, non-cancelable DialogFragment with a transparent
 * window background. ruleContent must be set before the view is created, because bindViews reads
 * it once in onCreateView. The close text and the back key both dismiss with state loss allowed.
 * show falls back to forceShow, which sets DialogFragment's private flags by reflection. Clicks
 * pass from onClick into the companion's aroundClick, which calls ClickFeedback.perform() and then
 * dismisses on the close view.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import unnamed.VoiceClickAspect
import unnamed.ClickFeedback
import unnamed.JoinPointFactory
import java.lang.reflect.Field

/**
 * 规则内容弹窗
 */
class RulesH5DialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * 当前依附的Activity
     */
    private var activity: Activity? = null

    /**
     * 当前的弹窗
     */
    private var dialog: Dialog? = null
    /**
     * Read only in bindViews, so setting it after the view exists does not change the shown text.
     */
    var ruleContent: String? = null
    private lateinit var closeView: TextView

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
        // Window setup runs only when both a dialog and an activity are present; it blocks outside
        // taps and the default cancel path, so only the close view or the key listener end the
        // dialog.
        if (dialog != null && activity != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 设置布局
        val view: View =
            inflater.inflate(R.layout.dialog_rules_h5, container, false)
        bindViews(view)
        //监听返回键
        getDialog()!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // The back key dismisses but returns false, so the event is not consumed; because
                // the dialog is not cancelable, the default back handling does not cancel it
                // again.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss()
                    return false
                } else {
                    return false
                }
            }

        })
        return view
    }

    private fun bindViews(view: View) {
        closeView = view.findViewById(R.id.closeTv)
        val ruleContentTv = view.findViewById<TextView>(R.id.ruleContentTv)

        closeView.setOnClickListener(this)
        // Concatenating with an empty string turns the Spanned from Html.fromHtml into a plain
        // String, so tags are removed and styling is lost: "<b>10</b> points" shows as "10 points"
        // without bold.
        ruleContentTv.text = "" + Html.fromHtml(ruleContent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Removing this fragment first detaches any earlier instance; commit throws
     * IllegalStateException once the manager has saved its state, and any exception here leads to
     * forceShow.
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
     * Sets mDismissed to false and mShownByMe to true by reflection, as DialogFragment.show would,
     * then adds the fragment with commitAllowingStateLoss so it works after state is saved; a
     * missing or inaccessible field is printed and the add still happens.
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
        // Builds a join point for this call with this fragment as this and target and the view as
        // argument, then hands it to aroundClick.
        val joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view)
        aroundClick(this, view, joinPoint, VoiceClickAspect.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        private lateinit var clickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun aroundClick(
            fragment: RulesH5DialogFragment,
            view: View,
            joinPoint: JoinPoint,
            aspect: VoiceClickAspect,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // Any exception from the feedback call or the dismissal is caught and dropped, so a
            // click never throws out of onClick.
            try {
                Log.e("click_log", "点击了...")
                ClickFeedback.perform()
                dismissOnClose(fragment, view, proceedingJoinPoint)
            } catch (e: Exception) {

            }

        }

        private fun dismissOnClose(
            fragment: RulesH5DialogFragment,
            view: View,
            joinPoint: JoinPoint
        ) {
            val id = view.id
            if (id == R.id.closeTv) {
                fragment.dismissAllowingStateLoss()
            }
        }

        private fun initJoinPoints() {
            val factory = JoinPointFactory("RulesH5DialogFragment.java", RulesH5DialogFragment::class.java)
            clickJoinPoint =
                factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.garrilix.common.dialog.RulesH5DialogFragment", "android.view.View", "v", "", "void"), 110)
        }
    }

}
