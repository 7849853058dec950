/*
 * Declares the abstract binding for the chat_group_dialog_input layout: a public text field
 * inputEdit, a public confirmButton and one bindable String, content. The static inflate and bind
 * overloads fill in the default binding component and pass R.layout.chat_group_dialog_input to
 * ViewDataBinding. Writes to content go through the abstract setContent, which
 * ChatGroupDialogInputBindingImpl implements and which also marks the binding dirty. getContent
 * just reads the stored field.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.R;

public abstract class ChatGroupDialogInputBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setContent and may be null; in the Impl, each user edit in
     * inputEdit is written back here through setContent.
     */
    @Bindable
    protected String mContent;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Both views arrive already resolved from the mapped bindings array and are kept in final
     * fields, so callers can reach them directly.
     */
    protected ChatGroupDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText inputEdit, AppCompatTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
    }
    @NonNull
    public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; in either case the returned binding
        // wraps the inflated root.
        return ((ChatGroupDialogInputBinding)ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null root, attachToRoot false), so the caller must attach
        // binding.getRoot() itself.
        return ((ChatGroupDialogInputBinding)ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, null, false, component));
    }

    public static ChatGroupDialogInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGroupDialogInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from chat_group_dialog_input instead of inflating a new
        // one.
        return (ChatGroupDialogInputBinding)bind(component, view, R.layout.chat_group_dialog_input);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so inputEdit and
     * confirmButton reflect it on the next pass.
     */
    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        // Returns the stored value directly without running any pending bindings.
        return mContent;
    }
}
