/*
 * Plain holder for one banner: two image fields and a goods id, all Strings, with no base class
 * unlike the reply models.
 */
package com.bravatia.app.bean;

public class BannerModel {
    private String adv_image;
    private String ad_pic;
    private String goods_id;

    public String getAdv_image() {
        return adv_image;
    }

    public void setAdv_image(String adv_image) {
        this.adv_image = adv_image;
    }

    public String getAd_pic() {
        return ad_pic;
    }

    public void setAd_pic(String ad_pic) {
        this.ad_pic = ad_pic;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
