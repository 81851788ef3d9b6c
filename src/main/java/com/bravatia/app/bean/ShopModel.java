/*
 * Holds a page of shops in a response bean that inherits code and desc from ModelBase. Data
 * carries a count plus the list of Shop entries. Each Shop carries its identity, position, a
 * packet flag and a nested Goods wrapper around a list of GoodsList items.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class ShopModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive int, so it reads 0 when never set, while list reads null. Nothing here keeps
         * count equal to list.size(), so paging code should decide which one it trusts.
         */
        private int count;
        private List<Shop> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<Shop> getList() {
            return list;
        }

        public void setList(List<Shop> list) {
            this.list = list;
        }
    }

    public static class Shop {
        private String shop_id;
        private String shop_name;
        private String shop_avatar;
        /**
         * Coordinates are kept as Strings and need parsing before use as numbers.
         */
        private String lat;
        private String lng;
        private String have_red_packet;
        /**
         * goods_list is a Goods object, not a List. The items are reached as
         * shop.getGoods_list().getList(), and both steps can return null.
         */
        private Goods goods_list;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public void setShop_avatar(String shop_avatar) {
            this.shop_avatar = shop_avatar;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getHave_red_packet() {
            return have_red_packet;
        }

        public void setHave_red_packet(String have_red_packet) {
            this.have_red_packet = have_red_packet;
        }

        public Goods getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(Goods goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Only wraps the list. It exists so the goods sit one level below the shop as an object
     * holding a list.
     */
    public static class Goods {
        private List<GoodsList> list;

        public List<GoodsList> getList() {
            return list;
        }

        public void setList(List<GoodsList> list) {
            this.list = list;
        }
    }
}
