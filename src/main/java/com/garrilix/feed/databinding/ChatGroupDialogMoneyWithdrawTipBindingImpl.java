/*
 * Binds the money withdraw tip dialog layout. Each setter stores its variable, sets its own dirty
 * bit (title count 0x1, click handler 0x2, rent count 0x4) and requests a rebind; invalidateAll
 * sets 0x8 for a full pass. executeBindings formats each count into an HTML string resource and
 * sets it on the matching text view. On full passes it also attaches one shared click listener to
 * actionImage. That listener calls back into onClick here, which forwards to the current click
 * handler if one is set.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;
import com.garrilix.feed.BR;

public class ChatGroupDialogMoneyWithdrawTipBindingImpl extends ChatGroupDialogMoneyWithdrawTipBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expressions get slots 4 to 6 by id so they can be passed to the
        // parent; slots 0 to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.barrier_one, 5);
        sViewsWithIds.put(R.id.lav_finger, 6);
    }

    // 1. 声明位运算状态容器
    private long mDirtyFlags = -1;
    // 2. 声明控件引用
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to actionImage on full passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that fires mid-pass
        // sets bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless this pass touches the title, and it is only applied under the same
        // mask.
        java.lang.CharSequence titleTextGetJavaLangStringResourcesGetStringChatGroupMoneyWithdrawTipTitleTitleCountJavaLangObjectTitleCountBoolean1 = null;
        java.lang.Integer titleCount = mTitleCount;
        java.lang.Integer rentCount = mRentCount;

        // Mask 0x9 is bit 0x1 (setTitleCount) or bit 0x8 (invalidateAll). For example, after only
        // setRentCount the flags are 0x4, so this block and the title update are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // The count fills the string resource's placeholder, then Html.fromHtml turns any
            // markup in the resource into styled text.
            titleTextGetJavaLangStringResourcesGetStringChatGroupMoneyWithdrawTipTitleTitleCountJavaLangObjectTitleCountBoolean1 = android.text.Html.fromHtml(titleText.getResources().getString(R.string.chat_group_money_withdraw_tip_title,titleCount));
        }

        java.lang.CharSequence chatGroupMoneyWithdrawTipRentCountRentCount = null;

        // Mask 0xc is bit 0x4 (setRentCount) or the full-pass bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            chatGroupMoneyWithdrawTipRentCountRentCount = android.text.Html.fromHtml(rentCountText.getResources().getString(R.string.chat_group_money_withdraw_tip_rent_count,rentCount));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener reads mClickHandler only when a click arrives, so replacing the handler
            // later needs no reattachment.
            this.actionImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentCountText, chatGroupMoneyWithdrawTipRentCountRentCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGetJavaLangStringResourcesGetStringChatGroupMoneyWithdrawTipTitleTitleCountJavaLangObjectTitleCountBoolean1);
        }
    }
    // 3. 核心方法状态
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The title count is registered under BR.needVideo and the handler under
            // BR.controller; a value of the wrong type throws ClassCastException.
            if (BR.needVideo == variableId) {
                setTitleCount((Integer) variable);
            }
        else if (BR.controller == variableId) {
                setClickHandler((com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueClickListener) variable);
            }
        else if (BR.rentCount == variableId) {
                setRentCount((Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.controller, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setTitleCount(@Nullable Integer TitleCount) {
        this.mTitleCount = TitleCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.needVideo, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.needVideo);
        super.requestRebind();
    }
    @Override
    public void setRentCount(@Nullable Integer RentCount) {
        this.mRentCount = RentCount;
        synchronized(this) {
            // OR keeps any pending full-pass bit, so calling this before the first pass still
            // leaves the listener to be attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rentCount);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-pass bit and matches the masks 0x9, 0xc and 0x8, so both texts and the
            // listener are applied.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    // 4. 构造函数与初始化
    public ChatGroupDialogMoneyWithdrawTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 titleText, 2 rentCountText, 3 actionImage, and 4 to 6 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatGroupDialogMoneyWithdrawTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
);
        this.actionImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        // Runs after mCallback1 is created, so the full pass has a listener to attach.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false;
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.garrilix.feed.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog.ContinueClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler was copied into a local, so the null check and the call see the same
        // instance even if setClickHandler runs in between; sourceId is not checked because only
        // one callback exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onContinueClick();
        }
    }
}
