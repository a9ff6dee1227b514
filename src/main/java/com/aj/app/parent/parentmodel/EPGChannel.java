/*
 * Stores one live channel row in Realm, keyed by stream_id, so the store holds at most one row per
 * stream id. The live and catch-up screens query these fields by their string names
 * ("category_id", "tv_archive", "is_favorite", "stream_id"), so renaming a field breaks those
 * queries without a compile error. The same class is also the element type of the live-streams
 * answer in ApiService.
 */
package com.aj.app.parent.parentmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EPGChannel extends RealmObject {
    private int num;
    private String name;
    /**
     * Used by play in two ways: the playback URL itself for m3u playlists, or the argument sent to
     * the portal's create_link for portal playlists.
     */
    private String cmd;
    @PrimaryKey
    private String stream_id;
    private String stream_icon;
    private String epg_channel_id;
    private String category_id;
    /**
     * The catch-up screen lists only channels whose value here is exactly 1.
     */
    private int tv_archive;
    /**
     * Flipped by XCLiveActivity.toggleFavorite and matched by the Favourites category query.
     */
    private boolean is_favorite;
    private boolean is_lock;

    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    public String getStream_id() { return stream_id; }
    public void setStream_id(String stream_id) { this.stream_id = stream_id; }
    public String getStream_icon() { return stream_icon; }
    public void setStream_icon(String stream_icon) { this.stream_icon = stream_icon; }
    public String getEpg_channel_id() { return epg_channel_id; }
    public void setEpg_channel_id(String epg_channel_id) { this.epg_channel_id = epg_channel_id; }
    public String getCategory_id() { return category_id; }
    public void setCategory_id(String category_id) { this.category_id = category_id; }
    public int getTv_archive() { return tv_archive; }
    public void setTv_archive(int tv_archive) { this.tv_archive = tv_archive; }
    public boolean isIs_favorite() { return is_favorite; }
    public void setIs_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean isIs_lock() { return is_lock; }
    public void setIs_lock(boolean is_lock) { this.is_lock = is_lock; }
}
