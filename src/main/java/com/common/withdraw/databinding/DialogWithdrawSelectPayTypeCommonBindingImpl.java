/*
 * Concrete binding for dialog_withdraw_select_pay_type_common. Its constructor maps the view tree
 * into seven slots, passes slots 1 to 6 to the base constructor, clears the root's tag and
 * requests a first rebind. That rebind, like any later one, only zeroes the dirty flag under this
 * object's lock.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/**
 * Binding for a layout with no variables: it only maps views, and a rebind has nothing to apply.
 */
public class DialogWithdrawSelectPayTypeCommonBindingImpl extends DialogWithdrawSelectPayTypeCommonBinding {

    /**
     * Id to slot: 1 is cancel_button through 6, alipay_check; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.wechat_option, 3);
        sViewsWithIds.put(R.id.alipay_option, 4);
        sViewsWithIds.put(R.id.wechat_check, 5);
        sViewsWithIds.put(R.id.alipay_check, 6);
    }

    public DialogWithdrawSelectPayTypeCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six ids above; there are no include layouts, hence
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogWithdrawSelectPayTypeCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) bindings[1]), ((TextView) bindings[2]), ((View) bindings[3]), ((View) bindings[4]), ((ImageView) bindings[5]), ((ImageView) bindings[6]));
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
