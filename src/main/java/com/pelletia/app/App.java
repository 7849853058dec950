/*
 * Tracks the app's activities to decide when to reopen the splash screen after time in the
 * background, when to show an interstitial ad, and when to lay a fading tip over ad video screens.
 * onCreate sets the shared foreground flag and registers the lifecycle callbacks. The started and
 * stopped callbacks keep the inherited activityCount, and the change between 0 and 1 posts
 * foreground events and records the times that shouldShowSplash compares. Each resume schedules
 * maybeShowInterstitial one second later, throttled by a stored last-show time. initSdk starts the
 * ad SDK only after the user has agreed, and installs a crash screen in debug builds.
 */
package com.pelletia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.google.gson.Gson;
import com.garrilix.ad.msdk.AdSdkInitializer;
import com.garrilix.ad.msdk.presenter.InterstitialAdPresenter;
import com.garrilix.common.app.ActivityStackManager;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.event.AppForegroundEvent;
import com.garrilix.common.helper.ToastHelper;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.weldeza.home.R;
import com.weldeza.home.health.activity.AgreementActivity;
import com.weldeza.home.health.activity.HomeSplashActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdDisplayController;
import unnamed.AdSwitchConfig;
import unnamed.AppLogger;
import unnamed.DelayedTask;
import unnamed.DisplayUtilsKt;
import unnamed.KeyValueStore;
import unnamed.MainThreadPoster;

/**
 * Application
 */
public class App extends AppKT {

    /**
     * Created on the first interstitial and then reused, so it keeps the Activity it was first
     * built with.
     */
    private InterstitialAdPresenter interstitialPresenter;

    private void initBugReport() {
        Log.i(logTag, "initBugReport isDebug = " + isDebug);
        // The crash screen is set up only in debug builds; its restart button returns to
        // HomeSplashActivity, and crashes closer together than 3000 ms are limited by the
        // library's minimum interval.
        if (isDebug) {
            CaocConfig.Builder.create()
                    .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                    .enabled(true)
                    .showErrorDetails(true)
                    .showRestartButton(true)
                    .logErrorOnRestart(true)
                    .trackActivities(true)
                    .minTimeBetweenCrashesMs(3000)
                    .errorDrawable(R.drawable.customactivityoncrash_error_image)
                    .restartActivity(HomeSplashActivity.class)
                    .errorActivity(DefaultErrorActivity.class)
                    .eventListener(null)
                    .apply();
        }
    }



    /**
     * Returns true when the time since lastBackgroundTime is longer than kp_frequency_time
     * seconds. A lastBackgroundTime of 0 gives 0, so no splash is shown before the first trip to
     * the background. Example: background at 10,000 ms, back at 40,000 ms, kp_frequency_time 20:
     * 30,000 > 20,000, so true.
     */
    private boolean shouldShowSplash(long timestamp, boolean isSave) {
        long showTime = timestamp - lastBackgroundTime;
        showTime = (lastBackgroundTime == 0) ? 0 : showTime;
        // splashSkipOnce forces a single no-splash result and is cleared even when isSave is
        // false, so a check from onActivityCreated also uses it up.
        if (splashSkipOnce) {
            showTime = 0;
            splashSkipOnce = false;
        }
        // Only the onActivityStarted caller saves; onActivityStopped later overwrites this with
        // the real background time.
        if (isSave) {
            lastBackgroundTime = timestamp;
        }
        Log.d(logTag, "showSplash time = " + showTime);
        // Seconds are turned into milliseconds in long arithmetic, so large settings cannot
        // overflow int.
        return showTime > AdSwitchConfig.appConfig.getKp_frequency_time() * 1000L;
    }

