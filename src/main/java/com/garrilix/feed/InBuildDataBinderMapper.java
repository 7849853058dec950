package com.garrilix.feed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.databinding.ActivityFeedHomeBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogRedArrivedBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyBindingImpl;
import com.garrilix.feed.databinding.ChatGroupResultItemBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogMoneyWithdrawTipBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftTextViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupRightTextViewBindingImpl;
import com.garrilix.feed.databinding.FragmentFeedHomeBindingImpl;
import com.garrilix.feed.databinding.FragmentUserSettingBindingImpl;
import com.garrilix.feed.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.feed.databinding.ItemNineLotteryGridBindingImpl;
import com.garrilix.feed.databinding.FragmentNineLotteryBindingImpl;
import com.garrilix.feed.databinding.ChatGroupInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftRedEnvelopeBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftAdViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogShakeHandsBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupResultBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupBindingImpl;
import com.garrilix.feed.databinding.FragmentWithdrawFeedBindingImpl;
import com.garrilix.feed.databinding.WithdrawPayTypeBindingImpl;
import com.garrilix.feed.databinding.RedAnimLayoutBindingImpl;
import com.garrilix.feed.databinding.DialogWithdrawRedResultBindingImpl;
import com.garrilix.feed.databinding.DialogNineLotteryResultBindingImpl;

/**
 * This module's layouts whose bindings are already in the build. Its full mapper
 * (DataBinderMapperImpl) names every binding of the module and replaces this one once they all build.
 */
public class InBuildDataBinderMapper extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.activity_feed_home, R.layout.fragment_feed_home,
            R.layout.chat_group_dialog_red_arrived, R.layout.chat_group_money,
            R.layout.chat_group_left_text_view, R.layout.chat_group_right_text_view,
            R.layout.chat_group_dialog_money_withdraw_tip, R.layout.chat_group_dialog_input,
            R.layout.chat_group_result_item,
            R.layout.fragment_user_setting, R.layout.tool_about_us_fragment,
            R.layout.item_nine_lottery_grid,
            R.layout.fragment_nine_lottery,
            R.layout.chat_group_input, R.layout.chat_group_money_withdraw, R.layout.chat_group_left_red_envelope, R.layout.chat_group_left_ad_view,
            R.layout.chat_group_dialog_shake_hands, R.layout.fragment_chat_group_result, R.layout.fragment_chat_group,
            R.layout.fragment_withdraw_feed, R.layout.withdraw_pay_type, R.layout.red_anim_layout,
            R.layout.dialog_withdraw_red_result, R.layout.dialog_nine_lottery_result};
    private static final String[] TAGS = {"layout/activity_feed_home_0", "layout/fragment_feed_home_0",
            "layout/chat_group_dialog_red_arrived_0", "layout/chat_group_money_0",
            "layout/chat_group_left_text_view_0", "layout/chat_group_right_text_view_0",
            "layout/chat_group_dialog_money_withdraw_tip_0", "layout/chat_group_dialog_input_0",
            "layout/chat_group_result_item_0",
            "layout/fragment_user_setting_0", "layout/tool_about_us_fragment_0",
            "layout/item_nine_lottery_grid_0",
            "layout/fragment_nine_lottery_0",
            "layout/chat_group_input_0", "layout/chat_group_money_withdraw_0", "layout/chat_group_left_red_envelope_0", "layout/chat_group_left_ad_view_0",
            "layout/chat_group_dialog_shake_hands_0", "layout/fragment_chat_group_result_0", "layout/fragment_chat_group_0",
            "layout/fragment_withdraw_feed_0", "layout/withdraw_pay_type_0", "layout/red_anim_layout_0",
            "layout/dialog_withdraw_red_result_0", "layout/dialog_nine_lottery_result_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            switch (i) {
                case 0: return new ActivityFeedHomeBindingImpl(component, view);
                case 1: return new FragmentFeedHomeBindingImpl(component, view);
                case 2: return new ChatGroupDialogRedArrivedBindingImpl(component, view);
                case 3: return new ChatGroupMoneyBindingImpl(component, view);
                case 4: return new ChatGroupLeftTextViewBindingImpl(component, view);
                case 5: return new ChatGroupRightTextViewBindingImpl(component, view);
                case 6: return new ChatGroupDialogMoneyWithdrawTipBindingImpl(component, view);
                case 7: return new ChatGroupDialogInputBindingImpl(component, view);
                case 8: return new ChatGroupResultItemBindingImpl(component, view);
                case 9: return new FragmentUserSettingBindingImpl(component, view);
                case 10: return new ToolAboutUsFragmentBindingImpl(component, view);
                case 11: return new ItemNineLotteryGridBindingImpl(component, view);
                case 12: return new FragmentNineLotteryBindingImpl(component, view);
                case 13: return new ChatGroupInputBindingImpl(component, view);
                case 14: return new ChatGroupMoneyWithdrawBindingImpl(component, view);
                case 15: return new ChatGroupLeftRedEnvelopeBindingImpl(component, view);
                case 16: return new ChatGroupLeftAdViewBindingImpl(component, view);
                case 17: return new ChatGroupDialogShakeHandsBindingImpl(component, view);
                case 18: return new FragmentChatGroupResultBindingImpl(component, view);
                case 19: return new FragmentChatGroupBindingImpl(component, view);
                case 20: return new FragmentWithdrawFeedBindingImpl(component, view);
                case 21: return new WithdrawPayTypeBindingImpl(component, view);
                case 22: return new RedAnimLayoutBindingImpl(component, view);
                case 23: return new DialogWithdrawRedResultBindingImpl(component, view);
                case 24: return new DialogNineLotteryResultBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
