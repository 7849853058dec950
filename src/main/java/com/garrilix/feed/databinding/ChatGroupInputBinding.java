/*
 * Declares the typed binding for the chat input layout: two text views, plus a text string and a
 * click listener that the concrete binding pushes into them. The setters are abstract so that the
 * implementation can set dirty bits and request a rebind. The static inflate and bind overloads
 * mirror one another; the short forms pass DataBindingUtil's default component to the deprecated
 * forms that take the layout id.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

public abstract class ChatGroupInputBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setText. The implementation reads it on each binding pass and
   * does not observe it for changes.
   */
  @Bindable
  protected String text;

  /**
   * Listener for tvAction; the implementation makes tvAction clickable only while the text is
   * non-empty.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvAction;

  protected ChatGroupInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvAction = tvAction;
  }

  /**
   * Implementations request a rebind, and the views are not updated until the bindings run.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInputBinding>inflateInternal(inflater, R.layout.chat_group_input, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInputBinding>inflateInternal(inflater, R.layout.chat_group_input, null, false, component);
  }

  public static ChatGroupInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupInputBinding)bind(component, view, R.layout.chat_group_input);
  }
}
