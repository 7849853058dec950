/*
 * Abstract base that holds the toolbar and title views and one bindable isTransparent flag; the
 * implementation supplies the setter. ActivityWebBindingImpl sets the flag from its titleBarAlpha
 * variable.
 */
package com.garrilix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar of the web pages (layout_base_titlebar): the root Toolbar and its centred title.
 */
public abstract class LayoutBaseTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar tbTitleBar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null and false both leave the background set by the layout; only true clears it.
     */
    @Bindable
    protected Boolean mIsTransparent;

    protected LayoutBaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar tbTitleBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTitleBar = tbTitleBar;
        this.tvTitle = tvTitle;
    }

    /**
     * Stores the value, sets the dirty bit and schedules a pass.
     */
    public abstract void setIsTransparent(@Nullable Boolean isTransparent);

    @Nullable
    public Boolean getIsTransparent() {
        return mIsTransparent;
    }
}
