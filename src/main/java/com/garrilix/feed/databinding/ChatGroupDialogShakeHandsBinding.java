/*
 * Declares the typed binding for the shake-hands dialog layout, exposes its Lottie animation view,
 * and supplies static factories that inflate that layout or bind a view that is already inflated.
 * The inflate overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal with the layout id. bind works the same way
 * through ViewDataBinding's bind and casts the result.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.R;

public abstract class ChatGroupDialogShakeHandsBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView shakeHandsAnimation;

  protected ChatGroupDialogShakeHandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView shakeHandsAnimation) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.shakeHandsAnimation = shakeHandsAnimation;
  }

  @NonNull
  public static ChatGroupDialogShakeHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogShakeHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogShakeHandsBinding>inflateInternal(inflater, R.layout.chat_group_dialog_shake_hands, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupDialogShakeHandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogShakeHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached (attachToRoot false), so the caller has
    // to add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ChatGroupDialogShakeHandsBinding>inflateInternal(inflater, R.layout.chat_group_dialog_shake_hands, null, false, component);
  }

  public static ChatGroupDialogShakeHandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupDialogShakeHandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the generated binding for this layout id over the existing view and narrows it to
    // this type.
    return (ChatGroupDialogShakeHandsBinding)bind(component, view, R.layout.chat_group_dialog_shake_hands);
  }
}
