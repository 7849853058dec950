/*
 * Exposes four views of the chat_group_result_item layout (the creation-time, money and user-name
 * texts and an avatar image) together with one bindable UserRedBean. The inflate overloads create
 * a new view tree and bind wraps an existing one. Every overload ends in ViewDataBinding with the
 * same R.layout value and returns the subclass that implements setUserRed.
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
import com.garrilix.common.bean.chat_group.ChatGroupResultBean;
import com.garrilix.feed.R;

public abstract class ChatGroupResultItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView createTimeText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView unameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Last value passed to setUserRed; the concrete binding reads the bean's time, name, money and
   * picture from it on each rebind.
   */
  @Bindable
  protected ChatGroupResultBean.UserRedBean userRed;

  /**
   * Each view is stored as given; the subclass decides which bindings slot feeds which parameter.
   */
  protected ChatGroupResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView createTimeText, AppCompatTextView moneyText, AppCompatTextView unameText,
      ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.moneyText = moneyText;
    this.unameText = unameText;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component and passes root and attachToRoot through unchanged.
    return ViewDataBinding.<ChatGroupResultItemBinding>inflateInternal(inflater, R.layout.chat_group_result_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupResultItemBinding>inflateInternal(inflater, R.layout.chat_group_result_item, null, false, component);
  }

  public static ChatGroupResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view carrying the chat_group_result_item layout.
    return (ChatGroupResultItemBinding)bind(component, view, R.layout.chat_group_result_item);
  }

  /**
   * The concrete binding also reaches this through setVariable with the id BR.item.
   */
  public abstract void setUserRed(@Nullable ChatGroupResultBean.UserRedBean userRed);
}
