/*
 * Holds the display data for one entry with a type, an icon resource id, a title, a day count, a
 * target date string, an id and an edit flag. There is no logic: each constructor sets a different
 * subset of fields and leaves the rest at Java defaults.
 */
package com.garrilix.common.bean;

public class ToolClockInBean {
    /**
     * type : 类型
     * iconRes : 图标
     * title : 标题
     * countDay : 天数
     * date : 目标日期
     */

    private int type;
    /**
     * An int resource id, not an image, so it only has meaning when resolved against the app's
     * resources.
     */
    private int iconRes;
    private String title;
    private int countDay;
    private String date;
    private int id;
    private boolean edit;

    public int getCountDay() {
        return countDay;
    }

    public String getDate() {
        return date;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ToolClockInBean() {

    }

    /**
     * Sets only the icon and the edit flag; type, countDay and id stay 0, and title and date stay
     * null.
     */
    public ToolClockInBean(int iconRes,boolean edit) {
        this.iconRes = iconRes;
        this.edit = edit;
    }


    /**
     * Fills every field except id and edit, which stay 0 and false.
     */
    public ToolClockInBean(int type, int iconRes, String title, int countDay, String date) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.countDay = countDay;
        this.date = date;
    }
    /**
     * Sets only date; the int fields stay 0, title stays null and edit stays false.
     */
    public ToolClockInBean(String date) {
        this.date = date;
    }
}
