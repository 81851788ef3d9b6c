/*
 * Holds one goods entry as five plain string fields, each with a getter and setter. It extends
 * nothing, has no logic, and HomeModel.Data keeps a list of these.
 */
package com.bravatia.app.bean;

public class GoodsList {
    private String goods_id;
    private String goods_name;
    private String pic_cover_small;
    /**
     * Price and sales are text, not numbers, so any sum, comparison or sort needs the caller to
     * parse them and handle null or non-numeric values.
     */
    private String price;
    private String sales;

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

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public void setPic_cover_small(String pic_cover_small) {
        this.pic_cover_small = pic_cover_small;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
