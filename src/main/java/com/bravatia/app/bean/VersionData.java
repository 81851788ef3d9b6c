/*
 * Wraps build, content and download Strings in a response bean inheriting code and desc. All three
 * are reached through getData().
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class VersionData extends ModelBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * build is a String. Comparing it with the installed version needs numeric parsing,
         * because String order would put "10" before "9".
         */
        private String build;
        private String content;
        private String download;

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }
    }
}
