/*
 * Shows the coin reward from the nine-grid lottery in a dialog that stays hidden until a result
 * arrives. initView asks YunDongCoinViewModel for a random coin and observes its withdraw-coin
 * LiveData. showCoinResult then fills in the reward text, money, progress bar and badge, and
 * reveals the card. onReward is a second filling path for a GoldBean, and it also adds the reward
 * to the locally cached gold total. Taps go through VoiceClickAspect, and a closure calls the
 * static handleClick. That method posts refresh events, closes the dialog and tells ActionListener
 * either close or double. isContinue and isExtraVideoResult must be set before the view is
 * created, because they pick the request type and whether the double UI shows.
 */
package com.garrilix.feed.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrilix.base.BaseYDDialogFragment;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.tx.WithdrawCoinBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.common.bean.walk.RefreshWithdrawCoinEvent;
import com.garrilix.common.event.DialogVisibilityEvent;
import com.garrilix.common.event.RefreshCoinEvent;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.feed.R;
import com.garrilix.feed.viewmodel.YunDongCoinViewModel;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import com.garrilix.common.helper.ToastHelper;
import unnamed.DelayedTask;
import unnamed.GoldParser;
import unnamed.JoinPointFactory;
import unnamed.KeyValueStore;
import unnamed.MainThreadPoster;
import unnamed.TrackReporter;
import unnamed.VoiceClickAspect;

public class NineLotteryGoldDialogFragment extends BaseYDDialogFragment implements View.OnClickListener {

    /**
     * Set before the user can tap; with no listener both buttons still post refresh events and
     * close the dialog.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private ActionListener actionListener;

    private TextView rewardView, doubleButton;
    private ImageView doubleIcon;
    private TextView userMoneyView;
    private TextView goldCountView;
    private YunDongCoinViewModel coinViewModel;
    private FrameLayout tagLayout;
    private TextView tagView;
    /**
     * Read in initView and handleClick; true means a follow-up round, which requests type 2 and
     * turns the double button into a plain accept.
     */
    public boolean isContinue;

    private String coinType;

    /**
     * Same effect as isContinue wherever it is checked.
     */
    public boolean isExtraVideoResult;

    //本地存储的用户总金币数
    private String cachedUserGold;

    /**
     * Arguments stay empty; all configuration comes through the public flags and
     * setActionListener.
     */
    public static NineLotteryGoldDialogFragment newInstance() {
        NineLotteryGoldDialogFragment nineLotteryGoldDialogFragment = new NineLotteryGoldDialogFragment();

        Bundle args = new Bundle();

        nineLotteryGoldDialogFragment.setArguments(args);
        return nineLotteryGoldDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nine_lottery_random_gold_result;
    }

