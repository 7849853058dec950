/*
 * Declares the binding type for the layer_guide_finger layout and the static entry points that
 * create it. Each inflate overload inflates that layout, with or without a parent, and each bind
 * overload wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. The concrete subclass passes
 * the views to the constructor, which keeps only rootLayout as a field.
 */
package com.garrilix.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common_ui.R;

public abstract class LayerGuideFingerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive in the order the subclass unpacks them from its bindings array; _localFieldCount
   * is the number of observable fields the subclass tracks, which is 0 for this layout.
   */
  protected LayerGuideFingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPosition, ShapeTextView cashRedTipsTv, ConstraintLayout rootLayout,
      LottieAnimationView guideFingerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets data binding pick the concrete binding class for the inflated
    // root through the registered mapper.
    return ViewDataBinding.<LayerGuideFingerBinding>inflateInternal(inflater, R.layout.layer_guide_finger, root, attachToRoot, component);
  }

  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGuideFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so layout params from a parent are not applied and
    // the caller must add the root to a container itself.
    return ViewDataBinding.<LayerGuideFingerBinding>inflateInternal(inflater, R.layout.layer_guide_finger, null, false, component);
  }

  public static LayerGuideFingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerGuideFingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layer_guide_finger inflation; the cast assumes the mapper
    // returned this binding type for that layout id.
    return (LayerGuideFingerBinding)bind(component, view, R.layout.layer_guide_finger);
  }
}
