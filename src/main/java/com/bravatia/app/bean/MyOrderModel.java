/*
 * Models an order list response in which Data holds an int count and a list of ListData orders,
 * and each order carries its own list of GoodList line items. ListData and GoodList implement
 * Serializable, so a single order and its items can pass through Java serialization. Data does
 * not, so the whole response cannot be serialized that way, only individual orders.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.io.Serializable;
import java.util.List;

public class MyOrderModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data does not implement Serializable, unlike the two classes below, so writing it with
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class Data {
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

    /**
     * In this file ListData means this nested order class, not the top-level bean of the same
     * name. Serializing an order also writes every GoodList in goods_list, which works only
     * because GoodList is Serializable too and only if the list instance set here is itself
     * serializable.
     */
    public static class ListData implements Serializable {
        private String order_id;
        private String order_no;
        private String out_trade_no;
        /**
         * order_status, order_type, can_refund and is_refund are all text, so any branch on them
         * compares strings and must allow for null.
         */
        private String order_status;
        private String order_type;
        private String can_refund;
        private String is_refund;
        private String shop_id;
        private String shop_name;
        /**
         * pay_money is text as well; parse it before summing or comparing amounts.
         */
        private String pay_money;
        private String sign_time;
        private List<GoodList> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public void setCan_refund(String can_refund) {
            this.can_refund = can_refund;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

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

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public List<GoodList> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodList> goods_list) {
            this.goods_list = goods_list;
        }
    }

    /**
     * Each GoodList is one line item of an order. getGoods_list() returns the order's own list, so
     * setting fields on an item reached through it changes the item the order holds.
     */
    public static class GoodList implements Serializable {
        private String order_goods_id;
        private String goods_id;
        private String goods_name;
        private String sku_name;
        /**
         * num, goods_money and point are all strings, so any arithmetic on a line item needs them
         * parsed first, with null and non-numeric text handled.
         */
        private String num;
        private String goods_money;
        private String point;
        private String pic_cover_mid;
        // content and ranting are filled on the review screen, not by the server
        private String content;
        /**
         * ranting is text like the other fields, so a numeric rating has to be turned into a
         * string before setRanting and parsed back if it is read as a number.
         */
        private String ranting;

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPic_cover_mid() {
            return pic_cover_mid;
        }

        public void setPic_cover_mid(String pic_cover_mid) {
            this.pic_cover_mid = pic_cover_mid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRanting() {
            return ranting;
        }

        public void setRanting(String ranting) {
            this.ranting = ranting;
        }
    }
}
