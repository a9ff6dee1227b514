/*
 * Builds the JSON request bodies for the activation service: mac_address and app_type, plus
 * device_key for the token body. For example getTokenData("id", "k", 2) carries mac_address "id",
 * app_type 2 and device_key "k". A JSONException yields "{}".
 */
package com.aj.app.parent.utils;

import org.json.JSONException;
import org.json.JSONObject;

// Request bodies for the activation service.
public class Security {
    public static String getDeviceData(String deviceId, int appType) {
        return body("mac_address", deviceId, null, null, appType);
    }

    public static String getTokenData(String deviceId, String deviceKey, int appType) {
        return body("mac_address", deviceId, "device_key", deviceKey, appType);
    }

    private static String body(String idName, String id, String keyName, String key, int appType) {
        try {
            JSONObject object = new JSONObject().put(idName, id).put("app_type", appType);
            if (keyName != null) object.put(keyName, key);
            return object.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
