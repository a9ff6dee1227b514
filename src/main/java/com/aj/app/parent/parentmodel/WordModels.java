/*
 * Holds every interface string, with English defaults set by the field initialisers. The fields
 * are public and not final, so a loaded language can replace any of them, and a field that is not
 * replaced keeps its English text. The home menu, the live screen's buttons and its two fixed
 * categories read their labels from here.
 */
package com.aj.app.parent.parentmodel;

import java.io.Serializable;

public class WordModels implements Serializable {
    public String no_playlist_description = "No playlist is added to this device yet. Please add a playlist on our website.";
    public String sub_remaining = "Your subscription ends in";
    public String days = "days";
    public String to_add_manage = "To add or manage your playlists, visit our website.";
    public String trial_ended = "Your free trial has ended.";
    public String tv_mac_expired = "Your TV's MAC address has expired.";
    public String to_continue = "To continue using the app, please pay";
    public String via_website = "via our website.";
    public String exit = "Exit";
    public String exit_description = "Do you want to exit the app?";
    public String str_yes = "Yes";
    public String no = "No";
    public String playlist_is_not_working = "This playlist is not working.";
    /**
     * The prefix is needed because continue is a reserved word in Java and can't be a field name.
     */
    public String str_continue = "Continue";
    public String cancel = "Cancel";

    /**
     * These five label the home menu entries built by XCHomeActivity.getHomeMenus.
     */
    public String live_tv = "Live TV";
    public String movies = "Movies";
    public String series = "Series";
    public String catch_up = "Catch-up";
    public String settings = "Settings";

    /**
     * all and favorites name the two fixed entries that the live screen puts before the real
     * categories.
     */
    public String all = "All";
    public String favorites = "Favourites";
    public String search = "Search";
    public String search_all = "Search all";
    public String tv_guide = "TV guide";
    public String audio = "Audio";
    public String subtitles = "Subtitles";

    public String recently_watched = "Recently watched";

    public String hide_live_category = "Hide live categories";
    public String hide_vod_category = "Hide movie categories";
    public String hide_series_category = "Hide series categories";
    public String change_language = "Change language";
    public String clear_movie_history = "Clear movie history";
    public String clear_series_history = "Clear series history";
    public String change_playlist = "Change playlist";
    public String ok = "OK";
}
