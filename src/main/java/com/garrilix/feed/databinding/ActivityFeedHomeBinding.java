/*
 * Declares the abstract binding for the activity_feed_home layout and the static entry points that
 * create it. Each inflate overload fills in the default binding component and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_feed_home. The bind overloads do the same
 * for a view that was already inflated. ActivityFeedHomeBindingImpl extends this class and holds
 * the dirty-flag logic.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

public abstract class ActivityFeedHomeBinding extends ViewDataBinding {

    /**
     * Receives the flContent view from the subclass's mapped array, but only the first three
     * arguments are passed on to ViewDataBinding.
     */
    protected ActivityFeedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; in either case the returned
        // binding wraps the new root view.
        return ((ActivityFeedHomeBinding)ViewDataBinding.<ActivityFeedHomeBinding>inflateInternal(inflater, R.layout.activity_feed_home, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityFeedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree, so the caller must add
        // binding.getRoot() to a parent.
        return ((ActivityFeedHomeBinding)ViewDataBinding.<ActivityFeedHomeBinding>inflateInternal(inflater, R.layout.activity_feed_home, null, false, component));
    }

    public static ActivityFeedHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view whose hierarchy was already inflated from activity_feed_home instead of
        // inflating a new one.
        return (ActivityFeedHomeBinding)bind(component, view, R.layout.activity_feed_home);
    }
}
