/*
 * Abstract binding for the fragment_user_setting layout. It holds final references to the included
 * title bar binding, the list, and the two ICP views, plus a bindable proxyClick handler that
 * subclasses store through setProxyClick. The static inflate and bind methods that take no
 * component supply DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 * Those overloads inflate or bind R.layout.fragment_user_setting and return the implementation
 * instance.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.UserSettingFragment;
import com.garrilix.feed.viewmodel.UserSettingViewModel;

/**
 * 设置
 */
public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView icpButton;

  @NonNull
  public final AppCompatTextView icpText;

  /**
   * The implementation reads this handler when a click happens, and a null value means the click
   * does nothing. Assign it only through setProxyClick, which also marks the binding dirty.
   */
  @Bindable
  protected UserSettingFragment.ProxyClick proxyClick;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks; the
   * implementation passes 1, for the title bar. The titleText argument is accepted here but is not
   * kept in a field.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWhiteBinding titleBar, RecyclerView settingList,
      TextView icpButton, AppCompatTextView icpText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.settingList = settingList;
    this.icpButton = icpButton;
    this.icpText = icpText;
  }

  public abstract void setProxyClick(@Nullable UserSettingFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable UserSettingViewModel viewModel);

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed to this
    // class.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated standalone and not
    // attached anywhere.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, null, false, component);
  }

  @Deprecated
  public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as this layout, cast to this type.
    return (FragmentUserSettingBinding)bind(component, view, R.layout.fragment_user_setting);
  }
}
