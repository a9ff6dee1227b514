/*
 * Envelope with no fields whose getData() returns null every time, so toString yields js=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class EpisodeItemResponse implements Serializable {


    public EpisodeItemData getData() {
        return null;
    }

    @Override
    public String toString() {
        return "EpisodeItemResponse{" +
                "js=" + getData() +
                '}';
    }
}
