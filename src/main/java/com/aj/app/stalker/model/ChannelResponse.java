/*
 * Outer envelope whose js field holds the ChannelData; getChannelData() returns it as stored,
 * possibly null.
 */
package com.aj.app.stalker.model;

public class ChannelResponse {

    private ChannelData js;

    public ChannelData getChannelData() {
        return js;
    }

    @Override
    public String toString() {
        return "ChannelResponse{" +
                "js=" + getChannelData() +
                '}';
    }
}
