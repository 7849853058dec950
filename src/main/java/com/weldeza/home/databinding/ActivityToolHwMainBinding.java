/*
 * Gives typed access to the activity_tool_hw_main layout, exposing its bottom navigation bar and
 * ViewPager2 as fields. It declares setViewModel for a MainViewModel, which subclasses must
 * implement. The static inflate and bind overloads mirror each other: those without a component
 * argument pass DataBindingUtil's default component to those that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.R;
import com.weldeza.home.health.viewmodel.MainViewModel;

public abstract class ActivityToolHwMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives the views the subclass found by id. The superclass constructor runs first with the
     * root and the field count.
     */
    protected ActivityToolHwMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, BottomNavigationView bottomNavigation, FrameLayout flTranslucent, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached and carries
        // no parent layout params.
        return ((ActivityToolHwMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_hw_main, null, false, component));
    }

    @NonNull
    public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // When root is given, its layout params size the inflated root; attachToRoot decides
        // whether the root is also added to it.
        return ((ActivityToolHwMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_hw_main, root, attachToRoot, component));
    }

    public static ActivityToolHwMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityToolHwMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only on a view inflated from activity_tool_hw_main; the cast relies on that
        // layout id.
        return ((ActivityToolHwMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_tool_hw_main));
    }

    /**
     * Public entry point for the view model. setVariable with BR.viewModel routes here as well.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
