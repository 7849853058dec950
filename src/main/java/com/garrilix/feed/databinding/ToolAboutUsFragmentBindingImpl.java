/*
 * Concrete binding for tool_about_us_fragment that wires three row layouts to the click proxy and
 * shows two LiveData strings from the view model. Setters and LiveData callbacks only record bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only what changed and re-registers observers. Clicks reach _internalCallbackOnClick
 * through ViewClickListener instances whose ids pick the ProxyClick method. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included title bar.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.feed.R;
import com.garrilix.feed.BR;
import com.garrilix.feed.ui.fragment.ToolAboutUsFragment;
import com.garrilix.feed.viewmodel.ToolAboutUsViewModel;

import unnamed.ViewClickListener;

public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding implements ViewClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, index 0, contains one include, title_bar_white, whose binding goes into slot 6 of
    // the nine-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_white"},
        new int[] {6},
        new int[] {com.example.library_mvvm.R.layout.title_bar_white});
    // Slots 7 and 8 hold views found by id; slots 1 to 5 are filled from the tagged views that
    // carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView4, 7);
    sViewsWithIds.put(R.id.shapeLinearLayout2, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ToolAboutUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ToolAboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 reserves observer slots 0 to 2 for the title bar, the view model's title
    // LiveData and its content LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Registers the included title bar as a contained binding of this one; executeBindingsOn later
    // drives its passes.
    setContainedBinding(this.titleBar);
    this.layoutFirst.setTag(null);
    this.layoutThird.setTag(null);
    this.layoutSecond.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleTv.setTag(null);
    this.copyrightTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ViewClickListener(this, 2);
    mCallback3 = new ViewClickListener(this, 3);
    mCallback4 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 5 (0x20), the full-setup bit. Every mask in executeBindings includes it,
        // so a full pass attaches the listeners and rewrites both texts.
        mDirtyFlags = 0x20L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.garrilix.feed.viewmodel.ToolAboutUsViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.feed.ui.fragment.ToolAboutUsFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable ToolAboutUsFragment.ProxyClick click) {
    this.mClick = click;
    // 0x10 matches no branch in executeBindings, so setting the proxy only leads to a title bar
    // pass; the new value takes effect at the next click.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable ToolAboutUsViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        // 0x8 is in both 0x2a and 0x2c, so a new view model re-reads and re-observes both LiveData
        // fields and resets both texts, but leaves the listeners alone.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that LiveData in the included title bar is observed with the same
    // lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
      case 1 :
        return onChangeVmCopyright((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) is handled; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCopyright(androidx.lifecycle.MutableLiveData<java.lang.String> VmCopyright, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes that arrive while this pass runs set
    // new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCopyrightGetValue = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSubtitleGetValue = null;
    com.garrilix.feed.viewmodel.ToolAboutUsViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmSubtitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCopyright = null;

    if ((dirtyFlags & 0x2eL) != 0) {

      if ((dirtyFlags & 0x2aL) != 0) {

            if (vm != null) {
              // read vm.title
              vmCopyright = vm.getTitle();
            }
        // When vm is null a null LiveData is registered, which drops any earlier observer in slot
        // 1; the text is then set to null.
        updateLiveDataRegistration(1, vmCopyright);


        if (vmCopyright != null) {
          // read vm.title.getValue()
          androidxDatabindingViewDataBindingSafeUnboxVmCopyrightGetValue = vmCopyright.getValue();
        }
      }
      if ((dirtyFlags & 0x2cL) != 0) {

            if (vm != null) {
              // read vm.content
              vmSubtitle = vm.getContent();
            }
        updateLiveDataRegistration(2, vmSubtitle);


        if (vmSubtitle != null) {
          // read vm.content.getValue()
          androidxDatabindingViewDataBindingSafeUnboxVmSubtitleGetValue = vmSubtitle.getValue();
        }
      }
    }
    // Listeners are attached only on a full invalidation, because clicks read mClick when they
    // happen.
    if ((dirtyFlags & 0x20L) != 0) {

      // layoutFirst gets id 1 (third-party SDK list), layoutSecond id 2 (user agreement) and
      // layoutThird id 3 (withdraw-privacy dialog).
      this.layoutFirst.setOnClickListener(mCallback4);
      this.layoutThird.setOnClickListener(mCallback3);
      this.layoutSecond.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, androidxDatabindingViewDataBindingSafeUnboxVmSubtitleGetValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightTv, androidxDatabindingViewDataBindingSafeUnboxVmCopyrightGetValue);
    }
    // Runs the included title bar's pending bindings after this layout's own, on every pass.
    executeBindingsOn(titleBar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click
    com.garrilix.feed.ui.fragment.ToolAboutUsFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click != null
    boolean clickJavaLangObjectNull1 = false;
    // click
    com.garrilix.feed.ui.fragment.ToolAboutUsFragment.ProxyClick click1 = mClick;
    // click != null
    boolean clickJavaLangObjectNull2 = false;



    // mClick is copied into locals before the switch; with no proxy set, each case does nothing.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull1 = (click1) != (null);
        if (clickJavaLangObjectNull1) {



          click1.openThirdPartySdkList();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull2 = (click) != (null);
        if (clickJavaLangObjectNull2) {



          click.openUserAgreement();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click1) != (null);
        if (clickJavaLangObjectNull) {



          click1.showWithdrawPrivacyDialog();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): vm.title
      flag 2 (0x4L): vm.content
      flag 3 (0x8L): vm
      flag 4 (0x10L): click
      flag 5 (0x20L): null
    flag mapping end*/
}
