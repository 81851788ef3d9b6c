/*
 * Holds a reply whose data object carries a count and a list of GoodsList entries, kept in a field
 * named goods rather than list as in the other reply models.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class GoodsData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count stays 0 if never set and is read apart from the goods list.
         */
        private int count;
        private List<GoodsList> goods;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<GoodsList> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsList> goods) {
            this.goods = goods;
        }
    }
}
