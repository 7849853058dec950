/*
 * Full-screen popup that shows a payout amount counting up from zero, with open and close buttons
 * that report back through an integer callback. onCreate themes the views through setType, fills
 * in the title, button, description and amount animation, then wires the clicks. Close sends 0 and
 * open sends 1, and open is gated by ClickThrottle. Any other dismissal sends 2 from onDismiss,
 * unless a click has already cleared notifyOnDismiss. A bottom ad loads only when the caller asks
 * for it and a config switch allows it.
 */
package com.garrilix.common_ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.base.BaseFullPopupView
import com.garrilix.common.widget.NumberFlipView
import com.garrilix.common_ui.R
import unnamed.AdDisplayController
import unnamed.AdSwitchConfig
import unnamed.ClickThrottle
import unnamed.TrackClick

@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    context: Context,
    private val amount: String,
    private val type: Int = 0,
    private val desc: String = "",
    private val moduleType: String,
    private val showBottomAd: Boolean,
    private val btnType: Int? = 1,
    private val buttonText: String? = "",
    private val hideClose: Boolean? = false,
    private var callback: (Int) -> Unit
) : BaseFullPopupView(context) {

    private var title = "你已获得打款"
    private var titleIcon: Int = R.mipmap.icon_make_payment_title
    /**
     * Both click handlers clear this before calling dismiss, so onDismiss does not send a second
     * code 2 after a 0 or a 1.
     */
    private var notifyOnDismiss = true

    /**
     * A value of 1 gives the green theme with the icon_wx_big icon, and any other value, including
     * the default 0, gives the blue theme. The views must already be inflated, which is why it is
     * called from onCreate.
     */
    private fun setType(t: Int) {
        if (t == 1) {
            findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#38C622"))
                setStrokeColor(Color.parseColor("#128400"))
            }.intoBackground()
            findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#38C622"))
            }.intoBackground()
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff17aa33_radius_6)
        } else {
            findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#1576FB"))
                setStrokeColor(Color.parseColor("#0055A5"))
            }.intoBackground()
            findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#1576FB"))
            }.intoBackground()
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff55adff_radius_6)
        }
    }
    private fun loadBottomAd(rootView: View) {
        // If the layout has no ad container, nothing happens.
        val adContainerFly = rootView.findViewById<FrameLayout>(R.id.adContainerFly) ?: return
        if (AppConfig.isHideAd()) {
            adContainerFly.visibility = View.INVISIBLE
        } else {
            // If the context is not an Activity, no ad is shown and the container keeps its
            // current visibility.
            val activity = context as? Activity ?: return
            AdPresenter.getInstance(activity).apply {
                setParams(true, moduleType, "")
                show(activity, adContainerFly)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_make_payment

    override fun onDismiss() {
        super.onDismiss()
        if (notifyOnDismiss) {
            callback.invoke(2)
        }
    }

    /**
     * Swaps the lambda that later clicks and onDismiss will call, and returns this so it can be
     * chained after construction.
     */
    fun setCallback(block: (Int) -> Unit): MakePaymentDialog {
        callback = block
        return this
    }

    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        AdDisplayController.reset()
        setType(type)
        val view = findViewById<ImageView>(R.id.titleView)
        val titleTv = findViewById<TextView>(R.id.layTitleTv)
        val openIv = findViewById<TextView>(R.id.openIv)
        val descTv = findViewById<TextView>(R.id.descTv)
        val closeIv = findViewById<View>(R.id.closeIv)
        val guideAnim = findViewById<LottieAnimationView>(R.id.guide_anim)
        titleTv.text = title
        view.setImageResource(titleIcon)
        Log.e("payment_debug","btnType:${btnType}")
        // Only -1 changes the layout: the guide animation is hidden, the button shows buttonText,
        // and the title set just above is replaced. The default of 1 leaves these views unchanged.
        if(btnType!=null && btnType == -1){
            guideAnim.visibility = View.GONE
            openIv.text = buttonText
            titleTv.text = "请联系客服审核"
        }
        // A null hideClose is treated like false, so the close button stays visible.
        if(hideClose == true){
            closeIv.visibility = View.GONE
        }else{
            closeIv.visibility = View.VISIBLE
        }
        val amountTv = findViewById<NumberFlipView>(R.id.layAmountTv)
        // An amount that does not parse animates to 0.
        val float = amount.toFloatOrNull() ?: 0.0f
        var interval = 0.05f
        // The step grows by 1 until amount divided by step is below 30. For an amount of 2, 2/0.05
        // = 40, so the step becomes 1.05. For an amount of 1, 1/0.05 = 20, so the step stays 0.05.
        while (float / interval >= 30) interval += 1.0f
        // Whole amounts of 100 or more drop the decimals, so 150 shows as "150", while 150.5 or 99
        // keep two decimals.
        val format = if (float >= 100 && float - float.toInt() == 0.0f) "%.0f" else "%.2f"
        if (amount.split(".").size >= 2) {
            amountTv.setText(0f, float, 1000, interval, format)
        } else {
            amountTv.setText(0f, float, 1000, interval, format)
        }

//        callback 0是取消，1是点击打开，2展示了
        closeIv.setOnClickListener @TrackClick {
            notifyOnDismiss = false
            callback.invoke(0)
            dismiss()
        }
        openIv.setOnClickListener @TrackClick {
            // When the throttle rejects a tap, the dialog stays open and no code is sent.
            if (ClickThrottle.isAllowed()) {
                notifyOnDismiss = false
                callback.invoke(1)
                dismiss()
            }
        }


        // An empty desc hides the description line.
        if (TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.descTv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.descTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.descTv).text = desc
        }
        descTv.visibility = if(!TextUtils.isEmpty(desc)){
            View.VISIBLE
        }else View.GONE
        // When both checks pass, loadBottomAd still hides the container if AppConfig.isHideAd
        // returns true.
        if (showBottomAd && AdSwitchConfig.appConfig.isDialog_bottom_ad_switch) {
            loadBottomAd(rootView)
        }
    }

    override fun getPopupHeight() = 0
    override fun getPopupWidth() = 0
}
