/*
 * Abstract binding for activity_replace_fragment with no view fields beyond the root. bind(view)
 * resolves the layout through the registered mappers with the default component and casts the
 * result. Unlike the withdraw bindings, it offers no inflate factory.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

/**
 * The one-fragment page (activity_replace_fragment): its root is the fragment's container.
 */
public abstract class ActivityReplaceFragmentBinding extends ViewDataBinding {
    protected ActivityReplaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityReplaceFragmentBinding bind(@NonNull View view) {
        return (ActivityReplaceFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_replace_fragment);
    }
}
