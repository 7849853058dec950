/*
 * Declares the typed handle for the fragment_feed_home layout. Public fields expose the views a
 * fragment works with, four protected @Bindable fields hold the data the layout reads, and static
 * inflate and bind methods create an instance from that layout. Callers obtain an instance through
 * inflate or bind, then supply the view model, page handler, click handler and page state through
 * the abstract setters. The concrete subclass implements those setters by marking parts of the
 * layout for rebinding.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.network.ResourceWrapper;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.FeedHomeFragment;
import com.garrilix.feed.viewmodel.FeedHomeViewModel;

public abstract class FragmentFeedHomeBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivBack;

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final FrameLayout translucentContainer;

	@NonNull
	public final Group mainGroup;

	/**
	 * Binding of the included default-page layout rather than a plain view; the subclass forwards
	 * the page handler, page state, lifecycle owner and rebinds to it.
	 */
	@NonNull
	public final LayoutDefaultPageBinding defaultPage;

	@NonNull
	public final AppCompatImageView ivHead;

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final RecyclerView redPaperList;

	@NonNull
	public final ShapeTextView tvAction;

	@NonNull
	public final TextView tvSubtitle;

	/**
	 * Read by the subclass's executeBindings to reach the LiveData values shown in the header
	 * texts and the close button's visibility; replaced only through setViewModel.
	 */
	@Bindable
	protected FeedHomeViewModel viewModel;

	@Bindable
	protected ChatGroupViewCallbacks pageHandler;

	/**
	 * The subclass reads this when a click arrives rather than during binding, so a handler set
	 * after inflation still receives clicks.
	 */
	@Bindable
	protected FeedHomeFragment.HomeClickHandler fragmentHandler;

	@Bindable
	protected ResourceWrapper pageState;

	/**
	 * Receives every view found in the layout, including ones such as ivMainBg, sflMain and
	 * textView3 that are not kept in a field; only the ten assigned below are reachable from
	 * callers.
	 */
	protected FragmentFeedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                  AppCompatImageView ivBack, FrameLayout adContainer, FrameLayout translucentContainer,
	                                  Group mainGroup, LayoutDefaultPageBinding defaultPage, AppCompatImageView ivHead,
	                                  AppCompatImageView ivMainBg, AppCompatImageView ivClose, LinearLayoutCompat linearLayoutCompat,
	                                  RecyclerView redPaperList, ShapeFrameLayout sflMain, ShapeFrameLayout shapeFrameLayout,
	                                  ShapeTextView tvAction, TextView textView3, TextView tvSubtitle, TextView textView5) {
		// _localFieldCount sizes the parent's table of observed values; the subclass passes 5, one
		// slot for each LiveData or included binding it watches.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.adContainer = adContainer;
		this.translucentContainer = translucentContainer;
		this.mainGroup = mainGroup;
		this.defaultPage = defaultPage;
		this.ivHead = ivHead;
		this.ivClose = ivClose;
		this.redPaperList = redPaperList;
		this.tvAction = tvAction;
		this.tvSubtitle = tvSubtitle;
	}

	@NonNull
	public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so this form is preferred over the deprecated four-argument
		// overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, leaving the caller to add the root view
		// to a hierarchy.
		return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	@NonNull
	public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                              boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates fragment_feed_home and returns its binding as a
		// ViewDataBinding, which is narrowed to this type.
		return (FragmentFeedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home, root, attachToRoot, component);
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	@NonNull
	public static FragmentFeedHomeBinding inflateDetached(@NonNull LayoutInflater inflater,
	                                                      @Nullable Object component) {
		return (FragmentFeedHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home, null, false, component);
	}

	/**
	 * For a root view already inflated from fragment_feed_home; the layout id passed along selects
	 * which binding is built for it.
	 */
	public static FragmentFeedHomeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	public static FragmentFeedHomeBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentFeedHomeBinding)bind(component, view, R.layout.fragment_feed_home);
	}

	/**
	 * Passing null clears the three texts and hides ivClose on the next binding pass, since every
	 * LiveData read then falls back to null or false.
	 */
	public abstract void setViewModel(@Nullable FeedHomeViewModel viewModel);

	public abstract void setPageHandler(@Nullable ChatGroupViewCallbacks pageHandler);

	public abstract void setFragmentHandler(@Nullable FeedHomeFragment.HomeClickHandler fragmentHandler);

	public abstract void setPageState(@Nullable ResourceWrapper pageState);

}
