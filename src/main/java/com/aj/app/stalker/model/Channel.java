package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Serializable model for one channel entry. Every getter returns a fixed value (null or 0), so
 * each instance reports the same empty data.
 */
public class Channel implements Serializable {

    public String getId() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getNumber() {
        return null;
    }

    public String getCmd() {
        return null;
    }

    public int getStatus() {
        return 0;
    }

    public String getTv_genre_id() {
        return null;
    }

    public String getXmltv_id() {
        return null;
    }

    public String getLogo() {
        return null;
    }


    /**
     * Includes archive through getArchive(), so the output always ends with archive='0'.
     */
    @Override
    public String toString() {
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
        return 0;
    }
}
