/*
 * Applies the isTransparent flag to the toolbar background. setIsTransparent sets the single dirty
 * bit and schedules a pass. executeBindings clears the bit and paints the toolbar transparent only
 * when the flag is true. No expression binds the title text, so tvTitle is only located by id for
 * callers.
 */
package com.garrilix.common.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.weldeza.home.BR;
import com.garrilix.common.R;

public class LayoutBaseTitlebarBindingImpl extends LayoutBaseTitlebarBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs. 1 is the only bit
     * used, and any nonzero value means a pass is due.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the root in slot 0, and tvTitle is found by id in slot 1.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public LayoutBaseTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBaseTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0], (TextView) bindings[1]);
        this.tbTitleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsTransparent(@Nullable Boolean isTransparent) {
        this.mIsTransparent = isTransparent;
        synchronized (this) {
            // The same bit is used for a full refresh, because the flag is the only binding.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isTransparent);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means the flag has changed since the last pass, or no pass has run yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isTransparent == variableId) {
            setIsTransparent((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
            // Only true has an effect here; false and null leave the current background untouched.
            if (safeUnbox(mIsTransparent)) this.tbTitleBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
