/*
 * Shows a non-cancelable dialog pinned to the top of the screen with a credited amount and a
 * progress bar that fills over 3.2 seconds, then dismisses itself and calls the listener. Callers
 * create it with newInstance, may set a listener, and call showWithAmount, which stores the amount
 * and type in the arguments. onCreate reads these back, and onCreateView styles the window,
 * inflates the layout and starts the timer through initViews. The timer callbacks and the
 * lifecycle methods share the timer, progress bar, host activity and the viewReady and
 * timerRunning flags.
 */
package com.common.withdraw.dialog;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.withdraw.R;

import java.lang.reflect.Field;

import unnamed.AppLogger;
import unnamed.DismissListener;

public class AtmWithDrawADDialogFragment extends DialogFragment {

    private String logTag = "AtmWithDrawADDialogFragment";
    private CountDownTimer timeoutTimer;
    private Dialog dialog;
    private ProgressBar progressBar;
    private DismissListener listener;

    private boolean viewReady;
    private boolean timerRunning;
    private String amountText;
    private boolean isAlipay;
    private Activity hostActivity;

    /**
     * Can be called repeatedly: the null check skips a timer that is already cleared, and the flag
     * reset lets startTimer create a new one.
     */
    private void cancelTimeout() {
        AppLogger.d(logTag,"cancelTimerOut");
        timerRunning = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

    }

    /**
     * The arguments start empty. showWithAmount puts the amount and type into them, so they are
     * restored when the fragment is recreated.
     */
    public static AtmWithDrawADDialogFragment newInstance() {
        final AtmWithDrawADDialogFragment fragment = new AtmWithDrawADDialogFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    private void startTimer() {
        // Stops a second countdown from starting while one is active.
        if (timerRunning) {
            return;
        }
        cancelTimeout();

        timerRunning = true;
        // 3200 ms in total with a tick every 300 ms, so the bar moves in steps of about 9 percent.
        timeoutTimer = new CountDownTimer(3200, 300) {
            @Override
            public void onFinish() {
                // Once the activity is finishing or destroyed, or the fragment is no longer added,
                // the callback returns without touching views or dismissing.
                if (isActivityInvalid()) {
                    return;
                }
                if (progressBar != null) {
                    // The last tick can stop short of 100 (200 ms left gives 94), so the finish sets the
                    // bar full.
                    progressBar.setProgress(100);
                }
                cancelTimeout();
                dismissAndNotify();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (isActivityInvalid()) {
                    return;
                }
                if (progressBar != null) {
                    // Remaining time becomes elapsed percent: 1600 ms left gives 100-50=50, and 3200 ms left
                    // gives 0.
                    int progress = 100 - (int) (millisUntilFinished / 3200f * 100f);
                    progressBar.setProgress(progress);
                }
            }
        };
        timeoutTimer.start();
    }



    /**
     * The listener runs before the dismiss. Any exception from the dismiss is caught and printed,
     * so callers are notified even if dismissing fails.
     */
    private void dismissAndNotify() {
        viewReady = false;
        cancelTimeout();
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The layout must contain moneyTv, progress and txDesTv, because the text views are used
     * without null checks.
     */
    private void initViews(View view) {
        viewReady = true;

        TextView moneyTv = view.findViewById(R.id.moneyTv);
        progressBar = view.findViewById(R.id.progress);
        TextView txDesTv = view.findViewById(R.id.txDesTv);

        if (isAlipay) {
            txDesTv.setText("支付宝现金正在进账\n休息一下，下面视频同样精彩");
        } else {
            txDesTv.setText("微信现金正在进账\n休息一下，下面视频同样精彩");
        }
        // A null amount shows as the word null, since string concatenation turns null into that
        // text.
        moneyTv.setText("+" + amountText + "元现金");
        startTimer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set an arguments Bundle; after recreation these are the
        // values that showWithAmount stored.
        amountText = getArguments().getString("amount");
        isAlipay = getArguments().getBoolean("isAlipay");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        FragmentActivity activity = getActivity();
        hostActivity = activity;
        // The window is styled only when both the dialog and the activity exist: full width,
        // anchored to the top, 80 percent dim and a transparent background.
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            window.setDimAmount(0.80f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        View view = inflater.inflate(R.layout.dialog_tx_guide_ad, container, false);

        initViews(view);
        // Together with setCancelable(false), consuming the back key leaves dismissAndNotify as
        // the path inside this class that closes the dialog.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // swallow the back key so the dialog cannot be dismissed
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        viewReady = false;
        cancelTimeout();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }

    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the fields for this instance and the arguments for recreation; getArguments must be
     * non-null, as newInstance ensures.
     */
    public void showWithAmount(
            FragmentManager manager, String tag, String amount, boolean isAlipay) {
        amountText = amount;
        this.isAlipay = isAlipay;
        getArguments().putString("amount", amount);
        getArguments().putBoolean("isAlipay", isAlipay);
        show(manager, tag);
    }

    protected boolean isActivityInvalid() {
        return hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing() || !isAdded() || isDetached();
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed to false and mShownByMe to true,
     * as show would, then adds the fragment with a commit that allows state loss. If a field is
     * not found, the error is printed and the add still goes ahead.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public boolean isViewReady(){
        return viewReady;
    }
}
