/*
 * Concrete binding for fragment_nine_lottery that locates its views once and then has no data to
 * bind. mapBindings fills an eight-slot array through VIEW_IDS, and the private constructor hands
 * those views to the parent. The dirty-flag methods only track whether a rebind is pending, with
 * executeBindings clearing the flag and touching no view.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNineLotteryBindingImpl extends FragmentNineLotteryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// No includes: the root takes index 0 and VIEW_IDS supplies indexes 1 to 7, matching the
		// size 8 passed to mapBindings.
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(com.garrilix.feed.R.id.top_bg, 1);
		VIEW_IDS.put(com.garrilix.feed.R.id.close_iv, 2);
		VIEW_IDS.put(com.garrilix.feed.R.id.lottery_grid_view, 3);
		VIEW_IDS.put(com.garrilix.feed.R.id.start_iv, 4);
		VIEW_IDS.put(com.garrilix.feed.R.id.finger_anim, 5);
		VIEW_IDS.put(com.garrilix.feed.R.id.count_down_tv, 6);
		VIEW_IDS.put(com.garrilix.feed.R.id.tt_ad_container, 7);
	}

	private long dirtyFlags = -1L;

	public FragmentNineLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because executeBindings does nothing but clear the mask.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every variable id is reported as set, yet nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	private FragmentNineLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 fits onFieldChange returning false in every case.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (com.airbnb.lottie.LottieAnimationView) bindings[5]
			, (android.widget.GridView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.FrameLayout) bindings[7]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Leaves one dirty bit, so hasPendingBindings reports true until the first executeBindings
		// pass clears it.
		invalidateAll();
	}

}
