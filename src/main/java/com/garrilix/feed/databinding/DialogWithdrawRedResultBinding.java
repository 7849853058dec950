package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

/**
 * Typed view holder for dialog_withdraw_red_result: the quick-earn red packet result.
 */
public abstract class DialogWithdrawRedResultBinding extends ViewDataBinding {

    @NonNull
    public final View bgIv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final View continueTv;
    @NonNull
    public final View closeIv;

    protected DialogWithdrawRedResultBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, View bgIv, TextView moneyTv, View continueTv, View closeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.moneyTv = moneyTv;
        this.continueTv = continueTv;
        this.closeIv = closeIv;
    }

    @NonNull
    public static DialogWithdrawRedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ((DialogWithdrawRedResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_red_result, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static DialogWithdrawRedResultBinding bind(@NonNull View view) {
        return ((DialogWithdrawRedResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_red_result));
    }
}
