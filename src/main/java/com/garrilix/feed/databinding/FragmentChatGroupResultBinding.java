/*
 * Declares the public view fields and bindable variables for the chat group result layout, leaving
 * the setters and rebind logic to a subclass. Every inflate and bind factory resolves to
 * R.layout.fragment_chat_group_result. The returned object is therefore the binding the data
 * binding library maps to that layout, cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment;
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel;

public abstract class FragmentChatGroupResultBinding extends ViewDataBinding {

    @NonNull
    public final ShapeFrameLayout shapeLayout;
    @NonNull
    public final FrameLayout statusBarLayout;
    @NonNull
    public final AppCompatImageView bgTopImage;
    @NonNull
    public final RecyclerView redRecordList;
    @NonNull
    public final ShapeableImageView headImage;
    @NonNull
    public final AppCompatTextView blessingText;
    @NonNull
    public final AppCompatTextView moneyWithdrawText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The views arrive from the generated subclass in a fixed order that must match its call.
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentChatGroupResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeFrameLayout shapeLayout
        , FrameLayout statusBarLayout
        , AppCompatImageView bgTopImage
        , AppCompatImageView imageView
        , View lineOne
        , RecyclerView redRecordList
        , ShapeableImageView headImage
        , AppCompatTextView blessingText
        , AppCompatTextView moneyCount
        , AppCompatTextView moneyWithdrawText
        , AppCompatTextView messageText
        , AppCompatTextView moneyWithdrawWay
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeLayout = shapeLayout;
        this.statusBarLayout = statusBarLayout;
        this.bgTopImage = bgTopImage;
        this.redRecordList = redRecordList;
        this.headImage = headImage;
        this.blessingText = blessingText;
        this.moneyWithdrawText = moneyWithdrawText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Bindable variables that subclasses assign in their setters and read while binding.
     */
    @Bindable
    protected ChatGroupResultViewModel mViewModel;

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChatGroupResultViewModel vm);
    @Bindable
    protected ChatGroupViewCallbacks mUserInfo;
    @Bindable
    protected ChatGroupResultFragment.BackClickHandler mController;

    /**
     * The handler is read when the bound view is clicked, not when views are bound.
     */
    public abstract void setController(@Nullable ChatGroupResultFragment.BackClickHandler Controller);

    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChatGroupResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_group_result, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentChatGroupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the same layout id, differing only in root and attach
        // arguments.
        return (FragmentChatGroupResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_group_result, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentChatGroupResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatGroupResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the view to this binding type.
        return (FragmentChatGroupResultBinding)bind(component, view, R.layout.fragment_chat_group_result);
    }
}
