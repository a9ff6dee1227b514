/*
 * Envelope whose js field holds the SeasonData page; getSeasonData() returns it unchanged,
 * possibly null.
 */
package com.aj.app.stalker.model;

public class SeasonResponse {
    private SeasonData js;

    public SeasonData getSeasonData() {
        return js;
    }

    @Override
    public String toString() {
        return "SeasonResponse{" +
                "js=" + getSeasonData() +
                '}';
    }
}
