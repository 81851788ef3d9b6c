/*
 * Wraps a single path String in a response bean inheriting code and desc. It is reached through
 * getData().getPath(), and both steps may yield null.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class UploadData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
