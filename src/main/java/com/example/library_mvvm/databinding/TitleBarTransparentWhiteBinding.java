/*
 * Abstract binding for title_bar_transparent_white, whose layout root is a TitleBar kept as
 * titleBar. bind(view) looks the layout up through the registered mappers using the default
 * component, then casts the result to this type. There is no inflate factory, so callers inflate
 * elsewhere.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

/**
 * Transparent title bar with light content (title_bar_transparent_white): the layout's root is the TitleBar itself.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
    /**
     * Refers to the binding's root view itself.
     */
    @NonNull
    public final TitleBar titleBar;

    protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
        return (TitleBarTransparentWhiteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_white);
    }
}
