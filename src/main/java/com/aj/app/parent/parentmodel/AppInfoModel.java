/*
 * Holds the app info that PreferenceHelper stores as JSON: device and account fields, the
 * playlists in result, and the languages with their words.
 */
package com.aj.app.parent.parentmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppInfoModel implements Serializable {
    public String mac_address;
    public String device_key;
    public String token;
    public String expiredDate;
    public String price;
    public int is_trial;
    /**
     * Gson keeps these empty lists when the JSON lacks the fields, since the class has a
     * no-argument constructor. GetSharedInfo reads result.size() and iterates languageModels.
     */
    public List<UrlModel> result = new ArrayList<>();
    public ArrayList<LanguageModel> languageModels = new ArrayList<>();

    public static class UrlModel implements Serializable {
        public String id;
        public String name;
        public String url;
        public String pin;
        public String username;
        public String password;
        public String playlist_type;

        // The playlist answer sets only playlist_type ("portal", "xc", "m3u"): type is the same value.
        public String getType() {
            return playlist_type;
        }
    }
}
