/*
 * Concrete binding for the left ad message layout: it puts the bean's name into tvName and passes
 * its head image address to ivHead as a circular image, with a default head drawable. Bit 0x1
 * marks a new bean and 0x2 a full rebind. executeBindings copies and clears the flags and, if
 * either bit is set, reads both fields once and writes both views. The ad frame is found by id and
 * gets no bound value.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.feed.BR;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.bean.MessageLeftADBean;

import unnamed.ImageBindingAdapter;

public class ChatGroupLeftAdViewBindingImpl extends ChatGroupLeftAdViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame has an id but no expression, so it is looked up into slot 3; the root, head
        // image and name are reached by tags at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.fl_ad_container, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatGroupLeftAdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftAdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeFrameLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.ivHead.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the name and image even before any bean
        // is set.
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
        // The bean is bound under BR.item; any other id returns false.
        if (BR.item == variableId) {
            setAdBean((MessageLeftADBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdBean(@Nullable MessageLeftADBean AdBean) {
        this.adBean = AdBean;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageLeftADBean item = adBean;
        String adBeanTouxiang = null;
        String adBeanName = null;

        // Mask 0x3 covers both bits. For example, setAdBean(null) sets 0x1: both strings stay
        // null, tvName gets null text, and loadCircleImage receives a null address together with
        // the default drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read adBean.touxiang
                    adBeanTouxiang = item.getTouxiang();
                    // read adBean.name
                    adBeanName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, adBeanName);
            // The default drawable is resolved from ivHead's context on every pass and passed
            // alongside the address.
            ImageBindingAdapter.loadCircleImage(this.ivHead, adBeanTouxiang, AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.chat_group_default_head_img));
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
