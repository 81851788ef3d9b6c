/*
 * Models a list response whose data part is an Adv object holding an int count and a list of
 * HomeListData rows, each with three string fields. Nested classes in MyOrderModel and
 * InvoiceListModel share the simple name ListData, so the file a reference appears in decides
 * which type it means.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class ListData extends ModelBase {
    private Adv data;

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        private int count;
        private List<HomeListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<HomeListData> getList() {
            return list;
        }

        public void setList(List<HomeListData> list) {
            this.list = list;
        }

        /**
         * HomeListData is nested two levels deep and is static, so outside code names it
         * ListData.Adv.HomeListData and creates it without an outer instance.
         */
        public static class HomeListData {
            private String create_time;
            private String img;
            private String number;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
