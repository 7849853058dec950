/*
 * Concrete binding for the withdraw screen. It maps the layout into a 19-slot array, registers the
 * pay-type and red-animation includes as children, and creates four click bridges whose ids select
 * the handler method in onClick. Dirty bits record changes to the includes (0x1, 0x2), to the
 * handler (0x4) and a full invalidate (0x8). executeBindings attaches the listeners only on 0x8,
 * passes the handler to the pay-type include on 0x4 or 0x8, and always runs both includes. Because
 * the handler is read at click time, replacing it changes later clicks without resetting the
 * listeners.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.feed.R;
import com.garrilix.feed.BR;
import com.garrilix.feed.ui.fragment.FeedWithdrawFragment;

import unnamed.ViewClickListener;

public class FragmentWithdrawFeedBindingImpl extends FragmentWithdrawFeedBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes red_anim_layout at index 7, and slot 1 includes withdraw_pay_type at
        // index 6. Indices 2 to 5 are views located by tag, and 8 to 18 are views found by id.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"red_anim_layout"}, new int[]{7}, new int[]{R.layout.red_anim_layout});
        sIncludes.setIncludes(1, new String[]{"withdraw_pay_type"}, new int[]{6}, new int[]{R.layout.withdraw_pay_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_iv, 8);
        sViewsWithIds.put(R.id.red_iv, 9);
        sViewsWithIds.put(R.id.money_text_tv, 10);
        sViewsWithIds.put(R.id.money_tv, 11);
        sViewsWithIds.put(R.id.unit_tv, 12);
        sViewsWithIds.put(R.id.withdraw_title, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.pay_type_title, 15);
        sViewsWithIds.put(R.id.withdraw_tv, 16);
        sViewsWithIds.put(R.id.guide_anim, 17);
        sViewsWithIds.put(R.id.center, 18);
    }

    /**
     * Root view at index 0. It is separate from the inherited rootLayout, which comes from index
     * 1.
     */
    @NonNull
    private final ConstraintLayout mainLayout;
    /**
     * Each bridge carries its own source id: close is 4, rule is 2, detail is 3 and withdraw is 1.
     */
    @Nullable
    private final android.view.View.OnClickListener closeCallback;
    @Nullable
    private final android.view.View.OnClickListener ruleCallback;
    @Nullable
    private final android.view.View.OnClickListener detailCallback;
    @Nullable
    private final android.view.View.OnClickListener withdrawCallback;

    public FragmentWithdrawFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: id 0 is the pay-type include and id 1 is the red-animation
        // include, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Space) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.garrilix.feed.databinding.WithdrawPayTypeBinding) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.garrilix.feed.databinding.RedAnimLayoutBinding) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.hjq.shape.view.ShapeView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.hjq.shape.view.ShapeTextView) bindings[16]
        );
        // Clears the mapping tags on the views that were located by tag.
        this.ivBackground.setTag(null);
        this.rootLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        // Registers both includes as child bindings of this one.
        setContainedBinding(this.payTypeBinding);
        setContainedBinding(this.redAnimBinding);
        this.shapeView.setTag(null);
        this.withdrawDetail.setTag(null);
        this.withdrawTitle.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onClick. A mismatch would call the wrong handler
        // method, or none at all.
        closeCallback = new ViewClickListener(this, 4);
        ruleCallback = new ViewClickListener(this, 2);
        detailCallback = new ViewClickListener(this, 3);
        withdrawCallback = new ViewClickListener(this, 1);
        // Replaces the all-ones start value with 0x8 and schedules the first full rebind.
        invalidateAll();
    }

    /**
     * A BR._all change from the pay-type include sets bit 0x1 and returns true. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangePayType(WithdrawPayTypeBinding PayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the red-animation include, using bit 0x2.
     */
    private boolean onChangeRedAnim(RedAnimLayoutBinding RedAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the handler, sets bit 0x4 and requests a rebind, so that executeBindings hands the
     * handler to the pay-type include. The change is announced as BR.click, the same id that
     * setVariable accepts.
     */
    @Override
    public void setWithdrawClick(@Nullable FeedWithdrawFragment.PayTypeClickHandler WithdrawClick) {
        this.withdrawClick = WithdrawClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FeedWithdrawFragment.PayTypeClickHandler withdrawClick = this.withdrawClick;
        boolean withdrawClickJavaLangObjectNull = false;

        // Reading the field once means the null check and the call use the same handler, even if
        // setWithdrawClick runs meanwhile.
        withdrawClickJavaLangObjectNull = (withdrawClick) != (null);
        // sourceId comes from the bridge that fired: 1 is withdraw, 2 is rule, 3 is detail and 4
        // is close. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                if (withdrawClickJavaLangObjectNull) {
                    withdrawClick.onWithdrawClick();
                }
                break;
            }
            case 2: {
                if (withdrawClickJavaLangObjectNull) {
                    withdrawClick.onWithdrawRuleClick();
                }
                break;
            }
            case 3: {
                if (withdrawClickJavaLangObjectNull) {
                    withdrawClick.onWithdrawDetailClick();
                }
                break;
            }
            case 4: {
                if (withdrawClickJavaLangObjectNull) {
                    withdrawClick.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A handler set after this point raises 0x4 again and is
        // applied on the next pass.
        FeedWithdrawFragment.PayTypeClickHandler withdrawClick = this.withdrawClick;

        // The listeners are set once per full invalidate and need no handler, since onClick reads
        // it at click time. ivBackground maps to close, shapeView to withdraw, withdrawDetail to
        // detail and withdrawTitle to rule.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBackground.setOnClickListener(closeCallback);
            this.shapeView.setOnClickListener(withdrawCallback);
            this.withdrawDetail.setOnClickListener(detailCallback);
            this.withdrawTitle.setOnClickListener(ruleCallback);
        }
		// 0xc is 0x4 | 0x8. For example, after setWithdrawClick only 0x4 is set, and 0x4 & 0xc is
		// 0x4, so the handler is passed on. Flags of only 0x1 give 0, and this step is skipped.
		if(
        	(dirtyFlags & 0xcL) != 0) {

        			this.payTypeBinding.setHandler(withdrawClick);
		}

        // Both includes run their own pending bindings on every pass, after the pay-type include
        // has received the handler.
        executeBindingsOn(payTypeBinding);
        executeBindingsOn(redAnimBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include. Any pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payTypeBinding.hasPendingBindings()) {
            return true;
        }
        if (redAnimBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits. 0x8 alone covers both the listeners
                // and the handler hand-off.
                mDirtyFlags = 0x8L;
        }
        payTypeBinding.invalidateAll();
        redAnimBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setWithdrawClick((FeedWithdrawFragment.PayTypeClickHandler) variable);
        }
        else {
            // Only BR.click is accepted. Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        payTypeBinding.setLifecycleOwner(lifecycleOwner);
        redAnimBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the pay-type include and id 1 to the red-animation include. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangePayType((WithdrawPayTypeBinding) object, fieldId);
            case 1 :
                return onChangeRedAnim((RedAnimLayoutBinding) object, fieldId);
        }
        return false;
    }

    // dirty flags: 0x1L payType, 0x2L redAnim, 0x4L withdrawClick, 0x8L initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
