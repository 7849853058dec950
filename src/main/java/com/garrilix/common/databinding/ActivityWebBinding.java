/*
 * Abstract base that holds the web page's views and three bindable variables.
 * ActivityWebBindingImpl supplies the setters and decides how each value reaches the views, while
 * the getters here just return the stored fields. The constructor keeps the view references that
 * the subclass pulls out of the layout's binding array, so every public view field is fixed once
 * construction ends.
 */
package com.garrilix.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.webview.JLWebView;

/**
 * Web page (activity_web): status-bar spacer, title bar, and the page container (flContainer, also
 * called contentLayout) with the web view, its progress bar and the error text. The variable title
 * is the error text: shown, with a tap to retry, while it is not empty.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final View flTranslucent;
    @NonNull
    public final LayoutBaseTitlebarBinding includeTitleBar;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * This is the same FrameLayout object as flContainer. The constructor assigns both from one
     * argument, so either name reaches the same view.
     */
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final JLWebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvError;

    @Bindable
    protected String mTitle;
    /**
     * Passed on to the title bar's isTransparent variable. True makes the bar's background
     * transparent, while false and null leave it unchanged.
     */
    @Bindable
    protected Boolean mTitleBarAlpha;
    /**
     * Its onRefresh is called when the error text is tapped; the proxy is read at tap time.
     */
    @Bindable
    protected ChatGroupViewCallbacks mClickProxy;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View flTranslucent,
                                 LayoutBaseTitlebarBinding includeTitleBar, FrameLayout flContainer, JLWebView webView,
                                 ProgressBar progressBar, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.includeTitleBar = includeTitleBar;
        this.flContainer = flContainer;
        this.contentLayout = flContainer;
        this.webView = webView;
        this.progressBar = progressBar;
        this.tvError = tvError;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setTitleBarAlpha(@Nullable Boolean titleBarAlpha);

    public abstract void setClickProxy(@Nullable ChatGroupViewCallbacks clickProxy);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Boolean getTitleBarAlpha() {
        return mTitleBarAlpha;
    }

    @Nullable
    public ChatGroupViewCallbacks getClickProxy() {
        return mClickProxy;
    }
}
