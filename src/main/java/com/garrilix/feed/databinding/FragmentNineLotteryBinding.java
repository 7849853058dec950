/*
 * Declares the typed handle for the fragment_nine_lottery layout, exposing its root, close and
 * start images, countdown text, Lottie animation and grid as public fields. The static inflate and
 * bind methods build an instance from that layout, and the concrete subclass supplies the views
 * found in it. This class has no variables to set, so callers only work with the view fields.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.R;

public abstract class FragmentNineLotteryBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final TextView tvCountDown;

	@NonNull
	public final LottieAnimationView fingerAnim;

	@NonNull
	public final GridView lotteryGrid;

	@NonNull
	public final ImageView ivStart;

	/**
	 * Also receives topImage and ttAdContainer, which are not stored, so those two views cannot be
	 * reached through this binding's fields.
	 */
	protected FragmentNineLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                     ConstraintLayout rootLayout, ImageView ivClose, TextView tvCountDown,
	                                     LottieAnimationView fingerAnim, GridView lotteryGrid, ImageView ivStart,
	                                     ImageView topImage, FrameLayout ttAdContainer) {
		// The subclass passes a local field count of 0, since nothing in this layout is observed.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.ivClose = ivClose;
		this.tvCountDown = tvCountDown;
		this.fingerAnim = fingerAnim;
		this.lotteryGrid = lotteryGrid;
		this.ivStart = ivStart;
	}

	@NonNull
	public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component; this form is preferred over the deprecated four-argument
		// overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater) {
		// Creates the views with no parent and no attachment; the caller places the root view
		// itself.
		return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	@NonNull
	public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                                 boolean attachToRoot, @Nullable Object component) {
		return (FragmentNineLotteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nine_lottery, root, attachToRoot, component);
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	@NonNull
	public static FragmentNineLotteryBinding inflateDetached(@NonNull LayoutInflater inflater,
	                                                         @Nullable Object component) {
		// Same as the four-argument inflate with a null parent and attachToRoot false.
		return (FragmentNineLotteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nine_lottery, null, false, component);
	}

	public static FragmentNineLotteryBinding bind(@NonNull View view) {
		// For a view already inflated from fragment_nine_lottery; the layout id passed along
		// selects which binding is built.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Use the {@link DataBindingUtil} class to automatically get a default binding
	 *             component.
	 */
	@Deprecated
	public static FragmentNineLotteryBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentNineLotteryBinding)bind(component, view, R.layout.fragment_nine_lottery);
	}

}
