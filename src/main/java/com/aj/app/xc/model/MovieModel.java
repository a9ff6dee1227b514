/*
 * A movie row in the Realm store, carrying its catalogue fields together with the user's favourite
 * and recently-watched flags and a long time value.
 */
package com.aj.app.xc.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MovieModel extends RealmObject {
    private int num;
    private String name;
    /**
     * stream_id is the primary key, so insertOrUpdate with a movie whose id already exists
     * replaces that row instead of adding a second one.
     */
    @PrimaryKey
    private String stream_id;
    private String category_id;
    private String container_extension;
    /**
     * Realm queries match these field names as strings, as in equalTo("is_recent", true), so
     * renaming a field breaks those queries.
     */
    private boolean is_favorite;
    private boolean is_recent;
    private int pro;
    private long time;

    public int getNum() { return num; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStream_id() { return stream_id; }
    public void setStream_id(String stream_id) { this.stream_id = stream_id; }
    public void setCategory_id(String category_id) { this.category_id = category_id; }
    public String getContainer_extension() { return container_extension; }
    public void setContainer_extension(String container_extension) { this.container_extension = container_extension; }
    public boolean isIs_favorite() { return is_favorite; }
    public void setIs_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean isIs_recent() { return is_recent; }
    public void setIs_recent(boolean is_recent) { this.is_recent = is_recent; }
    public void setPro(int pro) { this.pro = pro; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
