/*
 * Abstract base with two bindable variables, a click handler and an int task type. The
 * implementation supplies both setters, and the getters return the stored fields.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.dialog.FinishTaskDialog;

/**
 * Binding for dialog_finish_task: the close and confirm buttons call the click handler.
 */
public abstract class DialogFinishTaskBinding extends ViewDataBinding {

    @Bindable
    protected FinishTaskDialog.ClickHandler mClick;

    /**
     * Starts at 0. The implementation's executeBindings does not read it.
     */
    @Bindable
    protected int mTaskType;

    protected DialogFinishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable FinishTaskDialog.ClickHandler click);

    @Nullable
    public FinishTaskDialog.ClickHandler getClick() {
        return mClick;
    }

    /**
     * When the value is set through setVariable, it arrives as an Integer and is unboxed, so a
     * null value throws.
     */
    public abstract void setTaskType(int taskType);

    public int getTaskType() {
        return mTaskType;
    }
}
