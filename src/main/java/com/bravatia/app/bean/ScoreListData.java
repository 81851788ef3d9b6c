/*
 * Models a list response whose Data pairs an int count with a list of GoodsInfoModel.EvaluateList
 * entries, reusing that nested type instead of declaring one here.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class ScoreListData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * count reads 0 if never set while list reads null, so check list before iterating.
         */
        private int count;
        private List<GoodsInfoModel.EvaluateList> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<GoodsInfoModel.EvaluateList> getList() {
            return list;
        }

        public void setList(List<GoodsInfoModel.EvaluateList> list) {
            this.list = list;
        }
    }
}
