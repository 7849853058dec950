/*
 * Abstract base for the dialog_withdraw_success_new binding. All six views are TextViews held as
 * final fields. DialogWithdrawSuccessNewBindingImpl fills them through the protected constructor,
 * and inflate and bind factories serve callers.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

/**
 * Typed view holder for dialog_withdraw_success_new: the new withdraw task's success dialog.
 */
public abstract class DialogWithdrawSuccessNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView moneyText;
    /**
     * Typed TextView, as are statusView and both buttons.
     */
    @NonNull
    public final TextView iconText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * Views arrive from impl slots 1 to 6 in id-table order: money, icon, content, status, cancel,
     * confirm.
     */
    protected DialogWithdrawSuccessNewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView moneyText, TextView iconText, TextView contentText, TextView statusView, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyText = moneyText;
        this.iconText = iconText;
        this.contentText = contentText;
        this.statusView = statusView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_withdraw_success_new and gets the binding from the registered mappers
        // using the default component.
        return ((DialogWithdrawSuccessNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
        // Wraps an inflated view; the module mapper throws if the root tag is missing or differs
        // from layout/dialog_withdraw_success_new_0.
        return ((DialogWithdrawSuccessNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_success_new));
    }
}
