/*
 * Wraps a list of seller group entries in a response bean that inherits code and desc from
 * ModelBase. Each entry is reached as getData().getList(), and each entry pairs a shop_group_id
 * with a group_name.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class SellerGroupData extends ModelBase {
    private Adv data;

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        /**
         * Any level of the chain can be null: data, list, or an entry's fields. Callers should
         * check each step before iterating.
         */
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        public static class ListData {
            private String shop_group_id;
            private String group_name;

            public String getShop_group_id() {
                return shop_group_id;
            }

            public void setShop_group_id(String shop_group_id) {
                this.shop_group_id = shop_group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }
    }
}
