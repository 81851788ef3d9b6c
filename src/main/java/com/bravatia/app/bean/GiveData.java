/*
 * Holds a reply whose data object carries a single point value as a String; data and point both
 * stay null until set, so reading point needs two null checks.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class GiveData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String point;

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
