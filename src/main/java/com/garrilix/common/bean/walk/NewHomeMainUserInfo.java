/*
 * Holds the home screen's user snapshot as plain mutable beans: the outer object carries a header
 * task list, two local UI flags, a step total, a status code and a nested data record, while the
 * nested data bean carries profile, balance, sign-in, switch and countdown values. Nothing here
 * validates or derives a value; each getter returns the stored field and each setter overwrites
 * it, so callers share whatever list or object reference they pass in. Several fields start with
 * non-zero or non-null defaults, and readers see those values until a setter runs.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeMainUserInfo {

    /**
     * 头部任务数据
     */
    private List<MainHeaderTaskBean> taskBeanList;

    /**
     * Returns the stored list reference itself, so it is null until setTaskBeanList runs, and
     * changes made through the returned list are visible in this object.
     */
    public List<MainHeaderTaskBean> getTaskBeanList() {
        return taskBeanList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
    }

    /**
     * 是否加载过头部任务数据
     */
    private boolean isHeadTaskLoaded = false;

    /**
     * The accessors drop the field's "is" prefix, so JavaBeans introspection exposes this as a
     * property named headTaskLoaded, not isHeadTaskLoaded.
     */
    public boolean isHeadTaskLoaded() {
        return isHeadTaskLoaded;
    }

    /**
     * The field starts false, so a fresh object reports the header tasks as not loaded until this
     * is called with true.
     */
    public void setHeadTaskLoaded(boolean headTaskLoaded) {
        isHeadTaskLoaded = headTaskLoaded;
    }

    /**
     * 是否展示用户引导
     */
    private boolean isShowGuide;

    /**
     * The naming works the same way as the loaded flag: the property is showGuide while the field
     * is isShowGuide, and with no initializer it defaults to false.
     */
    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    /**
     * 步数
     */
    private int stepSum;
    /**
     * 状态码
     */
    private int type;

    /**
     * Null until setData runs, so code that reads through getData needs a null check before
     * touching any nested field.
     */
    private NewHomeMainUserInfoDataBean data;

    /**
     * The step total is an int, so it holds whole numbers up to Integer.MAX_VALUE and reads 0 when
     * never set.
     */
    public int getStepSum() {
        return stepSum;
    }

    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }

    /**
     * The status code is a raw int with no checks, and an unset code reads 0, so a caller cannot
     * tell "never set" from a real code of 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NewHomeMainUserInfoDataBean getData() {
        return data;
    }

    public void setData(NewHomeMainUserInfoDataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer instance and holds no reference
     * to the enclosing object.
     */
    public static class NewHomeMainUserInfoDataBean {
        /**
         * Starts at 6, so a reader gets 6, not 0, when no value was ever supplied.
         */
        private int app_lunbo_time = 6;
        private String userhead;
        private String nickname;
        private String plan;
        /**
         * Money is a double while gold is an int, so money keeps binary floating-point rounding;
         * for example, 0.1 + 0.2 is stored as 0.30000000000000004.
         */
        private double money;
        private int gold;
        private String money_text;
        private String task_reward_text;
        /**
         * The two binding flags are independent booleans that default to false; nothing here ties
         * one to the other.
         */
        private boolean bind_wx;
        private boolean bind_zfb;
        /**
         * Held as a String, so the caller must parse it before doing any date arithmetic.
         */
        private String reg_time;
        /**
         * Stored and returned without copying, and null until set.
         */
        private List<JumpAppDataBean> jump_app_data;

        public int getApp_lunbo_time() {
            return app_lunbo_time;
        }

        public void setApp_lunbo_time(int app_lunbo_time) {
            this.app_lunbo_time = app_lunbo_time;
        }

        public String getTask_reward_text() {
            return task_reward_text;
        }

        public void setTask_reward_text(String task_reward_text) {
            this.task_reward_text = task_reward_text;
        }

        /**
         * The accessors sit above the field they use, which Java allows because declaration order
         * matters only for initializers, not for method bodies.
         */
        public String getKf_url() {
            return kf_url;
        }

        public void setKf_url(String kf_url) {
            this.kf_url = kf_url;
        }

        /**
         * 客服url
         */

        private String kf_url;
        /**
         * 普发红包图标
         */
        private String pfhb_icon;

        public String getPfhb_icon() {
            return pfhb_icon;
        }

        public void setPfhb_icon(String pfhb_icon) {
            this.pfhb_icon = pfhb_icon;
        }

        /**
         * 是否签到提示 true显示
         */
        private boolean sign_tips;
        /**
         * These three values start as false, 0 and false until their setters run.
         */
        private boolean first_tx_switch;
        private int channel;
        private boolean app_open_screen_switch;
        /**
         * 签到按钮动画 播放
         */
        private List<String> sign_animation;
        /**
         * A second money amount held as a double alongside money; neither is computed from the
         * other.
         */
        private double xjhb_money;

        public double getXjhb_money() {
            return xjhb_money;
        }

        public void setXjhb_money(double xjhb_money) {
            this.xjhb_money = xjhb_money;
        }

        /**
         * use_app_max_time is a double while use_app_time is an int, so comparing the two widens
         * the int to double automatically.
         */
        private double use_app_max_time;
        /**
         * PC端精灵vip每分钟金币
         */
        private double use_app_gold;
        /**
         * Defaults to 0.0; no range is enforced on it.
         */
        private double flow_second;
        private boolean xjhb_record;
        /**
         * 图集100开始一次领的按钮上
         */
        private String kspl100_btn_src = "";

        /**
         * 图集100开始一次领的新功能的图集
         */
        private String kspl100_zip_src = "";
        /**
         * These two public fields have no getter or setter, so callers read and write them
         * directly; both start false.
         */
        public boolean lockMoneyText = false;
        public boolean lockGoldText = false;

        /**
         * 福利红包领取倒计时
         */
        private int lmkhb_zdlq_time = -1;

        /**
         * The explicit false initializer gives the same value a boolean field would get anyway.
         */
        private boolean hby_isover = false;

        /**
         * Starts at -1 rather than 0, so a value that was never supplied can be told apart from a
         * real count of 0.
         */
        private int yundong_red_remain = -1;

        /**
         * Both image strings start as empty strings rather than null, so String methods such as
         * isEmpty() work on them before any setter runs, as long as no setter passes null.
         */
        public String getKspl100_btn_src() {
            return kspl100_btn_src;
        }

        public void setKspl100_btn_src(String kspl100_btn_src) {
            this.kspl100_btn_src = kspl100_btn_src;
        }

        public String getKspl100_zip_src() {
            return kspl100_zip_src;
        }

        public void setKspl100_zip_src(String kspl100_zip_src) {
            this.kspl100_zip_src = kspl100_zip_src;
        }

        public boolean isBaiyuan_is_finish() {
            return baiyuan_is_finish;
        }

        public void setBaiyuan_is_finish(boolean baiyuan_is_finish) {
            this.baiyuan_is_finish = baiyuan_is_finish;
        }

        /**
         * Declared after its accessors and defaults to false.
         */
        private boolean baiyuan_is_finish;

        public int getYundong_red_remain() {
            return yundong_red_remain;
        }

        public void setYundong_red_remain(int yundong_red_remain) {
            this.yundong_red_remain = yundong_red_remain;
        }

        public int getSqhb_residuetime() {
            return sqhb_residuetime;
        }

        public void setSqhb_residuetime(int sqhb_residuetime) {
            this.sqhb_residuetime = sqhb_residuetime;
        }

        /**
         * Unlike yundong_red_remain, this countdown has no -1 default, so an unset value reads 0.
         */
        private int sqhb_residuetime;

        private String cgpfrk_icon;

        public String getCgpfrk_icon() {
            return cgpfrk_icon;
        }

        public void setCgpfrk_icon(String cgpfrk_icon) {
            this.cgpfrk_icon = cgpfrk_icon;
        }

        /**
         * Uses camelCase, unlike its snake_case neighbours, and the isShowGuideLmk/setShowGuideLmk
         * pair maps to a property named showGuideLmk.
         */
        public boolean isShowGuideLmk() {
            return showGuideLmk;
        }

        public void setShowGuideLmk(boolean showGuideLmk) {
            this.showGuideLmk = showGuideLmk;
        }

        private boolean showGuideLmk;

        public boolean isShow_lmkhb_tx() {
            return show_lmkhb_tx;
        }

        public void setShow_lmkhb_tx(boolean show_lmkhb_tx) {
            this.show_lmkhb_tx = show_lmkhb_tx;
        }

        /**
         * 标识是否显示引导福利红包弹窗
         **/
        private boolean show_lmkhb_tx = false;

        /**
         * The getter keeps the field's prefix as isIs_join_hby, so bean introspection strips "is"
         * and names the property is_join_hby.
         */
        private boolean is_join_hby;

        public int getResiduetime() {
            return residuetime;
        }

        public void setResiduetime(int residuetime) {
            this.residuetime = residuetime;
        }

        /**
         * 剩余时间
         */
        private int residuetime;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getMoney_text() {
            return money_text;
        }

        public void setMoney_text(String money_text) {
            this.money_text = money_text;
        }

        public boolean isSjtx_switch() {
            return sjtx_switch;
        }

        public void setSjtx_switch(boolean sjtx_switch) {
            this.sjtx_switch = sjtx_switch;
        }

        /**
         * 收记提现开关
         */
        private boolean sjtx_switch;

        /**
         * The field is isOldUser but the accessors are isOldUser/setOldUser, so the bean property
         * is named oldUser.
         */
        public boolean isOldUser() {
            return isOldUser;
        }

        public void setOldUser(boolean oldUser) {
            isOldUser = oldUser;
        }

        /**
         * 是否为老用户
         */
        private boolean isOldUser;

        public boolean isSign_tips() {
            return sign_tips;
        }

        public void setSign_tips(boolean sign_tips) {
            this.sign_tips = sign_tips;
        }

        /**
         * Returns the stored list reference without copying, or null if it was never set.
         */
        public List<String> getSign_animation() {
            return sign_animation;
        }

        public void setSign_animation(List<String> sign_animation) {
            this.sign_animation = sign_animation;
        }

        public boolean isFirst_tx_switch() {
            return first_tx_switch;
        }

        public void setFirst_tx_switch(boolean first_tx_switch) {
            this.first_tx_switch = first_tx_switch;
        }

        public boolean isApp_open_screen_switch() {
            return app_open_screen_switch;
        }

        public void setApp_open_screen_switch(boolean app_open_screen_switch) {
            this.app_open_screen_switch = app_open_screen_switch;
        }

        public int getYundong_red_time() {
            return yundong_red_time;
        }

        public void setYundong_red_time(int yundong_red_time) {
            this.yundong_red_time = yundong_red_time;
        }

        /**
         * 运动的倒计时
         */
        private int yundong_red_time;

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public List<JumpAppDataBean> getJump_app_data() {
            return jump_app_data;
        }

        public void setJump_app_data(List<JumpAppDataBean> jump_app_data) {
            this.jump_app_data = jump_app_data;
        }

        public boolean isBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(boolean bind_wx) {
            this.bind_wx = bind_wx;
        }

        public boolean isBind_zfb() {
            return bind_zfb;
        }

        public void setBind_zfb(boolean bind_zfb) {
            this.bind_zfb = bind_zfb;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        /**
         * The four sign-in texts are independent Strings that stay null until set, and none is
         * built from the others.
         */
        public String getSign_day_text() {
            return sign_day_text;
        }

        public void setSign_day_text(String sign_day_text) {
            this.sign_day_text = sign_day_text;
        }

        public String getSign_reward_text() {
            return sign_reward_text;
        }

        public void setSign_reward_text(String sign_reward_text) {
            this.sign_reward_text = sign_reward_text;
        }

        public String getSign_hot() {
            return sign_hot;
        }

        public void setSign_hot(String sign_hot) {
            this.sign_hot = sign_hot;
        }

        public String getSign_max_reward() {
            return sign_max_reward;
        }

        public void setSign_max_reward(String sign_max_reward) {
            this.sign_max_reward = sign_max_reward;
        }

        /**
         * 签到天数文本
         */
        private String sign_day_text;

        /**
         * 签到连续奖励文本
         */
        private String sign_reward_text;

        /**
         * 连续签到 文本背景文字
         */
        private String sign_hot;

        /**
         * 已累计提现XX
         */
        private String sign_max_reward;

        /**
         * 是否显示签到弹窗
         */
        private boolean sign_pop_switch;

        public boolean isSign_pop_switch() {
            return sign_pop_switch;
        }

        public void setSign_pop_switch(boolean sign_pop_switch) {
            this.sign_pop_switch = sign_pop_switch;
        }

        public String getSign_title() {
            return sign_title;
        }

        public void setSign_title(String sign_title) {
            this.sign_title = sign_title;
        }

        /**
         * 签到弹窗 顶部文本
         */

        private String sign_title;

        /**
         * 签到功能数据
         */
        private SignInDataHomeBean sign_data;

        /**
         * Returns the stored nested object reference, or null until setSign_data runs.
         */
        public SignInDataHomeBean getSign_data() {
            return sign_data;
        }

        public void setSign_data(SignInDataHomeBean sign_data) {
            this.sign_data = sign_data;
        }

        /**
         * Held as an int rather than a boolean, so any integer is accepted and an unset value
         * reads 0.
         */
        private int is_valide;

        public double getFlow_kb() {
            return flow_kb;
        }

        public void setFlow_kb(double flow_kb) {
            this.flow_kb = flow_kb;
        }

        /**
         * 台标动画的跳转金额
         */
        private double flow_kb;

        /**
         * Nothing enforces any order between flow_max_gold and flow_day_max_gold, so either can
         * exceed the other.
         */
        private double flow_max_gold;

        public double getFlow_max_gold() {
            return flow_max_gold;
        }

        public void setFlow_max_gold(double flow_max_gold) {
            this.flow_max_gold = flow_max_gold;
        }

        public double getFlow_day_max_gold() {
            return flow_day_max_gold;
        }

        public void setFlow_day_max_gold(double flow_day_max_gold) {
            this.flow_day_max_gold = flow_day_max_gold;
        }

        public double getFlow_second() {
            return flow_second;
        }

        public void setFlow_second(double flow_second) {
            this.flow_second = flow_second;
        }

        /**
         * 文字动画每日获得的金额上限
         */
        private double flow_day_max_gold;

        public double getUse_app_max_time() {
            return use_app_max_time;
        }

        public void setUse_app_max_time(double use_app_max_time) {
            this.use_app_max_time = use_app_max_time;
        }

        public double getUse_app_gold() {
            return use_app_gold;
        }

        public void setUse_app_gold(double use_app_gold) {
            this.use_app_gold = use_app_gold;
        }

        /**
         * The time threshold is an int, so it holds whole units only and reads 0 when never set.
         */
        public int getUse_app_time() {
            return use_app_time;
        }

        public void setUse_app_time(int use_app_time) {
            this.use_app_time = use_app_time;
        }

        /**
         * 解锁使用精灵超过多少时间
         */
        private int use_app_time;

        public boolean isIs_join_hby() {
            return is_join_hby;
        }

        public void setIs_join_hby(boolean is_join_hby) {
            this.is_join_hby = is_join_hby;
        }

        public boolean isXjhb_record() {
            return xjhb_record;
        }

        public void setXjhb_record(boolean xjhb_record) {
            this.xjhb_record = xjhb_record;
        }

        /**
         * Starts at -1, so a check like value > 0 treats both an unset countdown (-1) and a
         * finished one (0) as no countdown.
         */
        public int getLmkhb_zdlq_time() {
            return lmkhb_zdlq_time;
        }

        public void setLmkhb_zdlq_time(int lmkhb_zdlq_time) {
            this.lmkhb_zdlq_time = lmkhb_zdlq_time;
        }

        public boolean isHby_isover() {
            return hby_isover;
        }

        public void setHby_isover(boolean hby_isover) {
            this.hby_isover = hby_isover;
        }

        /**
         * Returns the raw int unchanged; the bean does not map it to true or false.
         */
        public int getIs_valide() {
            return is_valide;
        }

        public void setIs_valide(int is_valide) {
            this.is_valide = is_valide;
        }

        public boolean isBaiyuan_guide() {
            return baiyuan_guide;
        }

        public void setBaiyuan_guide(boolean baiyuan_guide) {
            this.baiyuan_guide = baiyuan_guide;
        }

        /**
         * 是否开启更新引导
         */

        private boolean baiyuan_guide;

        /**
         * Defaults to false and is independent of baiyuan_guide and baiyuan_is_finish.
         */
        public boolean isBaiyuan_is_join() {
            return baiyuan_is_join;
        }

        public void setBaiyuan_is_join(boolean baiyuan_is_join) {
            this.baiyuan_is_join = baiyuan_is_join;
        }

        /**
         * 领取过引导用户升级的奖励
         */
        private boolean baiyuan_is_join;
    }

}
