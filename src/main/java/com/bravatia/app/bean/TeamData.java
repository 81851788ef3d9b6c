/*
 * Holds a team listing in a response bean that inherits code and desc from ModelBase. Data carries
 * a count, two totals and the list of members. Each ListData member carries a head image, a nick
 * name and a creation time, all as Strings.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class TeamData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count is a primitive int and reads 0 when unset. Nothing here ties it to list.size().
         */
        private int count;
        /**
         * sum_diamond and sum_user are Strings. They must be parsed before any arithmetic, and
         * nothing checks that sum_user matches the number of entries in list.
         */
        private String sum_diamond;
        private String sum_user;
        private List<ListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getSum_diamond() {
            return sum_diamond;
        }

        public void setSum_diamond(String sum_diamond) {
            this.sum_diamond = sum_diamond;
        }

        public String getSum_user() {
            return sum_user;
        }

        public void setSum_user(String sum_user) {
            this.sum_user = sum_user;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }
    }

    /**
     * create_time is a String in whatever format it was set with. Sorting or comparing by time
     * needs parsing first.
     */
    public static class ListData {
        private String user_headimg;
        private String nick_name;
        private String create_time;

        public String getUser_headimg() {
            return user_headimg;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
