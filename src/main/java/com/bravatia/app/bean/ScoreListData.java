package com.bravatia.app.bean;

import java.util.List;

public class ScoreListData {
    private String code;
    private String desc;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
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
