/*
 * Two-way binding for the chat_group_dialog_input layout. setContent stores the text, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies content into inputEdit and makes
 * confirmButton clickable only when content is non-empty. On a pass started by invalidateAll (bit
 * 0x2) it also installs a text watcher whose listener reads inputEdit and calls setContent,
 * closing the loop from typing back to the variable. All flag reads and writes happen under
 * synchronized(this).
 */
package com.garrilix.feed.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.feed.BR;

public class ChatGroupDialogInputBindingImpl extends ChatGroupDialogInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id here; mapBindings fills all three slots without an id table.
        sViewsWithIds = null;
    }
    /**
     * Fires after each edit of inputEdit and writes the text back through setContent. That call
     * notifies BR.content and schedules a rebind.
     */
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        // Each edit calls setContent, which sets bit 0x1 and schedules another executeBindings;
        // that pass hands the same text to TextViewBindingAdapter.setText, which leaves the view
        // alone when the text is unchanged, so the loop stops.
        @Override
        public void onChange() {
            // Push the edited text back into the content variable
            String newMainContent = TextViewBindingAdapter.getTextString(inputEdit);
            ChatGroupDialogInputBindingImpl oldEVOSelfValue = ChatGroupDialogInputBindingImpl.this;
            String oldEVOSelfValueGet = oldEVOSelfValue.mContent;
            if (oldEVOSelfValue!=null) {
                oldEVOSelfValue.setContent(newMainContent);
            }
        }
    };

    // 1. 声明位运算状态容器
    private long mDirtyFlags = -1;
    // 2. 声明控件引用
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that fires during this pass
        // sets new bits for the next rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a setContent call that arrives later just schedules another
        // pass.
        java.lang.String contentGetValue = mContent;
        boolean isEmptySelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // True when content has at least one character. For example, null or "" gives false
            // and blocks clicks, while "hi" gives true.
            isEmptySelect = !TextUtils.isEmpty(contentGetValue);
        }
        // Either bit 0x1 (setContent) or bit 0x2 (invalidateAll) matches mask 0x3, so the first
        // full pass also applies a null content.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, contentGetValue);
            this.confirmButton.setClickable(isEmptySelect);
        }
        // Only passes started by invalidateAll install the watcher, so it is not re-registered on
        // every content change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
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
            // Only BR.content is accepted. Any other id returns false.
            if (BR.content == variableId) {
                // A value that is not a String throws ClassCastException here.
                setContent((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so a set before the first pass still
            // installs the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.content are notified before the views are rebound.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-pass bit; the 0x3 mask in executeBindings makes it cover content
            // as well.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    // 4. 构造函数与初始化
    public ChatGroupDialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the edit text and 2 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatGroupDialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
);
        this.inputEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds content and installs the watcher.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false;
        }
    }
}
