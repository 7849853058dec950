/*
 * Declares the typed view holder for the balance bar, exposing the money text and the action
 * button. It keeps two bindable inputs: the money string and the click listener for the button.
 * Static inflate and bind calls all reach ViewDataBinding with the chat_group_money layout and the
 * default component unless one is given, and the subclass implements the two setters.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.feed.R;

public abstract class ChatGroupMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvTopMoney;

  @NonNull
  public final ShapeTextView tvAction;

  /**
   * Amount inserted into the chat_group_top_money string during binding.
   */
  @Bindable
  protected String mMoney;

  /**
   * Listener attached to tvAction during binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the two exposed views; _localFieldCount is the count of observable fields to watch.
   */
  protected ChatGroupMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOne, ShapeTextView tvTopMoney, ShapeTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopMoney = tvTopMoney;
    this.tvAction = tvAction;
  }

  public abstract void setMoney(@Nullable String money);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGroupMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, null, false, component);
  }

  @Deprecated
  public static ChatGroupMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from chat_group_money and casts the binding found to this
    // class.
    return (ChatGroupMoneyBinding)bind(component, view, R.layout.chat_group_money);
  }
}
