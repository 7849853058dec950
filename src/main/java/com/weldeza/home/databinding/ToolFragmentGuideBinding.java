/*
 * Gives typed access to the tool_fragment_guide layout and exposes its guide ImageView. It holds
 * two bindable inputs, a ToolGuideViewModel and a ToolGuideFragment.ClickProxy, which subclasses
 * set through the abstract setters. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, then casts the result to this type.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.R;
import com.weldeza.home.health.fragment.ToolGuideFragment;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;

public abstract class ToolFragmentGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivToolGuide;
    /**
     * Read by the subclass during a binding pass. Set it through setViewModel, not by writing the
     * field, so the change is flagged and a rebind is requested.
     */
    @Bindable
    protected ToolGuideViewModel viewModel;
    /**
     * Read when the button is clicked, so a proxy set after binding still receives the next click.
     */
    @Bindable
    protected ToolGuideFragment.ClickProxy clickProxy;

    protected ToolFragmentGuideBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivToolGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolGuide = ivToolGuide;
    }

    @NonNull
    public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ToolFragmentGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_guide, null, false, component));
    }

    @NonNull
    public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, it supplies the layout params for the inflated root; attachToRoot
        // decides whether the root is also added to it.
        return ((ToolFragmentGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_guide, root, attachToRoot, component));
    }

    public static ToolFragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from tool_fragment_guide, since the layout id chooses the
        // concrete class that is cast here.
        return ((ToolFragmentGuideBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_guide));
    }

    public abstract void setViewModel(@Nullable ToolGuideViewModel viewModel);

    public abstract void setClickProxy(@Nullable ToolGuideFragment.ClickProxy clickProxy);

}
