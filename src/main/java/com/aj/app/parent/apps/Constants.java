/*
 * Holds app-wide constants and a few shared mutable statics: endpoint strings, preference keys,
 * request codes, media-type ids, the adult category lists and a timestamp formatter. Its static
 * helpers rebuild the category filter lists on PurpleApp from the categories stored in
 * preferences, dropping any category whose id appears in a given list. Another helper computes
 * PurpleApp.SERVER_OFFSET from a server timestamp. Because the lists and the formatter are static,
 * every caller shares the same instances.
 */
package com.aj.app.parent.apps;

import android.content.Context;

import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.utils.EnigmaUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    static final public String GET_LOGIN = "https://dv.media-box.example/api/box/tolog";
    static public final String GET_DEVICE = "https://dv.media-box.example/api/box/getDevice";
    static public final String GET_PLAYLISTS = "https://dv.media-box.example/api/box/getPlayList?token=";
    static public final String IMDB_API = EnigmaUtils.enigmatization(new byte[]{});
    static public final String IMDB_KEY = "";
    public  static final String IMDB_IMAGE_PREF = EnigmaUtils.enigmatization(new byte[]{});

    static final public  String SUBTITLE_LOGIN = EnigmaUtils.enigmatization(new byte[]{});
    static final public  String USERNAME = EnigmaUtils.enigmatization(new byte[]{});
    static final public String PASSWORD = EnigmaUtils.enigmatization(new byte[]{});
    static final public  String SUBTITLE_SEARCH = EnigmaUtils.enigmatization(new byte[]{});
    static final public  String EPISODE_SUBTITLE_SEARCH =EnigmaUtils.enigmatization(new byte[]{});
    static final public String SUBTITLE_DOWNLOAD = EnigmaUtils.enigmatization(new byte[]{});
    static final public String API_KEY =EnigmaUtils.enigmatization(new byte[]{});



    /**
     * The integer request codes 1000, 2000 and 3000 are distinct, so none collides with another
     * when compared.
     */
    public static final int create_login_code = 2000;
    public static final int create_playlist_code = 3000;

    public static final String SEARCH="search";
    public static final String LIVE = "live";
    public static final String SERIES = "series";
    public static final String VOD = "";


    public static final String EXIT="exit";
    public static final String AUTOMATIC="automatic";
    public static final String UPDATE="update";
    public static final String PARENTAL_CONTROL="parental_control";

    public static final String HIDE_LIVE_CATEGORY="hide_live_category";
    public static final String HIDE_VOD_CATEGORY="hide_vod_category";
    public static final String HIDE_SERIES_CATEGORY="hide_series_category";

    public static final String CATCH_UP="catch_up";

    public static final String SUBTITLE_SETTING="subtitle_setting";

    public static final String CLEAR_MOVIE="clear_movie";
    public static final String CLEAR_SERIES="clear_series";

    public static final String fav_id = "";

    public static final String resume_id = "resume_id";

    public static final String lock_id = "lock_id";

    public static final String all_id = "all_id";

    public static final String CHANGE_PLAYLIST="change_playlist";

    public static final String CHANGE_LANGUAGE="change_language";

    public static final String EXTERNAL_PLAYER="external_player";

    public static final String TIME_FORMAT="time_format";

    /**
     * These are mutable shared lists. ChannelsCallback reads the first entry of
     * xxx_live_categories to start adult-channel paging, so that paging runs only if the list is
     * filled before the channel list is loaded.
     */
    public static List<String> xxx_live_categories = new ArrayList<>();
    public static List<String> xxx_vod_categories = new ArrayList<>();

    /**
     * No time zone is set, so timestamps of the form yyyy-MM-dd HH:mm:ss are parsed in the
     * device's default time zone.
     */
    public static SimpleDateFormat stampFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final int create_request_code = 1000;
    public static final int NO_MEDIA_TYPE = -1;
    public static final int CHANNEL_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    public static final int SERIES_TYPE = 2;

    public static final long date_mils = 72000L;

    /**
     * Rebuilds PurpleApp.live_categories_filter as a fresh list of all stored live categories,
     * then removes each one whose id equals, ignoring case, any string in successlist. With stored
     * ids 1, 2, 3 and successlist ["2"], the filter ends as 1 and 3; a null or empty successlist
     * leaves every category in.
     */
    public static void getLiveGroupModels(List<String> successlist,Context context){
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // A new list replaces the old one, so code still holding the previous list keeps its old
        // contents.
        PurpleApp.live_categories_filter =new ArrayList<>();
        List<CategoryModel> categoryModels = preferenceHelper.getSharedLiveCategoryModels();
        PurpleApp.live_categories_filter.addAll(categoryModels);
        if (successlist!=null){
            if (successlist.size()!=0){
                for (int i = 0;i<categoryModels.size();i++){
                    CategoryModel categoryModel = categoryModels.get(i);
                    for (String successs:successlist){
                        if (successs.equalsIgnoreCase(categoryModel.getId())){
                            // The object removed is the same one added above from categoryModels,
                            // so remove finds it; a duplicate id in successlist just calls remove
                            // again on an element already gone.
                            PurpleApp.live_categories_filter.remove(categoryModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same filtering as getLiveGroupModels, applied to the stored series categories and
     * PurpleApp.series_categories_filter.
     */
    public static void getSeriesGroupModels(List<String> successlist,Context context){
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        PurpleApp.series_categories_filter =new ArrayList<>();
        List<CategoryModel> categoryModels = preferenceHelper.getSharedPreferenceSeriesCategoryModel();
        PurpleApp.series_categories_filter.addAll(categoryModels);
        if (successlist!=null){
            if (successlist.size()!=0){
                for (int i = 0;i<categoryModels.size();i++){
                    CategoryModel categoryModel = categoryModels.get(i);
                    for (String successs:successlist){
                        if (successs.equalsIgnoreCase(categoryModel.getId())){
                            PurpleApp.series_categories_filter.remove(categoryModel);
                        }
                    }
                }
            }
        }
    }


    /**
     * Same filtering again for the stored VOD categories and PurpleApp.vod_categories_filter, with
     * the null and empty checks merged into one condition.
     */
    public static void getVodGroupModels(List<String> successlist, Context context){
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        PurpleApp.vod_categories_filter =new ArrayList<>();
        List<CategoryModel> categoryModels = preferenceHelper.getSharedPreferenceVodCategory();
        PurpleApp.vod_categories_filter.addAll(categoryModels);

        if (successlist!=null && successlist.size()!=0){
            for (int i=0;i<categoryModels.size();i++){
                CategoryModel categoryModel = categoryModels.get(i);
                for (String successs:successlist){
                    if (successs.equalsIgnoreCase(categoryModel.getId())){
                        PurpleApp.vod_categories_filter.remove(categoryModel);
                    }
                }
            }
        }
    }

    /**
     * The offset is server time minus parsed device time, in milliseconds. server_time is in
     * seconds, so 100 becomes 100000 ms, and if current_time parses to 98000 ms the offset is
     * 2000. A string that fails to parse leaves SERVER_OFFSET unchanged and only prints the stack
     * trace.
     */
    public static void setServerTimeOffset(long server_time,String current_time)  {

        try {
            long current_time_mills = server_time*1000;
            long phone_time_mills = stampFormat.parse(current_time).getTime();
            PurpleApp.SERVER_OFFSET = current_time_mills-phone_time_mills;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
