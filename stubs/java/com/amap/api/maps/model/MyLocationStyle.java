/*
 * Stand-in for AMap's MyLocationStyle: records the my-location type and accuracy-circle colours.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    private int myLocationType;
    private int radiusFillColor;
    private int strokeColor;

    /**
     * These values are only stored; no location dot or accuracy circle is drawn here.
     */
    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }
}
