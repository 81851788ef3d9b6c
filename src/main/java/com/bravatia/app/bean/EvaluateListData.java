/*
 * Holds a reply whose data object carries a count and a list of reviews, each with its own id, a
 * goods id, creation time, text and the goods' image and name.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class EvaluateListData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count stays 0 if never set and is not computed from list.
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
        private String create_time;
        private String content;
        private String goods_image;
        private String goods_name;
        /**
         * id and goods_id are separate String fields on the same entry, so code acting on an entry
         * has to pass the one its endpoint expects; they are not interchangeable.
         */
        private String id;
        private String goods_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }
}
