/*
 * Models a response for a points-based goods listing. Data holds a count, a point value, a Hot
 * group and a goods list, and both Hot and Data list the same Integral item type. The classes only
 * store and return values; no method reads another.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class IntegralShopModel extends ModelBase {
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
         * point is text, unlike count, so it stays null when absent and must be parsed before it
         * is used as a number.
         */
        private String point;
        /**
         * Hot only wraps a list, so reaching its items takes getHot().getList(), and either step
         * may return null.
         */
        private Hot hot;
        private List<Integral> goods_list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public Hot getHot() {
            return hot;
        }

        public void setHot(Hot hot) {
            this.hot = hot;
        }

        public List<Integral> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<Integral> goods_list) {
            this.goods_list = goods_list;
        }
    }

    public static class Hot {
        private List<Integral> list;

        public List<Integral> getList() {
            return list;
        }

        public void setList(List<Integral> list) {
            this.list = list;
        }
    }

    /**
     * Integral is shared by the hot list and goods_list, so a field added here appears in both.
     */
    public static class Integral {
        private String pic_cover_small;
        private String goods_name;
        /**
         * point_exchange is stored as text; parse it before comparing it with a user's point
         * value.
         */
        private String point_exchange;
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getPoint_exchange() {
            return point_exchange;
        }

        public void setPoint_exchange(String point_exchange) {
            this.point_exchange = point_exchange;
        }
    }
}
