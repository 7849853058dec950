/*
 * Mutable grid-cell model with plain getters and setters. url and type start null and select
 * starts false until a setter or a deserializer fills them.
 */
package com.garrilix.common.bean;

/** 九宫格的一格：图片、类型（money 为现金格）、是否选中 */
public class LotteryData {
    private String url;
    private String type;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
