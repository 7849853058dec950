/*
 * Fetches the app configuration through ApiRequest and applies it with saveAppConfig. This runs on
 * success, and also on failure when a copy is cached. Applying it persists the bean as JSON under
 * KEY_APP_CONFIG_INFO, stores and decrypts three key strings, and sets or removes the group "2"
 * and "3" ad keys in AdKeyManager. It then pushes switches, user data and URLs into AppConfig,
 * CommonConstants, UserManager and KeyValueStore. The static appConfig holds the last applied bean
 * and is shared by every instance, and the listener hears the outcome only after the config has
 * been applied.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.AppTencentBaiduBean;
import com.garrilix.common.bean.AppTencentBaiduListBean;
import com.garrilix.common.CommonConstants;
import com.garrilix.common.network.ApiRequest;
import com.zzxy.httplibrary.AdKeyManager;

public class AdSwitchConfig implements ApiRequest.Callback<AppConfigBean> {
    private final AppConfigCallback listener;
    private ApiRequest requestClient;
    /**
     * Starts as an empty bean so reads before the first request see defaults; saveAppConfig
     * replaces it with the bean it applies and marks it with setNewConfig(true) as its last step.
     */
    public static AppConfigBean appConfig = new AppConfigBean();
    /**
     * Shared by the static methods; each use re-creates it if it has become null.
     */
    private static Gson gson = new Gson();

    public AdSwitchConfig(AppConfigCallback listener) {
        this.listener = listener;
        this.requestClient = new ApiRequest();
    }

    /**
     * Takes the same three strings that saveAdKeys stores and returns silently if any is empty or
     * decryption yields nothing. The decrypted text is parsed as AppTencentBaiduListBean, whose
     * two nested beans feed groups "2" and "3". A parse failure is printed and leaves the bean
     * null, which makes both groups take the removeAdKeys branch.
     */
    private static void update(String poiuythm, String zxcvbgrew, String mnbvhuiop) throws Exception {
        if (TextUtils.isEmpty(poiuythm) || TextUtils.isEmpty(zxcvbgrew) || TextUtils.isEmpty(mnbvhuiop)) {
            return;
        }
        // The arguments go to decrypt in reverse of this method's parameter order: third, second,
        // first.
        String uyDecrypt = CipherUtil.decrypt(mnbvhuiop, zxcvbgrew, poiuythm);
        if(TextUtils.isEmpty(uyDecrypt)) {
            return;
        }
        if(gson == null) {
            gson = new Gson();
        }
        AppTencentBaiduListBean ad_keys_bean = null;
        try {
            ad_keys_bean = gson.fromJson(uyDecrypt, AppTencentBaiduListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppTencentBaiduBean ad_keys = null;
        if (ad_keys_bean != null) {
            ad_keys = ad_keys_bean.getQwertypoiu();
        }
        // getQwertypoiu supplies the group "2" keys; when it is missing, removeAdKeys is called
        // for group "2" instead of setAdKeys.
        if (ad_keys != null) {
            AdKeyManager.getInstance().setAdKeys(
                    ad_keys.getBaidu_qweasdzxcrfv(),
                    ad_keys.getTencent_poiulkjhmnb(),
                    ad_keys.getTyuighjkbnm(),
                    ad_keys.getPoiuytrewqasdf(),
                    ad_keys.getLkjhgfdsasdf(),
                    ad_keys.getMnbvzxcasd(),
                    "2"
            );
        } else {
            AdKeyManager.getInstance().removeAdKeys(null, "2");
        }

        // Same handling for group "3" using getAsdfglkjh; the else branch resets ad_keys so the
        // group "2" bean is never reused for group "3".
        if (ad_keys_bean != null) {
            ad_keys = ad_keys_bean.getAsdfglkjh();
        } else {
            ad_keys = null;
        }
        if (ad_keys != null) {
            AdKeyManager.getInstance().setAdKeys(
                    ad_keys.getBaidu_qweasdzxcrfv(),
                    ad_keys.getTencent_poiulkjhmnb(),
                    ad_keys.getTyuighjkbnm(),
                    ad_keys.getPoiuytrewqasdf(),
                    ad_keys.getLkjhgfdsasdf(),
                    ad_keys.getMnbvzxcasd(),
                    "3");
        } else {
            AdKeyManager.getInstance().removeAdKeys(null, "3");
        }
    }

    /**
     * Empties the cached JSON, so a later onFail finds nothing to restore and skips reapplying.
     */
    public static void clearAppConfig(){
        KeyValueStore.putString("KEY_APP_CONFIG_INFO","");
    }

    /**
     * Applies a bean that was either fetched from the server or restored from cache. Storage, key
     * saving and decryption sit in a try, so any Throwable there is printed and the rest still
     * runs; the steps after it are not guarded. Order matters here: appConfig is assigned before
     * the switch checks that read it, and resetUserState runs after UserManager has the new user
     * id.
     */
    public static void saveAppConfig(AppConfigBean appConfigBean) {
        try {
            if(gson == null) {
                gson = new Gson();
            }
            //本地存储
            KeyValueStore.putString("KEY_APP_CONFIG_INFO", gson.toJson(appConfigBean));
            // saveAdKeys persists the strings only when isNhtyujm is set, but update below
            // decrypts them either way.
            if (appConfigBean.isNhtyujm()) {
                saveAdKeys(appConfigBean);
            }
            update(appConfigBean.getPoiuythm(), appConfigBean.getZxcvbgrew(), appConfigBean.getMnbvhuiop());
        } catch(Throwable t) {
            t.printStackTrace();
        }
        AppConfigBean.UserDataBean userData = appConfigBean.getUserData();
        if(userData != null) {
            AppLogger.d("用户id  666", userData.getUid());

            if(!TextUtils.isEmpty(userData.getUid())) {
                AppLogger.d("用户id  777", userData.getUid());
                UserManager.getInstance().setUserId(userData.getUid());
            }

            if(!TextUtils.isEmpty(userData.getWxOpenId())) {
                KeyValueStore.putString("KEY_WX_OPEN_ID", userData.getWxOpenId());
            }
        }
        new UserInfoRefresher(null).refresh();
        appConfig = appConfigBean;
        AdSwitchManager.INSTANCE.saveAdSwitchList(appConfigBean.getAd_switch_list());
        // The mappings differ: adSwitch 1 disables the ad switch and 0 enables it, while
        // toolSwitch 1 enables the tool switch and 0 disables it. Any other value leaves the
        // current setting and stored int unchanged.
        if(appConfig.getAdSwitch() == 1) {
            AppConfig.INSTANCE.setAdSwitchEnabled(false);
        } else if(appConfig.getAdSwitch() == 0) {
            AppConfig.INSTANCE.setAdSwitchEnabled(true);
        }
        if(appConfig.getToolSwitch() == 1) {
            AppConfig.INSTANCE.setToolSwitchEnabled(true);
            KeyValueStore.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        } else if (appConfig.getToolSwitch() == 0) {
            AppConfig.INSTANCE.setToolSwitchEnabled(false);
            KeyValueStore.putInt("KEY_TO_MAIN_ACTIVITY", 0);
        }
        if(appConfig.getAdHeGui() == 1) {
            KeyValueStore.putInt("KEY_AD_HE_GUI", 1);
        }else if (appConfig.getAdHeGui() == 0) {
            KeyValueStore.putInt("KEY_AD_HE_GUI", 0);
        }
        // The splash key is written in both branches, so an empty URL overwrites a previously
        // stored one with "".
        if(!TextUtils.isEmpty(appConfig.getSplashScreenPicUrl())){
            KeyValueStore.putString("KEY_SPLASH_URL",appConfig.getSplashScreenPicUrl());
        }else{
            KeyValueStore.putString("KEY_SPLASH_URL","");
        }
        // Unlike the splash URL, an empty value here keeps the previous constant.
        if(!TextUtils.isEmpty(appConfig.getYiDunOneClickBusinessId())) {
            CommonConstants.yiDunOneClickBusinessId = appConfig.getYiDunOneClickBusinessId();
        }
        if(!TextUtils.isEmpty(appConfig.getKfUrl())){
            CommonConstants.kfUrl = appConfig.getKfUrl();
        }

        AppLogger.info("AppConfigModel", "Yi dun verify phone key = " + appConfig.getYiDunOneClickBusinessId());
        if(userData != null) {
            boolean isOldUser = userData.isOld();
            KeyValueStore.putBoolean("KEY_IS_OLD_USER", isOldUser);
            if(!TextUtils.isEmpty(userData.getGold())) {
                KeyValueStore.putString("KEY_USER_GOLD", userData.getGold());
            }
            AppLogger.info("AppConfigModel", "isOldUser = " + isOldUser);
        }
        if(!TextUtils.isEmpty(appConfigBean.getAudiourl())){
            KeyValueStore.putString("KEY_ALL_BG_MUSIC_LINK", appConfigBean.getAudiourl());
        }

        if(appConfigBean.getUserData() != null) {
            UserManager.getInstance().setNickName(appConfigBean.getUserData().getUname());
            UserManager.getInstance().setAvatar(appConfigBean.getUserData().getPic());
        }
        // Runs after UserManager.setUserId above, so the current uid it reads is the one from this
        // config when that was non-empty.
        resetUserState();
        appConfig.setNewConfig(true);
    }

    /**
     * Resets per-user counters and report flags when the stored user changes. Example: lastUid "a"
     * and current uid "b" differ, so KEY_LAST_UID becomes "b", every listed count becomes 0,
     * report flags become false and first-login/enter flags become true. The first condition also
     * fires when isNew is 1 and lastUid is empty, even if both ids are "".
     */
    private static void resetUserState() {
        AppConfigBean.UserDataBean userData = appConfig.getUserData();
        String lastUid = KeyValueStore.getString("KEY_LAST_UID", "");
        String currentUid = UserManager.getInstance().getUserId();
        if((userData != null && userData.getIsNew() == 1 && TextUtils.isEmpty(lastUid)) || !TextUtils.equals(currentUid, lastUid)) {
            KeyValueStore.putString("KEY_LAST_UID", currentUid);
            KeyValueStore.putBoolean("KEY_SHOW_LOGIN_PAGE", false);
            KeyValueStore.putInt("KEY_CLICK_WIN_PASS_COUNT", 0);
            KeyValueStore.putBoolean("KEY_IS_REPORT_OLD_USER_ENTER_WIN", false);
            KeyValueStore.putBoolean("KEY_IS_REPORT_NEW_USER_ENTER_WIN", false);
            KeyValueStore.putInt("KEY_CLICK_WIN_IMMEDIATELY_WITHDRAW_COUNT", 0);
            KeyValueStore.putInt("KEY_CLICK_WIN_ANSWER_LOTTERY_COUNT", 0);
            KeyValueStore.putInt("KEY_CLICK_WIN_ANSWER_AD_FREE_PASS_COUNT", 0);
            KeyValueStore.putInt("KEY_CLICK_WIN_ANSWER_DRAW_LOTTERY_COUNT", 0);
            KeyValueStore.putBoolean("KEY_IS_REPORT_OLD_USER_PASS_WITHDRAW", false);
            KeyValueStore.putBoolean("KEY_IS_REPORT_NEW_USER_PASS_WITHDRAW", false);
            KeyValueStore.putInt("KEY_CLICK_WIN_ANSWER_BACK_DIALOG_COUNT", 0);
            KeyValueStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0);
            KeyValueStore.putBoolean("KEY_IS_REPORT_OLD_USER_SHOW_PASS_SIGN", false);
            KeyValueStore.putBoolean("KEY_IS_REPORT_NEW_USER_SHOW_PASS_SIGN", false);
            KeyValueStore.putBoolean("KEY_IS_REPORT_OLD_USER_CLICK_CHAT_RED", false);
            KeyValueStore.putBoolean("KEY_IS_REPORT_NEW_USER_CLICK_CHAT_RED", false);
            KeyValueStore.putBoolean("KEY_IS_FIRST_LOGIN", true);
            KeyValueStore.putBoolean("KEY_IS_FIRST_ENTER", true);
            KeyValueStore.putInt("yd_close_num", 0);
            KeyValueStore.putString("KEY_ENTER_CHAT_GROUP", "");
        }
        // Separately from the uid check, a false isIs_xryd resets the first-login and first-enter
        // flags, the chat group and DDYL_LAST_MAIN_AD_TIME on every apply.
        if (userData != null && !userData.isIs_xryd()) {
            KeyValueStore.putBoolean("KEY_IS_FIRST_LOGIN", true);
            KeyValueStore.putBoolean("KEY_IS_FIRST_ENTER", true);
            KeyValueStore.putString("KEY_ENTER_CHAT_GROUP", "");
            KeyValueStore.putString("DDYL_LAST_MAIN_AD_TIME", "");
        }
    }

    /**
     * Persists the three raw strings under keys named like their getters, all or nothing: if any
     * is empty, none are written.
     */
    private static void saveAdKeys(AppConfigBean appConfigBean) {
        String zyAppId = appConfigBean.getPoiuythm();
        String zyAppKey = appConfigBean.getZxcvbgrew();
        String zySplashKey = appConfigBean.getMnbvhuiop();
        if(TextUtils.isEmpty(zyAppId) || TextUtils.isEmpty(zyAppKey) || TextUtils.isEmpty(zySplashKey)){
            return;
        }
        KeyValueStore.putString("poiuythm", zyAppId);
        KeyValueStore.putString("zxcvbgrew", zyAppKey);
        KeyValueStore.putString("mnbvhuiop", zySplashKey);
    }

    /**
     * Reports count_app_config before sending; the response comes back to onSuccess or onFail on
     * this instance.
     */
    public void requestConfig(){
        if(requestClient == null) {
            requestClient = new ApiRequest();
        }
        TrackReporter.instance().report(AppConfig.INSTANCE.getApplicationContext(), "count_app_config");
        requestClient.request(this);
    }

    @Override
    public void onSuccess(AppConfigBean data, int code, String msg) {
        // Null data returns without applying anything or notifying the listener.
        if(data == null || appConfig == null) {
            return;
        }
        // The config is applied before the success report and the listener call, so the listener
        // sees the updated state.
        saveAppConfig(data);
        TrackReporter.instance().report(AppConfig.INSTANCE.getApplicationContext(), "count_app_config_success");
        AppConfigCallback listener = this.listener;
        if(listener == null) {
            return;
        }
        listener.onSuccess(code, msg);
    }

    @Override
    public void onFail(boolean tokenError, int code, String msg) {
        AppConfigCallback listener = this.listener;
        if(listener == null) {
            return;
        }
        if(code != -1) {
            TrackReporter.instance().reportWithExtra(AppConfig.INSTANCE.getApplicationContext(), "count_app_config_fail", code +  " " + msg);
        }
        String json = KeyValueStore.getString("KEY_APP_CONFIG_INFO", "");
        if(!TextUtils.isEmpty(json)) {
            try {
                if(gson == null) {
                    gson = new Gson();
                }
                AppConfigBean config = gson.fromJson(json, AppConfigBean.class);
                saveAppConfig(config);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        listener.onFail(code, msg);
    }
}
