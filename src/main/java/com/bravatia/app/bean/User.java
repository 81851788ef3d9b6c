/*
 * Holds one user's uid, token, phone number and head image in a response bean inheriting code and
 * desc from ModelBase. All four are reached through getData(), which is null until set.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class User extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String uid;
        /**
         * Every value is a plain String. None of them is checked for format or emptiness, so
         * callers must validate before use.
         */
        private String token;
        private String user_tel;
        private String user_headimg;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public String getUser_headimg() {
            return user_headimg;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }
    }
}
