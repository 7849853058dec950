/*
 * Gives typed access to the views of the tool_fragment_web layout: the inflate and bind factories
 * go through the data-binding runtime, which builds the generated subclass for that layout id, and
 * callers then use the two final view fields.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.webview.JLWebView;

/**
 * Typed view holder for tool_fragment_web: the tab's web view and its loading bar.
 */
public abstract class ToolFragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final JLWebView webView;

    protected ToolFragmentWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ProgressBar progressBar, JLWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ToolFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ((ToolFragmentWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_web, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }

    public static ToolFragmentWebBinding bind(@NonNull View view) {
        // For a view already inflated from tool_fragment_web; the cast relies on the runtime
        // mapping that layout to this class.
        return ((ToolFragmentWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_web));
    }
}
