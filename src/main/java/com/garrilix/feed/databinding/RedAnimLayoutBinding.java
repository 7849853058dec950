/*
 * Holds typed references to three views of the red_anim_layout layout: the add-money text, the
 * money text and a Lottie animation view. An instance comes either from inflating the layout
 * through an inflate overload or from wrapping an already inflated view with bind. Overloads
 * without a component argument pass DataBindingUtil's default component on to the ones that take
 * it. The concrete subclass maps the view tree and calls the constructor, which stores only these
 * three views.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.feed.R;

public abstract class RedAnimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addMoneyTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final LottieAnimationView animatorView;

  /**
   * Receives every mapped view of the layout, but keeps only addMoneyTv, moneyTv and animatorView;
   * the other arguments are dropped here.
   */
  protected RedAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addMoneyTv, TextView animMoneyTextTv, TextView moneyTv,
      ImageView animRedIv, ImageView animTopIv, TextView animUnitTv,
      LottieAnimationView animatorView, ShapeView shapeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyTv = addMoneyTv;
    this.moneyTv = moneyTv;
    this.animatorView = animatorView;
  }

  public static RedAnimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedAnimLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view, and the
    // cast relies on the view being this layout.
    return (RedAnimLayoutBinding)bind(component, view, R.layout.red_anim_layout);
  }

  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RedAnimLayoutBinding)inflateInternal(inflater, R.layout.red_anim_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached.
    return (RedAnimLayoutBinding)inflateInternal(inflater, R.layout.red_anim_layout, null, false, component);
  }
}
