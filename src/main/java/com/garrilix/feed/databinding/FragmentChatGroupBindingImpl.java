/*
 * Binds the chat group fragment's layout, which embeds four included layouts, to a
 * ChatGroupViewModel, a state handler, a click handler and a controller. Each setter stores its
 * variable, sets one bit in mDirtyFlags and asks for a rebind. Changes in LiveData and in included
 * bindings come back through onFieldChange, which sets further bits. executeBindings takes and
 * clears those bits under the lock, updates only the views whose masks overlap them, and then runs
 * the included bindings. Clicks from four views arrive through ViewClickListener instances and are
 * routed by id to whatever controller is current at click time.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.feed.R;
import com.garrilix.feed.BR;

import unnamed.ViewClickListener;

public class FragmentChatGroupBindingImpl extends FragmentChatGroupBinding implements ViewClickListener.Listener {

    /**
     * Links binding slot 0 and slot 1 to the layouts they include and to the slots the included
     * bindings occupy; it is sized for the 12 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, placed in slots 7 to 11 so the constructor
     * can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view mapped to slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * The four click listeners carry ids 1 to 4, and the id selects the controller method in
     * _internalCallbackOnClick; for example, id 3 leads to onProgressClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Holds one bit per input that can need a rebind. Bits 0x1 to 0x20 are the six observed fields
     * (local ids 0 to 5, bit = 1 << id). Then come 0x40 vm, 0x80 state handler, 0x100 controller,
     * 0x200 click handler and 0x400 full refresh. Starting at -1 marks every bit dirty before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 includes the default page, withdraw and input layouts at slots 4, 5 and 6; names,
        // slots and layout ids must line up position by position.
        sIncludes.setIncludes(0,
                new String[]{"layout_default_page", "chat_group_money_withdraw", "chat_group_input"},
                new int[]{4, 5, 6},
                new int[]{com.garrilix.common.R.layout.layout_default_page, R.layout.chat_group_money_withdraw, R.layout.chat_group_input});
        // Slot 1, the rootLayout constraint layout, holds the included money layout at slot 3.
        sIncludes.setIncludes(1,
                new String[]{"chat_group_money"},
                new int[]{3},
                new int[]{R.layout.chat_group_money});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.v_line_one, 9);
        sViewsWithIds.put(R.id.pull_refresh_layout, 10);
        sViewsWithIds.put(R.id.rv_group, 11);
    }

    public FragmentChatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 views or included bindings
        // indexed by slot; the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 is the number of observable local fields, matching the six cases in onFieldChange.
        // Each argument's slot must agree with the layout tags and with the sIncludes and
        // sViewsWithIds tables.
        super(bindingComponent, root, 6
                , (com.garrilix.feed.databinding.ChatGroupMoneyBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (com.garrilix.feed.databinding.ChatGroupInputBinding) bindings[6]
                , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[4]
                , (com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.garrilix.common.widget.PullRefreshLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[9]
        );
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.moneyLayout);
        setContainedBinding(this.defaultPageLayout);
        setContainedBinding(this.moneyWithdrawLayout);
        setContainedBinding(this.inputLayout);
        this.backImage.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 3);
        // The ids must match the cases in _internalCallbackOnClick. executeBindings wires 1 to
        // backImage, 2 to the money layout, 3 to the withdraw layout and 4 to the input layout.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        // Runs after the callbacks exist, because the full-refresh pass it schedules hands those
        // callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x400; every mask in executeBindings includes it, so
            // all views get rewritten. The included bindings keep their own flags and are
            // invalidated separately below.
            mDirtyFlags = 1024L;
        }
        moneyLayout.invalidateAll();
        defaultPageLayout.invalidateAll();
        moneyWithdrawLayout.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any included binding still has dirty flags, stopping at
        // the first pending one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moneyLayout.hasPendingBindings()) {
            return true;
        }
        if (defaultPageLayout.hasPendingBindings()) {
            return true;
        }
        if (moneyWithdrawLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so the LiveData they observe follows that
        // lifecycle too.
        moneyLayout.setLifecycleOwner(lifecycleOwner);
        defaultPageLayout.setLifecycleOwner(lifecycleOwner);
        moneyWithdrawLayout.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id: BR.callback goes to setStateHandler and BR.resource goes to
        // setClickHandler. Unknown ids return false, which tells the caller the variable is not
        // part of this layout.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.feed.viewmodel.ChatGroupViewModel) variable);
        } else if (BR.callback == variableId) {
            setStateHandler((com.garrilix.common.network.ChatGroupViewCallbacks) variable);
        } else if (BR.controller == variableId) {
            setController((com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment.Controller) variable);
        } else if (BR.resource == variableId) {
            setClickHandler((com.garrilix.common.network.ResourceWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.feed.viewmodel.ChatGroupViewModel ViewModel) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the BR id, then schedule a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setStateHandler(@Nullable com.garrilix.common.network.ChatGroupViewCallbacks StateHandler) {
        this.mStateHandler = StateHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment.Controller Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Bit 0x100 appears in no executeBindings mask, because the controller is read at
            // click time rather than pushed to views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.common.network.ResourceWrapper ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the local field index, and each case sets bit 1 << localFieldId; for
        // example, id 4 (count text) sets 0x10. Returning true asks the caller to rebind.
        switch (localFieldId) {
            case 0:
                return onChatGroupInputChanged((com.garrilix.feed.databinding.ChatGroupInputBinding) object, fieldId);
            case 1:
                return onTextDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChatGroupMoneyChanged((com.garrilix.feed.databinding.ChatGroupMoneyBinding) object, fieldId);
            case 3:
                return onDefaultPageChanged((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
            case 4:
                return onSecondTextDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onMoneyWithdrawChanged((com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChatGroupInputChanged(com.garrilix.feed.databinding.ChatGroupInputBinding ChatGroupInput, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChatGroupMoneyChanged(com.garrilix.feed.databinding.ChatGroupMoneyBinding ChatGroupMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTextDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDefaultPageChanged(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMoneyWithdrawChanged(com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBinding MoneyWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGetSecondTextDataValue = null;
        com.garrilix.feed.viewmodel.ChatGroupViewModel vm = mViewModel;
        com.garrilix.common.network.ChatGroupViewCallbacks stateHandler = mStateHandler;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmGetTextDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondTextData = null;
        com.garrilix.common.network.ResourceWrapper clickHandler = mClickHandler;
        androidx.lifecycle.LiveData<java.lang.String> vmTextData = null;

        // 0x442 covers full refresh, vm and the title LiveData. Example: if only the title
        // LiveData emits, onTextDataChanged sets 0x2. This block then re-reads the value and only
        // inputLayout.setText runs, while the count and handler blocks are skipped.
        if ((dirtyFlags & 0x442L) != 0) {
            if (vm != null) {
                // read vm != null ? vm.getTitleText() : null
                vmTextData = vm.getTitleText();
            }
            // Local field 1 now observes the current title LiveData, replacing any earlier
            // registration. With a null vm, the text passed on stays null.
            updateLiveDataRegistration(1, vmTextData);

            if (vmTextData != null) {
                // read vm.getTitleText().getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmGetTextDataValue = vmTextData.getValue();
            }
        }
        if ((dirtyFlags & 0x450L) != 0) {
            if (vm != null) {
                // read vm != null ? vm.getCountText() : null
                vmSecondTextData = vm.getCountText();
            }
            // Local field 4 observes the count LiveData; its changes set 0x10 through
            // onSecondTextDataChanged.
            updateLiveDataRegistration(4, vmSecondTextData);

            if (vmSecondTextData != null) {
                // read vm.getCountText().getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmGetSecondTextDataValue = vmSecondTextData.getValue();
            }
        }

        if ((dirtyFlags & 0x450L) != 0) {
            // The count text, not the title, is what feeds the money layout.
            this.moneyLayout.setMoney(androidxDatabindingViewDataBindingSafeUnboxVmGetSecondTextDataValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full refresh (0x400), since the callback objects
            // are fixed at construction.
            this.moneyLayout.setClickListener(mCallback2);
            this.inputLayout.setClickListener(mCallback4);
            this.moneyWithdrawLayout.setClickListener(mCallback3);
            this.backImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.inputLayout.setText(androidxDatabindingViewDataBindingSafeUnboxVmGetTextDataValue);
        }
        // 0x480 means the state handler changed or a full refresh is running.
        if ((dirtyFlags & 0x480L) != 0) {
            this.defaultPageLayout.setCallback(stateHandler);
        }
        // 0x600 means the click handler changed or a full refresh is running.
        if ((dirtyFlags & 0x600L) != 0) {
            this.defaultPageLayout.setResource(clickHandler);
        }
        // Runs the included bindings after their variables were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(moneyLayout);
        executeBindingsOn(defaultPageLayout);
        executeBindingsOn(moneyWithdrawLayout);
        executeBindingsOn(inputLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment.Controller controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // A null controller turns every click into a no-op.
        controllerJavaLangObjectNull = (controller) != (null);
        switch(sourceId) {
            case 1: {
                if (controllerJavaLangObjectNull) {
                    controller.onBackClick();
                }
                break;
            }
            case 2: {
                if (controllerJavaLangObjectNull) {
                    controller.onWithdrawInfoClick();
                }
                break;
            }
            case 3: {
                if (controllerJavaLangObjectNull) {
                    controller.onProgressClick();
                }
                break;
            }
            case 4: {
                if (controllerJavaLangObjectNull) {
                    // The input layout's click calls sendMessage with the argument 1.
                    controller.sendMessage(1);
                }
                break;
            }
        }
    }
}
