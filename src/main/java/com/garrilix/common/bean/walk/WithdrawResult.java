package com.garrilix.common.bean.walk;

/** 提现结果 */
public class WithdrawResult {
    private String withdraw_tips2;
    private String detx_btn_text;
    private String waiter_url;
    private boolean is_big;
    private int status;

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public String getDetx_btn_text() {
        return detx_btn_text;
    }

    public String getWaiter_url() {
        return waiter_url;
    }

    public boolean isIs_big() {
        return is_big;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
