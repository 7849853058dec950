/*
 * Exposes the progress bar and progress text of the chat_group_money_withdraw layout, plus one
 * bindable click listener. Callers get an instance from inflate, which builds a new view tree, or
 * from bind, which wraps a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same R.layout value. The object
 * returned is the subclass that implements setClickListener.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

public abstract class ChatGroupMoneyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressRadioText;

  /**
   * Holds the listener last passed to setClickListener; the concrete binding reads it each time
   * bindings run.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ChatGroupMoneyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMoneyWithdraw, ProgressBar progressBar,
      AppCompatTextView progressRadioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressRadioText = progressRadioText;
  }

  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component and hands off to the component overload, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyWithdrawBinding>inflateInternal(inflater, R.layout.chat_group_money_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyWithdrawBinding>inflateInternal(inflater, R.layout.chat_group_money_withdraw, null, false, component);
  }

  public static ChatGroupMoneyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMoneyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from chat_group_money_withdraw.
    return (ChatGroupMoneyWithdrawBinding)bind(component, view, R.layout.chat_group_money_withdraw);
  }

  /**
   * The concrete binding implements this: it stores the listener, marks it dirty and requests a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
