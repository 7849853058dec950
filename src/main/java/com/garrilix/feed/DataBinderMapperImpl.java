/*
 * Resolves data binding objects for this module's layouts. getDataBinder turns a layout resource
 * id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected string and constructs the matching binding class. getLayoutId and convertBrIdToString
 * answer the reverse questions, tag string to layout id and variable id to name, from two nested
 * tables built on first use. Layouts it does not know yield null or 0 rather than an error,
 * leaving them to other mappers such as those from collectDependencies. The three tables and the
 * switch must list the same 26 layouts.
 */
package com.garrilix.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.databinding.ActivityFeedHomeBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogMoneyWithdrawTipBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogRedArrivedBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogShakeHandsBindingImpl;
import com.garrilix.feed.databinding.ChatGroupInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftAdViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftRedEnvelopeBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftTextViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBindingImpl;
import com.garrilix.feed.databinding.ChatGroupResultItemBindingImpl;
import com.garrilix.feed.databinding.ChatGroupRightTextViewBindingImpl;
import com.garrilix.feed.databinding.DialogNineLotteryRandomGoldResultBindingImpl;
import com.garrilix.feed.databinding.DialogNineLotteryResultBindingImpl;
import com.garrilix.feed.databinding.DialogWithdrawRedResultBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupResultBindingImpl;
import com.garrilix.feed.databinding.FragmentFeedHomeBindingImpl;
import com.garrilix.feed.databinding.FragmentNineLotteryBindingImpl;
import com.garrilix.feed.databinding.FragmentUserSettingBindingImpl;
import com.garrilix.feed.databinding.FragmentWithdrawFeedBindingImpl;
import com.garrilix.feed.databinding.ItemNineLotteryGridBindingImpl;
import com.garrilix.feed.databinding.RedAnimLayoutBindingImpl;
import com.garrilix.feed.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.feed.databinding.WithdrawPayTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only static tables, so any instance gives the same
 * answers.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 26 with no gaps, one per layout in this module. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout
   * from elsewhere. A new layout needs a new unique index here, a put below, an
   * InnerLayoutIdLookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYFEEDHOME = 1;

  private static final int LAYOUT_CHATGROUPDIALOGINPUT = 2;

  private static final int LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP = 3;

  private static final int LAYOUT_CHATGROUPDIALOGREDARRIVED = 4;

  private static final int LAYOUT_CHATGROUPDIALOGSHAKEHANDS = 5;

  private static final int LAYOUT_CHATGROUPINPUT = 6;

  private static final int LAYOUT_CHATGROUPLEFTADVIEW = 7;

  private static final int LAYOUT_CHATGROUPLEFTREDENVELOPE = 8;

  private static final int LAYOUT_CHATGROUPLEFTTEXTVIEW = 9;

  private static final int LAYOUT_CHATGROUPMONEY = 10;

  private static final int LAYOUT_CHATGROUPMONEYWITHDRAW = 11;

  private static final int LAYOUT_CHATGROUPRESULTITEM = 12;

  private static final int LAYOUT_CHATGROUPRIGHTTEXTVIEW = 13;

  private static final int LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT = 14;

  private static final int LAYOUT_DIALOGNINELOTTERYRESULT = 15;

  private static final int LAYOUT_DIALOGWITHDRAWREDRESULT = 16;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 17;

  private static final int LAYOUT_FRAGMENTCHATGROUPRESULT = 18;

  private static final int LAYOUT_FRAGMENTFEEDHOME = 19;

  private static final int LAYOUT_FRAGMENTNINELOTTERY = 20;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 21;

  private static final int LAYOUT_FRAGMENTWITHDRAWFEED = 22;

  private static final int LAYOUT_ITEMNINELOTTERYGRID = 23;

  private static final int LAYOUT_REDANIMLAYOUT = 24;

  private static final int LAYOUT_TOOLABOUTUSFRAGMENT = 25;

  private static final int LAYOUT_WITHDRAWPAYTYPE = 26;

  /**
   * Keyed by R.layout id, and resource ids are large, scattered numbers, so a sparse array is
   * used; the initial capacity 26 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Example: R.layout.activity_feed_home maps to 1, so a getDataBinder call for that layout
    // takes the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_home, LAYOUT_ACTIVITYFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_input, LAYOUT_CHATGROUPDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_money_withdraw_tip, LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_red_arrived, LAYOUT_CHATGROUPDIALOGREDARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_shake_hands, LAYOUT_CHATGROUPDIALOGSHAKEHANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_input, LAYOUT_CHATGROUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_ad_view, LAYOUT_CHATGROUPLEFTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_red_envelope, LAYOUT_CHATGROUPLEFTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_text_view, LAYOUT_CHATGROUPLEFTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_money, LAYOUT_CHATGROUPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_money_withdraw, LAYOUT_CHATGROUPMONEYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_result_item, LAYOUT_CHATGROUPRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_right_text_view, LAYOUT_CHATGROUPRIGHTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lottery_random_gold_result, LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lottery_result, LAYOUT_DIALOGNINELOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_red_result, LAYOUT_DIALOGWITHDRAWREDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_result, LAYOUT_FRAGMENTCHATGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_home, LAYOUT_FRAGMENTFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nine_lottery, LAYOUT_FRAGMENTNINELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_feed, LAYOUT_FRAGMENTWITHDRAWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nine_lottery_grid, LAYOUT_ITEMNINELOTTERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_anim_layout, LAYOUT_REDANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_about_us_fragment, LAYOUT_TOOLABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_pay_type, LAYOUT_WITHDRAWPAYTYPE);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id becomes a local index
   * first; an id from outside this module gives 0, and the method returns null without touching
   * the view. For a known layout the root must carry a non-null tag equal to the expected
   * layout/<name>_0 string, otherwise the method throws, so a root from another layout, or one
   * whose tag was replaced, is rejected instead of being bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which the check below treats as a layout not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, not a miss: it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so only the exact string passes. A tag of another type, or
      // the right name with a different suffix, reaches the IllegalArgumentException, whose
      // message includes the received tag.
      switch(localizedLayoutId) {
        // Example: inflating activity_feed_home gives its R.layout id, the lookup returns 1, and
        // the root's tag must read exactly layout/activity_feed_home_0 for
        // ActivityFeedHomeBindingImpl to be built.
        case  LAYOUT_ACTIVITYFEEDHOME: {
          if ("layout/activity_feed_home_0".equals(tag)) {
            return new ActivityFeedHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGINPUT: {
          if ("layout/chat_group_dialog_input_0".equals(tag)) {
            return new ChatGroupDialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP: {
          if ("layout/chat_group_dialog_money_withdraw_tip_0".equals(tag)) {
            return new ChatGroupDialogMoneyWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_money_withdraw_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGREDARRIVED: {
          if ("layout/chat_group_dialog_red_arrived_0".equals(tag)) {
            return new ChatGroupDialogRedArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_red_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGSHAKEHANDS: {
          if ("layout/chat_group_dialog_shake_hands_0".equals(tag)) {
            return new ChatGroupDialogShakeHandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_shake_hands is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPINPUT: {
          if ("layout/chat_group_input_0".equals(tag)) {
            return new ChatGroupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTADVIEW: {
          if ("layout/chat_group_left_ad_view_0".equals(tag)) {
            return new ChatGroupLeftAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTREDENVELOPE: {
          if ("layout/chat_group_left_red_envelope_0".equals(tag)) {
            return new ChatGroupLeftRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTTEXTVIEW: {
          if ("layout/chat_group_left_text_view_0".equals(tag)) {
            return new ChatGroupLeftTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEY: {
          if ("layout/chat_group_money_0".equals(tag)) {
            return new ChatGroupMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEYWITHDRAW: {
          if ("layout/chat_group_money_withdraw_0".equals(tag)) {
            return new ChatGroupMoneyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRESULTITEM: {
          if ("layout/chat_group_result_item_0".equals(tag)) {
            return new ChatGroupResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRIGHTTEXTVIEW: {
          if ("layout/chat_group_right_text_view_0".equals(tag)) {
            return new ChatGroupRightTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_right_text_view is invalid. Received: " + tag);
        }
        // The binding class name follows the layout name in camel case with BindingImpl appended,
        // as dialog_nine_lottery_random_gold_result gives
        // DialogNineLotteryRandomGoldResultBindingImpl here.
        case  LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT: {
          if ("layout/dialog_nine_lottery_random_gold_result_0".equals(tag)) {
            return new DialogNineLotteryRandomGoldResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_random_gold_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNINELOTTERYRESULT: {
          if ("layout/dialog_nine_lottery_result_0".equals(tag)) {
            return new DialogNineLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWREDRESULT: {
          if ("layout/dialog_withdraw_red_result_0".equals(tag)) {
            return new DialogWithdrawRedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_red_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUPRESULT: {
          if ("layout/fragment_chat_group_result_0".equals(tag)) {
            return new FragmentChatGroupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDHOME: {
          if ("layout/fragment_feed_home_0".equals(tag)) {
            return new FragmentFeedHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNINELOTTERY: {
          if ("layout/fragment_nine_lottery_0".equals(tag)) {
            return new FragmentNineLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTING: {
          if ("layout/fragment_user_setting_0".equals(tag)) {
            return new FragmentUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWFEED: {
          if ("layout/fragment_withdraw_feed_0".equals(tag)) {
            return new FragmentWithdrawFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNINELOTTERYGRID: {
          if ("layout/item_nine_lottery_grid_0".equals(tag)) {
            return new ItemNineLotteryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_lottery_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_REDANIMLAYOUT: {
          if ("layout/red_anim_layout_0".equals(tag)) {
            return new RedAnimLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_anim_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLABOUTUSFRAGMENT: {
          if ("layout/tool_about_us_fragment_0".equals(tag)) {
            return new ToolAboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
        }
        // No default branch follows: every index the lookup can return has a case, so the method
        // falls through to null only when the lookup gave 0.
        case  LAYOUT_WITHDRAWPAYTYPE: {
          if ("layout/withdraw_pay_type_0".equals(tag)) {
            return new WithdrawPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_pay_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; a null or empty array returns null before
   * any lookup. Every path that does not throw returns null, so no binding is ever built here. It
   * throws only when the layout id is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/withdraw_pay_type_0 gives
   * R.layout.withdraw_pay_type. A null tag, or one not listed in InnerLayoutIdLookup, gives 0, the
   * same not-found value the sparse lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static block, so the map is built only once a
    // tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that null is turned into 0 here before
    // unboxing could throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name, for example 19 gives vm and 0 gives _all. An id outside 0
   * to 20 returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for eight other packages, each a new instance on every call; the list capacity
   * 8 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This mapper comes from the data binding library's base adapters; the seven that follow
    // belong to other packages of the program and its libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.base.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.common_ui.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by id 0 to 20, 21 entries in all, matching the capacity. The ids are the
   * same numbers used in BindingIds, for example 19 is vm in both, so the two must change
   * together. Ids 5, 6, 7, 10 and 17 have names here but no constant in BindingIds.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is the name _all, the same id as BindingIds.ALL.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "controller");
      sKeys.put(5, "errorDes");
      sKeys.put(6, "errorDescription");
      sKeys.put(7, "isTransparent");
      sKeys.put(8, "item");
      sKeys.put(9, "mGetMoney");
      sKeys.put(10, "mIsTransparent");
      sKeys.put(11, "mUserMoney");
      sKeys.put(12, "moneyWithdrawOnClick");
      sKeys.put(13, "needVideo");
      sKeys.put(14, "rentCount");
      sKeys.put(15, "resource");
      sKeys.put(16, "sendOnClick");
      sKeys.put(17, "type");
      sKeys.put(18, "userMoney");
      sKeys.put(19, "vm");
      sKeys.put(20, "withdrawOnClick");
    }
  }

  /**
   * Maps each root tag string to its layout resource id. It is the inverse of the tags compared in
   * getDataBinder, so a tag spelled differently there than here would make getLayoutId and
   * getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each of the 26 keys has the form layout/<layout name>_0, the same strings that the switch
      // in getDataBinder compares against.
      sKeys.put("layout/activity_feed_home_0", R.layout.activity_feed_home);
      sKeys.put("layout/chat_group_dialog_input_0", R.layout.chat_group_dialog_input);
      sKeys.put("layout/chat_group_dialog_money_withdraw_tip_0", R.layout.chat_group_dialog_money_withdraw_tip);
      sKeys.put("layout/chat_group_dialog_red_arrived_0", R.layout.chat_group_dialog_red_arrived);
      sKeys.put("layout/chat_group_dialog_shake_hands_0", R.layout.chat_group_dialog_shake_hands);
      sKeys.put("layout/chat_group_input_0", R.layout.chat_group_input);
      sKeys.put("layout/chat_group_left_ad_view_0", R.layout.chat_group_left_ad_view);
      sKeys.put("layout/chat_group_left_red_envelope_0", R.layout.chat_group_left_red_envelope);
      sKeys.put("layout/chat_group_left_text_view_0", R.layout.chat_group_left_text_view);
      sKeys.put("layout/chat_group_money_0", R.layout.chat_group_money);
      sKeys.put("layout/chat_group_money_withdraw_0", R.layout.chat_group_money_withdraw);
      sKeys.put("layout/chat_group_result_item_0", R.layout.chat_group_result_item);
      sKeys.put("layout/chat_group_right_text_view_0", R.layout.chat_group_right_text_view);
      sKeys.put("layout/dialog_nine_lottery_random_gold_result_0", R.layout.dialog_nine_lottery_random_gold_result);
      sKeys.put("layout/dialog_nine_lottery_result_0", R.layout.dialog_nine_lottery_result);
      sKeys.put("layout/dialog_withdraw_red_result_0", R.layout.dialog_withdraw_red_result);
      sKeys.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_group_result_0", R.layout.fragment_chat_group_result);
      sKeys.put("layout/fragment_feed_home_0", R.layout.fragment_feed_home);
      sKeys.put("layout/fragment_nine_lottery_0", R.layout.fragment_nine_lottery);
      sKeys.put("layout/fragment_user_setting_0", R.layout.fragment_user_setting);
      sKeys.put("layout/fragment_withdraw_feed_0", R.layout.fragment_withdraw_feed);
      sKeys.put("layout/item_nine_lottery_grid_0", R.layout.item_nine_lottery_grid);
      sKeys.put("layout/red_anim_layout_0", R.layout.red_anim_layout);
      sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
      sKeys.put("layout/withdraw_pay_type_0", R.layout.withdraw_pay_type);
    }
  }
}
