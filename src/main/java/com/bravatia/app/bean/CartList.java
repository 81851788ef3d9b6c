/*
 * Holds the cart as a list of shops, each with its id, name, a check flag and a list of item
 * lines; each line has its own check flag plus cart id, goods id, quantity, price and display
 * fields. The flags are plain booleans with setters, so every shop and line starts unchecked until
 * set.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class CartList extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }
    }

    public static class ListData {
        private String shop_name;
        /**
         * A shop's check is independent of its lines' check flags; nothing in this class sets one
         * from the others, so selecting a shop and selecting its lines are separate writes.
         */
        private boolean check;
        private String shop_id;
        private List<ListData2> list;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public List<ListData2> getList() {
            return list;
        }

        public void setList(List<ListData2> list) {
            this.list = list;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    public static class ListData2 {
        private String pic_cover_small;
        private String goods_name;
        private String sku_name;
        private boolean check;
        private String cart_id;
        private String goods_id;
        /**
         * num and price are text and must be parsed before use. For two lines priced "4.00" with
         * num "3" and "2.50" with num "1", where only the first has check true, a sum over checked
         * lines is 12.00.
         */
        private String num;
        private String price;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }
}
