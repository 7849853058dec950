/*
 * Concrete binding for fragment_feed_home that keeps its views in step with FeedHomeViewModel's
 * LiveData and routes clicks to the fragment's HomeClickHandler. A single dirtyFlags bit mask
 * links the pieces: setters and LiveData change callbacks set bits, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the mask, then refreshes only the views
 * whose bits are set. The included default-page binding shares this cycle, receiving the page
 * handler and page state and being rebound at the end of each pass. Clicks arrive through three
 * ViewClickListener instances whose ids select a handler method in onClick.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.common.network.ResourceWrapper;
import com.garrilix.feed.BR;

import unnamed.ViewClickListener;

public class FragmentFeedHomeBindingImpl extends FragmentFeedHomeBinding implements ViewClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// The slot count of 19 matches the bindings array size; index 0, the root, contains the
		// layout_default_page include, whose binding lands at index 7.
		INCLUDES = new ViewDataBinding.IncludedLayouts(19);
		INCLUDES.setIncludes(0, 
				new String[] {"layout_default_page"},
				new int[] {7},
				new int[] {com.garrilix.common.R.layout.layout_default_page});
		// Maps view ids to bindings indexes 8 through 18 for views found by id; indexes 1 to 6 are
		// not listed here, and 7 comes from the include above.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(com.garrilix.feed.R.id.flTranslucent, 8);
		VIEW_IDS.put(com.garrilix.feed.R.id.iv_main_bg, 9);
		VIEW_IDS.put(com.garrilix.feed.R.id.shapeFrameLayout, 10);
		VIEW_IDS.put(com.garrilix.feed.R.id.ivHead, 11);
		VIEW_IDS.put(com.garrilix.feed.R.id.linearLayoutCompat, 12);
		VIEW_IDS.put(com.garrilix.feed.R.id.sfl_main, 13);
		VIEW_IDS.put(com.garrilix.feed.R.id.textView3, 14);
		VIEW_IDS.put(com.garrilix.feed.R.id.textView5, 15);
		VIEW_IDS.put(com.garrilix.feed.R.id.rvRedPaper, 16);
		VIEW_IDS.put(com.garrilix.feed.R.id.flAd, 17);
		VIEW_IDS.put(com.garrilix.feed.R.id.gp_main, 18);
	}

	@Nullable
	private final View.OnClickListener ivBackClick;
	@Nullable
	private final View.OnClickListener tvActionClick;
	@Nullable
	private final View.OnClickListener ivCloseClick;

	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	private final TextView tvLabel;

	@NonNull
	private final TextView tvValue;

	/**
	 * Bit layout: 0x1 userId, 0x2 guideVisible, 0x4 default page, 0x8 title, 0x10 hint (change
	 * callbacks), 0x20 viewModel, 0x40 pageHandler, 0x80 fragmentHandler, 0x100 pageState
	 * (setters), 0x200 full refresh, 0x400 and 0x800 the hidden and visible guide branches. The
	 * initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
	 * 0x200.
	 */
	private long dirtyFlags = -1L;

	public FragmentFeedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root view and fills a 19-slot array using INCLUDES and VIEW_IDS;
		// the private constructor then casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
	}

	private FragmentFeedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 5 as the local field count, for observed slots 0 to 4 used by
		// updateLiveDataRegistration and onFieldChange.
		super(bindingComponent, root, 5
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (android.widget.FrameLayout) bindings[17]
			, (android.widget.FrameLayout) bindings[8]
			, (androidx.constraintlayout.widget.Group) bindings[18]
			, (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[7]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[11]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[9]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
			, (androidx.recyclerview.widget.RecyclerView) bindings[16]
			, (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
			, (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
			, (com.hjq.shape.view.ShapeTextView) bindings[3]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[15]
			);
		this.ivBack.setTag(null);
		// Registers the include as a child binding so it takes part in this binding's rebind
		// cycle.
		setContainedBinding(this.defaultPage);
		this.ivClose.setTag(null);
		// rootLayout, tvLabel and tvValue exist only in this subclass; they are bound to data but
		// not exposed on the public binding.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvLabel = (android.widget.TextView) bindings[1];
		this.tvLabel.setTag(null);
		this.tvValue = (android.widget.TextView) bindings[2];
		this.tvValue.setTag(null);
		this.tvAction.setTag(null);
		this.tvSubtitle.setTag(null);
		// Tags the root view with this binding so the binding can be found from the view later.
		setRootTag(root);
		// listeners
		this.ivBackClick = new ViewClickListener(this, 2);
		this.tvActionClick = new ViewClickListener(this, 1);
		this.ivCloseClick = new ViewClickListener(this, 3);
		// Must come after the listeners are created, because the first executeBindings pass,
		// driven by the 0x200 bit, attaches them to the views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Sets the mask to exactly 0x200, which every test in executeBindings includes, so the
		// next pass refreshes all views; the include keeps separate flags and is invalidated on
		// its own.
		synchronized(this) {
				dirtyFlags = 512;
		}
		defaultPage.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The include keeps its own mask, so this binding can have pending work through it even
		// when its own mask is 0.
		if (defaultPage.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Dispatches by BR id; an id not used by this layout returns false and changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setViewModel((com.garrilix.feed.viewmodel.FeedHomeViewModel) variable);
		}
		else if (BR.callback == variableId) {
			setPageHandler((com.garrilix.common.network.ChatGroupViewCallbacks) variable);
		}
		else if (BR.click == variableId) {
			setFragmentHandler((com.garrilix.feed.ui.fragment.FeedHomeFragment.HomeClickHandler) variable);
		}
		else if (BR.resource == variableId) {
			setPageState((com.garrilix.common.network.ResourceWrapper) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.garrilix.feed.viewmodel.FeedHomeViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x20 appears in all four LiveData masks in executeBindings, so a new view model
			// re-reads userId, guideVisible, title and hint and moves each observation to the new
			// LiveData.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.vm);
		// requestRebind schedules executeBindings rather than running it at once, so several
		// setter calls in a row are handled in one pass.
		super.requestRebind();
	}

	@Override
	public void setPageHandler(@Nullable com.garrilix.common.network.ChatGroupViewCallbacks PageHandler) {
		this.pageHandler = PageHandler;
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.callback);
		super.requestRebind();
	}

	@Override
	public void setFragmentHandler(@Nullable com.garrilix.feed.ui.fragment.FeedHomeFragment.HomeClickHandler FragmentHandler) {
		this.fragmentHandler = FragmentHandler;
		synchronized(this) {
			// No mask in executeBindings tests 0x80; onClick reads the field directly, so setting
			// a handler never changes a view.
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.click);
		super.requestRebind();
	}

	@Override
	public void setPageState(@Nullable com.garrilix.common.network.ResourceWrapper PageState) {
		this.pageState = PageState;
		synchronized(this) {
			// 0x100 is tested only by the 0x300 mask, so a new page state updates nothing but the
			// include's resource.
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.resource);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration: 0 userId, 1 guideVisible,
		// 3 title, 4 hint, with slot 2 for the included binding. An unknown slot reports no
		// change.
		switch (localFieldId) {
			case 0 :
				return onUserIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onDefaultPageChanged((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
			case 3 :
				return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4 :
				return onValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onUserIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
		// LiveData changes arrive with BR._all; any other field id returns false, so no rebind is
		// requested for it.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGuideVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onDefaultPageChanged(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
		// Sets 0x8, the title bit: slot 3 is registered with the title LiveData, so the next pass
		// refreshes tvLabel.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
		// Sets 0x10, the hint bit, because slot 4 holds the hint LiveData; the next pass updates
		// tvSubtitle.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the mask under the lock, so bits set by a setter or LiveData callback
		// during this pass are kept for the next pass instead of lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelUserId = null;
		// Fields are read into locals once, so a setter running mid-pass cannot mix old and new
		// values within one pass.
		com.garrilix.feed.viewmodel.FeedHomeViewModel viewModel = this.viewModel;
		int ivCloseViewVisibility = 0;
		boolean viewModelGuideVisible = false;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGuideVisibleJavaLangObjectNull = null;
		ChatGroupViewCallbacks pageHandler = this.pageHandler;
		java.lang.String viewModelTitle = null;
		java.lang.String viewModelUserIdAndroidxLifecycleLiveDataValue = null;
		ResourceWrapper pageState = this.pageState;
		java.lang.String viewModelHint = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleAndroidxLifecycleLiveDataValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintAndroidxLifecycleLiveDataValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserIdJavaLangObjectNull = null;
		java.lang.Boolean viewModelGuideVisibleAndroidxLifecycleLiveDataValue = null;

		// 0x23b joins the LiveData bits 0x1, 0x2, 0x8 and 0x10 with viewModel 0x20 and full
		// refresh 0x200, so changes only to the page handler or page state skip it. For example,
		// when only the title changed the mask is 0x8, which passes here, and only the 0x228 block
		// below runs.
		if ((dirtyFlags & 0x23bL) != 0) {


			if ((dirtyFlags & 0x221L) != 0) {

					if (viewModel != null) {
						// read viewModel.userId
						viewModelUserIdJavaLangObjectNull = viewModel.getUserId();
					}
					// Runs even when the view model is null; registering null in slot 0 stops
					// observing the previous userId LiveData.
					updateLiveDataRegistration(0, viewModelUserIdJavaLangObjectNull);


					if (viewModelUserIdJavaLangObjectNull != null) {
						// read viewModel.userId.getValue()
						viewModelUserIdAndroidxLifecycleLiveDataValue = viewModelUserIdJavaLangObjectNull.getValue();
					}


					// read viewModel.userId.getValue()
					viewModelUserId = viewModelUserIdAndroidxLifecycleLiveDataValue;
			}
			if ((dirtyFlags & 0x222L) != 0) {


					if (viewModel != null) {
						// read viewModel.guideVisible
						viewModelGuideVisibleJavaLangObjectNull = viewModel.getGuideVisible();
					}
					updateLiveDataRegistration(1, viewModelGuideVisibleJavaLangObjectNull);


					// A missing view model, missing LiveData or null value all end as false
					// through safeUnbox, so ivClose is GONE in each of those cases.
					if (viewModelGuideVisibleJavaLangObjectNull != null) {
						// read viewModel.guideVisible.getValue()
						viewModelGuideVisibleAndroidxLifecycleLiveDataValue = viewModelGuideVisibleJavaLangObjectNull.getValue();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.guideVisible.getValue())
					viewModelGuideVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuideVisibleAndroidxLifecycleLiveDataValue);
				// Records the chosen branch in the local mask copy: 0x800 when the guide is
				// visible, 0x400 when it is hidden.
				if((dirtyFlags & 0x222L) != 0) {
					if(viewModelGuideVisible) {
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x400L;
					}
				}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.guideVisible.getValue()) ? View.VISIBLE : View.GONE
					ivCloseViewVisibility = ((viewModelGuideVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x228L) != 0) {

					if (viewModel != null) {
						// read viewModel.title
						viewModelTitleAndroidxLifecycleLiveDataValue = viewModel.getTitle();
					}
					// Slot 3 observes the title LiveData; its change callback sets 0x8, which this
					// block's 0x228 mask tests.
					updateLiveDataRegistration(3, viewModelTitleAndroidxLifecycleLiveDataValue);


					if (viewModelTitleAndroidxLifecycleLiveDataValue != null) {
						// read viewModel.title.getValue()
						viewModelTitle = viewModelTitleAndroidxLifecycleLiveDataValue.getValue();
					}
			}
			if ((dirtyFlags & 0x230L) != 0) {

					if (viewModel != null) {
						// read viewModel.hint
						viewModelHintAndroidxLifecycleLiveDataValue = viewModel.getHint();
					}
					updateLiveDataRegistration(4, viewModelHintAndroidxLifecycleLiveDataValue);


					if (viewModelHintAndroidxLifecycleLiveDataValue != null) {
						// read viewModel.hint.getValue()
						viewModelHint = viewModelHintAndroidxLifecycleLiveDataValue.getValue();
					}
			}
		}

		// Listeners are attached only on a full refresh, since the listener objects never change
		// after construction.
		if ((dirtyFlags & 0x200L) != 0) {

			this.ivBack.setOnClickListener(this.ivBackClick);
			this.ivClose.setOnClickListener(this.ivCloseClick);
			this.tvAction.setOnClickListener(this.tvActionClick);
		}
		if ((dirtyFlags & 0x240L) != 0) {

			this.defaultPage.setCallback(pageHandler);
		}
		if ((dirtyFlags & 0x300L) != 0) {

			this.defaultPage.setResource(pageState);
		}
			if ((dirtyFlags & 0x222L) != 0) {

				// ivCloseViewVisibility was computed above under the same 0x222 mask, so it is
				// current whenever this line runs.
				this.ivClose.setVisibility(ivCloseViewVisibility);
			}
		if ((dirtyFlags & 0x228L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelTitle);
		}
		if ((dirtyFlags & 0x221L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelUserId);
		}
		if ((dirtyFlags & 0x230L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelHint);
		}
		// Runs the include's pending bindings after its callback and resource were set above, so
		// it shows them in this same pass.
		executeBindingsOn(defaultPage);
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int callbackId, android.view.View callbackArg0) {

		// Read once per click; if no handler has been set, the click is ignored.
		com.garrilix.feed.ui.fragment.FeedHomeFragment.HomeClickHandler fragmentHandler = this.fragmentHandler;

		// Ids match those given to the listeners in the constructor: 2 from ivBack calls
		// showWithdrawEntry, 1 from tvAction calls openUserSettings, 3 from ivClose calls
		// openCustomerService.
		switch(callbackId) {
			case 2: {

				if (fragmentHandler != null) {
					// fragmentHandler.showWithdrawEntry()
					fragmentHandler.showWithdrawEntry();
				}
				break;
			}
			case 1: {

				if (fragmentHandler != null) {
					// fragmentHandler.openUserSettings()
					fragmentHandler.openUserSettings();
				}
				break;
			}
			case 3: {

				if (fragmentHandler != null) {
					// fragmentHandler.openCustomerService()
					fragmentHandler.openCustomerService();
				}
				break;
			}
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to the include so that LiveData observed there follows the same
		// lifecycle as this binding.
		defaultPage.setLifecycleOwner(lifecycleOwner);
	}

}
