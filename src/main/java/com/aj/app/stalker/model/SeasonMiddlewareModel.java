/*
 * Season record without stored state: each String getter returns null and isIs_season() returns
 * false, so id, video_id, name, season_number, season_series, date_add and date_modify always read
 * as null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class SeasonMiddlewareModel implements Serializable {

    public String getId() {
        return null;
    }


    public String getVideo_id() {
        return null;
    }


    public String getName() {
        return null;
    }


    public String getSeason_number() {
        return null;
    }


    public String getSeason_series() {
        return null;
    }


    public boolean isIs_season() {
        return false;
    }

    public String getDate_add() {
        return null;
    }

    public String getDate_modify() {
        return null;
    }

    @Override
    public String toString() {
        // Built from the getters, so every quoted value shows 'null' and is_season shows false.
        return "SeasonMiddlewareModel{" +
                "id='" + getId() + '\'' +
                ", video_id='" + getVideo_id() + '\'' +
                ", name='" + getName() + '\'' +
                ", season_number='" + getSeason_number() + '\'' +
                ", season_series='" + getSeason_series() + '\'' +
                ", is_season=" + isIs_season() +
                ", date_add='" + getDate_add() + '\'' +
                ", date_modify='" + getDate_modify() + '\'' +
                '}';
    }
}
