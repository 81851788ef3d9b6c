/*
 * Models a points detail list. Data holds an int count, a UserAccount with one balance string, and
 * a list of Rank rows, each carrying a title, a time, a sign and a number, all as text.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class PointDetailModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int count;
        private UserAccount user_account;
        private List<Rank> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public UserAccount getUser_account() {
            return user_account;
        }

        public void setUser_account(UserAccount user_account) {
            this.user_account = user_account;
        }

        public List<Rank> getList() {
            return list;
        }

        public void setList(List<Rank> list) {
            this.list = list;
        }
    }

    public static class UserAccount {
        /**
         * user_balance is a string, so it must be parsed before any arithmetic and may be null
         * when absent.
         */
        private String user_balance;

        public String getUser_balance() {
            return user_balance;
        }

        public void setUser_balance(String user_balance) {
            this.user_balance = user_balance;
        }
    }

    /**
     * This Rank is a different class from RankModel.Rank despite the shared simple name; code that
     * uses both must qualify one, and the two are not interchangeable.
     */
    public static class Rank {
        private String title;
        private String create_time;
        /**
         * sign and number are separate strings and nothing here combines them; a caller that shows
         * them together has to join them itself.
         */
        private String sign;
        private String number;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
