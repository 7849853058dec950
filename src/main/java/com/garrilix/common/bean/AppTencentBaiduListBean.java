/*
 * Pairs two AppTencentBaiduBean values, read through getters only; both stay null unless they are
 * set from outside the class.
 */
package com.garrilix.common.bean;

public class AppTencentBaiduListBean {
    private AppTencentBaiduBean qwertypoiu;
    private AppTencentBaiduBean asdfglkjh;

    public AppTencentBaiduBean getQwertypoiu() {
        return qwertypoiu;
    }

    public AppTencentBaiduBean getAsdfglkjh() {
        return asdfglkjh;
    }
}
