/*
 * No stored state; getEpisodeData() returns null in every case, so toString gives js=null for any
 * instance.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class EpisodeMiddlewareResponse implements Serializable {


    public EpisodeMiddlewareData getEpisodeData() {
        return null;
    }


    @Override
    public String toString() {
        return "EpisodeMiddlewareResponse{" +
                "js=" + getEpisodeData() +
                '}';
    }
}
