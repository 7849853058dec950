/*
 * Sits between the SMS verification fragment and RequestManager. Each action validates its input
 * first and reports problems as toasts, then shows a non-cancellable loading message, sends the
 * request and hands the outcome back to the fragment. sendCode leads to onCodeSent or
 * onSendCodeFailed, and authenticate to onAuthSuccess or the failure method.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.garrilix.common.bean.qcjb.SendCodeBean;
import com.garrilix.common.bean.qcjb.YIDunAuthBean;
import com.garrilix.common.network.mvvm.RequestManager;
import com.garrilix.feed.ui.fragment.MessageAuthFragment;

/**
 * 短信认证页的请求：发送验证码、提交手机号和验证码，结果交回页面
 */
public class MessageAuthPresenter {
    private final Activity activity;
    private final MessageAuthFragment view;
    private final RequestManager requestManager = new RequestManager();

    public MessageAuthPresenter(Activity activity, MessageAuthFragment view) {
        this.activity = activity;
        this.view = view;
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入手机号");
            return false;
        }
        // The whole string must match: eleven digits starting with 1 pass, while ten digits or a
        // leading 2 fail.
        if (!phone.matches("1\\d{10}")) {
            view.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public void sendCode(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        // Loading is shown only after validation passes, so a rejected number never opens it.
        view.showLoading("发送中...", false);
        requestManager.sendSmsCode(phone, new RequestManager.ResponseCallback<SendCodeBean.Result>() {
            @Override
            public void onSuccess(SendCodeBean.Result result, int code, String msg) {
                view.onCodeSent();
            }

            @Override
            public void onFailure(boolean isServerError, int code, String msg) {
                view.onSendCodeFailed(msg);
            }
        });
    }

    public void authenticate(String phone, String code) {
        if (!checkPhone(phone)) {
            return;
        }
        // The code is only checked for emptiness; its length and digits are not checked here.
        if (TextUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        view.showLoading("认证中...", false);
        requestManager.bindMobile(phone, code, new RequestManager.ResponseCallback<YIDunAuthBean.Result>() {
            @Override
            public void onSuccess(YIDunAuthBean.Result result, int code, String msg) {
                view.onAuthSuccess();
            }

            @Override
            public void onFailure(boolean isServerError, int code, String msg) {
                view.onSendCodeFailed(msg);
            }
        });
    }
}
