/*
 * Declares the typed view holder for the incoming red-envelope chat row. It exposes the avatar,
 * sender name, status label, tip texts, background image and two Lottie effect views as public
 * final fields, and it keeps the current MessageLeftRedEnvelopeBean for binding. Every static
 * inflate and bind entry point ends in ViewDataBinding with the chat_group_left_red_envelope
 * layout, using the default binding component when none is given. The concrete subclass supplies
 * setBean and the work of pushing bean values into the views.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean;

public abstract class ChatGroupLeftRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgRedEnvelope;

  @NonNull
  public final LottieAnimationView lottieEffectFirst;

  @NonNull
  public final LottieAnimationView lottieEffectSecond;

  @NonNull
  public final ShapeTextView tvRedStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeAdTip;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeTip;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Current message shown by the row. It is marked bindable and written through setBean, which the
   * subclass implements so that the write also schedules a rebind.
   */
  @Bindable
  protected MessageLeftRedEnvelopeBean mBean;

  /**
   * Receives the views the subclass has already located in the inflated layout and stores the ones
   * it exposes; _localFieldCount is the number of observable fields ViewDataBinding should watch.
   */
  protected ChatGroupLeftRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Barrier barrierEnd, FrameLayout flRedStatus,
      AppCompatImageView ivBgRedEnvelope, LottieAnimationView lottieEffectFirst,
      LottieAnimationView lottieEffectSecond, ShapeTextView tvRedStatus, AppCompatTextView tvName,
      AppCompatTextView tvRedEnvelopeAdTip, AppCompatTextView tvRedEnvelopeTip,
      ShapeableImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgRedEnvelope = ivBgRedEnvelope;
    this.lottieEffectFirst = lottieEffectFirst;
    this.lottieEffectSecond = lottieEffectSecond;
    this.tvRedStatus = tvRedStatus;
    this.tvName = tvName;
    this.tvRedEnvelopeAdTip = tvRedEnvelopeAdTip;
    this.tvRedEnvelopeTip = tvRedEnvelopeTip;
    this.ivHead = ivHead;
  }

  public abstract void setBean(@Nullable MessageLeftRedEnvelopeBean bean);

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument inflate using the default component; with attachToRoot true
    // the row is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_group_left_red_envelope through ViewDataBinding, which builds the binding
    // object for that layout and returns it typed as this class.
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, null, false, component);
  }

  @Deprecated
  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from chat_group_left_red_envelope; the cast assumes the
    // binding found for the view belongs to this layout.
    return (ChatGroupLeftRedEnvelopeBinding)bind(component, view, R.layout.chat_group_left_red_envelope);
  }
}
