/*
 * Holds a page of money records in a response bean inheriting code and desc from ModelBase. Data
 * carries a count and a list, and each ListData pairs a money value with a create_time.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class WithDrawaModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive int that reads 0 when unset. It is independent of list.size().
         */
        private int count;
        private List<ListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }
    }

    public static class ListData {
        /**
         * money is a String. Totals or comparisons need parsing into a numeric type first, with
         * null and malformed values handled.
         */
        private String money;
        private String create_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
