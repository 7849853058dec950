/*
 * Abstract binding for title_bar, whose root view is the TitleBar. It exposes that view as
 * titleBar and binds existing views through the registered mappers with the default component. No
 * inflate factory is offered.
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
 * Title bar (title_bar): the layout's root is the TitleBar itself.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    /**
     * The same object as the binding's root view.
     */
    @NonNull
    public final TitleBar titleBar;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static TitleBarBinding bind(@NonNull View view) {
        return (TitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar);
    }
}
