/*
 * Models a response whose data object carries one string, give_point; callers reach it through
 * getData().getGive_point(), and either step may return null.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class PayStatus extends ModelBase {
    private Data data;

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