    private void maybeShowInterstitial(Activity activity) {
        // Nothing is shown without config, with a cooldown of zero or less, when
        // isInterstitialAllowed is false, or over ad SDK screens, the splash or the agreement
        // screen.
        if (AdSwitchConfig.appConfig == null || AdSwitchConfig.appConfig.getApp_cp_cd_time() <= 0 || !isInterstitialAllowed() ||
                activity instanceof Stub_Standard_Portrait_Activity ||
                activity instanceof PortraitADActivity ||
                activity instanceof KsRewardVideoActivity ||
                activity instanceof RewardvideoPortraitADActivity ||
                activity instanceof FeedDownloadActivity ||
                activity instanceof MobRewardVideoActivity ||
                activity instanceof HomeSplashActivity ||
                activity instanceof AgreementActivity) {
            return;
        }

        // The first call only stores the current time, so the first interstitial can show one full
        // cooldown later at the earliest.
        if (KeyValueStore.getLong("KEY_CP_LAST_SHOW_TIME", 0) == 0) {
            KeyValueStore.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
        }
        // Example: cd_time 60, last show at 100,000 ms, now 170,000 ms: 70,000 > 60,000, so show.
        // The time is saved before show, so a show that fails still starts a new cooldown.
        if (System.currentTimeMillis() - KeyValueStore.getLong("KEY_CP_LAST_SHOW_TIME", 0) > AdSwitchConfig.appConfig.getApp_cp_cd_time() * 1000L) {
            KeyValueStore.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
            Log.e(logTag, "显示插屏广告 time==" + System.currentTimeMillis());
            if (interstitialPresenter == null) {
                interstitialPresenter = new InterstitialAdPresenter(activity);
            }
            // The listener is cleared, so the presenter reports nothing back here.
            interstitialPresenter.setListener(null);
            interstitialPresenter.show(activity, 0);
        }
    }

