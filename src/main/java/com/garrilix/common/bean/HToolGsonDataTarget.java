/*
 * Holds three target values as ints for kcal, meters and steps; each stays 0 until its setter is
 * called.
 */
package com.garrilix.common.bean;

/**
 * 用户的目标数据
 */
public class HToolGsonDataTarget {


    /**
     * All three default to 0, so an unset target reads as zero.
     */
    private int targetKcal;
    private int targetMeter;
    private int targetStep;


    public int getTargetKcal() {
        return targetKcal;
    }

    public int getTargetMeter() {
        return targetMeter;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public void setTargetKcal(int targetKcal) {
        this.targetKcal = targetKcal;
    }

    public void setTargetMeter(int targetMeter) {
        this.targetMeter = targetMeter;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }
}
