/*
 * Carries one response bean with several parallel lists: banners, categories, category banners and
 * goods, along with a count. All of them are reached through getData(). Categroy is the one nested
 * entry type defined here; BannerModel, CategroyModel and GoodsList come from elsewhere in the
 * bean package.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class SortModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Defaults to 0 when never set. It is independent of goods.size() and of every other
         * list's size.
         */
        private int count;
        private List<BannerModel> banner;
        /**
         * Each list is null until set, and none of them is tied to another. A category at index 2
         * has no built-in link to the banner or goods at index 2.
         */
        private List<Categroy> category;
        private List<CategroyModel> category_banner;
        private List<GoodsList> goods;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<BannerModel> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerModel> banner) {
            this.banner = banner;
        }

        public List<Categroy> getCategory() {
            return category;
        }

        public void setCategory(List<Categroy> category) {
            this.category = category;
        }

        public List<CategroyModel> getCategory_banner() {
            return category_banner;
        }

        public void setCategory_banner(List<CategroyModel> category_banner) {
            this.category_banner = category_banner;
        }

        public List<GoodsList> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsList> goods) {
            this.goods = goods;
        }
    }

    /**
     * The name Categroy is kept as it stands. It holds a category's id, name and picture, each as
     * a String that may be null.
     */
    public static class Categroy {
        private String category_id;
        private String category_name;
        private String category_pic;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_pic() {
            return category_pic;
        }

        public void setCategory_pic(String category_pic) {
            this.category_pic = category_pic;
        }
    }
}
