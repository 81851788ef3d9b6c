package com.bravatia.app.bean;

import java.util.List;

public class IntegralShopModel {
    private String code;
    private String desc;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int count;
        private String point;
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

    public static class Integral {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
