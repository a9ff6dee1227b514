package com.aj.app.parent.utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import com.aj.app.parent.parentmodel.AppInfoModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {
    public static void FullScreenCall(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean checkIsTelevision(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean IsAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String ReadFile() {
        try {
            return new String(Files.readAllBytes(accountFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveToFile(AppInfoModel appInfoModel) {
        String json = new Gson().toJson(appInfoModel);
        try {
            File file = accountFile();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (IOException ignored) {
        }
    }

    // The saved account: Base64 of the AppInfoModel JSON, read back when the service can't be reached.
    private static File accountFile() {
        return new File(Environment.getExternalStorageDirectory(), "aj_app/account.txt");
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
