/*
 * Stand-in for Huawei HMS push (com.huawei.hms:push, not served; a vendor service). A push token
 * comes from HMS Core on a Huawei device; this plain device has none, so getToken always fails with
 * an ApiException (an empty app id fails first, as it would there).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(907135000, "app id is empty");
        }
        throw new ApiException(907135702, "HMS Core is not available on this device");
    }
}
