/*
 * Wraps a status code and a nested list of single-task entries, each entry holding display texts,
 * an icon, a link and a countdown. Every class is a plain holder whose getters return stored
 * fields and whose setters overwrite them.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeSingleTask {

    private int type;
    /**
     * Null until setData runs, and the list inside Data is null until its own setter runs, so
     * reading an entry takes two null checks.
     */
    private Data data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Stored and returned without copying, so the caller and this object share the same list.
         */
        private List<NewHomeSingleTaskDataBean> list;

        public List<NewHomeSingleTaskDataBean> getList() {
            return list;
        }

        public void setList(List<NewHomeSingleTaskDataBean> list) {
            this.list = list;
        }

        public static class NewHomeSingleTaskDataBean {
            private String title;
            private String desc;
            private String icon;
            private String url;
            private String btnContent;


            /**
             * btnContent and btn_text are separate fields with their own accessors, so setting one
             * leaves the other unchanged.
             */
            private String btn_text;
            /**
             * Defaults to -1, so an entry whose countdown was never set reads -1 and can be told
             * apart from one set to 0.
             */
            private int countdown = -1;

            public String getBtnContent() {
                return btnContent;
            }

            public String getBtn_text() {
                return btn_text;
            }

            public int getCountdown() {
                return countdown;
            }

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setBtnContent(String btnContent) {
                this.btnContent = btnContent;
            }

            public void setBtn_text(String btn_text) {
                this.btn_text = btn_text;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
