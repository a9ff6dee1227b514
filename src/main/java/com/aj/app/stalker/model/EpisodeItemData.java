/*
 * Declares no fields; getEpisodeItemData() returns null on every call, so toString renders
 * data=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

public class EpisodeItemData implements Serializable {


    public List<EpisodeItemModel> getEpisodeItemData() {
        return null;
    }

    @Override
    public String toString() {
        return "EpisodeItemData{" +
                "data=" + getEpisodeItemData() +
                '}';
    }
}
