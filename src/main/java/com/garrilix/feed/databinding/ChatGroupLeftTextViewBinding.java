/*
 * Declares the typed view holder for the incoming text chat row, exposing the message bubble,
 * sender name and avatar as public final fields and keeping the current MessageLeftTextBean for
 * binding. Every static inflate or bind call ends in ViewDataBinding with the
 * chat_group_left_text_view layout, using the default binding component unless one is passed. The
 * subclass implements setBean and the view updates.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageLeftTextBean;

public abstract class ChatGroupLeftTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Bindable message for the row, set through setBean so that a rebind is scheduled.
   */
  @Bindable
  protected MessageLeftTextBean mBean;

  /**
   * Stores the three views the subclass found; _localFieldCount is the count of observable fields
   * to watch.
   */
  protected ChatGroupLeftTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvMessage, AppCompatTextView tvName, ShapeableImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.ivHead = ivHead;
  }

  public abstract void setBean(@Nullable MessageLeftTextBean bean);

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the row is added to root while it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGroupLeftTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, null, false, component);
  }

  @Deprecated
  public static ChatGroupLeftTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from chat_group_left_text_view and casts the result to this
    // class.
    return (ChatGroupLeftTextViewBinding)bind(component, view, R.layout.chat_group_left_text_view);
  }
}
