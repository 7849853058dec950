/*
 * Concrete binding for the user-setting layout. The constructor maps the inflated views into an
 * index array, registers the included title bar as a child, creates one click bridge and resets
 * the dirty flags. Setters record changes in mDirtyFlags while holding this object's lock, then
 * request a rebind. executeBindings takes and clears the flags in one step and applies the ICP
 * listener, text and visibility only on a full invalidate (0x8). It always runs the title bar's
 * bindings as well. Clicks reach onClick, which calls the current proxyClick if one is set.
 */
package com.garrilix.feed.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.common.helper.AppInfoHelper;
import com.garrilix.feed.BR;
import com.garrilix.feed.ui.fragment.UserSettingFragment;
import com.garrilix.feed.viewmodel.UserSettingViewModel;

import unnamed.ViewVisibilityAdapter;
import unnamed.ViewClickListener;

public class FragmentUserSettingBindingImpl extends FragmentUserSettingBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The array has six slots in total. Slot 0, the root, includes title_bar_white, and that
        // binding lands at index 3.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"title_bar_white"}, new int[]{3}, new int[]{R.layout.title_bar_white});
        viewIdMap = new SparseIntArray();
        // Views found by id go to indices 4 and 5. Indices 1 and 2 are the ICP button and text,
        // which are located by tag instead.
        viewIdMap.put(com.garrilix.feed.R.id.rvSetting, 4);
        viewIdMap.put(com.garrilix.feed.R.id.tvTitle, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The only click bridge, which is set on icpButton. It reports source id 1 to onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FragmentUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private FragmentUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the title bar, which onFieldChange handles as id 0. The array
        // entry at index 5 is handed to the parent constructor as titleText.
        super(bindingComponent, root, 1
                , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Registers titleBar as a child binding before the first rebind is requested.
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.icpButton.setTag(null);
        this.icpText.setTag(null);
        setRootTag(root);
        // The bridge must exist before the first executeBindings, because that pass sets it on
        // icpButton.
        clickCallback = new ViewClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 and schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UserSettingViewModel ViewModel) {
    }

    /**
     * Reacts only to BR._all coming from the title bar: it sets bit 0x1 and returns true to report
     * the change. Any other field id marks nothing and returns false.
     */
    private boolean onChangeTitleBar(TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the handler, sets bit 0x4 and requests a rebind. A new handler takes effect on the
     * next click, because onClick reads the field at that moment rather than at bind time.
     */
    @Override
    public void setProxyClick(@Nullable UserSettingFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        UserSettingFragment.ProxyClick proxyClick = this.proxyClick;
        boolean proxyClickJavaLangObjectNull = false;

        // Checking the local copy means a concurrent setProxyClick(null) cannot slip in between
        // the null test and the call.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // sourceId is not examined. Every click routed here calls toggleBackgroundVoice, and the
        // only bridge created uses id 1.
        if (proxyClickJavaLangObjectNull) {
            proxyClick.toggleBackgroundVoice();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps any flag set while this pass runs
        // for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidate sets 0x8, so the ICP text is read at that time only. For example,
        // an empty or null ICP number gives a text of just the label prefix, and setVisible
        // receives false. A non-empty number gives the label plus the number, and setVisible
        // receives true.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icpButton.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setText(this.icpText, ("APP备案号：") + (AppInfoHelper.getIcpNumber()));
            ViewVisibilityAdapter.setVisible(this.icpText, !TextUtils.isEmpty(AppInfoHelper.getIcpNumber()));
        }
        // Runs the title bar's pending bindings on every pass, whatever flags this binding had.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the title bar still has work to do. This binding's own
        // flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and 0x8 alone triggers the full ICP
                // block.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so the title bar is fully rebound in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm and BR.click are accepted and return true. Any other id changes nothing and
        // returns false.
        if (BR.vm == variableId) {
            setViewModel((UserSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((UserSettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    // dirty flags: 0x1L titleBar, 0x4L proxyClick, 0x8L initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
