/*
 * One batch of SeasonStalker entries and a long total count; getData() returns null if the list
 * was absent.
 */
package com.aj.app.stalker.model;

import java.util.List;

public class SeasonData {
    private List<SeasonStalker> data;
    private long total_items;

    public List<SeasonStalker> getData() {
        return data;
    }

    public long getTotal_items() {
        return total_items;
    }

    @Override
    public String toString() {
        return "SeasonData{" +
                "total_items=" + getTotal_items() +
                ", data=" + getData() +
                '}';
    }
}
