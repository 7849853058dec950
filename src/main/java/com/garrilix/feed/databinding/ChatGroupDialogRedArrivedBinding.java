/*
 * Declares the abstract binding for chat_group_dialog_red_arrived. It exposes the root
 * ConstraintLayout, a content FrameLayout, a Lottie animation view, an action text view and
 * moneyBinding, of type ChatGroupMoneyBinding, as final fields. Three bindable variables, a
 * WithdrawClickListener from ChatGroupRedArrivedDialog, a headline and a caption, are written only
 * through abstract setters. The static inflate and bind overloads fill in the default binding
 * component and pass R.layout.chat_group_dialog_red_arrived to ViewDataBinding.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.R;

public abstract class ChatGroupDialogRedArrivedBinding extends ViewDataBinding {

    @Bindable
    protected com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog.WithdrawClickListener mClickHandler;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A binding object rather than a view, so callers reach its views and variables through its
     * own fields and setters.
     */
    @NonNull
    public final ChatGroupMoneyBinding moneyBinding;
    @Bindable
    protected String mHeadline;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    protected String mCaption;

    /**
     * Only the first three arguments go to ViewDataBinding; the five views are stored so callers
     * can use them directly.
     */
    protected ChatGroupDialogRedArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ChatGroupMoneyBinding moneyBinding, FrameLayout contentFrame, LottieAnimationView animationView, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.moneyBinding = moneyBinding;
        this.contentFrame = contentFrame;
        this.animationView = animationView;
        this.actionText = actionText;
    }
    @NonNull
    public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; in either case the returned binding
        // wraps the inflated root.
        return ((ChatGroupDialogRedArrivedBinding)ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null root, attachToRoot false), so the caller must attach
        // binding.getRoot() itself.
        return ((ChatGroupDialogRedArrivedBinding)ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, null, false, component));
    }

    public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from chat_group_dialog_red_arrived instead of inflating a
        // new one.
        return (ChatGroupDialogRedArrivedBinding)bind(component, view, R.layout.chat_group_dialog_red_arrived);
    }

    /**
     * Subclasses store the listener in mClickHandler, which is protected and so readable only by
     * subclasses and this package.
     */
    public abstract void setClickHandler(@Nullable com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog.WithdrawClickListener ClickHandler);

    /**
     * Subclasses store the value in mHeadline; no public getter is declared, so callers cannot
     * read it back through this type.
     */
    public abstract void setHeadline(@Nullable String Headline);

    /**
     * Subclasses store the value in mCaption, which, like mHeadline, has no public getter here.
     */
    public abstract void setCaption(@Nullable String Caption);
}
