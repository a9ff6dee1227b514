/*
 * An immutable record of a series name with its season and episode positions, stored as a list
 * through PreferenceHelper separately from the movie resume list.
 */
package com.aj.app.xc.model;

import java.io.Serializable;

public class ResumeSeriesModel implements Serializable {
    private String name;
    private int season_pos;
    private int episode_pos;

    public ResumeSeriesModel(String name, int season_pos, int episode_pos) {
        this.name = name;
        this.season_pos = season_pos;
        this.episode_pos = episode_pos;
    }

    public String getName() { return name; }
    public int getSeason_pos() { return season_pos; }
    public int getEpisode_pos() { return episode_pos; }
}
