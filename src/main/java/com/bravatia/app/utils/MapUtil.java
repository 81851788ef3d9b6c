/*
 * Opens navigation in an installed map app toward a destination given as latitude and longitude
 * strings. The Gaode path checks installation with isInstallByread before starting an intent
 * pinned to that app's package. The Baidu path first shifts the coordinates, then starts an
 * unpinned intent and treats any failure as the app being absent. On failure each path shows a
 * short toast instead of navigating.
 */
package com.bravatia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.fenlavex.mybslibary.utils.BSVToast;

/**
 * 地图工具类
 */

public class MapUtil {

    /**
     * 启动高德地图进行导航
     */
    public static void startGaodeNavigation(Context context, String poiname, String lat, String lon) {
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://navi?" + "sourceApplication=" + "示例商城"
                        + "&poiname=" + poiname + "&dev=" + "0"
                        + "&style=" + "2" + "&lat=" + lat + "&lon=" + lon));
        intent.addCategory("android.intent.category.DEFAULT");
        // Pins the intent to this package. It is started only when the package manager knows the
        // app (a <queries> entry in the manifest makes it visible), otherwise a toast is shown.
        intent.setPackage("com.autonavi.minimap");
        Log.i("MapUtil","lat:"+lat+" lon:"+lon);
        // Starting only after the package lookup succeeds keeps startActivity from being reached
        // when nothing can receive the intent.
        if (isInstallByread(context, "com.autonavi.minimap")) {
            context.startActivity(intent);
        } else {
            BSVToast.showShort("您未安装高德地图");
        }
    }

    /**
     * 启动百度地图进行导航
     * @param shopName
     * @param mLatitude
     * @param mLongitude
     */
    public static void startBaiduNavigation(Context context, String shopName, String mLatitude, String mLongitude) {
        try {
            // 将传入坐标转换为百度坐标
            double pi = (3.14159265358979324 * 3000.0) / 180.0;
            double mlongitude = Double.parseDouble(mLongitude);
            double mlatitude = Double.parseDouble(mLatitude);
            // z and theta are the polar radius and angle with small sine and cosine corrections,
            // and the result is then shifted by 0.0065 in longitude and 0.006 in latitude. For
            // input (0, 0): z = 0 and theta = 0.000003, giving (0.0065, 0.006).
            double z = Math.sqrt(mlongitude * mlongitude + mlatitude * mlatitude) + 0.00002 * Math.sin(mlatitude * pi);
            double theta = Math.atan2(mlatitude, mlongitude) + 0.000003 * Math.cos(mlongitude * pi);
            double Longitude = z * Math.cos(theta) + 0.0065;
            double Latitude = z * Math.sin(theta) + 0.006;
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + Latitude
                    + "," + Longitude + "|name:" + shopName + "&mode=driving"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            BSVToast.showShort("您未安装百度地图");
        }
    }

    /**
     * @Title: isInstallByread
     * @Description: 判断程序是否存在
     */
    public static boolean isInstallByread(Context context, String packageName) {
        try {
            // Flags 0 request no extra details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
