/*
 * Shows a centered, full-width dialog on a transparent window, inflates a subclass layout, loads
 * an ad into an optional container, and can hide the close button behind a three-second countdown.
 * onCreateView runs the setup in a fixed order: window styling, getLayoutId and initView, the ad,
 * the back-key handler, initData, an ad preload, and then the countdown. closeDialog notifies the
 * listener, posts a ParamHolder on EventBus, stops the animation and timer, and dismisses the
 * dialog; onDismiss also resets the timer and the showing flag. show falls back to
 * showAllowingStateLoss whenever the normal show throws.
 */
package com.garrilix.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.GoldBean;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import unnamed.DialogCloseListener;
import unnamed.ParamHolder;
import unnamed.RewardCallback;

/**
 * 基础弹窗dialog
 */
public abstract class BaseYDDialogFragment extends DialogFragment implements RewardCallback {

    //    是否点击返回按钮关闭
    protected boolean dismissOnBack;

    /**
     * Captured in onCreateView from getActivity(). When it is null, the window styling is skipped
     * and isActivityInvalid reports true.
     */
    protected Activity activity;

    protected String TAG = "BaseDialogFragment";

    //    动画
    protected LottieAnimationView lottieView;

    /**
     * The inflated layout. startCloseCountDown looks up the countdown label in it, so it must be
     * assigned before the countdown starts.
     */
    protected View rootView;

    /**
     * Set by a subclass, for example in initView. While it is null, startCloseCountDown does
     * nothing.
     */
    protected ImageView closeView;

    protected String title;

    protected String lastMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before creation and set again in onDismiss, so the flag is false from creation
        // until dismissal unless other code changes it.
        AppConfig.INSTANCE.setSuppressed(false);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        final Window window = dialog.getWindow();
        if (null != activity && null != window) {
            // Tapping outside and the system cancel path both leave the dialog open. Back presses
            // go to the key listener below, and subclasses can change this with
            // setCancelableOutside.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            //设置显示区域大小
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置 dialog 居中显示
            params.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dims what lies behind the dialog to 82% while the window and decor backgrounds stay
            // transparent, so only the layout's own drawing is opaque.
            window.setDimAmount(.82f);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // 设置 dialog 显示宽度
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Writes back the attributes object after its gravity (CENTER) and width
            // (MATCH_PARENT) were changed.
            window.setAttributes(params);
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView);
        // Set before the ad and data load; closeDialog and onDismiss set it back to false.
        showing = true;
        // 加载信息流广告
        initExpressAd(rootView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back press is consumed by returning true. It dismisses only when
                // dismissOnBack is true; otherwise the press is swallowed and the dialog stays
                // open.
                if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键 时的操作
                    if (dismissOnBack) {
                        dismissAllowingStateLoss();
                    }
                    return true;//已处理
                }
                return false;//未处理
            }
        });
        // Runs after initView and the ad setup, so subclass views are already bound when initData
        // starts.
        initData();
