/*
 * One series episode with its id, title, file extension, season and episode number; read-only
 * through getters, and Serializable so it can be passed in an Intent extra or Bundle.
 */
package com.aj.app.xc.model;

import java.io.Serializable;

public class EpisodeModel implements Serializable {
    private String id;
    private String title;
    private String container_extension;
    private int season;
    private int episode_num;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContainer_extension() { return container_extension; }
    public int getSeason() { return season; }
    public int getEpisode_num() { return episode_num; }
}
