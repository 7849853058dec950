/*
 * Fills the incoming text row from a MessageLeftTextBean with the same dirty-flag scheme as the
 * red-envelope row. setBean sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings, run
 * after requestRebind, rereads the bean when either bit is set. The message text is parsed as HTML
 * before it reaches the bubble, the name is set as plain text, and the avatar goes to
 * ImageBindingAdapter along with a default head drawable.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.BR;
import com.garrilix.feed.R;

import unnamed.ImageBindingAdapter;

public class ChatGroupLeftTextViewBindingImpl extends ChatGroupLeftTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; the four slots hold only the root and the three views with
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupLeftTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: tvMessage 3, tvName 2, ivHead 1 and root 0; no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.ivHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and replaces the all-ones start value.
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
        if (BR.item == variableId) {
            setBean((com.garrilix.feed.chat_group.bean.MessageLeftTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.feed.chat_group.bean.MessageLeftTextBean Bean) {
        // Stores the bean, sets bit 0x1 under the lock, reports BR.item as changed and schedules a
        // rebind; null is allowed.
        this.mBean = Bean;
        synchronized(this) {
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
        // Copies and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.feed.chat_group.bean.MessageLeftTextBean bean = mBean;
        java.lang.String beanMsg = null;
        java.lang.CharSequence beanMsgStringEmptyJavaLangStringHtmlFromHtmlBeanMsg = null;
        java.lang.String beanName = null;
        java.lang.String beanTouxiang = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the message, name and avatar null.
                if (bean != null) {
                    // read bean.msg
                    beanMsg = bean.getMsg();
                    beanMsgStringEmptyJavaLangStringHtmlFromHtmlBeanMsg = beanMsg;
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.touxiang
                    beanTouxiang = bean.getTouxiang();
                }


                // read android.text.Html.fromHtml(bean.msg)
                beanMsgStringEmptyJavaLangStringHtmlFromHtmlBeanMsg = android.text.Html.fromHtml(beanMsg == null ? "" : beanMsg);
        }

        // The message set here is always the HTML-parsed text. A null message becomes an empty
        // string before parsing, so the bubble is cleared rather than given null; for example, a
        // msg of "<b>hi</b>" shows hi in bold.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, beanMsgStringEmptyJavaLangStringHtmlFromHtmlBeanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            // The default head drawable is resolved on each pass and passed along with the avatar,
            // which may be null.
            ImageBindingAdapter.loadCircleImage(this.ivHead, beanTouxiang, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
