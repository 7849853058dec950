/*
 * Shows a bottom popup for typing a chat message that opens with the soft keyboard and slides
 * above it. Every edit updates the confirm button and is forwarded to the caller. The keyboard's
 * send action and the confirm button both submit the trimmed text, and empty input produces a
 * toast instead. A layout listener on the activity's decor view watches the keyboard and closes
 * the popup once it hides. The companion keeps one instance at a time, and onDestroy clears it and
 * detaches the listener.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.garrilix.common.helper.ToastHelper
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.AppLogger
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class ChatGroupInputDialog private constructor(
    private val activity: Activity,
    private val afterTextChangedListener: (text: String) -> Unit,
    private val sendListener: (text: String) -> Unit
) : BottomPopupView(activity) {

    private var binding: ChatGroupDialogInputBinding? = null
    /**
     * Stays false until the keyboard has been seen open, so layout passes that happen before the
     * keyboard appears do not close the popup straight away.
     */
    private var keyboardShown = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dismissIfKeyboardHidden() }

    override fun getImplLayoutId() : Int = R.layout.chat_group_dialog_input

    companion object {
        /**
         * Holds the popup currently shown, so a second show call closes it before opening a new
         * one.
         */
        private var currentDialog: BasePopupView? = null

        fun show(activity: Activity?, afterTextChangedListener: (text: String) -> Unit,
                 sendListener: (text: String) -> Unit): BasePopupView {
            if (currentDialog?.isShow == true) currentDialog?.dismiss()
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .isDarkTheme(false)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .enableDrag(true)
                .asCustom(ChatGroupInputDialog(activity!!, { afterTextChangedListener.invoke(it) }, { sendListener.invoke(it) })).also {
                    currentDialog = it
                    it.show()
                }
            return currentDialog!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        initEvents()
    }

    private fun initEvents() {
        binding?.run {
            inputEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The button is activated only while the field holds at least one character,
                    // whitespace included.
                    binding?.confirmButton?.isActivated = !TextUtils.isEmpty(s)
                    afterTextChangedListener.invoke(s.toString())
                }
            })
            // Only the send action is consumed, and any other action returns false so the default
            // editor handling still applies.
            inputEdit.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) }
            confirmButton.setOnClickListener { submitInput() }
        }

        // Close the input once the soft keyboard is no longer taking up the window
        activity.window.decorView
            .viewTreeObserver
            ?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener from the activity's decor view, which outlives this popup, so
        // later layouts no longer call dismissIfKeyboardHidden on a destroyed popup.
        activity.window.decorView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        currentDialog = null
    }

    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        AppLogger.d("ChatGroupInputDialog", "actionId_is_$actionId")
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitInput()
            return true
        }
        return false
    }

    private fun submitInput() {
        // Reads the binding's content variable, so whitespace-only input trims to empty and is
        // rejected with the toast.
        val trim = binding?.content?.trim() ?: ""
        if (TextUtils.isEmpty(trim)) {
            val string = context.getString(R.string.chat_group_what_you_say)
            ToastHelper.show(string)
            return
        }
        sendListener.invoke(trim)
        binding?.setContent("")
        dismiss()
    }

    private fun dismissIfKeyboardHidden() {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        // The keyboard counts as open when the decor view is at least 100 pixels taller than the
        // visible frame. For example, height 2000 with a visible frame of 1200 gives 800, which
        // sets the flag. A later frame of 1950 gives 50, so the popup dismisses.
        if (abs(activity.window.decorView.height - (rect.bottom - rect.top)) >= 100) keyboardShown = true
        else if (keyboardShown) dismiss()
    }
}