    @Override
    protected void initView(View view) {
        // title and TAG are fields of the base dialog, set here before the view is used.
        title = "运动红包-领金币";
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.85f);
        }
        // Kept hidden until showCoinResult or onReward fills it in, so an empty card never
        // shows.
        rootView.setVisibility(View.GONE);
        TAG = "JLGoldDialogFragment";
        view.findViewById(R.id.dialogLay);
        rewardView = view.findViewById(R.id.goldTv);
        doubleButton = view.findViewById(R.id.doubleBtnIv);
        doubleIcon = view.findViewById(R.id.ivDouble);
        // closeView belongs to the base class; handleClick tells the buttons apart by view id, not
        // by this reference.
        closeView = view.findViewById(R.id.closeIv);
        userMoneyView = view.findViewById(R.id.userMoneyTv);
        tagLayout = view.findViewById(R.id.tagLay);
        tagView = view.findViewById(R.id.tagTv);
        // Read once per view creation with a default of "0"; onReward adds rewards to this
        // snapshot.
        cachedUserGold = KeyValueStore.getString("KEY_USER_GOLD", "0");
        coinType = "withdraw_coin";
        // For example, isContinue true hides the double icon and corner tag and requests coin type
        // 2 below; both flags false show them and request type 1.
        if (isExtraVideoResult || isContinue) {
            doubleIcon.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        } else {
            doubleIcon.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
        }
        if (activity != null) {
            if (coinViewModel == null) {
                coinViewModel = new YunDongCoinViewModel();
            }
            if ("jlvideo".equals(coinType)) {
                coinType = "video";
            }

            if (isExtraVideoResult || isContinue) {
                coinViewModel.requestRandomCoin(2, "nine_lottery");
            } else {
                coinViewModel.requestRandomCoin(1, "nine_lottery");
            }
        }
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered to showCoinResult.
        coinViewModel.getWithdrawCoin().observe(getViewLifecycleOwner(), new Observer<WithdrawCoinBean>() {
            @Override
            public void onChanged(WithdrawCoinBean withdrawCoinBean) {
                showCoinResult(withdrawCoinBean);
            }
        });

        closeView.setOnClickListener(this);
        doubleButton.setOnClickListener(this);
        // Outside taps may dismiss while the result loads; once a result is shown, this is turned
        // off so only the buttons close it.
        setCancelableOutside(true);
    }

    private void showCoinResult(WithdrawCoinBean bean) {

        // A null result leaves the card hidden and outside taps still enabled.
        if (bean == null) {
            return;
        }
        tagView.setText(bean.getJiaobiao_text());
        doubleButton.setText(bean.getBtn_text());

        final int gold = bean.getGold();
        // GoldUpdateEvent goes out 300 ms later on the main thread, not right away.
        MainThreadPoster.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
        // Server reward_text, when present, is rendered as HTML; otherwise the gold amount fills
        // dialog_gold, so gold 50 passes "50". A parse error is only printed and leaves the old
        // text.
        if (TextUtils.isEmpty(bean.getReward_text())) {
            rewardView.setText(Html.fromHtml(getString(R.string.dialog_gold, gold + "")));
        } else {
            try {
                rewardView.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (goldCountView != null && userMoneyView != null) {
            goldCountView.setText(String.valueOf(bean.getUserGold()));
            userMoneyView.setText(getString(R.string.dialog_user_money, bean.getUserMoney().toString()));
        }
        TextView userMoneyTv = rootView.findViewById(R.id.userMoneyTv);
        // The same userMoneyTv view gets the plain amount with 元 appended, for example "1.23元".
        userMoneyTv.setText(bean.getUserMoney().toString() + "元");
        // Progress is out of a fixed max of 100, so a jindu_num of 40 fills 40% of the bar.
        final int progress = bean.getJindu_num();
        final StripeProgressBar progressBar = rootView.findViewById(R.id.progress);

        // Deferred to the bar's message queue so it runs after the pending layout, when the bar
        // has a width to report.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(progress);
                progressBar.getProgressBarWidth();

                final View progressIndexView = rootView.findViewById(R.id.progressIndexView);
                final ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                // The index view is stretched to the width the bar reports through its listener.
                progressBar.getProgressBarWidth(new StripeProgressBar.StripeProgressBarListener() {
                    @Override
                    public void getProgressBarWidth(int progressBarWidth) {

                        if (layoutParams != null) {
                            layoutParams.width = progressBarWidth;
                            progressIndexView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        });

        // Revealed only after every field is set, matching the GONE set in initView.
        rootView.setVisibility(View.VISIBLE);
        setCancelableOutside(false);
    }

    /**
     * Shared by both buttons and by onRewardFail. It posts the four refresh events and then closes
     * through the base closeDialog(true). DialogVisibilityEvent(true) here pairs with the false
     * posted in onResume.
     */
    private void postRefreshEvents() {
        EventBus.getDefault().post(new DialogVisibilityEvent(true));
        EventBus.getDefault().post(new RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN));
        EventBus.getDefault().post(new RefreshWithdrawCoinEvent());
        EventBus.getDefault().post(new RefreshCoinEvent());
        super.closeDialog(true);
    }

    @Override
    public void onClick(View view) {
        // The state array order {this, view, join point} is what NineLotteryGoldClickInvoker
        // unpacks; handleClick runs only when the aspect runs that closure.
        VoiceClickAspect.aspectOf().onClick(new NineLotteryGoldClickInvoker(new Object[]{this, view, JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Built once in the static initializer below, so it is ready before any onClick can run.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("NineLotteryGoldDialogFragment.java", NineLotteryGoldDialogFragment.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.garrilix.feed.ui.dialog.NineLotteryGoldDialogFragment", "android.view.View", "v", "", "void"), 249);
    }

    static {
        initJoinPoints();
    }

    /**
     * The close button posts refresh events and reports onCloseClicked. The double button also
     * posts refresh events. In continue or extra-video mode it reports onCloseClicked; otherwise
     * it reports onDoubleClicked. Every double tap is tracked, whatever the mode.
     */
    static final void handleClick(NineLotteryGoldDialogFragment nineLotteryGoldDialogFragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.closeIv) {
            nineLotteryGoldDialogFragment.postRefreshEvents();
            if (nineLotteryGoldDialogFragment.actionListener != null) {
                nineLotteryGoldDialogFragment.actionListener.onCloseClicked();
            }
        } else if (id == R.id.doubleBtnIv) {
            nineLotteryGoldDialogFragment.postRefreshEvents();
            Log.e("ralrolio", "isContinue:" + nineLotteryGoldDialogFragment.isContinue);
            Log.e("ralrolio", "isExtraVideoResult:" + nineLotteryGoldDialogFragment.isExtraVideoResult);
            if (nineLotteryGoldDialogFragment.isContinue || nineLotteryGoldDialogFragment.isExtraVideoResult) {
                if (nineLotteryGoldDialogFragment.actionListener != null) {
                    nineLotteryGoldDialogFragment.actionListener.onCloseClicked();
                }
            } else {
                if (nineLotteryGoldDialogFragment.actionListener != null) {
                    nineLotteryGoldDialogFragment.actionListener.onDoubleClicked();
                }
            }

            TrackReporter.instance().report(nineLotteryGoldDialogFragment.activity, "count_click_jb_double");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Signals the dialog is showing; postRefreshEvents later posts the true counterpart when
        // it closes.
        EventBus.getDefault().post(new DialogVisibilityEvent(false));
    }

    @Override
    public void onReward(final GoldBean bean, final String msg) {
        // Leaves early if the host is gone, the dialog is not showing or attached, the view is
        // missing, or there is no bean, so no view below is touched in those states.
        if (isActivityInvalid() || !showing || !isAdded() || rootView == null || bean == null) {
            return;
        }
        final int gold = bean.getGold();
        AppLogger.d(TAG, "onFetchGoldSuccess gold = " + gold + " , msg = " + msg);

        // A "local" or "double" result turns the button into a plain accept and hides the double
        // icon; any other msg is kept in the base lastMsg.
        if ("local".equals(msg) || "double".equals(msg)) {
            if (doubleButton != null) {
                doubleButton.clearAnimation();
                doubleButton.setText("开心收下");
                doubleIcon.clearAnimation();
                doubleIcon.setVisibility(View.GONE);
            }
        } else {
            lastMsg = msg;
        }
        // Adds the reward to the cached total and stores it, for example cached "120" plus gold 30
        // stores "150". cachedUserGold itself is not updated, so each call adds to the value read
        // in initView.
        int lastUserGold = GoldParser.parse(cachedUserGold);
        lastUserGold += gold;
        KeyValueStore.putString("KEY_USER_GOLD", String.valueOf(lastUserGold));
        MainThreadPoster.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
        // Same text choice as showCoinResult: HTML reward_text when present, otherwise the
        // dialog_gold template with the gold amount.
        if (TextUtils.isEmpty(bean.getReward_text())) {
            rewardView.setText(Html.fromHtml(getString(R.string.dialog_gold, gold + "")));
        } else {
            try {
                rewardView.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (goldCountView != null && userMoneyView != null) {
            goldCountView.setText(String.valueOf(lastUserGold));
            userMoneyView.setText(getString(R.string.dialog_user_money, bean.getUser_money() + ""));
        }

        TextView userMoneyTv = rootView.findViewById(R.id.userMoneyTv);
        // This path reads money through getUser_money() on GoldBean rather than the
        // WithdrawCoinBean getter.
        userMoneyTv.setText(bean.getUser_money() + "元");

        // Same 0–100 progress and index-width sizing as in showCoinResult.
        final int progress = bean.getJindu_num();
        final StripeProgressBar progressBar = rootView.findViewById(R.id.progress);

        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(progress);
                progressBar.getProgressBarWidth();

                final View progressIndexView = rootView.findViewById(R.id.progressIndexView);
                final ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                progressBar.getProgressBarWidth(new StripeProgressBar.StripeProgressBarListener() {
                    @Override
                    public void getProgressBarWidth(int progressBarWidth) {

                        if (layoutParams != null) {
                            layoutParams.width = progressBarWidth;
                            progressIndexView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        });


        // Revealed and made non-cancelable by outside taps once filled, as in showCoinResult.
        rootView.setVisibility(View.VISIBLE);
        setCancelableOutside(false);
    }

    @Override
    public void onRewardFail(String errMsg) {
        // Outside taps are re-enabled before any early return, so a failed load can still be
        // dismissed.
        setCancelableOutside(true);
        if (isActivityInvalid()) {
            return;
        }
        // "done" means today's tasks are all used up; a toast tells the user, then the same close
        // path runs.
        if ("done".equals(errMsg)) {
            ToastHelper.show("今日任务已全部完成，请明天再来");
        }
        // Only a showing dialog posts refresh events and closes itself here.
        if (showing) {
            postRefreshEvents();
        }
        Log.e(TAG, "onFetchGoldFail errMsg = " + errMsg + " mType = " + coinType + " isShowing = " + showing);
        super.onRewardFail(errMsg);
    }

    /**
     * onCloseClicked fires for the close button and for the double button in continue or
     * extra-video mode. onDoubleClicked fires only for the double button in normal mode.
     */
    public interface ActionListener {
        void onCloseClicked();

        void onDoubleClicked();
    }
}
