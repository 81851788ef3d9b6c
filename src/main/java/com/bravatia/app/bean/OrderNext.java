/*
 * Carries one item as a Serializable value that has getters only, so its fields cannot be changed
 * after a constructor runs. The two constructors fill different subsets: the first sets the shop
 * name and image but leaves point null, and the second sets point but leaves both shop fields
 * null.
 */
package com.bravatia.app.bean;

import java.io.Serializable;

public class OrderNext implements Serializable {
    private String shopName;
    private String shopImg;
    private String goods_sku_list;
    private String sku_name;
    private String money;
    private String point;
    private String name;
    private String img;
    private String number;
    private String shop_id;

    public OrderNext(String shopName, String shopImg, String goods_sku_list, String sku_name, String money, String name, String img, String number, String shop_id) {
        this.shopName = shopName;
        this.shopImg = shopImg;
        this.goods_sku_list = goods_sku_list;
        this.sku_name = sku_name;
        this.money = money;
        this.name = name;
        this.img = img;
        this.number = number;
        this.shop_id = shop_id;
    }

    /**
     * The parameter order differs from the first constructor: here img comes before name. Both are
     * Strings, so passing them in the other constructor's order still compiles and stores the
     * image in name.
     */
    public OrderNext(String goods_sku_list, String sku_name, String money, String point, String img, String name, String number, String shop_id) {
        this.goods_sku_list = goods_sku_list;
        this.sku_name = sku_name;
        this.money = money;
        this.point = point;
        this.img = img;
        this.name = name;
        this.number = number;
        this.shop_id = shop_id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getGoods_sku_list() {
        return goods_sku_list;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getMoney() {
        return money;
    }

    public String getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getNumber() {
        return number;
    }

    public String getShop_id() {
        return shop_id;
    }
}
