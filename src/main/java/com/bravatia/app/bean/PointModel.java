/*
 * Holds one entry with a head image, a nickname and a point value, all strings. It extends no
 * class, and HomeModel.Data keeps a list of these under point.
 */
package com.bravatia.app.bean;

public class PointModel {
    private String user_headimg;
    private String nick_name;
    private String point;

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

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
