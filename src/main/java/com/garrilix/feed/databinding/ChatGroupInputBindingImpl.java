/*
 * Concrete binding for the chat input layout: tvContent shows the bound text, and tvAction gets
 * the click listener but is clickable only while that text is non-empty. Each setter records its
 * value, sets its own dirty bit (0x1 for text, 0x2 for the listener) and requests a rebind.
 * executeBindings copies and clears the bits, then updates only the views whose mask matches. No
 * view needs an id lookup, so all three are mapped through their binding tags.
 */
package com.garrilix.feed.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garrilix.feed.BR;

public class ChatGroupInputBindingImpl extends ChatGroupInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts, and every view is reached through
        // its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatGroupInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGroupInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 tvContent and slot 2 tvAction. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.tvContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is matched by both masks in executeBindings.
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
        // BR.content maps to setText and BR.sendOnClick to setClickListener; any other id returns
        // false.
        if (BR.content == variableId) {
            setText((String) variable);
        }
        else if (BR.sendOnClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass but used only when their masks match.
        String mInputBoxText = text;
        boolean hasText = false;
        View.OnClickListener mInputBoxClickListener = clickListener;

        if ((dirtyFlags & 0x7L) != 0) {
            // the action is only clickable while there is text
            hasText = !TextUtils.isEmpty(mInputBoxText);
        }
        // Mask 0x5 means the text changed or a full rebind. For example, after setClickListener
        // alone (0x2) this block is skipped, while the 0x7 blocks still recompute hasText from the
        // current text and apply the listener again.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, mInputBoxText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes hasText as the clickable flag, so with empty or null text tvAction keeps the
            // listener but is set not clickable.
            ViewBindingAdapter.setOnClick(this.tvAction, mInputBoxClickListener, hasText);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
