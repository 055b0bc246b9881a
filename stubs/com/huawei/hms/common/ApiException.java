/* Stand-in for Huawei AGConnect/HMS push (not served; a vendor service): see hms/aaid/HmsInstanceId. */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
