/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation; native and a vendor service): see TencentLocationManager. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();
}
