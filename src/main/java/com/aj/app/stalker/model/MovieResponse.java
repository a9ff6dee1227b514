/*
 * Envelope whose js field holds a VodData page of movies; getVodData() returns it unchanged,
 * possibly null.
 */
package com.aj.app.stalker.model;

public class MovieResponse {
    private VodData js;

    public VodData getVodData() {
        return js;
    }

    @Override
    public String toString() {
        return "MovieResponse{" +
                "js=" + getVodData() +
                '}';
    }
}
