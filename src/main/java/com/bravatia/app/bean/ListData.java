package com.bravatia.app.bean;

import java.util.List;

public class ListData {
    private String code;
    private String desc;
    private Adv data;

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

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        private int count;
        private List<HomeListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<HomeListData> getList() {
            return list;
        }

        public void setList(List<HomeListData> list) {
            this.list = list;
        }

        public static class HomeListData {
            private String create_time;
            private String img;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
