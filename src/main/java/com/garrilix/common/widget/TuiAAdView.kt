/*
 * Frame layout that shows one image ad fetched by TuiAdModel and handles clicks on it. loadAd
 * records the type and then calls loadAdData, which checks the SDK switch and ClickThrottle,
 * creates the model once and asks it to fetch. A successful fetch stores the bean and calls
 * setAdInfo. That method hides the view when there is no image or when the named package is not
 * installed; otherwise it shows the view, posts a display event, loads the image with Glide and
 * reports exposure. A click opens the ad's activity URL, reports the click and then forwards to
 * the external listener.
 */
package com.garrilix.common.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.garrilix.common.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.TAAdBean
import com.garrilix.common.event.AdActionEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdDisplayController
import unnamed.AdSwitchConfig
import unnamed.AppLogger
import unnamed.ClickThrottle
import unnamed.DelayedTask
import unnamed.DeviceUtils
import unnamed.MainThreadPoster
import unnamed.PackageUtils
import unnamed.TuiAdCallback
import unnamed.TuiAdModel
import unnamed.UserManager

class TuiAAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnClickListener {
    /**
     * Target for Glide loads and the only child with this view as its click listener.
     */
    private lateinit var mIconIv: ImageView

    private lateinit var mLay: LinearLayout

    /**
     * Created lazily in loadAdData and reused on every later load, so all fetches share one
     * callback.
     */
    private var mTAAdModel: TuiAdModel? = null
    private lateinit var mContext: Context
    private var mAdId: String? = null
    /**
     * Latest non-null bean delivered by onFetchSuccess; openAd and onClick read it.
     */
    private var mTAAdBean: TAAdBean? = null
    /**
     * Stored by loadAd and sent in every AdActionEvent: action 0 when the ad is displayed, action
     * 1 when it is clicked.
     */
    private var type: Int = 0

    private var mListener: OnClickListener? = null


    private fun handleActionReport() {
        EventBus.getDefault().post(AdActionEvent(type, 1))
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // Inflated without a parent and then added to this frame, so this layout becomes the only
        // child.
        val view = inflate(context, R.layout.tui_a_ad_view, null)
        mIconIv = view.findViewById(R.id.tui_a_iv)
        mLay = view.findViewById(R.id.tui_a_ad_lay)

        mIconIv.setOnClickListener(this)
        addView(view)
    }


