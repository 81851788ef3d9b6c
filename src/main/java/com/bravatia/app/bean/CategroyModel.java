/*
 * Plain holder for one category: its picture, id and name, all Strings; the class name is spelled
 * Categroy and is referred to exactly as written.
 */
package com.bravatia.app.bean;

public class CategroyModel {
    private String category_pic;

    private String category_id;
    private String category_name;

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
