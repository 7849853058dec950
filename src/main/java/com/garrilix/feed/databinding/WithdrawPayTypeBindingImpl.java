/*
 * Concrete binding for withdraw_pay_type that routes clicks on the two layouts to the handler and
 * applies view parameters to them. The constructor maps seven slots, stores the views, creates two
 * ViewClickListener callbacks with ids 1 and 2 and invalidates, so the first bind pass attaches
 * the listeners. Later setHandler calls only set a dirty bit, because the handler is read when a
 * click happens.
 */
package com.garrilix.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.feed.R;
import com.garrilix.feed.BR;
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment;

import unnamed.ViewClickListener;
import unnamed.ViewHelper;

public class WithdrawPayTypeBindingImpl extends WithdrawPayTypeBinding implements ViewClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 are views found by id, 1 and 2 are the tagged layouts and 0 is the root, which
    // gives the array size 7 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wx_iv, 3);
    sViewsWithIds.put(R.id.wx_select_iv, 4);
    sViewsWithIds.put(R.id.zfb_iv, 5);
    sViewsWithIds.put(R.id.zfb_select_iv, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public WithdrawPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WithdrawPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing here is observed, so onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wxLayout.setTag(null);
    this.zfbLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ViewClickListener(this, 2);
    mCallback1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) is the only bit executeBindings acts on, so listener setup happens only on
        // full invalidation.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The handler is registered under the BR.click id; any other id is rejected with false.
    if (BR.click == variableId) {
      setHandler((com.garrilix.feed.ui.fragment.FeedWithdrawFragment.PayTypeClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable FeedWithdrawFragment.PayTypeClickHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
        // Flag 0 matches nothing in executeBindings, so the rebind this requests only clears the
        // flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so bits set during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after setHandler alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is
    // re-applied.
    if ((dirtyFlags & 0x2L) != 0) {

      this.wxLayout.setOnClickListener(mCallback1);
      ViewHelper.applyViewParams(this.wxLayout, 158, 0, 0);
      this.zfbLayout.setOnClickListener(mCallback2);
      ViewHelper.applyViewParams(this.zfbLayout, 158, 0, 0);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click
    com.garrilix.feed.ui.fragment.FeedWithdrawFragment.PayTypeClickHandler click = mHandler;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // A null handler makes either click a no-op.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onAllTabClick();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onOtherTabClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
