/*
 * Binds the account deletion layout. vm's agreed LiveData sets the toggle's selected state and the
 * confirm button's enabled state, and taps on either view go to the click proxy. setVm and changes
 * to agreed set dirty bits and schedule a pass. executeBindings re-reads agreed, re-registers the
 * observer on the current LiveData, and attaches the listeners on a full refresh. One local field,
 * slot 0, holds the agreed LiveData, so its changes arrive through onFieldChange. LiveData is only
 * observed once a lifecycle owner is set.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.common.R;
import com.garrilix.common.destroy.LogOutFragment;
import com.garrilix.common.destroy.LogOutViewModel;
import com.garrilix.common.webview.JLWebView;
import com.weldeza.home.BR;

import unnamed.ViewClickListener;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is 0, tvAgree is 1, tvConfirm is 2, the included title is 3 and
        // webView is 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_white"}, new int[]{3},
                new int[]{com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
    }

    /**
     * The two listeners carry source ids 1 and 2, and onClick tells them apart by these ids.
     */
    @NonNull
    private final View.OnClickListener mAgreeClick;
    @NonNull
    private final View.OnClickListener mConfirmClick;
    // 0x1 vm.agreed, 0x2 vm, 0x4 everything
    private long mDirtyFlags = -1L;

    public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the agreed LiveData registration.
        super(bindingComponent, root, 1, (TitleBarWhiteBinding) bindings[3], (JLWebView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.tvAgree.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        mAgreeClick = new ViewClickListener(this, 1);
        mConfirmClick = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable LogOutViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable LogOutFragment.ProxyClick click) {
        this.mClick = click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    public void onClick(int sourceId, View view) {
        LogOutFragment.ProxyClick click = mClick;
        if (click == null) return;
        // Source id 1 calls toggleAgreed, and any other id calls toClearUser; the only other id
        // created is 2.
        if (sourceId == 1) click.toggleAgreed();
        else click.toClearUser();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Work is still pending while the included title bar has unbound changes.
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) setVm((LogOutViewModel) variable);
        else if (BR.click == variableId) setClick((LogOutFragment.ProxyClick) variable);
        else return false;
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes are reported with fieldId BR._all. Any new value of agreed therefore
        // sets bit 0x1, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when agreed changed, vm was replaced, or on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> agreedData = mVm == null ? null : mVm.getAgreed();
            // Moves the slot 0 observer to the current LiveData; a null value drops the previous
            // registration.
            updateLiveDataRegistration(0, agreedData);
            // safeUnbox turns a null vm, a null LiveData or a null value into false, so both views
            // start unselected and disabled. With agreed set to true, the toggle is selected and
            // confirm is enabled.
            boolean agreed = safeUnbox(agreedData == null ? null : agreedData.getValue());
            this.tvAgree.setSelected(agreed);
            this.tvConfirm.setEnabled(agreed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full refresh, because they never change.
            this.tvAgree.setOnClickListener(mAgreeClick);
            this.tvConfirm.setOnClickListener(mConfirmClick);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(includeTitle);
    }
}
