/*
 * Abstract binding for title_bar_transparent_black, a layout whose root view is a TitleBar exposed
 * as titleBar. bind(view) hands the view, the default component and the layout id to the
 * registered mappers and casts what they return. There is no inflate factory.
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
 * Transparent title bar with dark content (title_bar_transparent_black): the layout's root is the TitleBar itself.
 */
public abstract class TitleBarTransparentBlackBinding extends ViewDataBinding {
    /**
     * Same instance as the root view.
     */
    @NonNull
    public final TitleBar titleBar;

    protected TitleBarTransparentBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static TitleBarTransparentBlackBinding bind(@NonNull View view) {
        return (TitleBarTransparentBlackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_black);
    }
}
