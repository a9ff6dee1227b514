/*
 * Reads derived values out of the preference store, building a new PreferenceHelper on each call.
 */
package com.aj.app.parent.helper;

import android.content.Context;

import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.LanguageModel;
import com.aj.app.parent.parentmodel.WordModels;

public class GetSharedInfo {
    public static boolean isTVDevice(Context context) {
        // The constant comes first, so an unset device type yields false rather than throwing.
        return "tv".equals(new PreferenceHelper(context).getSharedPreferenceDeviceType());
    }

    public static WordModels getWordModel(Context context) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        AppInfoModel appInfoModel = preferenceHelper.getSharedPreferenceAppInfo();
        String code = preferenceHelper.getSharedPreferenceLanguageCode();
        // The first language whose code matches ignoring case and that has words wins; otherwise a
        // fresh WordModels is returned.
        if (appInfoModel != null && code != null) {
            for (LanguageModel languageModel : appInfoModel.languageModels) {
                if (code.equalsIgnoreCase(languageModel.code) && languageModel.words != null) {
                    return languageModel.words;
                }
            }
        }
        return new WordModels();
    }

    public static int getPlaylistPosition(Context context) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        AppInfoModel appInfoModel = preferenceHelper.getSharedPreferenceAppInfo();
        int position = preferenceHelper.getSharedPreferencePlaylistPosition();
        // Clamps to a valid playlist: a stored 3 with two playlists gives 0, and so does having no
        // app info at all.
        return appInfoModel != null && position < appInfoModel.result.size() ? position : 0;
    }

    // An XUI link holds the credentials in its path: /playlist/USER/PASS/...
    public static boolean checkXUILink(String url) {
        // The limit of 2 keeps any later "/playlist/" text inside the second part.
        // "…/playlist/u/p/m3u" leaves "u/p/m3u", three pieces, so the result is true.
        // "…/playlist/u/" leaves one piece, because split drops trailing empty strings, so the
        // result is false. url must not be null.
        String[] parts = url.split("/playlist/", 2);
        return parts.length == 2 && parts[1].split("/").length >= 2;
    }
}
