/*
 * Declares the typed binding for the activity_tool_web layout. It holds final references to the
 * layout's views and two included layouts, plus three bindable variables that a subclass turns
 * into view updates. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * object is chosen by the binding framework from the layout id, such as the subclass built in
 * DataBinderMapperImpl.getDataBinder.
 */
package com.common.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.web.R;
import com.garrilix.common.databinding.LayoutBaseTitlebarBinding;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.webview.JLWebView;

public abstract class ActivityToolWebBinding extends ViewDataBinding {
  /**
   * The view references are set once, in the constructor, from the views the subclass located.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutDefaultPageBinding defaultPage;

  @NonNull
  public final LayoutBaseTitlebarBinding titlebar;

  @NonNull
  public final JLWebView jlWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * The bindable variables are only stored here; the subclass setters write them and mark them
   * dirty.
   */
  @Bindable
  protected String errorDescription;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean isTransparent;

  @Bindable
  protected ChatGroupViewCallbacks callback;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 2.
   */
  protected ActivityToolWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LayoutDefaultPageBinding defaultPage,
      LayoutBaseTitlebarBinding titlebar, JLWebView jlWebView, ProgressBar progressBar,
      RelativeLayout relativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.defaultPage = defaultPage;
    this.titlebar = titlebar;
    this.jlWebView = jlWebView;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
  }

  @NonNull
  public static ActivityToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tool_web. The type argument is given explicitly because
    // inflateInternal is generic.
    return ViewDataBinding.<ActivityToolWebBinding>inflateInternal(inflater, R.layout.activity_tool_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityToolWebBinding>inflateInternal(inflater, R.layout.activity_tool_web, null, false, component);
  }

  public static ActivityToolWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_tool_web. The cast assumes the mapper returns
    // this layout's binding type.
    return (ActivityToolWebBinding)bind(component, view, R.layout.activity_tool_web);
  }
}
