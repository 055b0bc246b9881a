/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation): the real one is native and
 * asks Tencent's service. This plain device has no cell, Wi-Fi or GPS fix, so a request fails with
 * reason "ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF", unless the system property mykbd.location gives the
 * device a position as "latitude,longitude,province,city" (e.g. 41.80,123.43,辽宁省,沈阳市). The
 * answer comes once, on the given looper, after the caller returns.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Asks for one fix; returns 0 (the request was accepted). */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final String fix = System.getProperty("mykbd.location", "");
        new Handler(looper).post(() -> {
            String[] p = fix.split(",");
            if (p.length == 4) {
                listener.onLocationChanged(new Fix(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                        p[2].trim(), p[3].trim()), TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF");
            }
        });
        return 0;
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;

        Fix(double latitude, double longitude, String province, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
