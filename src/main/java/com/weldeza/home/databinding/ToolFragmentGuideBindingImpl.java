/*
 * Concrete binding for tool_fragment_guide. It shows the guide button only while the view model's
 * Boolean LiveData holds true, and it forwards button clicks to the click proxy. setViewModel,
 * setClickProxy, LiveData changes and invalidateAll each set a bit in mDirtyFlags. executeBindings
 * takes those bits and clears them under the lock, then updates only the views the bits select.
 * The LiveData is watched through local field slot 0, which exists because the constructor passes
 * a field count of 1.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.shape.view.ShapeTextView;
import com.weldeza.home.R;
import com.weldeza.home.health.fragment.ToolGuideFragment;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;
import com.weldeza.home.BR;

import unnamed.ViewClickListener;

public class ToolFragmentGuideBindingImpl extends ToolFragmentGuideBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the LiveData value changed, 2 means viewModel was replaced, 4 means clickProxy
     * was replaced, and 8 means a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ShapeTextView guideButton;
    @Nullable
    private final View.OnClickListener callback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id. Of the three slots, 0 is the root, 1 is the button and 2
        // is the image.
        sViewsWithIds.put(R.id.ivToolGuide, 2);
    }

    public ToolFragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolFragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((ImageView) bindings[2]));
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        this.guideButton = ((ShapeTextView) bindings[1]);
        this.guideButton.setTag(null);
        this.setRootTag(root);
        // Id 1 comes back as sourceId in onClick; with only one callback, onClick ignores it.
        callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets only the full-refresh bit, which both the visibility step (mask 11) and the
            // listener step select.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ToolGuideViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setClickProxy((ToolGuideFragment.ClickProxy) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ToolGuideFragment.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            // No step in executeBindings tests bit 4; onClick reads the clickProxy field directly
            // at click time.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ToolGuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the next pass reads data from the new model and moves
            // the LiveData observer to it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in executeBindings; nothing else uses that
                // slot, so the cast matches.
                return onChangeViewModelData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        // LiveData changes arrive as BR._all and set bit 1; other field ids request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolGuideViewModel viewModel = this.viewModel;
        // 11 is 8|2|1: a full refresh, a new view model or a new LiveData value. For example,
        // after setViewModel alone the flags are 2, and 2 & 11 = 2, so visibility is recomputed.
        // The listener step needs bit 8, so it is skipped.
        if ((dirtyFlags & 11L) != 0) {

            // read viewModel.data
            LiveData<Boolean> viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getData();
            }
            // Registering in slot 0 starts observing this LiveData and drops any earlier one.
            // Passing null, when there is no model, only stops observing.
            this.updateLiveDataRegistration(0, viewModelData);


            // read viewModel.data.getValue()
            java.lang.Boolean viewModelDataGetValue = null;
            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }

            // read safeUnbox(viewModel.data.getValue())
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE = 0;

            // safeUnbox turns a null Boolean into false, so a missing model, missing LiveData or
            // unset value all leave the button GONE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetValue);
            if ((dirtyFlags & 11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // read safeUnbox(viewModel.data.getValue()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 11L) != 0) {
                this.guideButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // Only a full refresh attaches the listener; invalidateAll in the constructor makes
            // sure the first pass does it.
            this.guideButton.setOnClickListener(callback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ToolGuideFragment.ClickProxy clickProxy = this.clickProxy;
        boolean clickProxyJavaLangObjectNull = false;


        // With no proxy set, a click does nothing; sourceId and the clicked view are not used.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.onClick();
        }
    }
}