    /**
     * Does nothing unless the bean has a non-empty activityUrl; the click event is posted before
     * navigation.
     */
    private fun openAd() {
        if (mContext != null) {
            val adBean = mTAAdBean?.data
            if (adBean != null && !TextUtils.isEmpty(adBean.activityUrl)) {
                handleActionReport()
                // URLs in the alipays: scheme go straight to an ACTION_VIEW intent instead of the
                // in-app web page.
                if (adBean.activityUrl.startsWith("alipays:")) {
                    try {
                        val payIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(adBean.activityUrl)
                        )
                        mContext.startActivity(payIntent)
                    } catch (exception: Exception) {
                        AlertDialog.Builder(mContext)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装") { dialog, which ->
                                var alipayIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://d.alipay.com")
                                )
                                mContext.startActivity(alipayIntent);
                            }.setNegativeButton("取消", null).show()
                    }
                } else {
                    // The device id and user id are appended with '&'. For example, p?id=1 becomes
                    // p?id=1&device_id=D&userId=U.
                    val redirectUrl =
                        "${adBean.activityUrl}&device_id=${DeviceUtils.getDeviceId()}&userId=${UserManager.getInstance().userId}"
                    val bundle = Bundle()
                    bundle.putString("web_url", redirectUrl)
                    bundle.putString("web_title", adBean.extTitle)
                    // Opens the routed web page with the built URL and extTitle as its title.
                    ARouter.getInstance().build("/b_common/WebActivity").with(bundle).navigation(mContext)
                }
            }
        }
    }

    private fun setAdInfo(adBean: TAAdBean?) {
        val bean = adBean?.data
        if (adBean == null || bean == null) {
            return
        }
        // An ad tied to a package is shown only when that package is installed on the device.
        if (!TextUtils.isEmpty(bean.packageName)) {
            val installed = PackageUtils.isInstalled(mContext, bean.packageName)
            AppLogger.d("TuiAAdView", "setAdInfo isInstalled = $installed")
            if (!installed) {
                visibility = View.GONE
                return
            }
        }

        if (TextUtils.isEmpty(bean.imageUrl)) {
            visibility = View.GONE
            return
        }

        // Reached only when there is an image URL, so the display event fires once per successful
        // setAdInfo.
        visibility = View.VISIBLE
        EventBus.getDefault().post(AdActionEvent(type, 0))

        try {
            // 显示图片或gif
            val imageUrl = bean.imageUrl
            AppLogger.d("TuiAAdView", "gif imageUrl = $imageUrl")
            // The image load is posted to the main thread through MainThreadPoster.
            MainThreadPoster.post(object : DelayedTask{
                override fun run() {
                    // GIF detection uses the URL suffix only and is case-sensitive, so ".GIF" goes
                    // to the static branch.
                    if (imageUrl != null && imageUrl.endsWith(".gif")) {
                        Glide.with(AppConfig.INSTANCE!!)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .load(imageUrl)
                            .into(mIconIv);
                    } else {
                        Glide.with(AppConfig.INSTANCE!!)
                            .load(imageUrl)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(mIconIv);
                    }
                }

            })

                if (mTAAdModel != null) {
                    // Exposure URL gets the same device and user id suffix as the activity URL.
                    val url = "${bean.reportExposureUrl}&device_id=${DeviceUtils.getDeviceId()}&userId=${UserManager.getInstance().userId}"
                    mTAAdModel?.reportShow(url)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View) {
        // 点击统一处理，异常直接忽略
        try {
            Log.e("ClickTrace", "点击了...")
            // The controller is reset before any handling, even for ids not matched below.
            AdDisplayController.reset()
            when (v.id) {
                R.id.tui_a_iv -> {
                    openAd()
                    if (mTAAdModel != null) {
                        val adBean = mTAAdBean
                        // The click is reported only when the model exists and reportClickUrl is
                        // non-empty; openAd has already run by this point.
                        if (adBean?.data != null && !TextUtils.isEmpty(adBean.data?.reportClickUrl)) {
                            val url =
                                "${adBean.data?.reportClickUrl}&device_id=${DeviceUtils.getDeviceId()}&userId=${UserManager.getInstance().userId}"
                            mTAAdModel?.reportClick(url)
                        }
                    }
                    // The external listener runs last, after navigation and reporting; any
                    // exception in this block is swallowed silently.
                    mListener?.onClick(v)
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * type is set before fetching so events from this load carry it; calling loadAdData directly
     * keeps the previous type.
     */
    fun loadAd(adId: String?, apiSecret: String?, type: Int) {
        this.type = type
        loadAdData(adId, apiSecret, type)
    }

    fun loadAdData(adId: String?, apiSecret: String?, type: Int) {
        // A switch value of 0 disables loading, and any later click has no bean to use.
        if (AdSwitchConfig.appConfig.getTaSdkSwitch() == 0) {
            return
        }
        // When the throttle refuses, the call returns before mAdId or the model are touched.
        if (!ClickThrottle.isAllowed()) {
            return
        }
        mAdId = adId
        if (mTAAdModel == null) {
            mTAAdModel = TuiAdModel(object : TuiAdCallback {
                //------------- 获取广告回调------------------
                override fun onFetchSuccess(bean: TAAdBean?, body: String?) {
                    // A null bean is ignored, so the previously shown ad and bean stay as they
                    // are.
                    if (bean == null) {
                        return
                    }
                    mTAAdBean = bean
                    setAdInfo(mTAAdBean)
                }

                // Fetch and report failures are ignored, so the view keeps its current visibility.
                override fun onFetchFail(code: String?, status: Int) {
                }
                //-------------------上报广告展示--------------------
                override fun onReportShowSuccess() {
                }

                override fun onReportShowFail() {
                }

                override fun onReportClickSuccess() {
                }

                override fun onReportClickFail() {
                }
            })
        }
        mTAAdModel?.fetchAd(adId, apiSecret, type)
    }


    /**
     * Passing null removes the listener; it is called only after a click on the ad image.
     */
    fun setAdClickListener(listener: OnClickListener?) {
        mListener = listener
    }
}
