/*
 * Resolves this module's four dialog layouts to their binding classes. LAYOUTS and TAGS are
 * parallel arrays: index i pairs a layout id with the root tag the inflated view must carry.
 * getDataBinder and getLayoutId both search by that shared index.
 */
package com.common.withdraw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeCommonBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawTipBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl;
import com.weldeza.home.BR;

/**
 * Maps this module's layouts (by resource id and by root tag) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: the switch in getDataBinder picks a class by index, so entries must stay
     * aligned with TAGS and with the cases.
     */
    private static final int[] LAYOUTS = {R.layout.dialog_withdraw_bind_pay, R.layout.dialog_withdraw_select_pay_type_common, R.layout.dialog_withdraw_tip, R.layout.dialog_withdraw_success_new};
    private static final String[] TAGS = {"layout/dialog_withdraw_bind_pay_0", "layout/dialog_withdraw_select_pay_type_common_0", "layout/dialog_withdraw_tip_0", "layout/dialog_withdraw_success_new_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // A matching id with a missing or different root tag fails fast. For
            // dialog_withdraw_tip (i = 2) the view must carry exactly
            // "layout/dialog_withdraw_tip_0".
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            switch (i) {
                case 1: return new DialogWithdrawSelectPayTypeCommonBindingImpl(component, view);
                case 2: return new DialogWithdrawTipBindingImpl(component, view);
                case 3: return new DialogWithdrawSuccessNewBindingImpl(component, view);
                // Index 0, dialog_withdraw_bind_pay, falls to the default case.
                default: return new DialogWithdrawBindPayBindingImpl(component, view);
            }
        }
        // No entry matched, so this module does not own the layout, and the merged mapper moves
        // on.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled here; every call yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // Unknown or null tags map to 0, since equals(null) is false for every entry.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
