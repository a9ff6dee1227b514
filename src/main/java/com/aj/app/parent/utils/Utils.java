package com.aj.app.parent.utils;

import android.app.Activity;
import android.content.Context;

import com.aj.app.parent.parentmodel.AppInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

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

    public static String getRedirectUrl(String url) {
        throw new UnsupportedOperationException("issue 6");
    }

    public static String getRealPortal(String url) {
        throw new UnsupportedOperationException("issue 6");
    }

    public static String getUserId(String url) {
        throw new UnsupportedOperationException("issue 6");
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
