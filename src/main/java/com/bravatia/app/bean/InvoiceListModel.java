/*
 * Models a list response in which Data pairs an int count with a list of ListData rows, each row
 * holding four string fields for one invoice entry.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class InvoiceListModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int count;
        /**
         * In this file ListData names the nested class below, not the top-level
         * com.bravatia.app.bean.ListData, which is a different type with different fields.
         */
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
        private String bill_invoice;
        private String money;
        /**
         * status is kept as text, so checks against it are string comparisons and must allow for
         * null.
         */
        private String status;
        private String taxpayer_number;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaxpayer_number() {
            return taxpayer_number;
        }

        public void setTaxpayer_number(String taxpayer_number) {
            this.taxpayer_number = taxpayer_number;
        }

        public String getBill_invoice() {
            return bill_invoice;
        }

        public void setBill_invoice(String bill_invoice) {
            this.bill_invoice = bill_invoice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