    private void registerActivityLifecycle() {
        long startTime = System.currentTimeMillis();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                Log.e("DebugTrace", "activity:" + activity);
                String appConfigStr = KeyValueStore.getString("KEY_APP_CONFIG_INFO", "");
                // When an activity is rebuilt from saved state, the config is reloaded from its
                // stored JSON into AdSwitchConfig; a parse failure is only printed.
                if (savedInstanceState != null && !TextUtils.isEmpty(appConfigStr)) {
                    try {
                        AppConfigBean appConfigBean = new Gson().fromJson(appConfigStr, AppConfigBean.class);
                        AdSwitchConfig.saveAppConfig(appConfigBean);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                long showSplashTime = System.currentTimeMillis();
                // onActivityCreated runs before onActivityStarted increments the count, so
                // activityCount + 1 == 1 means no activity is started yet. A splash that is due
                // then stays open, checked without saving the time. Any other activity launched
                // with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes itself.
                if (activity instanceof HomeSplashActivity && (activityCount + 1 == 1 && shouldShowSplash(showSplashTime, false))) {
                    // 需要展示的开屏页保持打开
                } else if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    // 如果已存在,直接finish自己
                    activity.finish();
                    // No transition animation, so the instant finish is not visible.
                    activity.overridePendingTransition(0, 0);
                }
                // Ad SDK full-screen activities get the video tip and are not pushed onto
                // ActivityStackManager; every other activity is pushed.
                if (activity instanceof Stub_Standard_Portrait_Activity ||
                        activity instanceof PortraitADActivity ||
                        activity instanceof KsRewardVideoActivity ||
                        activity instanceof RewardvideoPortraitADActivity ||
                        activity instanceof FeedDownloadActivity ||
                        activity instanceof MobRewardVideoActivity) {
                    AdDisplayController.reset();
                    showVideoTips(activity);
                } else {
                    ActivityStackManager.getInstance().push(activity);
                }
                if (activity instanceof HomeSplashActivity) {
                    AdDisplayController.reset();
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityStackManager.getInstance().pop(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Log.d(logTag, " onActivityResumed  activity = " + activity);
                // For ordinary app screens, AdDisplayController is reset while the foreground
                // LiveData is true; a null value counts as false through Boolean.TRUE.equals.
                if (!(activity instanceof HomeSplashActivity ||
                        activity instanceof Stub_Standard_Portrait_Activity ||
                        activity instanceof PortraitADActivity ||
                        activity instanceof KsRewardVideoActivity ||
                        activity instanceof RewardvideoPortraitADActivity ||
                        activity instanceof AgreementActivity ||
                        activity instanceof FeedDownloadActivity ||
                        activity instanceof MobRewardVideoActivity)) {
                    boolean isForeground = Boolean.TRUE.equals(AppKTKt.getAppViewModel().getForegroundLiveData().getValue());
                    if (isForeground) {
                        AdDisplayController.reset();
                    }
                }
                // Every resume schedules a check one second later. The finishing and destroyed
                // test skips screens that are gone by then, and the cooldown in
                // maybeShowInterstitial limits how many ads actually show.
                MainThreadPoster.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        if (!(activity.isFinishing() || activity.isDestroyed())) {
                            maybeShowInterstitial(activity);
                        }
                    }
                }, 1000L);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // activityCount counts started activities that are not yet stopped; reaching 1
                // means the app has just come to the foreground.
                activityCount++;
                if (activityCount == 1) {
                    EventBus.getDefault().post(new AppForegroundEvent(1));
                    foregroundStartTime = System.currentTimeMillis();
                    // isSave is true here, so the foreground time replaces lastBackgroundTime, and
                    // the splash is started on top of the current activity when it is due.
                    if (shouldShowSplash(foregroundStartTime, true)) {
                        Log.d(logTag, " 从后台到前台  HomeSplashActivity ");
                        activity.startActivity(new Intent(activity, HomeSplashActivity.class));
                    }
                    Log.d(logTag, " 从后台到前台  ");

                }
                Log.d(logTag, " onActivityStarted  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                // At 0 every activity is stopped, so the app is in the background: the event is
                // posted, any toast is cancelled, AdDisplayController is reset and prepared, and
                // the time is stored for the next splash check.
                if (activityCount == 0) {
                    EventBus.getDefault().post(new AppForegroundEvent(0));
                    ToastHelper.cancel();
                    AdDisplayController.reset();
                    lastBackgroundTime = System.currentTimeMillis();
                    Log.d(logTag, " 前台回到了后台 ");
                    AdDisplayController.prepare();
                }
                Log.d(logTag, " onActivityStopped  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
        // Logs how many milliseconds registering the callbacks took.
        Log.e(logTag, "registerActivity init time  = " + (System.currentTimeMillis() - startTime));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Marks the app as in the foreground before any activity starts; onActivityResumed reads
        // this value.
        AppKTKt.getAppViewModel().getForegroundLiveData().setValue(true);

        registerActivityLifecycle();
    }

    /**
     * Does nothing when videoTipsEnabled is false. Otherwise it prepares AdDisplayController and,
     * if videoTextTipsSwitch is 1, adds a tip view to the activity's content FrameLayout that
     * fades and then removes itself.
     */
    public void showVideoTips(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (!videoTipsEnabled) {
            return;
        }

        AdDisplayController.prepare();

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View view = window.getDecorView();
        if (view == null) {
            return;
        }
        // Posting to the decor view delays the work until that view processes its queue, when
        // android.R.id.content can be found.
        view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity == null) {
                        return;
                    }
                    FrameLayout contentView = activity.findViewById(android.R.id.content);
                    if (contentView == null) {
                        return;
                    }
                    if (AdSwitchConfig.appConfig.getVideoTextTipsSwitch() == 1) {
                        View tipsView = View.inflate(activity, R.layout.video_tips_view, null);
                        if (tipsView == null || contentView == null || activity == null) {
                            return;
                        }
                        FrameLayout.LayoutParams tipsLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // With CENTER gravity, FrameLayout adds the top margin to the centred
                        // position, so the tip sits 100 dp below the middle.
                        tipsLayoutParams.gravity = Gravity.CENTER;

                        tipsLayoutParams.topMargin = DisplayUtilsKt.dp2px(100, activity);
                        tipsView.setLayoutParams(tipsLayoutParams);

                        contentView.addView(tipsView);

                        // Fade from 1 to 0 over 3000 ms, repeated 4 times in reverse: 5 passes
                        // (out, in, out, in, out) take 15 s and end fully transparent.
                        try {
                            //隐藏动画
                            AlphaAnimation animationHide = new AlphaAnimation(1.0f, 0.0f);
                            //设置动画持续时长
                            animationHide.setDuration(3000);
                            //设置动画播放次数
                            animationHide.setRepeatCount(4);
                            //反向重复播放
                            animationHide.setRepeatMode(Animation.REVERSE);

                            animationHide.setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                // When the last pass ends, the view is hidden and taken out of the
                                // layout, so no invisible tip stays in the content view.
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    try {
                                        if (tipsView != null) {
                                            tipsView.setVisibility(View.GONE);
                                        }
                                        if (contentView != null && tipsView != null) {
                                            contentView.removeView(tipsView);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                            tipsView.startAnimation(animationHide);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initSdk() {
        super.initSdk();
        // The ad SDK starts only after the user has agreed; initBugReport runs either way and
        // checks isDebug itself.
        if (AppConfig.INSTANCE.isAgreed()) {
            AppLogger.d("App", "initMSdkModule App initSDK ");
            initMSdkModule();
        }
        initBugReport();
    }

    @Override
    public void initMSdkModule() {
        AppLogger.d("App", "App initMSdkModule");
        // Passes the debug flag to the ad SDK initializer.
        AdSdkInitializer.init(this, isDebug);
    }
}
