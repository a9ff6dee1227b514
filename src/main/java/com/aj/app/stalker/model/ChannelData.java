/*
 * Holds one batch of channels and the total count reported with it; ChannelResponse wraps it under
 * js.
 */
package com.aj.app.stalker.model;

import java.util.List;

public class ChannelData {

    private List<Channel> data;
    /**
     * total_items comes from the input and can differ from data.size(); getData() returns null if
     * the list was absent.
     */
    private int total_items;

    public List<Channel> getData() {
        return data;
    }

    public int getTotal_items() {
        return total_items;
    }

    @Override
    public String toString() {
        return "ChannelData{" +
                "total_items=" + getTotal_items() +
                ", data=" + getData() +
                '}';
    }
}
