/*
 * Describes one shop in a response bean that inherits code and desc from ModelBase. It holds the
 * shop's name, position, goods figures, optional packet details and the categories its goods fall
 * under. Everything is read through getData(), and the categories are a list of GoodsCategory
 * pairs.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class ShopDetailModel extends ModelBase {
    /**
     * Stays null until set, so every getter chain starting at getData() needs a null check first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String shop_name;
        /**
         * lat and lng are held as Strings. They must be parsed before any distance or map
         * arithmetic, and a null or non-numeric value has to be handled at that point.
         */
        private String lat;
        private String lng;
        /**
         * Also a String. This class neither computes distance from lat and lng nor checks that the
         * values agree.
         */
        private String distance;
        /**
         * goods_count and goods_sales are numeric-looking Strings. Summing or comparing them needs
         * parsing first, because comparing the Strings directly orders "9" after "10".
         */
        private String goods_count;
        private String goods_sales;
        /**
         * have_red_packet is a String flag whose values this class does not interpret. The
         * packet_* fields sit beside it with no check that they are filled only when the flag is
         * set.
         */
        private String have_red_packet;
        private String packet_id;
        private String packet_title;
        private String packet_image;
        private String packet_picture;
        /**
         * Null when unset, empty when set to an empty list. The two cases should be told apart
         * before showing category tabs.
         */
        private List<GoodsCategory> goods_category;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_sales() {
            return goods_sales;
        }

        public void setGoods_sales(String goods_sales) {
            this.goods_sales = goods_sales;
        }

        public String getHave_red_packet() {
            return have_red_packet;
        }

        public void setHave_red_packet(String have_red_packet) {
            this.have_red_packet = have_red_packet;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public String getPacket_title() {
            return packet_title;
        }

        public void setPacket_title(String packet_title) {
            this.packet_title = packet_title;
        }

        public String getPacket_image() {
            return packet_image;
        }

        public void setPacket_image(String packet_image) {
            this.packet_image = packet_image;
        }

        public String getPacket_picture() {
            return packet_picture;
        }

        public void setPacket_picture(String packet_picture) {
            this.packet_picture = packet_picture;
        }

        public List<GoodsCategory> getGoods_category() {
            return goods_category;
        }

        public void setGoods_category(List<GoodsCategory> goods_category) {
            this.goods_category = goods_category;
        }
    }

    /**
     * A category id and name pair, each a String that may be null.
     */
    public static class GoodsCategory {
        private String category_id;
        private String category_name;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
