/*
 * Connects the web page layout to its three variables. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, updates only the views whose inputs changed, and then runs the included title bar's
 * bindings. Taps on the error text reach onClick through mRetry and go on to the click proxy's
 * onRefresh. The constructor's invalidateAll sets the full-refresh bit, so the first pass binds
 * everything, including the click listener.
 */
package com.garrilix.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.R;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.webview.JLWebView;
import com.weldeza.home.BR;

import unnamed.ViewClickListener;

public class ActivityWebBindingImpl extends ActivityWebBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root is 0, the error text is 1, the included title bar is 2, and the
        // four views with ids are 3 to 6. The title bar layout is included under the root at slot
        // 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_base_titlebar"}, new int[]{2}, new int[]{R.layout.layout_base_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    /**
     * A single listener with source id 1. onClick ignores the id because only the error text uses
     * this listener.
     */
    @NonNull
    private final View.OnClickListener mRetry;
    // 0x1 title, 0x2 titleBarAlpha, 0x4 everything
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view casts follow the slot numbers in sIncludes and sViewsWithIds. tvError comes
        // from slot 1, which has no entry in sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[3], (LayoutBaseTitlebarBinding) bindings[2],
                (FrameLayout) bindings[4], (JLWebView) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[1]);
        // Registers the title bar binding as a child, so its rebind requests are driven through
        // this binding.
        setContainedBinding(this.includeTitleBar);
        ((View) bindings[0]).setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        mRetry = new ViewClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. Without this call, the error text
        // would get no click listener and no initial text.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is notified under BR.errorDescription, which is the same id that setVariable
        // maps to this setter.
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    @Override
    public void setTitleBarAlpha(@Nullable Boolean titleBarAlpha) {
        this.mTitleBarAlpha = titleBarAlpha;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTransparent);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ChatGroupViewCallbacks clickProxy) {
        this.mClickProxy = clickProxy;
        // Sets no dirty bit and requests no rebind, because onClick reads the field at tap time; a
        // new proxy works at once.
        notifyPropertyChanged(BR.clickProxy);
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Copied to a local so the null check and the call see the same proxy. A tap with no proxy
        // set does nothing.
        ChatGroupViewCallbacks proxy = mClickProxy;
        if (proxy != null) {
            proxy.onRefresh();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them; 0x4 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title bar, whose own pass runs later through
        // executeBindingsOn.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Work is still pending while the child title bar has unbound changes, even if this
        // binding's own flags are clear.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.errorDescription == variableId) setTitle((String) variable);
        else if (BR.isTransparent == variableId) setTitleBarAlpha((Boolean) variable);
        else if (BR.clickProxy == variableId) setClickProxy((ChatGroupViewCallbacks) variable);
        else return false;
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included title bar so that it matches this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter called during
            // the pass then marks bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when the title changed (0x1) or on a full refresh (0x4). For example, "timeout"
        // becomes the text "timeout", a newline and the retry prompt, and is shown. Null gives
        // empty text and is hidden. An empty string sets the prompt text but stays hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvError.setText(mTitle == null ? "" : mTitle + "\n点击重试");
            this.tvError.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        // The retry listener is attached only on a full refresh, because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvError.setOnClickListener(mRetry);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when titleBarAlpha changed (0x2) or on a full refresh. A null value is passed
            // on unchanged, and the title bar unboxes null as false.
            this.includeTitleBar.setIsTransparent(mTitleBarAlpha);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(includeTitleBar);
    }
}
