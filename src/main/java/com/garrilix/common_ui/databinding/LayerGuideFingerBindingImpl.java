/*
 * Provides the concrete binding for layer_guide_finger, which only locates views and binds no
 * expressions. The public constructor walks the inflated tree once with mapBindings, collecting
 * the root and three views that have ids into a four-slot array, then hands them to the base
 * constructor. Dirty-flag handling uses a single bit: invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings clears it, which is what hasPendingBindings reports.
 */
package com.garrilix.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common_ui.R;

public class LayerGuideFingerBindingImpl extends LayerGuideFingerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, so these start at 1,
        // and the 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideFingerView, 1);
        sViewsWithIds.put(R.id.bottomPosition, 2);
        sViewsWithIds.put(R.id.cashRedTipsTv, 3);
    }

    public LayerGuideFingerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayerGuideFingerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 2 is
        // bottomPosition, 3 cashRedTipsTv, 0 the root layout and 1 guideFingerView. The local
        // field count is 0.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ShapeTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            );
        // Clears the layout tag the mapper checked, then records this binding on the root, so a
        // later lookup of the root finds this binding instead of binding it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every view slot is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the instance lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, so setting a variable on this binding has no
        // effect and never reports failure.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
