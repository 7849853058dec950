/*
 * Turns the resource status and the error description into the overlay's visibility and texts. The
 * resource and errorDes setters set dirty bits and schedule a pass. executeBindings recomputes
 * every view from both values on each pass, whichever bit changed, and attaches the retry listener
 * only on a full refresh. Retry taps call the callback's onRefresh.
 */
package com.garrilix.common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.network.ResourceWrapper;
import com.garrilix.common.network.Status;
import com.weldeza.home.BR;

/**
 * Slots: 0 the root, 1 the progress bar, 2 the message, 3 the hint, 4 the retry button. Shown while
 * the resource is loading or has failed, or while an error description is set.
 */
public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding implements View.OnClickListener {

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 is the full refresh, 0x2 is resource and 0x4 is errorDes. The value is -1 until the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Slot 0 is the root, kept separately because the whole overlay's visibility is set on it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbLoading.setTag(null);
        this.tvMessage.setTag(null);
        this.tvHint.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1, so the next pass attaches the retry listener.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.callback == variableId) {
            setCallback((ChatGroupViewCallbacks) variable);
        } else if (BR.resource == variableId) {
            setResource((ResourceWrapper) variable);
        } else if (BR.errorDes == variableId) {
            setErrorDes((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCallback(@Nullable ChatGroupViewCallbacks callback) {
        this.callback = callback;
        // Sets no dirty bit, because onClick reads the field at tap time.
        notifyPropertyChanged(BR.callback);
    }

    @Override
    public void setResource(@Nullable ResourceWrapper resource) {
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setErrorDes(@Nullable String errorDes) {
        this.errorDes = errorDes;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorDes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full refresh; every other view is recomputed on every
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            tvRetry.setOnClickListener(this);
        }
        ResourceWrapper resource = this.resource;
        Status status = resource == null ? null : resource.getStatus();
        // A null resource or a null status gives false here.
        boolean loading = status == Status.LOADING;
        // Loading and error can both be true. For example, status LOADING with errorDes "timeout"
        // shows the spinner, the loading text and the retry button together. Status SUCCESS with
        // errorDes "timeout" shows the error state.
        boolean error = status == Status.ERROR || !TextUtils.isEmpty(errorDes);
        // While loading, this is the fixed loading string. Otherwise it is the resource's message
        // when non-null, and errorDes after that. For example, status ERROR with a null message
        // and errorDes "timeout" gives "timeout".
        String message = loading ? getRoot().getContext().getString(R.string.default_page_loading)
                : resource != null && resource.getMessage() != null ? resource.getMessage() : errorDes;
        // A hint appears only in the error state with a resource; errorDes alone gives no hint.
        String hint = error && resource != null ? resource.getHint() : null;
        // The overlay hides when it is neither loading nor in error, such as SUCCESS with an empty
        // errorDes, or a null resource with an empty errorDes.
        rootLayout.setVisibility(loading || error ? View.VISIBLE : View.GONE);
        pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        tvMessage.setText(message);
        tvHint.setText(hint);
        // An empty or null hint hides the hint view, so no blank line is left.
        tvHint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        tvRetry.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Copied to a local; a tap with no callback set does nothing.
        ChatGroupViewCallbacks callback = this.callback;
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
