/*
 * Finds the views of a result-list row, then fills them from the current UserRedBean on each
 * rebind. setUserRed and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings then takes and clears the bits, reads the bean's time, name, money and
 * picture, formats the money through a string resource parsed as HTML, and writes the four values
 * into the views. A null bean leaves the time, name and picture null, and the views are bound with
 * those nulls.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.BR;
import com.garrilix.feed.R;

public class ChatGroupResultItemBindingImpl extends ChatGroupResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all five slots from the layout itself.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 marks userRed as changed and 0x2 a full invalidation; -1L keeps every bit dirty until
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    public ChatGroupResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatGroupResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the time text, 4 the money text, 2
        // the name text and 1 the avatar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeText.setTag(null);
        this.moneyText.setTag(null);
        this.unameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Makes the first rebind fill all views even if setUserRed is never called.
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
        // The variable id here is BR.item, not one named after userRed, so whatever sets this row
        // must use BR.item; any other id returns false.
        if (BR.item == variableId) {
            setUserRed((com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRed(@Nullable com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean UserRed) {
        this.userRed = UserRed;
        synchronized(this) {
            // Under the lock, so a concurrent executeBindings cannot clear the flags between
            // reading and writing the bit.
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
            // Snapshot and reset happen in one locked step; changes that arrive during the view
            // update stay flagged for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String userRedCreate_time = null;
        android.text.Spanned moneyTextAndroidStringChatGroupResultListMoneyMMoneyJavaLangObjectMToString = null;
        // Read once into a local, so all four views are filled from the same bean even if
        // setUserRed runs during the pass.
        com.garrilix.common.bean.chat_group.ChatGroupResultBean.UserRedBean userRed = this.userRed;
        java.lang.String userRedUname = null;
        java.lang.String userRedGetMoney = null;
        java.lang.String userRedPic = null;

        // Either bit (0x1 or 0x2) triggers the reads; with flags at 0 no getter is called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four strings stay null. The money string is formatted into
                // the chat_group_result_list_money resource and parsed with Html.fromHtml, so
                // markup in that resource shows as styling.
                if (userRed != null) {
                    // read userRed.create_time
                    userRedCreate_time = userRed.getCreate_time();
                    // read userRed.uname
                    userRedUname = userRed.getUname();
                    // read userRed.getMoney()
                    userRedGetMoney = userRed.getMoney();
                    // read userRed.pic
                    userRedPic = userRed.getPic();
                }


                // read Html.fromHtml(moneyText.getResources().getString(R.string.chat_group_result_list_money, userRedGetMoney))
                moneyTextAndroidStringChatGroupResultListMoneyMMoneyJavaLangObjectMToString = android.text.Html.fromHtml(moneyText.getResources().getString(R.string.chat_group_result_list_money, userRedGetMoney));
        }
        // Same 0x3 mask as above, so views are written exactly when their values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, userRedCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyTextAndroidStringChatGroupResultListMoneyMMoneyJavaLangObjectMToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unameText, userRedUname);
            // The picture string goes to unnamed.ImageBindingAdapter.loadRoundedImage; a null bean
            // passes null here as well.
            unnamed.ImageBindingAdapter.loadRoundedImage(this.avatarImage, userRedPic, null, 8);
        }
    }
}
