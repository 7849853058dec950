// Stand-in for NetEase YiDun one-click login (com.netease.nis.quicklogin): the look of the login page.
// The stand-in shows no login page, so the builder keeps nothing.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

public class UnifyUiConfig {
    /**
     * Every setter here ignores its value and returns the builder, and build gives an empty
     * config, so nothing set reaches a login page; the YiDun builder keeps each value for the page
     * it draws.
     */
    public static class Builder {
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setNavigationHeight(int value) { return this; }
        public Builder setNavTitleSize(int value) { return this; }
        public Builder setNavigationIconGravity(int value) { return this; }
        public Builder setNavigationTitleColor(int value) { return this; }
        public Builder setNavigationIconMargin(int value) { return this; }
        public Builder setMaskNumberColor(int value) { return this; }
        public Builder setMaskNumberSize(int value) { return this; }
        public Builder setMaskNumberTopYOffset(int value) { return this; }
        public Builder setSloganSize(int value) { return this; }
        public Builder setSloganColor(int value) { return this; }
        public Builder setSloganTopYOffset(int value) { return this; }
        public Builder setLoginBtnTextColor(int value) { return this; }
        public Builder setLoginBtnWidth(int value) { return this; }
        public Builder setLoginBtnHeight(int value) { return this; }
        public Builder setLoginBtnTextSize(int value) { return this; }
        public Builder setLoginBtnTopYOffset(int value) { return this; }
        public Builder setPrivacyTextColor(int value) { return this; }
        public Builder setPrivacyProtocolColor(int value) { return this; }
        public Builder setPrivacySize(int value) { return this; }
        public Builder setPrivacyBottomYOffset(int value) { return this; }
        public Builder setPrivacyMarginLeft(int value) { return this; }
        public Builder setPrivacyMarginRight(int value) { return this; }
        public Builder setPrivacyTextMarginLeft(int value) { return this; }
        public Builder setPrivacyTextLayoutGravity(int value) { return this; }
        public Builder setPrivacyCheckBoxWidth(int value) { return this; }
        public Builder setPrivacyCheckBoxHeight(int value) { return this; }
        public Builder setCheckBoxGravity(int value) { return this; }
        public Builder setProtocolPageNavColor(int value) { return this; }
        public Builder setStatusBarDarkColor(boolean value) { return this; }
        public Builder setNavTitleBold(boolean value) { return this; }
        public Builder setHideLogo(boolean value) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setHidePrivacySmh(boolean value) { return this; }
        public Builder setProtocolDialogMode(boolean value) { return this; }
        public Builder setNavigationTitle(String value) { return this; }
        public Builder setNavigationIcon(String value) { return this; }
        public Builder setLoginBtnText(String value) { return this; }
        public Builder setLoginBtnBackgroundRes(String value) { return this; }
        public Builder setPrivacyTextStart(String value) { return this; }
        public Builder setProtocolText(String value) { return this; }
        public Builder setProtocolLink(String value) { return this; }
        public Builder setProtocol2Text(String value) { return this; }
        public Builder setProtocol2Link(String value) { return this; }
        public Builder setPrivacyTextEnd(String value) { return this; }
        public Builder setCheckedImageName(String value) { return this; }
        public Builder setUnCheckedImageName(String value) { return this; }
        public Builder setBackgroundImage(String value) { return this; }
        public Builder setProtocolBackgroundImage(String value) { return this; }
        public Builder setMaskNumberTypeface(Typeface typeface) { return this; }
        public Builder setProtocolPageNavTitle(String cmcc, String cucc, String ctcc) { return this; }
        public Builder setDialogMode(boolean dialog, int width, int height, int x, int y, boolean bottom) { return this; }
        public Builder setActivityTranslateAnimation(String enter, String exit) { return this; }
        /**
         * The view and its listener are dropped here, so the listener is never called.
         */
        public Builder addCustomView(View view, String id, int type, LoginUiHelper.CustomViewListener listener) { return this; }

        public UnifyUiConfig build(Context context) { return new UnifyUiConfig(); }
    }
}
