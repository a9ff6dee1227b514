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
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Utils {
    public static void FullScreenCall(Activity activity) {
        // With the sticky immersive flag, the bars hide again by themselves after a swipe shows
        // them.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean checkIsTelevision(Context context) {
        // A device with the leanback feature counts as a TV even when its UI mode is not
        // television.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean IsAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Gives "" instead of null when the device has no ANDROID_ID.
        return androidId == null ? "" : androidId;
    }

    public static String ReadFile() {
        try {
            // Returns the file exactly as saveToFile wrote it, which is still Base64; returns ""
            // when the file is missing or unreadable.
            return new String(Files.readAllBytes(accountFile().toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveToFile(AppInfoModel appInfoModel) {
        String json = new Gson().toJson(appInfoModel);
        try {
            File file = accountFile();
            // Creates the folder on the first save. Write failures are ignored, so the caller is
            // not told.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), Base64.encode(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (IOException ignored) {
        }
    }

    // The saved account: Base64 of the AppInfoModel JSON, read back when the service can't be reached.
    private static File accountFile() {
        // Both the reader and the writer go through this one path, so changing it orphans files
        // already saved.
        return new File(Environment.getExternalStorageDirectory(), "aj_app/account.txt");
    }

    // Where the URL leads after HTTP redirects (asked on a side thread); the URL itself when unreachable.
    public static String getRedirectUrl(String url) {
        // A one-element array, because the thread cannot assign to a local variable of this
        // method.
        String[] result = {url};
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // Asking for the response code makes HttpURLConnection follow redirects, and
                // getURL then gives the final address. Redirects between http and https are not
                // followed.
                connection.getResponseCode();
                result[0] = connection.getURL().toString();
                connection.disconnect();
            } catch (Exception ignored) {
            }
        });
        thread.start();
        try {
            // The caller blocks here until the thread ends, for up to about 10 s (5 s to connect
            // plus 5 s to read).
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
        // A name-based (MD5) UUID: the same text always gives the same id. getBytes uses the
        // platform charset, which on Android is UTF-8.
        return UUID.nameUUIDFromBytes(url.getBytes()).toString();
    }

    // Rewrites a date from one pattern to another; an empty string when it can't be read.
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        try {
            // Locale.US keeps month names and digits independent of the device language.
            Date date = new SimpleDateFormat(inputFormat, Locale.US).parse(inputDate);
            return new SimpleDateFormat(outputFormat, Locale.US).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    // A Unix time in seconds given in fromTimeZone, as epoch milliseconds in toTimeZone.
    public static long getDateCurrentTimeZone(long timestamp, String fromTimeZone, String toTimeZone) {
        // Example: 1700000000 s becomes 1700000000000 ms. A missing zone on either side returns
        // this value unshifted.
        long millis = timestamp * 1000;
        if (fromTimeZone == null || fromTimeZone.isEmpty() || toTimeZone == null || toTimeZone.isEmpty()) {
            return millis;
        }
        // Shifts by the difference of the two zones' offsets at that instant; for example, "UTC"
        // to "Europe/Berlin" in winter adds 3600000 ms. An unknown zone id is treated as GMT.
        return millis + TimeZone.getTimeZone(toTimeZone).getOffset(millis) - TimeZone.getTimeZone(fromTimeZone).getOffset(millis);
    }
}
