/*
 * Holds one entry of a network name, a long time value and an int repair flag, with plain getters,
 * setters and two constructors.
 */
package com.garrilix.common.bean;

public class WiFiRepairBean {
    /**
     * ssid : 名称
     * time : 时间
     * isRepair : 是否修复
     */

    private String ssid;
    private long time;
    /**
     * An int rather than a boolean; the values it takes are set by callers and are not checked
     * here.
     */
    private int isRepair;

    public int getIsRepair() {
        return isRepair;
    }



    public String getSsid() {
        return ssid;
    }

    public long getTime() {
        return time;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }


    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public WiFiRepairBean() {

    }
    /**
     * Sets all three fields at once; the no-argument constructor leaves ssid null and both numbers
     * 0.
     */
    public WiFiRepairBean(String ssid, long time, int isRepair) {
        this.ssid = ssid;
        this.time = time;
        this.isRepair = isRepair;
    }


}
