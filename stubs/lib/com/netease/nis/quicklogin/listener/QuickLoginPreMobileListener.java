// Stand-in for NetEase YiDun one-click login (com.netease.nis.quicklogin): the pre-fetch answer.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
