/*
 * A series row in the Realm store, keyed by series_id, with favourite and recently-watched flags
 * and two integer positions, season_pos and episode_pos.
 */
package com.aj.app.xc.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SeriesModel extends RealmObject {
    private int num;
    private String name;
    /**
     * As with MovieModel, a second insertOrUpdate with the same series_id overwrites the existing
     * row.
     */
    @PrimaryKey
    private String series_id;
    private String category_id;
    private boolean is_favorite;
    /**
     * Queries such as equalTo("is_recent", true) name this field by its string, so it must keep
     * this exact name.
     */
    private boolean is_recent;
    private int season_pos;
    private int episode_pos;

    public int getNum() { return num; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSeries_id() { return series_id; }
    public void setSeries_id(String series_id) { this.series_id = series_id; }
    public String getCategory_id() { return category_id; }
    public void setCategory_id(String category_id) { this.category_id = category_id; }
    public boolean isIs_favorite() { return is_favorite; }
    public void setIs_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean isIs_recent() { return is_recent; }
    public void setIs_recent(boolean is_recent) { this.is_recent = is_recent; }
    public int getSeason_pos() { return season_pos; }
    public void setSeason_pos(int season_pos) { this.season_pos = season_pos; }
    public int getEpisode_pos() { return episode_pos; }
    public void setEpisode_pos(int episode_pos) { this.episode_pos = episode_pos; }
}
