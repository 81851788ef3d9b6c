/*
 * Holds a reply whose data object carries a count and a list of saved items, each with an id,
 * goods name, image, price and sales figure.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class CollectionData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count is separate from list.size() and stays 0 if never set.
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
         * This entry carries fav_id but no goods_id field, unlike EvaluateListData entries.
         */
        private String fav_id;
        private String goods_name;
        private String goods_image;
        /**
         * log_price and sales are Strings, so ordering by them as numbers needs parsing first;
         * compared as text, "9" sorts after "10".
         */
        private String log_price;
        private String sales;

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getLog_price() {
            return log_price;
        }

        public void setLog_price(String log_price) {
            this.log_price = log_price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }
}
