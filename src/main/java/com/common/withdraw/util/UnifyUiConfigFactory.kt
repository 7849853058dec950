/*
 * Builds the dialog-style screen configuration for the quick-login SDK. It sizes the dialog from
 * the screen's dp dimensions, creates two custom text views, and passes them to a
 * UnifyUiConfig.Builder along with styling, privacy and layout settings. The dialog height is cut
 * into equal units, which place the masked number, slogan, login button and the second custom view
 * at increasing offsets. The caller's listener is attached only to that second view.
 */
package com.common.withdraw.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

object UnifyUiConfigFactory {

    fun createUnifyUiConfig(context: Context, listener: LoginUiHelper.CustomViewListener): UnifyUiConfig {
        // Both sizes are in dp because the screen helpers return dp: 80% of the width and 60% of
        // the height.
        val dialogWidth: Int = (DisplayUtil.getScreenWidth(context) * 0.8).toInt()
        val dialogHeight: Int = (DisplayUtil.getScreenHeight(context) * 0.6).toInt()
        // Takes away the 48 that is also set as the navigation height below, then splits the rest
        // into ten integer units. An 800 dp tall screen gives a height of 480, and (480 - 48) / 10
        // = 43.
        val dialogHeightUnit: Int = (dialogHeight - 48) / 10
        // 自定义tips
        val tipsTv = TextView(context)
        tipsTv.text = "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // The extra line spacing must be given in pixels, so 3 dp is converted first.
        tipsTv.setLineSpacing(DisplayUtil.dp2px(3f, context).toFloat(), 1f)
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val tipsLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // RelativeLayout margins take pixels, hence the dp2px calls. The bottom margin stays 0.
        tipsLayoutParams.setMargins(
            DisplayUtil.dp2px(15f, context),
            DisplayUtil.dp2px(5f, context),
            DisplayUtil.dp2px(15f, context),
            0
        )
        tipsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = tipsLayoutParams

        // 其他手机号
        val otherBtn = TextView(context)
        otherBtn.text = "其他手机认证"
        otherBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        otherBtn.setTextColor(Color.parseColor("#3882FF"))
        val otherBtnLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        otherBtnLayoutParams.setMargins(
            0,
            DisplayUtil.dp2px((dialogHeightUnit * 6 + 25).toFloat(), context),
            0,
            0
        )
        otherBtnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherBtn.layoutParams = otherBtnLayoutParams

        // Images, backgrounds and animations are named by resource name strings, not ids. The
        // offsets built from dialogHeightUnit place the masked number, slogan and login button at
        // increasing top offsets, in that order. setDialogMode receives the width and height
        // computed above.
        val builder: UnifyUiConfig.Builder = UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff"))
            .setStatusBarDarkColor(true)
            .setNavigationHeight(48)
            .setNavTitleSize(19)
            .setNavigationTitle("温馨提示")
            .setNavigationIcon("yidun_dialog_close")
            .setNavigationIconGravity(Gravity.RIGHT)
            .setNavigationTitleColor(Color.parseColor("#333333"))
            .setNavTitleBold(false)
            .setNavigationIconMargin(DisplayUtil.dp2px(16f, context))
            .setHideLogo(true)
            .setMaskNumberColor(Color.parseColor("#333333"))
            .setMaskNumberSize(26)
            .setMaskNumberTypeface(Typeface.SERIF)
            .setMaskNumberTopYOffset(25 + (dialogHeightUnit * 2))
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(35 + (dialogHeightUnit * 3))
            .setLoginBtnText("一键认证")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt")
            .setLoginBtnWidth(200)
            .setLoginBtnHeight(42)
            .setLoginBtnTextSize(15)
            .setLoginBtnTopYOffset(35 + (dialogHeightUnit * 4))
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://legal.example/xieyi/sdyonghu/index.html?id=483")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://legal.example/xieyi/yinsi/index.html?id=483")
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#3882FF"))
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24)
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3)
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(20)
            .setPrivacyCheckBoxHeight(20)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyState(false)
            .setHidePrivacySmh(false)
            .setCheckedImageName("yidun_dialog_check_cus")
            .setUnCheckedImageName("yidun_dialog_uncheck_cus")
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            .setDialogMode(
                true,
                dialogWidth,
                dialogHeight,
                0,
                0,
                false
            )
            .setProtocolDialogMode(true)
            .setBackgroundImage("yidun_dialog_bg")
            .setProtocolBackgroundImage("yidun_dialog_bg")
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out")
            .addCustomView(tipsTv, "tipsTv", 0, null)
            .addCustomView(otherBtn, "other_btn", 0, listener)

        // The config is built against the same context that was used to size the dialog and create
        // its views.
        return builder.build(context)
    }
}
