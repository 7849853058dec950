/*
 * Abstract base for the loading and error overlay: the four child views and three bindable
 * variables, whose setters the implementation supplies. The resource's status chooses between the
 * loading and error displays, errorDes can turn the error display on by itself, and callback
 * receives retry taps.
 */
package com.garrilix.common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.network.ResourceWrapper;

/**
 * Binding for layout_default_page: the loading / error page laid over a screen while its data is
 * not there. Hidden once the resource succeeds.
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRetry;

    /**
     * Read only when retry is tapped, so changing it needs no rebind.
     */
    @Bindable
    protected ChatGroupViewCallbacks callback;

    /**
     * A null resource, or a null status, counts as neither loading nor error.
     */
    @Bindable
    protected ResourceWrapper resource;

    /**
     * A non-empty value shows the error state even when no resource is set.
     */
    @Bindable
    protected String errorDes;

    protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ProgressBar pbLoading, TextView tvMessage, TextView tvHint, TextView tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.tvMessage = tvMessage;
        this.tvHint = tvHint;
        this.tvRetry = tvRetry;
    }

    public abstract void setCallback(@Nullable ChatGroupViewCallbacks callback);

    public abstract void setResource(@Nullable ResourceWrapper resource);

    public abstract void setErrorDes(@Nullable String errorDes);
}
