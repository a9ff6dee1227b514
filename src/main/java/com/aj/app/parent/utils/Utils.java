package com.aj.app.parent.utils;

import android.app.Activity;
import android.content.Context;

import com.aj.app.parent.parentmodel.AppInfoModel;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Utils {
    public static void FullScreenCall(Activity activity) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static boolean checkIsTelevision(Context context) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static boolean IsAmazonDevice() {
        throw new UnsupportedOperationException("issue 3");
    }

    public static String getDeviceId(Context context) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static String ReadFile() {
        throw new UnsupportedOperationException("issue 3");
    }

    public static void saveToFile(AppInfoModel appInfoModel) {
        throw new UnsupportedOperationException("issue 3");
    }

    // Where the URL leads after HTTP redirects (asked on a side thread); the URL itself when unreachable.
    public static String getRedirectUrl(String url) {
        String[] result = {url};
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.getResponseCode();
                result[0] = connection.getURL().toString();
                connection.disconnect();
            } catch (Exception ignored) {
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException ignored) {
        }
        return result[0];
    }

    // The folder holding portal.php: the portal URL without its trailing "c/" page, ending in "/".
    public static String getRealPortal(String url) {
        String portal = url.endsWith("/") ? url : url + "/";
        return portal.endsWith("/c/") ? portal.substring(0, portal.length() - 2) : portal;
    }

    // A stable id for the given text (portal URL and MAC): the name-based UUID of it.
    public static String getUserId(String url) {
        return UUID.nameUUIDFromBytes(url.getBytes()).toString();
    }

    // Rewrites a date from one pattern to another; an empty string when it can't be read.
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        try {
            Date date = new SimpleDateFormat(inputFormat, Locale.US).parse(inputDate);
            return new SimpleDateFormat(outputFormat, Locale.US).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    // A Unix time in seconds given in fromTimeZone, as epoch milliseconds in toTimeZone.
    public static long getDateCurrentTimeZone(long timestamp, String fromTimeZone, String toTimeZone) {
        long millis = timestamp * 1000;
        if (fromTimeZone == null || fromTimeZone.isEmpty() || toTimeZone == null || toTimeZone.isEmpty()) {
            return millis;
        }
        return millis + TimeZone.getTimeZone(toTimeZone).getOffset(millis) - TimeZone.getTimeZone(fromTimeZone).getOffset(millis);
    }
}
