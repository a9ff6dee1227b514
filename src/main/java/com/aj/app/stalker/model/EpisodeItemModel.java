/*
 * Episode item with no stored state: each String getter returns null, so the model reports cmd,
 * id, name, series_id, url, status and video_id all as null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class EpisodeItemModel implements Serializable {

    public String getCmd() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getSeries_id() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getStatus() {
        return null;
    }

    public String getVideo_id() {
        return null;
    }

    @Override
    public String toString() {
        // Built from the getters rather than fields, so each quoted value prints as 'null'.
        return "EpisodeItemModel{" +
                "cmd='" + getCmd() + '\'' +
                ", id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", series_id='" + getSeries_id() + '\'' +
                ", url='" + getUrl() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", video_id='" + getVideo_id() + '\'' +
                '}';
    }
}
