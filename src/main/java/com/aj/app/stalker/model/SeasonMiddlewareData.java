/*
 * No fields; getSeasonModels() returns null on every call, and toString calls it for both printed
 * entries.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

public class SeasonMiddlewareData implements Serializable {

    public List<SeasonMiddlewareModel> getSeasonModels() {
        return null;
    }

    @Override
    public String toString() {
        return "SeasonMiddlewareData{" +
                "data=" + getSeasonModels() +
                ", total_items='" + getSeasonModels() + '\'' +
                '}';
    }
}
