/*
 * Holds sign-in counters and four remaining cooldown times as longs. The seven-argument
 * constructor fills signDay, signSumCount, signAlwayDay and the four cooldowns. isSignDay,
 * todaySignInCount and signInDate are set only through setters and otherwise stay 0 or null.
 */
package com.garrilix.common.bean;

public class HToolSignInBean {

    /**
     * Argument order is three sign-in ints, then the walk, go-walk, run and water times. The four
     * longs share a type, so passing them in the wrong order still compiles.
     */
    public HToolSignInBean(int signDay, int signSumCount, int signAlwayDay,
                           long walkCDTime, long goWalkCDTime, long runCDTime, long waterCDTime) {
        this.signDay = signDay;
        this.signSumCount = signSumCount;
        this.signAlwayDay = signAlwayDay;

        this.walkCDTime = walkCDTime;
        this.goWalkCDTime = goWalkCDTime;
        this.runCDTime = runCDTime;

        this.waterCDTime = waterCDTime;
    }

    /**
     * Leaves every number at 0 and signInDate null, so an instance can be filled field by field
     * through setters.
     */
    public HToolSignInBean() {

    }

    private long walkCDTime;//行走教程CD倒计时剩余时间


    private long goWalkCDTime;//小步速跑教程CD倒计时剩余时间

    private long runCDTime;//快速跑教程CD倒计时剩余时间

    private long waterCDTime;//喝水倒计时

    private int signDay;
    private int signSumCount;//累计天数
    private int signAlwayDay;//连续签到天数
    /**
     * Stored as an int rather than a boolean; nothing here limits it to 0 or 1.
     */
    private int isSignDay;

    private int todaySignInCount;//今日签到次数
    private String signInDate;//签到日期

    public long getGoWalkCDTime() {
        return goWalkCDTime;
    }

    public int getIsSignDay() {
        return isSignDay;
    }

    public long getRunCDTime() {
        return runCDTime;
    }

    public int getSignAlwayDay() {
        return signAlwayDay;
    }

    public int getSignDay() {
        return signDay;
    }

    public String getSignInDate() {
        return signInDate;
    }

    public int getSignSumCount() {
        return signSumCount;
    }

    public int getTodaySignInCount() {
        return todaySignInCount;
    }

    public long getWalkCDTime() {
        return walkCDTime;
    }

    public long getWaterCDTime() {
        return waterCDTime;
    }

    public void setGoWalkCDTime(long goWalkCDTime) {
        this.goWalkCDTime = goWalkCDTime;
    }

    public void setIsSignDay(int isSignDay) {
        this.isSignDay = isSignDay;
    }

    public void setRunCDTime(long runCDTime) {
        this.runCDTime = runCDTime;
    }

    public void setSignAlwayDay(int signAlwayDay) {
        this.signAlwayDay = signAlwayDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setSignInDate(String signInDate) {
        this.signInDate = signInDate;
    }

    public void setSignSumCount(int signSumCount) {
        this.signSumCount = signSumCount;
    }

    public void setTodaySignInCount(int todaySignInCount) {
        this.todaySignInCount = todaySignInCount;
    }

    public void setWalkCDTime(long walkCDTime) {
        this.walkCDTime = walkCDTime;
    }

    public void setWaterCDTime(long waterCDTime) {
        this.waterCDTime = waterCDTime;
    }
}
