/*
 * Has no fields; getEpisodeModels() returns null on each call, and toString prints data=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

public class EpisodeMiddlewareData implements Serializable {

    public List<EpisodeMiddlewareModel> getEpisodeModels() {
        return null;
    }

    @Override
    public String toString() {
        return "EpisodeMiddlewareData{" +
                "data=" + getEpisodeModels() +
                '}';
    }
}
