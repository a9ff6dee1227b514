/*
 * Read-only channel record: every field is private and exposed only through a getter, so values
 * are set through reflection-based population and callers have no setter to change them
 * afterwards.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Serializable model for one channel entry, filled by Gson from the portal's channel JSON.
 */
public class Channel implements Serializable {
    /**
     * String fields stay null when a key is absent from the input; status and archive default to
     * 0.
     */
    private String id, name, number, cmd, tv_genre_id, xmltv_id, logo;
    private int status, archive;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCmd() {
        return cmd;
    }

    public int getStatus() {
        return status;
    }

    public String getTv_genre_id() {
        return tv_genre_id;
    }

    public String getXmltv_id() {
        return xmltv_id;
    }

    public String getLogo() {
        return logo;
    }


    /**
     * Includes archive through getArchive().
     */
    @Override
    public String toString() {
        // Every value is quoted, including the int status and archive, so a missing string shows
        // as 'null'.
        return "Channel{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", number='" + getNumber() + '\'' +
                ", cmd='" + getCmd() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", tv_genre_id='" + getTv_genre_id() + '\'' +
                ", xmltv_id='" + getXmltv_id() + '\'' +
                ", logo='" + getLogo() + '\'' +
                ", archive='" + getArchive() + '\'' +
                '}';
    }

    public int getArchive() {
        return archive;
    }
}
