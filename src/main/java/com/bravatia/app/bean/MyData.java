/*
 * Models a single-object response: the outer class adds one Data field to ModelBase, and Data
 * holds ten string values for one account, each with a getter and setter. There is no validation
 * or conversion, so every value comes back exactly as set, or null if never set.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class MyData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String nick_name;
        private String user_headimg;
        /**
         * user_point is text; any arithmetic on it must parse it first and cope with null or
         * non-numeric content.
         */
        private String user_point;
        /**
         * user_invite_code and invite_code are separate fields with separate accessors; setting
         * one never changes the other.
         */
        private String user_invite_code;
        private String invite_code;
        private String qr_code;
        /**
         * is_system and shop_status are held as strings rather than booleans or enums, so tests on
         * them are string comparisons, and calling equals on a literal avoids a
         * NullPointerException when the field is unset.
         */
        private String is_system;
        private String seller_integral;
        /**
         * send_point_rate is also text and must be parsed before it is used in arithmetic.
         */
        private String send_point_rate;
        private String shop_status;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUser_headimg() {
            return user_headimg;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }

        public String getUser_point() {
            return user_point;
        }

        public void setUser_point(String user_point) {
            this.user_point = user_point;
        }

        public String getUser_invite_code() {
            return user_invite_code;
        }

        public void setUser_invite_code(String user_invite_code) {
            this.user_invite_code = user_invite_code;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getIs_system() {
            return is_system;
        }

        public void setIs_system(String is_system) {
            this.is_system = is_system;
        }

        public String getSeller_integral() {
            return seller_integral;
        }

        public void setSeller_integral(String seller_integral) {
            this.seller_integral = seller_integral;
        }

        public String getSend_point_rate() {
            return send_point_rate;
        }

        public void setSend_point_rate(String send_point_rate) {
            this.send_point_rate = send_point_rate;
        }

        public String getShop_status() {
            return shop_status;
        }

        public void setShop_status(String shop_status) {
            this.shop_status = shop_status;
        }
    }
}
