/*
 * Exposes the message text and avatar views of the chat_group_right_text_view layout together with
 * one bindable MessageRightTextBean. The inflate overloads build a new view tree and the bind
 * overloads wrap an existing one. Every path ends in ViewDataBinding with the same R.layout value
 * and yields the subclass that implements setMessage.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageRightTextBean;

public abstract class ChatGroupRightTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView messageText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The bean last passed to setMessage; the concrete binding reads its message and touxiang values
   * on each rebind.
   */
  @Bindable
  protected MessageRightTextBean message;

  /**
   * Both views are stored as given; the subclass supplies them from bindings slots 2 and 1.
   */
  protected ChatGroupRightTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView messageText, ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, null, false, component);
  }

  public static ChatGroupRightTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupRightTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from chat_group_right_text_view.
    return (ChatGroupRightTextViewBinding)bind(component, view, R.layout.chat_group_right_text_view);
  }

  /**
   * The concrete binding also reaches this through setVariable with the id BR.item.
   */
  public abstract void setMessage(@Nullable MessageRightTextBean message);
}