//        预加载插屏视频
        BestInterFullRewardAdPresenter.Companion.preload(activity);
        // Also requires closeView to be non-null and no countdown already running, which
        // startCloseCountDown checks itself.
        if (AppConfig.INSTANCE.isCountdownEnabled()) {
//            开启关闭延迟查看
            startCloseCountDown();
        }
        return rootView;
    }

    /**
     * Acts only when the layout has a tt_express_container. With the hide-ad flag the container is
     * INVISIBLE rather than GONE, so it still takes up its space.
     */
    private void initExpressAd(View rootView) {
        FrameLayout fly = rootView.findViewById(R.id.tt_express_container);
        if (null == fly) return;
        if (AppConfig.INSTANCE.isHideAd()) {
            fly.setVisibility(View.INVISIBLE);
        } else {
            AdPresenter presenter = AdPresenter.getInstance(activity);
            // adSpaceId and posId are fields that subclasses fill; initView runs first, so that is
            // the latest point at which to set them.
            presenter.setParams(true, adSpaceId, posId);
            presenter.show(activity, fly);
        }
    }

    /**
     * 获取布局文件
     *
     * @return 布局资源id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     *
     * @param itemView 根布局
     */
    protected abstract void initView(View itemView);

    /**
     * 初始化
     */
    protected void initData() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss also runs for dismissals that do not go through closeDialog, so the timer and
        // showing flag are reset here too.
        showing = false;
        cancelTimer();
        AppConfig.INSTANCE.setSuppressed(true);
    }

    protected boolean showing;

    /**
     * Invoked by closeDialog only when notifyListener is true; assigned through setCloseListener.
     */
    private DialogCloseListener closeListener;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        AppLogger.info(tag, "===上报模块===");
        // Stored for the ParamHolder that closeDialog posts when the dialog closes.
        showTag = tag;
        try {
            // Clears any earlier add of this same instance before show adds it again. If either
            // call throws, the state-loss path adds the fragment instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);//可能出现Can not perform this action after onSaveInstanceState
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * Sets touch-outside and cancel together from one flag; does nothing while the dialog does not
     * exist yet.
     */
    protected void setCancelableOutside(boolean cancelableOutside) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            dialog.setCancelable(cancelableOutside);
        }
    }

    /**
     * Does what show does but without the saved-state check. It sets the two private
     * DialogFragment flags by reflection, then adds the fragment with commitAllowingStateLoss,
     * which does not throw after the state is saved. If a field is missing, that is only printed,
     * and the add still happens.
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, String tag) {
        // 反射将mDismissed置为false、mShownByMe置为true，再以commitAllowingStateLoss方式添加Fragment

        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    protected boolean isActivityInvalid() {
        // True when the host is absent, destroyed or finishing, or when this fragment is not added
        // or is detached.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }

    /**
     * Steps run in order: listener, EventBus post with showTag and eventParam, animation stop,
     * timer cancel, dismissal. An exception in any step is printed and skips the remaining steps,
     * including the dismissal.
     */
    protected void closeDialog(boolean notifyListener) {
        try {
            if (this.closeListener != null && notifyListener) {
                this.closeListener.onClose();
            }
            EventBus.getDefault().post(new ParamHolder(showTag, eventParam));
            if (lottieView != null) {
                lottieView.cancelAnimation();
                lottieView = null;
            }
            cancelTimer();
            showing = false;
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCloseListener(DialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private Object eventParam;


    @Override
    public void onRewardFail(String msg) {
        // Only the exact message RewardVideoErrorFull closes the dialog, with the listener
        // notified; any other failure leaves it open.
        if ("RewardVideoErrorFull".equals(msg)) {
            closeDialog(true);
        }
    }

    @Override
    public void onReward(GoldBean goldBean, String rewardAdId) {

    }

    private String showTag;

    protected String adSpaceId;
    protected String posId;
    /**
     * The number shown on the countdown label. It starts at 3, and each tick displays it and then
     * decrements it.
     */
    private int countdownSeconds;
    private CountDownTimer countDownTimer;
    /**
     * True while a countdown runs, which blocks a second start; cancelTimer clears it.
     */
    private boolean timingOut;

    // ==================== 关闭按钮三秒倒计时 =====================
    private void startCloseCountDown() {
        TextView countDownView = rootView.findViewById(R.id.closeCountDownTv);
        if (closeView != null && !timingOut) {
            cancelTimer();
            timingOut = true;
            closeView.setVisibility(View.INVISIBLE);
            countdownSeconds = 3;
            if (countDownView != null) {
                countDownView.setVisibility(View.VISIBLE);
                countDownView.setText(countdownSeconds + "");
            }
            // Runs for 3.5 s with a tick every second. The label steps down from 3, and onFinish
            // shows the close button and hides the label.
            countDownTimer = new CountDownTimer(3500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (countDownView != null) {
                        countDownView.setText(countdownSeconds + "");
                        countdownSeconds--;
                    }
                }

                @Override
                public void onFinish() {
                    if (closeView != null) {
                        closeView.setVisibility(View.VISIBLE);
                    }
                    if (countDownView != null) {
                        countDownView.setVisibility(View.GONE);
                    }
                    // Drops the finished timer and clears timingOut so a later call can start a
                    // new countdown.
                    cancelTimer();
                }
            };
            countDownTimer.start();
        }
    }

    private void cancelTimer() {
        AppLogger.d(TAG, "cancelTimerOut");
        timingOut = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
