/*
 * Pairs an int type code with a nested DataBean that holds height, weight, sport and sex. The
 * outer class adds no logic beyond getters and setters.
 */
package com.garrilix.common.bean;

/**
 * 关于用户所有预估的数据
 */
public class HToolGsonData {


    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Null until setData is called; getData returns it as is, with no default.
     */
    private DataBean data;
    private int type;

    /**
     * Static nested class, so it can be created without an outer HToolGsonData instance.
     */
    public static class DataBean {
        /**
         * height : 身高
         * weight : 体重
         * sport : 运动量
         * sex : 性别
         */

        private int height;
        private int weight;
        private String sport;
        /**
         * An int code; this class defines no meaning for its values.
         */
        private int sex;

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getSport() {
            return sport;
        }

        public int getSex() {
            return sex;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setSport(String sport) {
            this.sport = sport;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
