/*
 * Holds a reply whose data object carries a count and a list of messages, each with an admin
 * field, content and time, all Strings.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class CustomerData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count stays 0 if never set and is not tied to the size of list.
         */
        private int count;
        private List<ListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }
    }

    public static class ListData {
        private String admin;
        private String content;
        /**
         * time is kept as text; ordering messages by it compares strings, which matches time order
         * only when every value has the same fixed-width format.
         */
        private String time;

        public String getAdmin() {
            return admin;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
