/*
 * Declares the typed binding for the left-side ad message layout: a shaped frame for the ad, a
 * name text view and a shaped head image, with the name and image filled from one
 * MessageLeftADBean. setAdBean is left to the implementation, which marks the bean dirty and
 * rebinds. The static inflate and bind overloads load this layout or attach to an inflated one,
 * and the short forms supply DataBindingUtil's default component.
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageLeftADBean;

public abstract class ChatGroupLeftAdViewBinding extends ViewDataBinding {

  /**
   * Holds the bean last given to setAdBean. It may be null, in which case the implementation
   * passes null for both the name and the image address.
   */
  @Bindable
  protected MessageLeftADBean adBean;

  /**
   * Container the layout reserves for the ad; the binding sets no value on it.
   */
  @NonNull
  public final ShapeFrameLayout flAdContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * The constructor only stores the views; the concrete binding decides which slot of the mapped
   * array each one comes from.
   */
  protected ChatGroupLeftAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flAdContainer, AppCompatTextView tvName, ShapeableImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvName = tvName;
    this.ivHead = ivHead;
  }

  public abstract void setAdBean(@Nullable MessageLeftADBean adBean);

  @NonNull
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftAdViewBinding>inflateInternal(inflater, R.layout.chat_group_left_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftAdViewBinding>inflateInternal(inflater, R.layout.chat_group_left_ad_view, null, false, component);
  }

  public static ChatGroupLeftAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupLeftAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupLeftAdViewBinding)bind(component, view, R.layout.chat_group_left_ad_view);
  }
}
