/*
 * Models a response whose data is one object with three string fields, a shop name, a store
 * address and a store telephone, each with a getter and setter. Unlike OrderAddress, it defines
 * its own Data type rather than reusing an address list entry, so the two cannot stand in for each
 * other.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class OrderAddress2 extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String shop_name;
        private String live_store_address;
        private String live_store_tel;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getLive_store_address() {
            return live_store_address;
        }

        public void setLive_store_address(String live_store_address) {
            this.live_store_address = live_store_address;
        }

        public String getLive_store_tel() {
            return live_store_tel;
        }

        public void setLive_store_tel(String live_store_tel) {
            this.live_store_tel = live_store_tel;
        }
    }
}
