/*
 * Runs a phone verification page: the user enters a phone number, requests an SMS code, types the
 * code and submits it, and a consent checkbox gates submission. Taps reach onClick, which hands
 * the fragment, the view and a join point to VoiceClickAspect, while handleViewClick switches on
 * the view id and passes the trimmed phone and code text to MessageAuthPresenter. The public
 * callbacks below update the toasts, the progress dialog and the resend countdown, and each
 * returns early once isInvalid reports the page gone. Consent is stored in KeyValueStore under
 * KEY_MOBILE_AUTH_AGREE, so it outlives this fragment.
 */
package com.garrilix.feed.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.walk.UserVerityEvent;
import com.garrilix.common.event.ActivityCloseEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.CustomProgressdialog;
import com.garrilix.feed.R;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityUtils;
import unnamed.AdSwitchConfig;
import unnamed.DelayedTask;
import unnamed.JoinPointFactory;
import unnamed.KeyValueStore;
import unnamed.MainThreadPoster;
import unnamed.MessageAuthPresenter;
import unnamed.VoiceClickAspect;

public class MessageAuthFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Describes the execution of onClick; it is built once in the static initializer and reused by
     * every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private TextView protocolTextView;
    private Activity activity;
    private EditText codeEdit;
    private EditText phoneEdit;
    private TextView authButton;
    private ImageView agreeIcon;
    private MessageAuthPresenter presenter;
    private CustomProgressdialog progressDialog;
    private TextView captchaText;
    /**
     * Seconds left before another code may be requested. It starts at 0 so the first request is
     * allowed, and it ends at -1 when a countdown finishes.
     */
    private int countdown = 0;
    /**
     * Read from the "position" argument and sent with UserVerityEvent on success; it stays null
     * when no arguments are set, as with newInstance.
     */
    private String position;

    static {
        initJoinPoints();
    }

     /**
     * 倒计时
     */
    private void startCountdown() {
        // Each pass shows the current value, decrements it and schedules itself one second later
        // while the value is still 0 or more. From onCodeSent the label shows 59s, 58s and so on
        // down to 0s; that pass leaves countdown at -1, so the recursive call takes the else
        // branch at once and restores the blue label.
        if (countdown >= 0) {
            MainThreadPoster.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    // Ends the chain if the page is gone, and countdown keeps its last value.
                    if (isInvalid())
                        return;
                    captchaText.setText("重新获取"+countdown+"s");
                    countdown--;
                    startCountdown();
                }
            }, 1000);
        } else {
            captchaText.setTextColor(Color.parseColor("#3882FF"));
            captchaText.setText("获取验证码");
        }
    }

    public static MessageAuthFragment newInstance() {
        return new MessageAuthFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached for the later callbacks; isInvalid treats a null activity as a dead page.
        activity = getActivity();
        View contentView = inflater.inflate(R.layout.message_auth, container, false);
        initImmersionBar();
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * 隐藏进度框
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void initViews(View contentView) {
        if (getArguments() != null) {
            position = getArguments().getString("position","");
        }
        agreeIcon = contentView.findViewById(R.id.btn_agree);
        // Restores the checkbox from the stored consent flag, so the icon matches what the
        // btn_auth branch will check.
        agreeIcon.setBackgroundResource(KeyValueStore.getBoolean("KEY_MOBILE_AUTH_AGREE", false) ? R.mipmap.icon_select : R.mipmap.icon_unselect);
        ImageView back = contentView.findViewById(R.id.back);
        authButton = contentView.findViewById(R.id.btn_auth);
        phoneEdit = contentView.findViewById(R.id.inputNumberEt);
        captchaText = contentView.findViewById(R.id.getCaptchaTv);
        codeEdit = contentView.findViewById(R.id.inputCodeEt);
        protocolTextView = contentView.findViewById(R.id.protocolTv);
        back.setOnClickListener(this);
        agreeIcon.setOnClickListener(this);
        authButton.setOnClickListener(this);
        captchaText.setOnClickListener(this);
        // Created only here; handleViewClick skips code and auth requests while it is still null.
        presenter = new MessageAuthPresenter(activity, this);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String content = "已阅读并同意用户协议和隐私政策";
        spannable.append(content);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到用户协议
                openUserProtocol();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0BD79B"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0BD79B"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices into the 15-character content: 6 to 10 covers 用户协议 and 11
        // to 15 covers 隐私政策, leaving 和 at index 10 unlinked. Changing the text means recomputing
        // both ranges.
        spannable.setSpan(userProtocolSpan, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacyPolicySpan, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the text renders
        // but taps do nothing.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTextView.setText(spannable);
        // A transparent highlight hides the background that is otherwise drawn while a span is
        // pressed.
        protocolTextView.setHighlightColor(Color.parseColor("#00000000"));
        Log.e("testuser","初始化了--");

    }

    private void openPrivacyPolicy() {
        if (isInvalid())
            return;
        // Uses the configured address and falls back to a built-in page when it is null or empty.
        String url = AdSwitchConfig.appConfig.getConceal_url();
        if (TextUtils.isEmpty(url)) {
            url = "https://protocol.example/xieyi/yinsi/index.html?id=483";
        }
        WebViewActivity.start(activity, url, "隐私协议", true);
    }

    private void openUserProtocol() {
        if (isInvalid())
            return;
        // Same fallback rule as openPrivacyPolicy, using the protocol address.
        String url = AdSwitchConfig.appConfig.getProtocol_url();
        if (TextUtils.isEmpty(url)) {
            url = "https://protocol.example/xieyi/sdyonghu/index.html?id=483";
        }
        WebViewActivity.start(activity, url, "用户协议", true);
    }

    /**
     * Static, so it takes the fragment explicitly; its three parameters match the array given to
     * MessageAuthClickInvoker in onClick. Ids that match no branch are ignored.
     */
    static final void handleViewClick(MessageAuthFragment messageAuthFragment, View view, JoinPoint joinPoint){
        int id = view.getId();
        if (id == R.id.getCaptchaTv) { // 发送验证码接口
            // A countdown of 0 or below means no resend wait is running, so a new code request may
            // go out.
            if (messageAuthFragment.presenter != null && messageAuthFragment.countdown <= 0){
                messageAuthFragment.presenter.sendCode(messageAuthFragment.phoneEdit.getText().toString().trim());
            }
        } else if (id == R.id.btn_auth) { // 手机号认证接口
            if (messageAuthFragment.presenter != null) {
                // Consent is read from storage rather than from the icon, so the stored flag alone
                // decides whether authentication proceeds.
                boolean agreed = KeyValueStore.getBoolean("KEY_MOBILE_AUTH_AGREE", false);
                if (!agreed) {
                    // 未同意服务条款
                    ToastHelper.show("请同意服务条款");
                    return;
                }
                messageAuthFragment.presenter.authenticate(messageAuthFragment.phoneEdit.getText().toString().trim(),messageAuthFragment.codeEdit.getText().toString().trim());
            }
        } else if (id == R.id.btn_agree) { // 点击同意顾虑
            // Flips the stored flag and the icon together so the two stay in step.
            boolean agreed = KeyValueStore.getBoolean("KEY_MOBILE_AUTH_AGREE", false);
            if (agreed) {
                messageAuthFragment.agreeIcon.setBackgroundResource(R.mipmap.icon_unselect);
                KeyValueStore.putBoolean("KEY_MOBILE_AUTH_AGREE", false);
            } else {
                messageAuthFragment.agreeIcon.setBackgroundResource(R.mipmap.icon_select);
                KeyValueStore.putBoolean("KEY_MOBILE_AUTH_AGREE", true);
            }
        } else if (id == R.id.back) { // 返回关闭页面
            // ActivityCloseEvent is posted only when the activity exists, right after finish is
            // requested.
            if (messageAuthFragment.activity != null) {
                messageAuthFragment.activity.finish();
                EventBus.getDefault().post(new ActivityCloseEvent(true));
            }
        }
    }

    private boolean isInvalid() {
        // True when the host activity is missing, finishing or destroyed, or when the fragment is
        // not attached. Callbacks use it to avoid touching views or showing UI on a dead page.
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded() || isDetached();

    }
    private static void initJoinPoints() {
        // Records the signature of onClick, which is public, takes one View and returns void, once
        // per class load.
        JoinPointFactory factory = new JoinPointFactory("MessageAuthFragment.java", MessageAuthFragment.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.garrilix.feed.ui.fragment.MessageAuthFragment", "android.view.View", "v", "", "void"), 132);
    }

    @Override
    public void onClick(final View view) {
        // Pairs the static part with this fragment as both this and target and the view as the
        // argument, then passes everything to the aspect instead of dispatching here directly.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        VoiceClickAspect aspect = VoiceClickAspect.aspectOf();
        aspect.onClick(new MessageAuthClickInvoker(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String message) {
        if (isInvalid())
            return;
        ToastHelper.show(message);
    }

    public void onSendCodeFailed(String message) {
        if (isInvalid())
            return; // 页面是否具有效性
        dismissProgress(); // 关闭进度条

        // A null or empty message falls back to generic retry text.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        } else {
            showToast("请稍后再试！");
        }
    }

    public void onCodeSent() {
        if (isInvalid())
            return; // 页面是否具有效性
        dismissProgress();// 隐藏进度条
        showToast("获取验证码成功！");
        // Starts a 60-second wait. The label shows 60s immediately and greys out, and countdown
        // drops to 59, so the first delayed pass in startCountdown shows 59s.
        countdown = 60;
        captchaText.setTextColor(Color.parseColor("#999999"));
        captchaText.setText("重新获取"+countdown+"s");
        countdown--;
        startCountdown();
    }

    public void onAuthSuccess() {
        if (isInvalid())
            return; // 页面是否具有效性
        dismissProgress();// 隐藏进度条
        showToast("认证成功！");
        // Listeners receive the success flag and the position argument before the activity is
        // finished.
        EventBus.getDefault().post(new UserVerityEvent(true,position));
        activity.finish();
    }

    public void showLoading(String message, boolean isCancel) {
        if (isInvalid())
            return;
        // A second liveness check through ActivityUtils; when it fails, a network hint replaces
        // the dialog.
        if (!ActivityUtils.isActivityAlive(activity)) {
            ToastHelper.show("请检查您的网络连接");
            return;
        }
        // The dialog is created once and reused, so isCancel applies only on the call that creates
        // it; later calls can change only the message.
        if (progressDialog == null) {
            progressDialog = new CustomProgressdialog(activity, "加载中...", true, true);
            progressDialog.setCanceledOnTouchOutside(isCancel);//设置点击Dialog外部任意区域关闭Dialog
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // A null message keeps the text the dialog already has, which starts as 加载中....
        if (message != null)
            progressDialog.setMessage(message);
        // Skips show when the dialog is already visible.
        if (!isInvalid() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark status-bar icons; keyboardEnable(true) turns
        // on ImmersionBar's soft keyboard handling for the input fields.
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .navigationBarColor("#ffffff")
                .statusBarColorTransform("#ffffff")
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
