/*
 * Declares the view fields of withdraw_pay_type: two selectable layouts, each with a selection
 * image, plus one bindable click handler set through the abstract setHandler. Static bind and
 * inflate overloads create instances of R.layout.withdraw_pay_type. Those without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment;

public abstract class WithdrawPayTypeBinding extends ViewDataBinding {
  /**
   * Clickable container; the subclass attaches a listener that calls the handler's onAllTabClick.
   */
  @NonNull
  public final ShapeConstraintLayout wxLayout;

  @NonNull
  public final ImageView wxSelectIv;

  /**
   * Clickable container whose listener calls the handler's onOtherTabClick.
   */
  @NonNull
  public final ShapeConstraintLayout zfbLayout;

  @NonNull
  public final ImageView zfbSelectIv;

  /**
   * Null until setHandler is called, and the subclass ignores clicks made while it is null.
   */
  @Bindable
  protected FeedWithdrawFragment.PayTypeClickHandler mHandler;

  /**
   * wxIv and zfbIv are received but not stored.
   */
  protected WithdrawPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wxIv, ShapeConstraintLayout wxLayout, ImageView wxSelectIv, ImageView zfbIv,
      ShapeConstraintLayout zfbLayout, ImageView zfbSelectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxLayout = wxLayout;
    this.wxSelectIv = wxSelectIv;
    this.zfbLayout = zfbLayout;
    this.zfbSelectIv = zfbSelectIv;
  }

  public abstract void setHandler(@Nullable FeedWithdrawFragment.PayTypeClickHandler handler);

  public static WithdrawPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawPayTypeBinding)bind(component, view, R.layout.withdraw_pay_type);
  }

  @NonNull
  public static WithdrawPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WithdrawPayTypeBinding)inflateInternal(inflater, R.layout.withdraw_pay_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching.
    return (WithdrawPayTypeBinding)inflateInternal(inflater, R.layout.withdraw_pay_type, null, false, component);
  }
}
