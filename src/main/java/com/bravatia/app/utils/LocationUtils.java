/*
 * Requests one high-accuracy AMap location and writes its latitude, longitude and city into shared
 * preferences through SPUtils. getInstance lazily makes one shared instance, but each getLocations
 * call builds its own client, so calls share no client state.
 */
package com.bravatia.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravatia.app.Constant;
import com.fenlavex.mybslibary.utils.cache.SPUtils;

/**
 * One AMap fix, stored under Constant.lat, lng and city as HomeFragment stores its own.
 */
public class LocationUtils {
    private static LocationUtils instance;

    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public void getLocations(Context context) {
        try {
            // The application context is used so that the client does not keep the calling screen
            // alive.
            final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationOption(option);
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // An error code of 0 means success; a failed or null result stores nothing and
                    // leaves the earlier values in place.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        SPUtils.putTalk(Constant.lat, aMapLocation.getLatitude());
                        SPUtils.putTalk(Constant.lng, aMapLocation.getLongitude());
                        SPUtils.putTalk(Constant.city, aMapLocation.getCity().replaceAll("市", ""));
                    }
                    // The client is stopped and destroyed after the first callback, whether it
                    // succeeded or not, so each call yields at most one reading.
                    client.stopLocation();
                    client.onDestroy();
                }
            });
            client.startLocation();
        } catch (Exception e) {
        }
    }
}
