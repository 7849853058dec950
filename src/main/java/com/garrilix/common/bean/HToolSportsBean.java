/*
 * Holds one day's step data: target and current steps, sign-in flags and counts, weight, sex, a
 * sports text and a date. The seven-argument constructor sets targetStep, dayStep, isSignDay,
 * signDay, weight, sportsText and signTodayCount. sex, date and todaySignInCount are set only
 * through their setters.
 */
package com.garrilix.common.bean;

public class HToolSportsBean {

    /**
     * Parameters do not follow field declaration order: weight is fifth, sportsText sixth and
     * signTodayCount last.
     */
    public HToolSportsBean(int targetStep, int dayStep, int isSignDay, int signDay, int weight, String sportsText, int signTodayCount) {
        this.targetStep = targetStep;
        this.dayStep = dayStep;
        this.isSignDay = isSignDay;
        this.signDay = signDay;
        this.weight = weight;
        this.sportsText = sportsText;
        this.signTodayCount = signTodayCount;
    }

    public HToolSportsBean() {

    }

    private int targetStep;//目标步数

    private int dayStep;//当日步数

    private int isSignDay;//是否签到

    private int signDay;

    /**
     * Kept apart from signTodayCount. The constructor fills only signTodayCount, so this field
     * reads 0 unless setTodaySignInCount is called.
     */
    private int todaySignInCount;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * No constructor sets it, so it stays 0 until setSex is called.
     */
    private int sex;


    public int getTargetStep() {
        return targetStep;
    }

    public int getTodaySignInCount() {
        return todaySignInCount;
    }

    public int getSignDay() {
        return signDay;
    }

    public int getIsSignDay() {
        return isSignDay;
    }

    public int getDayStep() {
        return dayStep;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String date;//签到日期


    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public void setTodaySignInCount(int todaySignInCount) {
        this.todaySignInCount = todaySignInCount;
    }


    private int weight;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setDayStep(int dayStep) {
        this.dayStep = dayStep;
    }

    public void setIsSignDay(int isSignDay) {
        this.isSignDay = isSignDay;
    }

    public String getSportsText() {
        return sportsText;
    }

    public void setSportsText(String sportsText) {
        this.sportsText = sportsText;
    }

    private String sportsText;

    public int getSignTodayCount() {
        return signTodayCount;
    }

    public void setSignTodayCount(int signTodayCount) {
        this.signTodayCount = signTodayCount;
    }

    private int signTodayCount;//今日签到的次数
}
