/*
 * Holds one entry whose name ListPopWindow shows as a row.
 */
package com.example.popupwindowlibrary.bean;

public class SelectType {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
