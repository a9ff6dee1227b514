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
    public String str_continue = "Continue";
    public String cancel = "Cancel";

    // ---- playlists (issue 5) ----

    // ---- home screens (issue 8) ----

    // ---- live TV (issue 9) ----

    // ---- movies and series (issues 10, 11) ----
    public String all = "All";
    public String favorites = "Favourites";
    public String recently_watched = "Recently watched";
    public String subtitle = "Subtitle";

    // ---- catch-up (issue 12) ----

    // ---- settings (issue 13) ----
}
