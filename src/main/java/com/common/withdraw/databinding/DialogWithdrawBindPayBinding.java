/*
 * Abstract base for the dialog_withdraw_bind_pay binding. It holds the five views as final fields
 * and offers inflate and bind factories. DialogWithdrawBindPayBindingImpl finds the views and
 * fills them in through the protected constructor.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

/**
 * Typed view holder for dialog_withdraw_bind_pay: the unbound-account prompt.
 */
public abstract class DialogWithdrawBindPayBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the views the impl looks up by id.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * Each view argument comes from the impl's bindings slots 1 to 5, in the order its id table
     * assigns.
     */
    protected DialogWithdrawBindPayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView icon, TextView title, TextView message, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the binding through the registered
        // mappers with the default component. attachToRoot follows LayoutInflater's meaning.
        return ((DialogWithdrawBindPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DialogWithdrawBindPayBinding bind(@NonNull View view) {
        // For an already inflated view; the cast fails if the mappers return another binding type.
        return ((DialogWithdrawBindPayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_bind_pay));
    }
}
