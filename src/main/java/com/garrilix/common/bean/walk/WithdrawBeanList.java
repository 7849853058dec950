/*
 * Carries a list of withdrawal records that can go through Java serialization; each record keeps
 * its amounts and times as Strings and its pay and withdrawal kinds as ints.
 */
package com.garrilix.common.bean.walk;

import java.io.Serializable;
import java.util.List;

public class WithdrawBeanList implements Serializable {
    /**
     * Fixed at 2, so changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Serializing this object succeeds only if the List implementation stored here is itself
     * serializable, or the field is null.
     */
    private List<WithdrawInfo> list;

    public List<WithdrawInfo> getList() {
        return list;
    }

    public void setList(List<WithdrawInfo> list) {
        this.list = list;
    }

    /**
     * Declares no serialVersionUID, so the runtime computes one from the class structure, and
     * adding or removing members changes it.
     */
    public static class WithdrawInfo implements Serializable {
        private String create_time;
        /**
         * gold and money are Strings, so the caller must parse them before adding or comparing
         * amounts.
         */
        private String gold;
        private String money;
        private String pay_time;
        private int pay_type;
        private String remark;
        private String status;
        private int withdrawal_type;
        /**
         * Starts as an empty string, unlike the other String fields, which stay null until set.
         */
        private String txcj = "";

        public String getCreate_time() {
            return create_time;
        }

        public String getGold() {
            return gold;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTxcj() {
            return txcj;
        }

        public int getWithdrawal_type() {
            return withdrawal_type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTxcj(String txcj) {
            this.txcj = txcj;
        }

        public void setWithdrawal_type(int withdrawal_type) {
            this.withdrawal_type = withdrawal_type;
        }
    }
}
