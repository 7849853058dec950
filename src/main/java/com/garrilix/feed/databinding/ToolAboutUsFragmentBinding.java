/*
 * Declares the typed view fields and bindable variables of tool_about_us_fragment: an included
 * white title bar, three clickable row layouts and two text views. A click proxy and a view model
 * feed it, each through an abstract setter. The concrete subclass implements each setter to mark
 * the matching dirty bit and request a rebind. Static bind and inflate overloads create instances;
 * the ones without a component argument pass DataBindingUtil's default component to those that
 * take one.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.ToolAboutUsFragment;
import com.garrilix.feed.viewmodel.ToolAboutUsViewModel;

public abstract class ToolAboutUsFragmentBinding extends ViewDataBinding {
  /**
   * A binding of the included title_bar_white layout rather than a plain view, so the subclass
   * drives its rebinds, invalidation and lifecycle owner.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final LinearLayoutCompat layoutThird;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView copyrightTv;

  /**
   * The subclass reads this at click time, so replacing it does not require re-attaching
   * listeners.
   */
  @Bindable
  protected ToolAboutUsFragment.ProxyClick mClick;

  @Bindable
  protected ToolAboutUsViewModel mVm;

  /**
   * appCompatImageView4 and shapeLinearLayout2 are accepted but not kept.
   */
  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, TitleBarWhiteBinding titleBar,
      LinearLayoutCompat layoutFirst, LinearLayoutCompat layoutThird,
      LinearLayoutCompat layoutSecond, ShapeLinearLayout shapeLinearLayout2, TextView subtitleTv,
      TextView copyrightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layoutFirst = layoutFirst;
    this.layoutThird = layoutThird;
    this.layoutSecond = layoutSecond;
    this.subtitleTv = subtitleTv;
    this.copyrightTv = copyrightTv;
  }

  public abstract void setClick(@Nullable ToolAboutUsFragment.ProxyClick click);

  public abstract void setVm(@Nullable ToolAboutUsViewModel vm);

  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolAboutUsFragmentBinding)bind(component, view, R.layout.tool_about_us_fragment);
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolAboutUsFragmentBinding)inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ToolAboutUsFragmentBinding)inflateInternal(inflater, R.layout.tool_about_us_fragment, null, false, component);
  }
}
