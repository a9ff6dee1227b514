/*
 * Stores app settings in one private SharedPreferences file. Scalar values go in directly, while
 * objects and lists are saved as JSON strings through Gson and parsed back on each read. Every
 * instance opens the same file, so values written by one instance are seen by any other. Getters
 * never cache: each call reads and parses again, and list getters return a new list that must be
 * passed back through the setter for a change to persist.
 */
package com.aj.app.parent.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    /**
     * This file name is shared by every instance; changing it means earlier saved values are no
     * longer read.
     */
    private static final String PREF_NAME = "aj_app_preference";
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public PreferenceHelper(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never written; getWordModel checks the language code for that.
     */
    private String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    private void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private <T> List<T> getList(String key, Type type) {
        // Gson returns null for a null string, so a missing key gives an empty mutable ArrayList
        // instead of null.
        List<T> list = gson.fromJson(getString(key), type);
        return list == null ? new ArrayList<>() : list;
    }

    private void setList(String key, List<?> list) {
        // A null list is saved as "null", which reads back through getList as an empty list.
        setString(key, gson.toJson(list));
    }

    /**
     * TypeToken keeps the element type that erasure would drop, so Gson builds String or
     * CategoryModel objects rather than generic maps.
     */
    private static final Type STRING_LIST = new TypeToken<List<String>>() {}.getType();
    private static final Type CATEGORY_LIST = new TypeToken<List<CategoryModel>>() {}.getType();

    public String getSharedPreferenceDeviceType() { return getString("device_type"); }
    public void setSharedPreferenceDeviceType(String value) { setString("device_type", value); }

    public String getSharedPreferenceLanguageCode() { return getString("language_code"); }
    public void setSharedPreferenceLanguageCode(String value) { setString("language_code", value); }

    /**
     * Subtitle size defaults to 0 when unset.
     */
    public int getSharedPreferenceSubtitleSize() { return sharedPreferences.getInt("subtitle_size", 0); }
    public void setSharedPreferenceSubtitleSize(int value) { sharedPreferences.edit().putInt("subtitle_size", value).apply(); }

    public String getSharedPreferenceDeviceID() { return getString("device_id"); }
    public void setSharedPreferenceDeviceID(String value) { setString("device_id", value); }

    public String getSharedPreferenceDeviceKey() { return getString("device_key"); }
    public void setSharedPreferenceDeviceKey(String value) { setString("device_key", value); }

    /**
     * Unlike most string getters here, token and portal type default to an empty string, not null.
     */
    public String getSharedPreferenceToken() { return sharedPreferences.getString("token", ""); }
    public void setSharedPreferenceToken(String value) { setString("token", value); }

    /**
     * Returns null when nothing was saved; GetSharedInfo checks for that before using the result.
     */
    public AppInfoModel getSharedPreferenceAppInfo() { return gson.fromJson(getString("app_info"), AppInfoModel.class); }
    public void setSharedPreferenceAppInfo(AppInfoModel value) { setString("app_info", gson.toJson(value)); }

    public String getSharedPreferencePortalType() { return sharedPreferences.getString("portal_type", ""); }
    public void setSharedPreferencePortalType(String value) { setString("portal_type", value); }

    public String getSharedPreferenceServerUrl() { return getString("server_url"); }
    public void setSharedPreferenceServerUrl(String value) { setString("server_url", value); }

    public String getSharedPreferenceMacAddress() { return getString("mac_address"); }
    public void setSharedPreferenceMacAddress(String value) { setString("mac_address", value); }

    public void setSharedPreferenceLastPlaylistDate(long value) { sharedPreferences.edit().putLong("last_playlist_date", value).apply(); }

    /**
     * Returns 0 when unset; GetSharedInfo also falls back to 0 when the value is out of range.
     */
    public int getSharedPreferencePlaylistPosition() { return sharedPreferences.getInt("playlist_position", 0); }
    public void setSharedPreferencePlaylistPosition(int value) { sharedPreferences.edit().putInt("playlist_position", value).apply(); }

    public String getSharedPreferenceUsername() { return getString("username"); }
    public void setSharedPreferenceUsername(String value) { setString("username", value); }

    public String getSharedPreferencePassword() { return getString("password"); }
    public void setSharedPreferencePassword(String value) { setString("password", value); }

    /**
     * Category lists are stored whole, and each read parses the full JSON again.
     */
    public List<CategoryModel> getSharedLiveCategoryModels() { return getList("live_categories", CATEGORY_LIST); }
    public void setSharedLiveCategoryModels(List<CategoryModel> value) { setList("live_categories", value); }

    public List<CategoryModel> getSharedPreferenceVodCategory() { return getList("vod_categories", CATEGORY_LIST); }
    public void setSharedPreferenceVodCategory(List<CategoryModel> value) { setList("vod_categories", value); }

    public List<CategoryModel> getSharedPreferenceSeriesCategoryModel() { return getList("series_categories", CATEGORY_LIST); }
    public void setSharedPreferenceSeriesCategoryModel(List<CategoryModel> value) { setList("series_categories", value); }

    /**
     * Favorites, locks and hidden categories are lists of id strings, saved exactly as given,
     * duplicates included.
     */
    public List<String> getSharedPreferenceLiveFavorites() { return getList("live_favorites", STRING_LIST); }
    public void setSharedPreferenceLiveFavorites(List<String> value) { setList("live_favorites", value); }

    public List<String> getSharedPreferenceVodFavorites() { return getList("vod_favorites", STRING_LIST); }
    public void setSharedPreferenceVodFavorites(List<String> value) { setList("vod_favorites", value); }

    public List<String> getSharedPreferenceSeriesFavorites() { return getList("series_favorites", STRING_LIST); }
    public void setSharedPreferenceSeriesFavorites(List<String> value) { setList("series_favorites", value); }

    public List<String> getSharedPreferenceLockChannels() { return getList("lock_channels", STRING_LIST); }
    public void setSharedPreferenceLockChannels(List<String> value) { setList("lock_channels", value); }

    public List<String> getSharedPreferenceHideLiveCategories() { return getList("hide_live_categories", STRING_LIST); }
    public void setSharedPreferenceHideLiveCategories(List<String> value) { setList("hide_live_categories", value); }

    public List<String> getSharedPreferenceHideVodCategories() { return getList("hide_vod_categories", STRING_LIST); }
    public void setSharedPreferenceHideVodCategories(List<String> value) { setList("hide_vod_categories", value); }

    public List<String> getSharedPreferenceHideSeriesCategories() { return getList("hide_series_categories", STRING_LIST); }
    public void setSharedPreferenceHideSeriesCategories(List<String> value) { setList("hide_series_categories", value); }

    /**
     * A new TypeToken is built on each call here, unlike the shared constants above.
     */
    public List<ResumeModel> getSharedPreferenceResumeModels() { return getList("resume_models", new TypeToken<List<ResumeModel>>() {}.getType()); }
    public void setSharedPreferenceResumeModels(List<ResumeModel> value) { setList("resume_models", value); }

    public List<ResumeSeriesModel> getSharedPreferenceResumeSeriesModels() { return getList("resume_series_models", new TypeToken<List<ResumeSeriesModel>>() {}.getType()); }
    public void setSharedPreferenceResumeSeriesModels(List<ResumeSeriesModel> value) { setList("resume_series_models", value); }
}
