/*
 * Models a ranking response in which Data holds an int count, the caller's own rank and points as
 * strings, and a list of Rank rows. Each Rank has the same three string fields as PointModel but
 * is a separate class, so a list of one cannot be assigned to a list of the other.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class RankModel extends ModelBase {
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
         * rank and my_point are text, so ordering or comparing them needs parsing; compared as
         * strings, "10" sorts before "9".
         */
        private String rank;
        private String my_point;
        private List<Rank> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getMy_point() {
            return my_point;
        }

        public void setMy_point(String my_point) {
            this.my_point = my_point;
        }

        public List<Rank> getList() {
            return list;
        }

        public void setList(List<Rank> list) {
            this.list = list;
        }
    }

    public static class Rank {
        private String user_headimg;
        private String nick_name;
        private String point;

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

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
