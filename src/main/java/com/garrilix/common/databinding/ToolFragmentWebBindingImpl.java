/*
 * Concrete binding for tool_fragment_web that only maps views. The constructor has mapBindings
 * walk the view tree into a three-slot array, with the root at 0 and the ids in sViewsWithIds at
 * their slots, then passes slots 2 and 1 to the base fields. A single dirty flag is set at
 * creation and cleared by executeBindings, since nothing else is bound.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.common.R;
import com.garrilix.common.webview.JLWebView;

/**
 * Binding for a layout with no variables: it only maps views, and a rebind has nothing to apply.
 */
public class ToolFragmentWebBindingImpl extends ToolFragmentWebBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must match the indexes cast in the private constructor: 1 is the web view,
        // 2 the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public ToolFragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolFragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ProgressBar) bindings[2]), ((JLWebView) bindings[1]));
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind until executeBindings sets 0, so hasPendingBindings reads
            // true in between.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
