package com.bravatia.app.bean;

public class OrderAddress {
    private String code;
    private String desc;
    private AddressListModel.Adv.ListData data;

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

    public AddressListModel.Adv.ListData getData() {
        return data;
    }

    public void setData(AddressListModel.Adv.ListData data) {
        this.data = data;
    }
}
