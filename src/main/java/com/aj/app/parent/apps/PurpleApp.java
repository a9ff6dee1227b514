/*
 * Sets up the process. onCreate initializes Realm before any screen runs. The static fields hold
 * the category filter lists and the time values, and any code in the process reads and writes them
 * directly.
 */
package com.aj.app.parent.apps;

import android.app.Application;

import com.aj.app.parent.parentmodel.CategoryModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PurpleApp extends Application {
    public static List<CategoryModel> live_categories_filter = new ArrayList<>();
    public static List<CategoryModel> vod_categories_filter = new ArrayList<>();
    public static List<CategoryModel> series_categories_filter = new ArrayList<>();
    public static long SERVER_OFFSET = 0;
    public static String fromTimeZone = "";
    public static String time_zone = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any Realm.getDefaultInstance() call, such as those in the dialogs.
        // Application.onCreate runs before any activity starts.
        Realm.init(this);
    }
}
