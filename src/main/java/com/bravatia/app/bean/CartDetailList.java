/*
 * Holds a cart summary grouped by shop: data carries a total amount and a list of shops, and each
 * shop carries its name, logo and a list of item lines with picture, name, SKU name, price, SKU id
 * and quantity. Both nesting levels, ListData and ListData2, are declared at the top of the class
 * beside Data rather than inside it.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class CartDetailList extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count_money is text and is not summed from the lines here; it holds whatever total was
         * set, independent of the prices below.
         */
        private String count_money;
        private List<ListData> list;

        public String getCount_money() {
            return count_money;
        }

        public void setCount_money(String count_money) {
            this.count_money = count_money;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }
    }

    public static class ListData {
        private String shop_name;
        private String shop_logo;
        private List<ListData2> list;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public List<ListData2> getList() {
            return list;
        }

        public void setList(List<ListData2> list) {
            this.list = list;
        }
    }

    public static class ListData2 {
        private String pic_cover_small;
        private String goods_name;
        private String sku_name;
        /**
         * price and num are Strings, so a line total needs parsing first: price "12.50" and num
         * "2" give 25.00. A null or non-numeric value makes Double.parseDouble or Integer.parseInt
         * throw.
         */
        private String price;
        private String sku_id;
        private String num;

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPic_cover_small() {
            return pic_cover_small;
        }

        public void setPic_cover_small(String pic_cover_small) {
            this.pic_cover_small = pic_cover_small;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
