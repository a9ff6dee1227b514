package com.aj.app.parent.utils;

public class Security {
    public static String getDeviceData(String deviceId, int appType) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static String getTokenData(String deviceId, String deviceKey, int appType) {
        throw new UnsupportedOperationException("issue 3");
    }
}
