/*
 * Result model read through getters. Only status has a setter, so the other fields keep whatever a
 * deserializer writes, or false, null and 0 by default.
 */
package com.garrilix.common.bean.walk;

import androidx.annotation.Keep;

/** 提现申请结果：大额待审核时带客服入口 */
@Keep
public class WithdrawResult {
    private boolean is_big;
    private String withdraw_tips2;
    private String detx_btn_text;
    private String waiter_url;
    private int status;

    /**
     * The name isIs_big follows the boolean getter pattern applied to the field is_big.
     */
    public boolean isIs_big() {
        return is_big;
    }

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public String getDetx_btn_text() {
        return detx_btn_text;
    }

    public String getWaiter_url() {
        return waiter_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
