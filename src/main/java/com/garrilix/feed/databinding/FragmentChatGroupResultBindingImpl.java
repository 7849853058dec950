/*
 * Binds the chat group result layout to a ChatGroupResultViewModel and a back-click handler.
 * Setting the view model or controller marks bits in mDirtyFlags and schedules a rebind. The view
 * model's loading LiveData is observed as local field 0 and sets its own bit when it changes.
 * executeBindings reads the model's strings and loading flag, sets visibility on the loading frame
 * and message text, loads the head image and formats the amount texts. A single click callback on
 * the top background image calls the controller's onBackClick.
 */
package com.garrilix.feed.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garrilix.common.network.ResourceWrapper;
import com.garrilix.common.network.ChatGroupViewCallbacks;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment;
import com.garrilix.feed.BR;
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel;

import unnamed.ViewVisibilityAdapter;
import unnamed.ImageBindingAdapter;
import unnamed.ViewClickListener;

public class FragmentChatGroupResultBindingImpl extends FragmentChatGroupResultBinding implements ViewClickListener.Listener {

    /**
     * No included layouts; every bound view lives directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions take slots 8 to 13, after the eight tagged views in slots
     * 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click listener with id 1, attached to bgTopImage on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 loading LiveData (local field 0), 0x2 view model, 0x8 controller, 0x20 full
     * refresh. Starting at -1 forces every block on the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 8);
        sViewsWithIds.put(R.id.fl_status_bar, 9);
        sViewsWithIds.put(R.id.tv_blessing_words, 10);
        sViewsWithIds.put(R.id.tv_money_withdraw_way, 11);
        sViewsWithIds.put(R.id.line_one, 12);
        sViewsWithIds.put(R.id.rv_red_record, 13);
    }

    public FragmentChatGroupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: eight tagged views plus six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentChatGroupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, the loading LiveData registered in executeBindings. Slot 8 fills the
        // superclass's imageView parameter, while bgTopImage comes from slot 1.
        super(bindingComponent, root, 1
                , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Tags only served to locate views during mapBindings, so they are cleared here.
        this.shapeLayout.setTag(null);
        this.bgTopImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.headImage.setTag(null);
        this.blessingText.setTag(null);
        this.moneyWithdrawText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Scheduled last, so the click callback exists when the full refresh attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so this rewrites every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, as it has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.callback is routed to setUserInfo and BR.resource to setResource; unknown ids return
        // false.
        if (BR.vm == variableId) {
            setViewModel((ChatGroupResultViewModel) variable);
        } else if (BR.callback == variableId) {
            setUserInfo((ChatGroupViewCallbacks) variable);
        } else if (BR.controller == variableId) {
            setController((ChatGroupResultFragment.BackClickHandler) variable);
        } else if (BR.resource == variableId) {
            setResource((ResourceWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatGroupResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setUserInfo(@Nullable com.garrilix.common.network.ChatGroupViewCallbacks UserInfo) {
        this.mUserInfo = UserInfo;
    }

    @Override
    public void setController(@Nullable com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment.BackClickHandler Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Bit 0x8 is in no executeBindings mask; the controller is read only when the image is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    /**
     * Ignores its argument, while setVariable still reports BR.resource as set.
     */
    public void setResource(@Nullable com.garrilix.common.network.ResourceWrapper Resource) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks loading dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during binding set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmGetTitleValue = null;
        java.lang.String vmGetMessageValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoading = false;
        java.lang.String vmGetHeadImgValue = null;
        com.garrilix.feed.viewmodel.ChatGroupResultViewModel vm = mViewModel;
        java.lang.String vmGetUserMoneyValue = null;
        LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmGetMoneyValue = null;
        java.lang.Boolean vmLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueInNot = false;

        // 0x23 covers full refresh, view model or a loading change. A loading-only change (0x1)
        // skips the inner 0x22 block, and the text and image updates below also need 0x22, so they
        // stay untouched.
        if ((dirtyFlags & 0x23L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {

                if (vm != null) {
                    // read vm.getTotalAmount()
                    vmGetMoneyValue = vm.getTotalAmount();
                    // read vm.getInviteCode()
                    vmGetTitleValue = vm.getInviteCode();
                    // read vm.getRedPacketId()
                    vmGetHeadImgValue = vm.getRedPacketId();
                    // read vm.getMessage()
                    vmGetMessageValue = vm.getMessage();
                    // read vm.getAmount()
                    vmGetUserMoneyValue = vm.getAmount();
                }
            }

            // The loading LiveData is fetched even on a loading-only change, so it can be
            // re-registered and its current value read.
            if (vm != null) {
                // read vm != null ? vm.getLoadingState() : null
                vmLoading = vm.getLoadingState();
            }
            // Registers local field 0, replacing any earlier LiveData; its changes reach
            // onLoadingChanged and set 0x1.
            updateLiveDataRegistration(0, vmLoading);

            if (vmLoading != null) {
                // read vm.getLoadingState().getValue()
                vmLoadingValue = vmLoading.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoadingState().getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoading = ViewDataBinding.safeUnbox(vmLoadingValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoadingState().getValue()))
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueInNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmLoading));
        }

        // safeUnbox turns a null loading value into false. With no model or no value, shapeLayout
        // gets false and messageText gets true; a true value gives the reverse.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewVisibilityAdapter.setVisible(this.shapeLayout, androidxDatabindingViewDataBindingSafeUnboxVmLoading);
            ViewVisibilityAdapter.setVisible(this.messageText, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueInNot);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, since the listener object never changes.
            this.bgTopImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // headImage is loaded from vm.getRedPacketId() through the adapter, together with the
            // default head drawable and the value 10.
            ImageBindingAdapter.loadRoundedImage(this.headImage, vmGetHeadImgValue, AppCompatResources.getDrawable(headImage.getContext(), R.drawable.chat_group_default_head_img), 10);
            // The total amount is formatted into a string resource and parsed as HTML, so markup
            // in that resource styles the text. The user amount is formatted the same way but
            // without HTML.
            TextViewBindingAdapter.setText(this.blessingText, Html.fromHtml(blessingText.getResources().getString(R.string.chat_group_result_money, vmGetMoneyValue)));
            TextViewBindingAdapter.setText(this.moneyWithdrawText, moneyWithdrawText.getResources().getString(R.string.chat_group_result_user_money, vmGetUserMoneyValue));
            // messageText and titleText get the model strings directly; titleText shows
            // vm.getInviteCode().
            TextViewBindingAdapter.setText(this.messageText, vmGetMessageValue);
            TextViewBindingAdapter.setText(this.titleText, vmGetTitleValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.garrilix.feed.chat_group.ui.fragment.ChatGroupResultFragment.BackClickHandler controller = mController;

        controllerJavaLangObjectNull = (controller) != (null);
        // Only one callback exists, so sourceId is not checked; with no controller set, the click
        // does nothing.
        if (controllerJavaLangObjectNull) {
            controller.onBackClick();
        }
    }
}
