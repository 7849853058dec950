/*
 * Binds a dialog layout holding an included money sub-layout, a Lottie view, an ad container frame
 * and an action text view to two strings and a withdraw click handler. Each setter records its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and pushes only the affected values: the caption goes into the included money
 * binding, and the headline is formatted into a string resource, parsed as HTML and placed in the
 * action text. The included binding is observed as local field 0, so a full change in it marks
 * this binding dirty too. Clicks come through one listener created in the constructor and go to
 * whatever handler is set when the click happens.
 */
package com.garrilix.feed.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.BR;
import com.garrilix.feed.R;
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog;

import unnamed.ViewClickListener;

public class ChatGroupDialogRedArrivedBindingImpl extends ChatGroupDialogRedArrivedBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (index 0) includes the money layout, and mapBindings stores that included
        // binding at index 2 of the 5-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"chat_group_money"}, new int[] {2}, new int[] {R.layout.chat_group_money});
        // The Lottie view and the ad container have ids but no binding expressions, so they are
        // looked up by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_animator, 3);
        sViewsWithIds.put(R.id.fl_ad_container, 4);
    }
    /**
     * This single listener is handed to the money layout and calls back into onClick with source
     * id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ChatGroupDialogRedArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 5 views and bindings,
        // indexed as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatGroupDialogRedArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the included money binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ChatGroupMoneyBinding) bindings[2]
            , (FrameLayout) bindings[4]
            , (LottieAnimationView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers this binding as the money binding's parent so that invalidation in the child
        // can reach it.
        setContainedBinding(this.moneyBinding);
        this.actionText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first binding pass has a non-null
        // listener to give the money layout.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's own bits and any bindings still pending in the
        // included money layout.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moneyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x10 rather than ORed with it, and every mask in
            // executeBindings includes 0x10, so all values are pushed again; the child binding is
            // invalidated as well.
            mDirtyFlags = 0x10L;
        }
        moneyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. BR.mUserMoney is routed to
        // setCaption and BR.mGetMoney to setHeadline.
        boolean variableSet = true;
        if (BR.mUserMoney == variableId) {
            setCaption((String) variable);
        }
        else if (BR.mGetMoney == variableId) {
            setHeadline((String) variable);
        }
        else if (BR.controller == variableId) {
            setClickHandler((ChatGroupRedArrivedDialog.WithdrawClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ChatGroupRedArrivedDialog.WithdrawClickListener Controller) {
        // No mask in executeBindings tests bit 0x8; the new handler takes effect because onClick
        // reads the field at click time.
        this.mClickHandler = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        // Bit 0x4 drives the tvAction text; setCaption sets bit 0x2, which goes to the money binding.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mGetMoney);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mUserMoney);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same lifecycle owner so the included layout observes with it too.
        super.setLifecycleOwner(lifecycleOwner);
        moneyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included money binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatGroupMoney((ChatGroupMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatGroupMoney(ChatGroupMoneyBinding ChatGroupMoney, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets bit 0x1, and returning true asks
        // for a rebind. No mask below matches 0x1; the child is refreshed through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mMGetMoneyString = null;
        String mMUserMoneyString = null;
        Spanned mActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyFromHtmlMActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyToString = null;

        // Mask 0x12 means caption changed or a full rebind, and 0x14 means headline changed or a
        // full rebind. For example, after setCaption alone (0x2) only the money text updates and
        // tvAction is left as it was.
        if ((dirtyFlags & 0x12L) != 0) {
            mMGetMoneyString = mCaption;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            mMUserMoneyString = mHeadline;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // For example, with the headline "12" the resource string is formatted with "12"
                // as its argument and the result is parsed as HTML into a Spanned. A null headline
                // is passed as the format argument unchanged.
                mActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyFromHtmlMActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyToString = Html.fromHtml(actionText.getResources().getString(R.string.chat_group_red_arrived_dialog_money, mMUserMoneyString));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.moneyBinding.setMoney(mMGetMoneyString);
        }
        // The click listener is pushed only on a full rebind, because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.moneyBinding.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, mActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyFromHtmlMActionTextViewResourcesGetStringRChatGroupRedArrivedDialogMoneyMMUserMoneyToString);
        }
        // Runs the included binding's pending updates now, after its money text and listener have
        // been set above.
        executeBindingsOn(moneyBinding);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChatGroupRedArrivedDialog.WithdrawClickListener mController = this.mClickHandler;
        boolean mControllerJavaLangObjectNull = false;

        // With a null handler a click does nothing. sourceId is not checked because this layout
        // has a single callback.
        mControllerJavaLangObjectNull = (mController) != (null);
        if (mControllerJavaLangObjectNull) {

            mController.onWithdrawClick();
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
