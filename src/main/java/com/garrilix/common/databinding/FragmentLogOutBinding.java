/*
 * Abstract base that exposes the four layout views and two bindable variables. The implementation
 * supplies setVm and setClick, and the getters here return the stored values. vm drives the toggle
 * and confirm states through its agreed LiveData, while click receives the taps on both views.
 */
package com.garrilix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.common.destroy.LogOutFragment;
import com.garrilix.common.destroy.LogOutViewModel;
import com.garrilix.common.webview.JLWebView;

/**
 * Account deletion notice (fragment_log_out): the notice page, the agree toggle (selected while
 * vm.agreed) and the confirm button (enabled while vm.agreed).
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
    /**
     * Binding of the included white title bar layout, which is slot 3 in the implementation.
     */
    @NonNull
    public final TitleBarWhiteBinding includeTitle;
    @NonNull
    public final JLWebView webView;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Replacing vm makes the implementation switch its observation to the new vm's agreed
     * LiveData.
     */
    @Bindable
    protected LogOutViewModel mVm;
    /**
     * Read only at tap time, so replacing it needs no rebind.
     */
    @Bindable
    protected LogOutFragment.ProxyClick mClick;

    protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarWhiteBinding includeTitle,
                                    JLWebView webView, TextView tvAgree, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.webView = webView;
        this.tvAgree = tvAgree;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Stores the value, marks it dirty and schedules a rebind that re-reads agreed.
     */
    public abstract void setVm(@Nullable LogOutViewModel vm);

    public abstract void setClick(@Nullable LogOutFragment.ProxyClick click);

    @Nullable
    public LogOutViewModel getVm() {
        return mVm;
    }

    @Nullable
    public LogOutFragment.ProxyClick getClick() {
        return mClick;
    }
}
