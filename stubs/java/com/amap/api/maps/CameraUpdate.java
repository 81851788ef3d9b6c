/*
 * Stand-in for AMap's CameraUpdate: carries the zoom level given to CameraUpdateFactory.zoomTo.
 */
package com.amap.api.maps;

public class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
