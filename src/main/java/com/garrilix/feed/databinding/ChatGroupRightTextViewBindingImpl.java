/*
 * On each rebind, renders a right-side message's text as HTML and loads the sender's avatar as a
 * circle, passing a bundled default head image as fallback. setMessage and invalidateAll raise
 * dirty bits under the instance lock and request a rebind. executeBindings takes and clears those
 * bits. If either bit was set, it reads the bean and writes both views.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.BR;
import com.garrilix.feed.R;

public class ChatGroupRightTextViewBindingImpl extends ChatGroupRightTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills all three slots without an id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 means the message changed and 0x2 a full invalidation; -1L makes the first pass dirty.
     */
    private long mDirtyFlags = -1L;
    public ChatGroupRightTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGroupRightTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the message text and slot 1 the avatar; slot 0 is the root.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Makes sure one full bind runs, so a row that never gets a message still shows empty
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id BR.item maps to setMessage; any other id returns false.
        if (BR.item == variableId) {
            setMessage((com.garrilix.feed.chat_group.bean.MessageRightTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.garrilix.feed.chat_group.bean.MessageRightTextBean Message) {
        this.message = Message;
        synchronized(this) {
            // Locked, so the bit is not lost to a concurrent read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Bits set while the views are being written stay for the next pass.
            mDirtyFlags = 0;
        }
        android.text.Spanned messageTextAndroidTextHtmlFromHtmlMessageGetMsgMPicUrlJavaLangObjectMToString = null;
        java.lang.String messageGetMsg = null;
        java.lang.String messageTouxiang = null;
        // Read once, so both views come from the same bean.
        com.garrilix.feed.chat_group.bean.MessageRightTextBean message = this.message;

        // Either bit triggers the reads. A null message text becomes "" before Html.fromHtml, so a
        // null bean or null text shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null.
                if (message != null) {
                    // read message.getMsg()
                    messageGetMsg = message.getMsg();
                    // read message.touxiang
                    messageTouxiang = message.getTouxiang();
                }


                // read Html.fromHtml(message.getMsg())
                messageTextAndroidTextHtmlFromHtmlMessageGetMsgMPicUrlJavaLangObjectMToString = android.text.Html.fromHtml(messageGetMsg == null ? "" : messageGetMsg);
        }
        // Example: setMessage leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the text and the
        // avatar are both rewritten even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextAndroidTextHtmlFromHtmlMessageGetMsgMPicUrlJavaLangObjectMToString);
            // The fallback drawable chat_group_default_head_img is resolved from the avatar's own
            // context on every rebind and passed along with the touxiang string.
            unnamed.ImageBindingAdapter.loadCircleImage(this.avatarImage, messageTouxiang, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
}
