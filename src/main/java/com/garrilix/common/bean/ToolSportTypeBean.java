/*
 * Carries one exercise entry: a type, a timestamp, and distance, duration and calorie values kept
 * as already-formatted strings. It is Serializable so it can be passed whole between components,
 * and it has no logic beyond getters, setters and two constructors.
 */
package com.garrilix.common.bean;

import java.io.Serializable;

//计步  步数  多少米  多少时分秒  多少卡路里
public class ToolSportTypeBean implements Serializable {
    private int id;
    private String sportType;//运动类型
    /**
     * A boxed Long, so it is null until set, and unboxing a null value into a long throws.
     */
    private Long timestamp;//时间戳
    /**
     * Kept as text, so any arithmetic on distance, duration or calories needs parsing first.
     */
    private String kilometre;//公里
    private String time;   //时长
    private String calories;// 卡路里
    public int getId() {
        return id;
    }

    public String getCalories() {
        return calories;
    }

    public String getKilometre() {
        return kilometre;
    }

    public String getSportType() {
        return sportType;
    }

    public String getTime() {
        return time;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(Long timestamp) {
       this.timestamp = timestamp;
    }

    public ToolSportTypeBean() {

    }
    /**
     * Takes no id, so id stays 0 until setId is called.
     */
    public ToolSportTypeBean( String sportType, Long timestamp, String kilometre, String time, String calories) {
        this.sportType = sportType;
        this.timestamp = timestamp;
        this.kilometre = kilometre;
        this.time = time;
        this.calories = calories;
    }
}
