// Stand-in for NetEase YiDun one-click login (com.netease.nis.quicklogin): custom views on the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public final class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
