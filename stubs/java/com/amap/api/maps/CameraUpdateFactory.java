/*
 * Stand-in for AMap's CameraUpdateFactory: builds a zoom-level camera update.
 */
package com.amap.api.maps;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
