/*
 * Concrete binding for activity_tool_web. It locates the layout's views and two included bindings,
 * records changes as bits in mDirtyFlags, and in executeBindings pushes only the changed values to
 * the views. Setters and onFieldChange set bits under a lock and request a rebind. executeBindings
 * snapshots and clears those bits, picks colors and drawables, then runs the included bindings.
 * invalidateAll sets the one bit that every update block checks, so a full pass follows
 * construction.
 */
package com.common.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.common.web.BindingIds;
import com.garrilix.common.R;
import com.garrilix.common.app.AppKT;

/**
 * Dirty bits: 0x1 titlebar changed, 0x2 default page changed, 0x4 errorDescription, 0x8
 * isTransparent, 0x10 callback, 0x20 full refresh. Each update block in executeBindings tests its
 * own bit OR-ed with 0x20.
 */
public class ActivityToolWebBindingImpl extends ActivityToolWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 root ConstraintLayout, 1 frame container, 2 relative container, 3
        // progress bar, 4 default page include, 5 titlebar include, 6 web view. These indices must
        // match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The titlebar is included directly in the root (slot 0) and stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_titlebar"},
            new int[] {5},
            new int[] {R.layout.layout_base_titlebar});
        // The default page is included inside the relative container (slot 2) and stored in slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_default_page"},
            new int[] {4},
            new int[] {R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        // The web view is found by its id and stored in slot 6.
        sViewsWithIds.put(com.common.web.R.id.jl_web_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityToolWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array from the view tree, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityToolWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the titlebar and slot 1 is the default page,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[4]
            , (com.garrilix.common.databinding.LayoutBaseTitlebarBinding) bindings[5]
            , (com.garrilix.common.webview.JLWebView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Tags are reset to null once the views have been located.
        this.frameContainer.setTag(null);
        // Registering the included bindings ties them to this binding, whose pass later drives
        // them through executeBindingsOn.
        setContainedBinding(this.defaultPage);
        setContainedBinding(this.titlebar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.relativeContainer.setTag(null);
        // setRootTag ties the root view back to this binding object.
        setRootTag(root);
        // A full refresh so that every view gets a value before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already makes every update block
                // run.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their next pass is also complete.
        defaultPage.invalidateAll();
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 or 0x2 from the included layouts. The
            // children are asked only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.errorDescription == variableId) {
            setErrorDescription((String) variable);
        }
        else if (BindingIds.isTransparent == variableId) {
            setIsTransparent((Boolean) variable);
        }
        else if (BindingIds.callback == variableId) {
            setCallback((com.garrilix.common.network.ChatGroupViewCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers of that
     * property and schedules a rebind. Repeated calls before the pass just overwrite the value.
     */
    public void setErrorDescription(@Nullable String ErrorDescription) {
        this.errorDescription = ErrorDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.errorDescription);
        super.requestRebind();
    }
    public void setIsTransparent(@Nullable Boolean IsTransparent) {
        this.isTransparent = IsTransparent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.isTransparent);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.garrilix.common.network.ChatGroupViewCallbacks Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultPage.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the all-properties id (0) from an included binding marks it dirty; specific
        // property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.garrilix.common.databinding.LayoutBaseTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.garrilix.common.databinding.LayoutBaseTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    // 0x1 and 0x2 are not tested by any update block in executeBindings. They
                    // still keep hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String errorDescription = this.errorDescription;
        java.lang.Boolean isTransparent = this.isTransparent;
        int isTransparentAndroidColorTransparentColorColorSecondAccentInt0 = 0;
        com.garrilix.common.network.ChatGroupViewCallbacks callback = this.callback;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTransparent = false;

        // Runs when isTransparent changed (0x8) or on a full refresh (0x20). safeUnbox turns a
        // null Boolean into false, so null gives the accent color, not transparency.
        if ((dirtyFlags & 0x28L) != 0) {


                // read mIsTransparent
                androidxDatabindingViewDataBindingSafeUnboxIsTransparent = androidx.databinding.ViewDataBinding.safeUnbox(isTransparent);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTransparent) {
                        // Bits 0x40 to 0x800 only record which branch was taken in the local copy;
                        // no later test in this method reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // transparent background, otherwise the accent color of the current app style
                isTransparentAndroidColorTransparentColorColorSecondAccentInt0 = androidxDatabindingViewDataBindingSafeUnboxIsTransparent ? androidx.databinding.ViewDataBinding.getColorFromResource(frameContainer, com.common.web.R.color.transparent) : AppKT.isToolApp() ? androidx.databinding.ViewDataBinding.getColorFromResource(frameContainer, com.common.web.R.color.colorToolSecondAccent) : androidx.databinding.ViewDataBinding.getColorFromResource(frameContainer, com.common.web.R.color.colorSecondAccent);
        }
        // isToolApp is read again below when the progress drawable is chosen.
        if ((dirtyFlags & 0x20L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {
                if(AppKT.isToolApp()) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(AppKT.isToolApp()) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // Example: setIsTransparent(true) sets 0x8, and 0x8 & 0x28 is nonzero, so the frame
            // gets the transparent color and the titlebar receives true. The titlebar gets the raw
            // Boolean, which may be null.
            ViewBindingAdapter.setBackground(this.frameContainer, Converters.convertColorToDrawable(isTransparentAndroidColorTransparentColorColorSecondAccentInt0));
            this.titlebar.setIsTransparent(isTransparent);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 covers a new callback (0x10) or a full refresh.
            this.defaultPage.setCallback(callback);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 covers a new errorDescription (0x4) or a full refresh. The value goes to the
            // included page's errorDes variable.
            this.defaultPage.setErrorDes(errorDescription);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The drawable is picked only on a full refresh, so a later change in isToolApp shows
            // only after invalidateAll.
            if (AppKT.isToolApp()) {
                this.progressBar.setProgressDrawable(AppCompatResources.getDrawable(this.progressBar.getContext(), com.common.web.R.drawable.tool_progressbar_style));
            } else {
                this.progressBar.setProgressDrawable(AppCompatResources.getDrawable(this.progressBar.getContext(), com.common.web.R.drawable.progressbar_style));
            }
        }
        // The included bindings run after this binding has pushed values into them, so they see
        // this pass's callback, error text and transparency.
        executeBindingsOn(defaultPage);
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
