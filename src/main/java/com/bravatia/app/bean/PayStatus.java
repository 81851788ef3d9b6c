package com.bravatia.app.bean;

public class PayStatus {
    private String code;
    private String desc;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String give_point;

        public String getGive_point() {
            return give_point;
        }

        public void setGive_point(String give_point) {
            this.give_point = give_point;
        }
    }
}
