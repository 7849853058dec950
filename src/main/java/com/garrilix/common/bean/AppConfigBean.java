/*
 * Plain data holder for app configuration flags, times and URLs, plus a nested user record, with
 * JavaBean getters and setters for some fields. Unset fields keep Java defaults: null for strings
 * and the map, 0 for ints, and false for booleans. Fields with setters can be changed after
 * loading; the rest are read-only once filled.
 */
package com.garrilix.common.bean;

import java.util.Map;

public class AppConfigBean {
    /**
     * These four fields have getters only, so this class offers no way to change them.
     */
    private boolean nhtyujm;
    private String poiuythm;
    private String zxcvbgrew;
    private String mnbvhuiop;
    /**
     * The nested user record may be null if absent, and setUserData can replace it.
     */
    private UserDataBean userData;
    /**
     * Per-key integer switches. The map may be null, and a missing key gives null from get, which
     * throws if unboxed to int.
     */
    private Map<String, Integer> ad_switch_list;
    /**
     * adSwitch, toolSwitch and adHeGui are ints that are 0 when absent; only the first two have
     * setters.
     */
    private int adSwitch;
    private int toolSwitch;
    private int adHeGui;
    private String splashScreenPicUrl;
    private String yiDunOneClickBusinessId;
    private String kfUrl;
    /**
     * audiourl, like the other URL fields, is a raw string with no validation in this class.
     */
    private String audiourl;
    private boolean newConfig;
    /**
     * kp_frequency_time and app_cp_cd_time are plain ints with no unit recorded here, and both are
     * writable.
     */
    private int kp_frequency_time;
    private int app_cp_cd_time;
    /**
     * videoTextTipsSwitch is writable and taSdkSwitch is read-only; both are 0 when absent.
     */
    private int videoTextTipsSwitch;
    private int taSdkSwitch;
    private boolean is_show_wechat_sign_in;
    private int guoduye_time;
    private int cpad_switch_gbdz;
    /**
     * guoduye_time, cpad_switch_gbdz and auto_jump_time are read-only ints that are 0 when absent.
     */
    private int auto_jump_time;
    private String conceal_url;
    private String protocol_url;
    /**
     * The trailing booleans default to false, and only storeKpSwitch has a setter.
     */
    private boolean dialog_bottom_ad_switch;
    private boolean storeKpSwitch;
    private boolean ssp_is_view;

    /**
     * Boolean fields use is-prefixed getters, which produces doubled names such as
     * isIs_show_wechat_sign_in.
     */
    public boolean isNhtyujm() {
        return nhtyujm;
    }

    public String getPoiuythm() {
        return poiuythm;
    }

    public String getZxcvbgrew() {
        return zxcvbgrew;
    }

    public String getMnbvhuiop() {
        return mnbvhuiop;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public Map<String, Integer> getAd_switch_list() {
        return ad_switch_list;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public int getToolSwitch() {
        return toolSwitch;
    }

    public void setToolSwitch(int toolSwitch) {
        this.toolSwitch = toolSwitch;
    }

    public int getAdHeGui() {
        return adHeGui;
    }

    public String getSplashScreenPicUrl() {
        return splashScreenPicUrl;
    }

    public String getYiDunOneClickBusinessId() {
        return yiDunOneClickBusinessId;
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public void setKfUrl(String kfUrl) {
        this.kfUrl = kfUrl;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public boolean isNewConfig() {
        return newConfig;
    }

    public void setNewConfig(boolean newConfig) {
        this.newConfig = newConfig;
    }

    public int getKp_frequency_time() {
        return kp_frequency_time;
    }

    public void setKp_frequency_time(int kp_frequency_time) {
        this.kp_frequency_time = kp_frequency_time;
    }

    public int getApp_cp_cd_time() {
        return app_cp_cd_time;
    }

    public void setApp_cp_cd_time(int app_cp_cd_time) {
        this.app_cp_cd_time = app_cp_cd_time;
    }

    public int getVideoTextTipsSwitch() {
        return videoTextTipsSwitch;
    }

    public void setVideoTextTipsSwitch(int videoTextTipsSwitch) {
        this.videoTextTipsSwitch = videoTextTipsSwitch;
    }

    public int getTaSdkSwitch() {
        return taSdkSwitch;
    }

    public boolean isIs_show_wechat_sign_in() {
        return is_show_wechat_sign_in;
    }

    public void setIs_show_wechat_sign_in(boolean is_show_wechat_sign_in) {
        this.is_show_wechat_sign_in = is_show_wechat_sign_in;
    }

    public int getGuoduye_time() {
        return guoduye_time;
    }

    public int getCpad_switch_gbdz() {
        return cpad_switch_gbdz;
    }

    public int getAuto_jump_time() {
        return auto_jump_time;
    }

    public String getConceal_url() {
        return conceal_url;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public boolean isDialog_bottom_ad_switch() {
        return dialog_bottom_ad_switch;
    }

    public boolean isStoreKpSwitch() {
        return storeKpSwitch;
    }

    public void setStoreKpSwitch(boolean storeKpSwitch) {
        this.storeKpSwitch = storeKpSwitch;
    }

    public boolean isSsp_is_view() {
        return ssp_is_view;
    }

    /**
     * Every user field has a getter and a setter. gold is a String rather than a number, and old
     * is a boolean while isNew is an int.
     */
    public static class UserDataBean {
        private String uid;
        private String wxOpenId;
        private String gold;
        private String uname;
        private String pic;
        private boolean old;
        private boolean is_xryd;
        private int isNew;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public boolean isOld() {
            return old;
        }

        public void setOld(boolean old) {
            this.old = old;
        }

        public boolean isIs_xryd() {
            return is_xryd;
        }

        public void setIs_xryd(boolean is_xryd) {
            this.is_xryd = is_xryd;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }
    }
}
