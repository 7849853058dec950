/*
 * Fills the red-envelope row from a MessageLeftRedEnvelopeBean using a dirty-flag scheme. setBean
 * stores the bean and sets bit 0x1, invalidateAll sets bit 0x2, and either bit makes
 * executeBindings reread the bean and update every bound view. executeBindings runs later, after
 * requestRebind, so several changes made before it runs collapse into one pass. The bean's
 * hb_status decides which views show: a value of 1 shows both Lottie effects and hides the status
 * label, while any other value, null included, does the reverse.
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
import unnamed.ViewVisibilityAdapter;

public class ChatGroupLeftRedEnvelopeBindingImpl extends ChatGroupLeftRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id to their index in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_bg_red_envelope_bottom, 11);
        sViewsWithIds.put(R.id.barrier_bg_red_envelope_end, 10);
        sViewsWithIds.put(R.id.fl_red_status, 7);
        sViewsWithIds.put(R.id.iv_bg_red_envelope, 6);
        sViewsWithIds.put(R.id.tv_red_envelope_tip, 8);
        sViewsWithIds.put(R.id.tv_red_envelope_ad_tip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupLeftRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: index 0 for the root, 1 to 5 for the views with expressions,
        // and 6 to 11 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the base class by slot: ivHead is 1, tvName 2, lottieEffectSecond 3,
        // tvRedStatus 4 and lottieEffectFirst 5; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tags that marked these views for lookup, now that they have been found.
        this.lottieEffectFirst.setTag(null);
        this.lottieEffectSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedStatus.setTag(null);
        this.tvName.setTag(null);
        this.ivHead.setTag(null);
        // Links the root view to this binding, then marks everything dirty so that the first pass
        // fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; assigning rather than or-ing also replaces
                // the all-ones start value of mDirtyFlags.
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

    /**
     * Only BR.item is handled; any other id returns false. A value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBean((com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean Bean) {
        // Stores the bean, sets bit 0x1 under the lock shared with executeBindings, reports
        // BR.item as changed and schedules a rebind; a null bean is accepted and binds as empty
        // values.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean bean = mBean;
        java.lang.String name = null;
        boolean statusVisible = false;
        java.lang.Integer hbStatus = null;
        java.lang.String avatar = null;
        boolean redEnvelopeReceive = false;
        int hbStatusValue = 0;

        // Mask 0x3 covers both bit 0x1 (bean set) and bit 0x2 (full refresh).
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.touxiang
                    avatar = bean.getTouxiang();
                    // read bean.name
                    name = bean.getName();
                    // read bean.hb_status
                    hbStatus = bean.getHb_status();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.hb_status)
                hbStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(hbStatus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.hb_status) != 1
                statusVisible = (hbStatusValue) != (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.hb_status) == 1
                redEnvelopeReceive = (hbStatusValue) == (1);
        }

        // Example: hb_status 1 gives redEnvelopeReceive true and statusVisible false, so both
        // Lottie views show and tvRedStatus hides; hb_status 0 or null unboxes to 0 and gives the
        // opposite result.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewVisibilityAdapter.setVisible(this.lottieEffectFirst, redEnvelopeReceive);
            ViewVisibilityAdapter.setVisible(this.lottieEffectSecond, redEnvelopeReceive);
            ViewVisibilityAdapter.setVisible(this.tvRedStatus, statusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            // The placeholder drawable is resolved from ivHead's context on every pass and handed
            // to ImageBindingAdapter together with the avatar, which may be null.
            ImageBindingAdapter.loadCircleImage(this.ivHead, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.chat_group_default_head_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
