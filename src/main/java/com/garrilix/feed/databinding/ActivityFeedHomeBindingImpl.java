/*
 * Concrete binding for activity_feed_home, a layout with no variables and no bound expressions. It
 * maps the layout's views into a two-slot array, keeps the root ConstraintLayout and hands the
 * flContent FrameLayout to the parent. It then marks itself dirty, so the first executeBindings
 * pass only clears the flags. mDirtyFlags, guarded by synchronized(this), is its only state, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

public class ActivityFeedHomeBindingImpl extends ActivityFeedHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id flContent fills slot 1 of the mapped bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.flContent, 1);
    }

    // 1. 声明位运算状态容器
    private long mDirtyFlags = -1;
    // 2. 声明控件引用
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Nothing is bound, so a pass only resets the flags to zero, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 3. 核心方法状态
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, and every id, known or not, is reported as set.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // 4. 构造函数与初始化
    public ActivityFeedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-element array using sViewsWithIds; sIncludes is
        // null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFeedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        default: return false;
        }
    }
}
