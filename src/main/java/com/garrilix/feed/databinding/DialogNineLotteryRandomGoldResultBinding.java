/*
 * Gives typed access to the dialog_nine_lottery_random_gold_result layout. It declares no bindable
 * variables and no setters, so callers use it only to inflate the layout and reach its views.
 * Inflate builds a new tree and bind wraps an existing one. Each overload ends in ViewDataBinding
 * with the same R.layout value. The root ConstraintLayout and the included LayerGuideFingerBinding
 * are kept as public fields.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.common_ui.databinding.LayerGuideFingerBinding;
import com.garrilix.feed.R;

public abstract class DialogNineLotteryRandomGoldResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a LayerGuideFingerBinding rather than as a view, so the included layout is reached
   * through that binding object.
   */
  @NonNull
  public final LayerGuideFingerBinding layerGuideFinger;

  /**
   * Parameters arrive in the order the subclass passes them from its bindings slots.
   */
  protected DialogNineLotteryRandomGoldResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNextTime, ImageView joyVideoAdIcon,
      ConstraintLayout rootLayout, TextView countText, LinearLayout finishLayout,
      View goldBgView, TextView goldText, LayerGuideFingerBinding layerGuideFinger,
      ImageView lotteryFinishIcon, ImageView progressBg, StripeProgressBar progressBar,
      View progressLine, FrameLayout progressLoading, TextView progressText,
      ImageView progressTimeIcon, ImageView right, FrameLayout videoContainer,
      TextView videoPercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layerGuideFinger = layerGuideFinger;
  }

  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through, so the caller decides whether the dialog content is
    // attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component and inflates the dialog layout through
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<DialogNineLotteryRandomGoldResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_random_gold_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryRandomGoldResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_random_gold_result, null, false, component);
  }

  public static DialogNineLotteryRandomGoldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNineLotteryRandomGoldResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from dialog_nine_lottery_random_gold_result.
    return (DialogNineLotteryRandomGoldResultBinding)bind(component, view, R.layout.dialog_nine_lottery_random_gold_result);
  }
}
