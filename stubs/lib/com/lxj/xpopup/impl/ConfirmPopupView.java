// Stand-in for XPopup (com.lxj.xpopup): the asConfirm popup. Its layout (bindLayoutId) holds the
// views tv_title, tv_content, tv_cancel and tv_confirm; non-empty texts replace the layout's own.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int layoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() { return layoutId; }

    @Override
    protected void onCreate() {
        super.onCreate();
        text("tv_title", title);
        text("tv_content", content);
        TextView cancel = text("tv_cancel", cancelText);
        if (cancel != null) {
            if (isHideCancel) cancel.setVisibility(GONE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        TextView confirm = text("tv_confirm", confirmText);
        // Confirm always dismisses here; XPopup's dismisses after onConfirm only when the
        // builder's autoDismiss is on, which it is by default.
        if (confirm != null) confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private TextView text(String idName, CharSequence text) {
        TextView view = findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
        if (view != null && !TextUtils.isEmpty(text)) view.setText(text);
        return view;
    }
}
