/*
 * Abstract binding for fragment_withdraw_feed. It exposes the layout's views and two included
 * bindings, pay type and red animation, as final fields, plus a bindable withdrawClick handler.
 * The constructor receives eighteen mapped objects but keeps ten of them as fields. The static
 * inflate and bind overloads that take no component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which inflate or bind R.layout.fragment_withdraw_feed
 * and return the implementation instance.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment;

/**
 * 现金提现
 */
public abstract class FragmentWithdrawFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final TextView moneyTextTv;

    /**
     * Binding of the included pay-type layout. The implementation passes withdrawClick into it as
     * its handler.
     */
    @NonNull
    public final WithdrawPayTypeBinding payTypeBinding;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Binding of the included red-animation layout. It is invalidated, rebound and given the
     * lifecycle owner together with this binding.
     */
    @NonNull
    public final RedAnimLayoutBinding redAnimBinding;

    @NonNull
    public final ShapeView shapeView;

    @NonNull
    public final TextView withdrawDetail;

    @NonNull
    public final TextView withdrawTitle;

    @NonNull
    public final ShapeTextView withdrawTv;

    /**
     * Handler for the four click targets and for the pay-type include; when it is null, every
     * click does nothing. Assign it through setWithdrawClick.
     */
    @Bindable
    protected FeedWithdrawFragment.PayTypeClickHandler withdrawClick;

    /**
     * The argument order must match the casts in the implementation's constructor. center,
     * guideAnim, moneyText, payTypeTitle, redIv, topIv, unitTv and moneyUnit are accepted but not
     * stored.
     */
    protected FragmentWithdrawFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Space center, ImageView ivBackground, LottieAnimationView guideAnim,
                                          ShapeConstraintLayout rootLayout, TextView moneyText, TextView moneyTextTv,
                                          WithdrawPayTypeBinding payTypeBinding, TextView payTypeTitle,
                                          RecyclerView recycler, RedAnimLayoutBinding redAnimBinding, ImageView redIv,
                                          ImageView topIv, TextView unitTv, ShapeView shapeView, TextView withdrawDetail,
                                          TextView withdrawTitle, TextView moneyUnit, ShapeTextView withdrawTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rootLayout = rootLayout;
        this.moneyTextTv = moneyTextTv;
        this.payTypeBinding = payTypeBinding;
        this.recycler = recycler;
        this.redAnimBinding = redAnimBinding;
        this.shapeView = shapeView;
        this.withdrawDetail = withdrawDetail;
        this.withdrawTitle = withdrawTitle;
        this.withdrawTv = withdrawTv;
    }

    public abstract void setWithdrawClick(@Nullable FeedWithdrawFragment.PayTypeClickHandler withdrawClick);

    @NonNull
    public static FragmentWithdrawFeedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdrawFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawFeedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawFeedBinding>inflateInternal(inflater, R.layout.fragment_withdraw_feed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawFeedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout is inflated without being
        // attached.
        return ViewDataBinding.<FragmentWithdrawFeedBinding>inflateInternal(inflater, R.layout.fragment_withdraw_feed, null, false, component);
    }

    @Deprecated
    public static FragmentWithdrawFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view as this layout, cast to this type.
        return (FragmentWithdrawFeedBinding)bind(component, view, R.layout.fragment_withdraw_feed);
    }
}
