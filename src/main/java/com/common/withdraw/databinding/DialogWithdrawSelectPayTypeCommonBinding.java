/*
 * Abstract base for the dialog_withdraw_select_pay_type_common binding. It holds six views as
 * final fields plus inflate and bind factories. DialogWithdrawSelectPayTypeCommonBindingImpl fills
 * the fields in through the protected constructor.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

/**
 * Typed view holder for dialog_withdraw_select_pay_type_common: the WeChat/Alipay choice and its buttons.
 */
public abstract class DialogWithdrawSelectPayTypeCommonBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * Typed as plain View, so any widget type with that id fits; callers get no narrower type.
     */
    @NonNull
    public final View wechatOption;
    @NonNull
    public final View alipayOption;
    @NonNull
    public final ImageView wechatCheck;
    @NonNull
    public final ImageView alipayCheck;

    /**
     * Parameters come from impl slots 1 to 6 in id-table order: cancel, confirm, wechat option,
     * alipay option, wechat check, alipay check.
     */
    protected DialogWithdrawSelectPayTypeCommonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, View wechatOption, View alipayOption, ImageView wechatCheck, ImageView alipayCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.wechatOption = wechatOption;
        this.alipayOption = alipayOption;
        this.wechatCheck = wechatCheck;
        this.alipayCheck = alipayCheck;
    }

    @NonNull
    public static DialogWithdrawSelectPayTypeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through inflateInternal with the default component. The binding comes from the
        // registered mappers and is cast to this type.
        return ((DialogWithdrawSelectPayTypeCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type_common, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DialogWithdrawSelectPayTypeCommonBinding bind(@NonNull View view) {
        // The module mapper rejects a root whose tag is not
        // layout/dialog_withdraw_select_pay_type_common_0.
        return ((DialogWithdrawSelectPayTypeCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_select_pay_type_common));
    }
}
