/*
 * Episode record without stored state: every String and List getter returns null and
 * isIs_episode() returns false, so every instance describes the same empty episode.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

public class EpisodeMiddlewareModel implements Serializable {

    public String getId() {
        return null;
    }

    public String getSeason_id() {
        return null;
    }

    public String getName() {
        return null;
    }

    public boolean isIs_episode() {
        return false;
    }

    public List<Integer> getSeries() {
        return null;
    }


    public String getSeries_number() {
        return null;
    }


    @Override
    public String toString() {
        // Uses the getters, so the quoted strings print 'null', is_episode prints false and series
        // prints null.
        return "EpisodeMiddlewareModel{" +
                "id='" + getId() + '\'' +
                ", season_id='" + getSeason_id() + '\'' +
                ", name='" + getName() + '\'' +
                ", is_episode=" + isIs_episode() +
                ", series=" + getSeries() +
                ", series_number='" + getSeries_number() + '\'' +
                '}';
    }
}
