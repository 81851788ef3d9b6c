/*
 * Models a response whose data part gathers a count, three lists, a notice and a goods list. The
 * outer class adds one nested Data field to whatever ModelBase provides. Nothing is computed here:
 * each getter returns exactly what was last set, and unset members stay null.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class HomeModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count is a primitive int, so it reads 0 when never set, while each list and the notice
         * read null; a caller cannot tell an absent count from a real zero.
         */
        private int count;
        private List<BannerModel> banner;
        private List<CategroyModel> category;
        /**
         * Entries here are the top-level PointModel, not RankModel.Rank, even though both carry
         * the same three string fields.
         */
        private List<PointModel> point;
        private Notice notice;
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

        public List<CategroyModel> getCategory() {
            return category;
        }

        public void setCategory(List<CategroyModel> category) {
            this.category = category;
        }

        public List<PointModel> getPoint() {
            return point;
        }

        public void setPoint(List<PointModel> point) {
            this.point = point;
        }

        public Notice getNotice() {
            return notice;
        }

        public void setNotice(Notice notice) {
            this.notice = notice;
        }

        public List<GoodsList> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsList> goods) {
            this.goods = goods;
        }
    }

    /**
     * Notice is a static nested class, so it is created without any outer HomeModel instance; both
     * of its fields are plain strings.
     */
    public static class Notice {
        private String notice_title;
        private String notice_content;

        public String getNotice_title() {
            return notice_title;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }
    }
}
