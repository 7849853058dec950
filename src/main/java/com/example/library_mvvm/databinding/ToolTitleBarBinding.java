/*
 * Abstract binding for tool_title_bar, whose root view is the TitleBar held as titleBar. Only
 * bind(view) is offered; it resolves the binding through the registered mappers with the default
 * component and casts it to this type.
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
 * Tool-mode title bar (tool_title_bar): the layout's root is the TitleBar itself.
 */
public abstract class ToolTitleBarBinding extends ViewDataBinding {
    /**
     * This is the root view, not a child.
     */
    @NonNull
    public final TitleBar titleBar;

    protected ToolTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static ToolTitleBarBinding bind(@NonNull View view) {
        return (ToolTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_title_bar);
    }
}
