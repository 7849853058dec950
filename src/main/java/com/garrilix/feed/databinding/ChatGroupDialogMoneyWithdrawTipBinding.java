/*
 * Declares the abstract binding for chat_group_dialog_money_withdraw_tip. It exposes three views
 * as final fields (actionImage, rentCountText and titleText) and three bindable variables: two
 * Integer counts and a ContinueClickListener from ChatGroupMoneyWithdrawTipDialog. The static
 * inflate and bind overloads fill in the default binding component and pass
 * R.layout.chat_group_dialog_money_withdraw_tip to ViewDataBinding.
 * ChatGroupDialogMoneyWithdrawTipBindingImpl implements the abstract setters. It turns the counts
 * into formatted text and routes actionImage clicks to the listener.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.feed.R;

public abstract class ChatGroupDialogMoneyWithdrawTipBinding extends ViewDataBinding {

    /**
     * Set through setTitleCount; the Impl accepts it from setVariable under the id BR.needVideo.
     */
    @Bindable
    protected Integer mTitleCount;
    /**
     * Receives actionImage clicks through the Impl's onClick; while it is null, clicks do nothing.
     */
    @Bindable
    protected com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueClickListener mClickHandler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rentCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Formatted by the Impl into the rent-count string resource shown in rentCountText.
     */
    @Bindable
    protected Integer mRentCount;

    /**
     * barrierOne, clMain and lavFinger come from the mapped array, but only the three views that
     * bindings update are stored as fields.
     */
    protected ChatGroupDialogMoneyWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierOne, ShapeConstraintLayout clMain, AppCompatImageView actionImage, LottieAnimationView lavFinger, AppCompatTextView rentCountText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.rentCountText = rentCountText;
        this.titleText = titleText;
    }
    @NonNull
    public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; in either case the returned binding
        // wraps the inflated root.
        return ((ChatGroupDialogMoneyWithdrawTipBinding)ViewDataBinding.<ChatGroupDialogMoneyWithdrawTipBinding>inflateInternal(inflater, R.layout.chat_group_dialog_money_withdraw_tip, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null root, attachToRoot false), so the caller must attach
        // binding.getRoot() itself.
        return ((ChatGroupDialogMoneyWithdrawTipBinding)ViewDataBinding.<ChatGroupDialogMoneyWithdrawTipBinding>inflateInternal(inflater, R.layout.chat_group_dialog_money_withdraw_tip, null, false, component));
    }

    public static ChatGroupDialogMoneyWithdrawTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGroupDialogMoneyWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ChatGroupDialogMoneyWithdrawTipBinding)bind(component, view, R.layout.chat_group_dialog_money_withdraw_tip);
    }

    /**
     * Implementations store the count and schedule a rebind that rewrites titleText.
     */
    public abstract void setTitleCount(@Nullable Integer TitleCount);

    /**
     * Implementations store the listener; the Impl reads it when a click arrives, not while
     * binding views.
     */
    public abstract void setClickHandler(@Nullable com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueClickListener ClickHandler);

    /**
     * Implementations store the count and schedule a rebind that rewrites rentCountText.
     */
    public abstract void setRentCount(@Nullable Integer RentCount);
}
