/*
 * Holds the full detail of one goods item as a tree: data joins the goods itself, the shop selling
 * it, a review summary and a favourite flag. Goods carries price, stock and text fields plus three
 * lists of images, specs and SKUs. Each SpecList groups Value entries that carry a selected flag,
 * and each SkuList has its own price, stock and an attr_value_items string, so Value and SkuList
 * sit side by side with no link between them in code. All nested types are static members of this
 * class.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class GoodsInfoModel extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private Goods goods_info;
        private ShopInfo shop_info;
        private Evaluate evaluate;
        /**
         * is_favorite is text, not a boolean; it is read by comparing strings and stays null when
         * never set.
         */
        private String is_favorite;

        public Goods getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(Goods goods_info) {
            this.goods_info = goods_info;
        }

        public ShopInfo getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfo shop_info) {
            this.shop_info = shop_info;
        }

        public Evaluate getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Evaluate evaluate) {
            this.evaluate = evaluate;
        }

        public String getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(String is_favorite) {
            this.is_favorite = is_favorite;
        }
    }

    public static class Goods {
        /**
         * Goods and ShopInfo each carry a shop_id; nothing here keeps the two equal, so code that
         * needs the shop should read one of them consistently.
         */
        private String shop_id;
        private String goods_name;
        private String description;
        /**
         * The goods-level price and stock are separate from each SkuList's price and stock;
         * neither is computed from the other in this class, so a chosen SKU's price is read from
         * its SkuList entry.
         */
        private String price;
        private String sales;
        private String stock;
        /**
         * point_exchange is a String like the amounts above and needs parsing before arithmetic:
         * Integer.parseInt("300") gives 300, while a null or non-numeric value throws.
         */
        private String point_exchange;
        /**
         * The three lists are nullable and independent: an item can have images but no specs, and
         * spec_list and sku_list are not sized against each other here.
         */
        private List<ImageList> img_list;
        private List<SpecList> spec_list;
        private List<SkuList> sku_list;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getPoint_exchange() {
            return point_exchange;
        }

        public void setPoint_exchange(String point_exchange) {
            this.point_exchange = point_exchange;
        }

        public List<ImageList> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<ImageList> img_list) {
            this.img_list = img_list;
        }

        public List<SpecList> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecList> spec_list) {
            this.spec_list = spec_list;
        }

        public List<SkuList> getSku_list() {
            return sku_list;
        }

        public void setSku_list(List<SkuList> sku_list) {
            this.sku_list = sku_list;
        }
    }

    public static class ShopInfo {
        private String shop_id;
        private String shop_name;
        private String shop_logo;

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }
    }

    public static class Evaluate {
        /**
         * all is a String kept apart from list; it is not list.size(), so a shown total comes from
         * all, while list.size() counts only the entries actually present.
         */
        private String all;
        private List<EvaluateList> list;

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public List<EvaluateList> getList() {
            return list;
        }

        public void setList(List<EvaluateList> list) {
            this.list = list;
        }
    }

    public static class ImageList {
        /**
         * Two image fields per entry, a full and a small one by name; neither is derived from the
         * other, so either can be null on its own.
         */
        private String pic_cover;
        private String pic_cover_small;

        public String getPic_cover() {
            return pic_cover;
        }

        public void setPic_cover(String pic_cover) {
            this.pic_cover = pic_cover;
        }

        public String getPic_cover_small() {
            return pic_cover_small;
        }

        public void setPic_cover_small(String pic_cover_small) {
            this.pic_cover_small = pic_cover_small;
        }
    }

    public static class SpecList {
        private String spec_name;
        /**
         * Each Value has its own selected flag, so this class allows any number of a spec's values
         * to be selected at once; keeping one choice per spec is left to whoever calls
         * setSelected.
         */
        private List<Value> value;

        public List<Value> getValue() {
            return value;
        }

        public void setValue(List<Value> value) {
            this.value = value;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }
    }

    public static class Value {
        private String spec_value_name;
        private String spec_id;
        private String spec_value_id;
        /**
         * spec_show_type and spec_value_data_src are text held unchanged; this class does not
         * interpret them.
         */
        private String spec_show_type;
        private String spec_value_data_src;
        /**
         * selected is the only boolean in this model's tree and has a setter, so it starts false
         * and changes only through setSelected.
         */
        private boolean selected;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_value_id() {
            return spec_value_id;
        }

        public void setSpec_value_id(String spec_value_id) {
            this.spec_value_id = spec_value_id;
        }

        public String getSpec_show_type() {
            return spec_show_type;
        }

        public void setSpec_show_type(String spec_show_type) {
            this.spec_show_type = spec_show_type;
        }

        public String getSpec_value_data_src() {
            return spec_value_data_src;
        }

        public void setSpec_value_data_src(String spec_value_data_src) {
            this.spec_value_data_src = spec_value_data_src;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSpec_value_name() {
            return spec_value_name;
        }

        public void setSpec_value_name(String spec_value_name) {
            this.spec_value_name = spec_value_name;
        }
    }

    public static class SkuList {
        private String sku_id;
        private String sku_name;
        private String price;
        private String stock;
        /**
         * attr_value_items is one string; nothing in this class splits it or matches it against
         * Value ids, so pairing a chosen set of Value entries with a SKU depends on that string's
         * format.
         */
        private String attr_value_items;

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getAttr_value_items() {
            return attr_value_items;
        }

        public void setAttr_value_items(String attr_value_items) {
            this.attr_value_items = attr_value_items;
        }
    }

    /**
     * One review in the summary list: reviewer head image, nickname, time and text, all Strings;
     * unlike EvaluateListData entries it has no id field.
     */
    public static class EvaluateList {
        private String user_headimg;
        private String nick_name;
        private String create_time;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
