/*
 * Binds a money string and a click listener into the balance bar, tracking each with its own dirty
 * bit so that a change to one updates only its own view. setMoney sets 0x1, setClickListener sets
 * 0x2 and invalidateAll sets 0x4. executeBindings, run after requestRebind, formats the money into
 * the chat_group_top_money resource, parses the result as HTML for tvTopMoney, and attaches the
 * listener to tvAction.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.BR;
import com.garrilix.feed.R;

public class ChatGroupMoneyBindingImpl extends ChatGroupMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // barrier_one has an id but no expression and sits in slot 3; slots 1 and 2 hold the two
        // text views and slot 0 holds the root.
        sViewsWithIds.put(R.id.barrier_one, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopMoney.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and is included in both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // BR.userMoney routes to setMoney and BR.withdrawOnClick routes to setClickListener; any
        // other id returns false, and a value of the wrong type fails the cast.
        if (BR.userMoney == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (BR.withdrawOnClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable String Money) {
        // Sets bit 0x1 under the lock, reports BR.userMoney as changed and schedules a rebind.
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userMoney);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned topMoneyText = null;
        java.lang.String money = mMoney;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 means money changed or full refresh; after only setMoney the flags are 0x1, so
        // this block runs and the 0x6 block below does not.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Html.fromHtml(tvTopMoney.getResources().getString(R.string.chat_group_top_money, money), Html.FROM_HTML_MODE_COMPACT)
                topMoneyText = android.text.Html.fromHtml(tvTopMoney.getResources().getString(R.string.chat_group_top_money, money), android.text.Html.FROM_HTML_MODE_COMPACT);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopMoney, topMoneyText);
        }
        // Mask 0x6 means listener changed or full refresh; after only setClickListener the flags
        // are 0x2, so the money text is left as it is and only the listener is replaced, with null
        // passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAction.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
