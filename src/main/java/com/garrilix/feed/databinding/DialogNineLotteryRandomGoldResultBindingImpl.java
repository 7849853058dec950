package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.common_ui.databinding.LayerGuideFingerBinding;
import com.garrilix.feed.R;

/**
 * Binding for a layout with no variables: the root (0, rootLayout), the included finger guide (1) and
 * sixteen views by id (2–17); a rebind has nothing to apply.
 */
public class DialogNineLotteryRandomGoldResultBindingImpl extends DialogNineLotteryRandomGoldResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layer_guide_finger"}, new int[]{1}, new int[]{R.layout.layer_guide_finger});
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.btNextTime, R.id.joyVideoAdIcon, R.id.countText, R.id.finishLayout, R.id.goldBgView,
                R.id.goldText, R.id.lotteryFinishIcon, R.id.progressBg, R.id.progressBar, R.id.progressLine,
                R.id.progressLoading, R.id.progressText, R.id.progressTimeIcon, R.id.right, R.id.videoContainer,
                R.id.videoPercentText};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    public DialogNineLotteryRandomGoldResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogNineLotteryRandomGoldResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (LinearLayout) bindings[5],
                (View) bindings[6], (TextView) bindings[7], (LayerGuideFingerBinding) bindings[1],
                (ImageView) bindings[8], (ImageView) bindings[9], (StripeProgressBar) bindings[10],
                (View) bindings[11], (FrameLayout) bindings[12], (TextView) bindings[13],
                (ImageView) bindings[14], (ImageView) bindings[15], (FrameLayout) bindings[16],
                (TextView) bindings[17]);
        setContainedBinding(this.layerGuideFinger);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        layerGuideFinger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layerGuideFinger.hasPendingBindings();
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
        executeBindingsOn(layerGuideFinger);
    }
}
