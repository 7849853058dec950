/*
 * Serializable holder that nests six ad unit id strings under aid_list.
 */
package com.garrilix.common.bean;

import java.io.Serializable;

public class AdIdConfigBean implements Serializable {
    /**
     * No setter or constructor fills this, so it stays null unless set by reflection. Callers must
     * null-check getAid_list().
     */
    private AidList aid_list;

    public AidList getAid_list() {
        return aid_list;
    }

    /**
     * Also Serializable, because serializing the outer class includes this field.
     */
    public static class AidList implements Serializable {
        private String cqp_id;
        private String full_screen_id;
        private String splash_id;
        private String reward_id;
        private String cqp_hj_id;
        private String feed_id;

        public String getCqp_id() {
            return cqp_id;
        }

        public String getFull_screen_id() {
            return full_screen_id;
        }

        public String getSplash_id() {
            return splash_id;
        }

        public String getReward_id() {
            return reward_id;
        }

        public String getCqp_hj_id() {
            return cqp_hj_id;
        }

        public String getFeed_id() {
            return feed_id;
        }
    }
}
