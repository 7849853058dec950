/*
 * Gives typed access to the activity_tool_guide layout, with its ViewPager2 held in vpGuide. The
 * static factories either inflate that layout or attach to a view that already exists, and each
 * casts the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. So every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weldeza.home.R;

public abstract class ActivityToolGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 vpGuide;

    /**
     * The concrete subclass finds the pager in the inflated tree and hands it in here.
     * _localFieldCount is how many observed-field slots the superclass reserves.
     */
    protected ActivityToolGuideBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ViewPager2 vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root, which the caller must add
        // to a window or container itself.
        return ((ActivityToolGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_guide, null, false, component));
    }

    @NonNull
    public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityToolGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_guide, root, attachToRoot, component));
    }

    public static ActivityToolGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityToolGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_tool_guide, because
        // ViewDataBinding.bind picks the concrete class by that layout id.
        return ((ActivityToolGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_tool_guide));
    }
}
