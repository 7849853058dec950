/*
 * Routes taps on the close and confirm views to the current click handler, using this binding as
 * their one shared OnClickListener. The variable setters only store and notify, and no dirty flags
 * are kept. hasPendingBindings is always false, and executeBindings only reattaches the two
 * listeners, so invalidateAll's requestRebind is the only thing that drives a pass.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.common.dialog.FinishTaskDialog;
import com.weldeza.home.BR;

/**
 * Slots: 0 the root, 1 the close button, 2 the confirm button.
 */
public class DialogFinishTaskBindingImpl extends DialogFinishTaskBinding implements View.OnClickListener {

    /**
     * Kept so that onClick can tell which view was tapped by comparing references.
     */
    private final View closeView;
    private final View confirmView;

    public DialogFinishTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogFinishTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the close view and slot 2 is the confirm view; all three slots come from the
        // layout with no id table.
        closeView = (View) bindings[1];
        closeView.setTag(null);
        confirmView = (View) bindings[2];
        confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; that pass reattaches the listeners because nothing needs
        // recomputing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because the class tracks no dirty state; only requestRebind schedules a
        // pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((FinishTaskDialog.ClickHandler) variable);
        } else if (BR.taskType == variableId) {
            // A null value throws while it is unboxed to int.
            setTaskType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable FinishTaskDialog.ClickHandler click) {
        mClick = click;
        notifyPropertyChanged(BR.click);
    }

    @Override
    public void setTaskType(int taskType) {
        mTaskType = taskType;
        notifyPropertyChanged(BR.taskType);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the same listener again on each pass has the same effect as setting it once.
        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Copied to a local; taps made before a handler is set are ignored.
        FinishTaskDialog.ClickHandler click = mClick;
        if (click == null) return;
        // Any view that is not closeView counts as confirm. Only these two views get this
        // listener, so a tap from confirmView reaches onConfirmClick.
        if (view == closeView) {
            click.onCloseClick();
        } else {
            click.onConfirmClick();
        }
    }
}
