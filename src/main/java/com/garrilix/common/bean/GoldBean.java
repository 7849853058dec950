/*
 * Holds one reward result: gold and hongbao amounts, money, the user's totals, progress and
 * remaining counts, several display texts, and a type code. The four is... methods each compare
 * type with one TYPE_ constant, so at most one of them is true at a time. Apart from those checks,
 * each member only reads or writes one field.
 */
package com.garrilix.common.bean;

public class GoldBean {
    /**
     * -1 matches none of the TYPE_ constants, so all four type checks return false until setType
     * is called.
     */
    private int type = -1;
    private int gold;
    private boolean is_double;
    private double money;
    private String msg;
    private boolean is_finish = false;
    private int hongbao;

    private int jindu_num;

    private int remain;

    private int user_gold;

    private int user_hongbao;

    private double user_money;

    private String btn_text;

    private String detx_text;

    private String did;

    private String fanbei_text;

    private String hongbao_money_text;

    private String jiaobiao_text;

    /**
     * Boolean flag with accessors isLastOne and setLastOne, unlike is_double and is_finish, which
     * use isIs_ names.
     */
    private boolean isLastOne;

    private String reward_text;

    /**
     * Read by getTx_tips and written by setTx_tips; nothing else in the class uses it.
     */
    private String tx_tips;
    // 0: 首页普通计步领取
    // 1: 随机金币
    // 2: 猎金客领取
    // 3: 随机猎金币
    public static final int TYPE_STEP_GOLD = 0;
    public static final int TYPE_RANDOM_GOLD = 1;
    public static final int TYPE_LMK_HONG_BAO = 2;
    public static final int TYPE_RANDOM_GOLD_NEW = 3;

    public void setGold(int e) {
        gold = e;
    }

    public void setIs_double(boolean e) {
        is_double = e;
    }

    public void setMoney(double e) {
        money = e;
    }

    public void setMsg(String e) {
        msg = e;
    }


    public void setHongbao(int e) {
        hongbao = e;
    }

    public void setType(int e) {
        type = e;
    }

    public int getGold() {
        return gold;
    }


    public int getHongbao() {
        return hongbao;
    }


    public String getReward_text() {
        return reward_text;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getDetx_text() {
        return detx_text;
    }

    public String getDid() {
        return did;
    }

    public String getFanbei_text() {
        return fanbei_text;
    }

    /**
     * The accessor names use HongBaoMoneyText, while the field is named hongbao_money_text.
     */
    public String getHongBaoMoneyText() {
        return hongbao_money_text;
    }

    public String getJiaobiao_text() {
        return jiaobiao_text;
    }

    public boolean isIs_double() {
        return is_double;
    }

    public void setLastOne(boolean e) {
        isLastOne = e;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setReward_text(String e) {
        reward_text = e;
    }

    public void setBtn_text(String e) {
        btn_text = e;
    }

    public void setDetx_text(String e) {
        detx_text = e;
    }

    public void setDid(String e) {
        did = e;
    }

    public void setFanbei_text(String e) {
        fanbei_text = e;
    }

    public void setHongBaoMoneyText(String e) {
        hongbao_money_text = e;
    }

    public void setTx_tips(String e) {
        tx_tips = e;
    }

    public void setUser_hongbao(int e) {
        user_hongbao = e;
    }

    public void setUser_money(double e) {
        user_money = e;
    }

    public void setJindu_num(int e) {
        jindu_num = e;
    }

    public void setRemain(int e) {
        remain = e;
    }

    public void setUser_gold(int e) {
        user_gold = e;
    }

    public void setJiaobiao_text(String e) {
        jiaobiao_text = e;
    }


    public String getTx_tips() {
        return tx_tips;
    }

    public int getUser_hongbao() {
        return user_hongbao;
    }

    public double getUser_money() {
        return user_money;
    }

    public int getJindu_num() {
        return jindu_num;
    }

    public int getRemain() {
        return remain;
    }

    public int getUser_gold() {
        return user_gold;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean e) {
        is_finish = e;
    }

    /**
     * Example: after setType(2), only isLmkHongBao returns true, and isHomeStep compares against 0
     * and returns false.
     */
    public boolean isHomeStep() {
        return type == TYPE_STEP_GOLD;
    }

    public boolean isLmkHongBao() {
        return type == TYPE_LMK_HONG_BAO;
    }

    public boolean isRandomGold() {
        return type == TYPE_RANDOM_GOLD;
    }

    public boolean isNewRandomGold() {
        return type == TYPE_RANDOM_GOLD_NEW;
    }
}
