package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.network.ResourceWrapper;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment;
import com.garrilix.feed.viewmodel.ChatGroupViewModel;

/**
 * Binding for fragment_chat_group: title bar, balance strip, message list, payout-task progress,
 * input bar and the default loading/error page.
 */
public abstract class FragmentChatGroupBinding extends ViewDataBinding {
    @NonNull
    public final ChatGroupMoneyBinding moneyLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final ChatGroupInputBinding inputLayout;
    @NonNull
    public final LayoutDefaultPageBinding defaultPageLayout;
    @NonNull
    public final ChatGroupMoneyWithdrawBinding moneyWithdrawLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vLineOne;

    @Bindable
    protected ChatGroupViewModel mViewModel;
    @Bindable
    protected ChatGroupViewCallbacks mStateHandler;
    @Bindable
    protected ChatGroupFragment.Controller mController;
    @Bindable
    protected ResourceWrapper mClickHandler;

    protected FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChatGroupMoneyBinding moneyLayout, ConstraintLayout rootLayout, FrameLayout flStatusBar,
            ChatGroupInputBinding inputLayout, LayoutDefaultPageBinding defaultPageLayout,
            ChatGroupMoneyWithdrawBinding moneyWithdrawLayout, AppCompatImageView backImage,
            PullRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatTextView tvTitle, View vLineOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyLayout = moneyLayout;
        this.rootLayout = rootLayout;
        this.flStatusBar = flStatusBar;
        this.inputLayout = inputLayout;
        this.defaultPageLayout = defaultPageLayout;
        this.moneyWithdrawLayout = moneyWithdrawLayout;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.vLineOne = vLineOne;
    }

    public abstract void setViewModel(@Nullable ChatGroupViewModel viewModel);

    @Nullable
    public ChatGroupViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStateHandler(@Nullable ChatGroupViewCallbacks stateHandler);

    public abstract void setController(@Nullable ChatGroupFragment.Controller controller);

    @Nullable
    public ChatGroupFragment.Controller getController() {
        return mController;
    }

    public abstract void setClickHandler(@Nullable ResourceWrapper clickHandler);

    @NonNull
    public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatGroupBinding bind(@NonNull View view) {
        return (FragmentChatGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_group);
    }
}
