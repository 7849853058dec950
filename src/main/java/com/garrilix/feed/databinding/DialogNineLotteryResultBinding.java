package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

/**
 * Binding for dialog_nine_lottery_result: the continue button, the bottom ad frame and the close icon.
 */
public abstract class DialogNineLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  protected DialogNineLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue, FrameLayout flAd, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.flAd = flAd;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNineLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNineLotteryResultBinding bind(@NonNull View view) {
    return (DialogNineLotteryResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_nine_lottery_result);
  }
}
