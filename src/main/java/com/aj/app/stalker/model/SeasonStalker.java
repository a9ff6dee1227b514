package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Season entry without stored state: the id, name, category_id, screenshot_uri and cmd getters
 * return null, and getSeries() returns null instead of a list.
 */
public class SeasonStalker implements Serializable {
    public String getId() {
        return null;
    }

    public String getName() {
        return null;
    }

    public List<Integer> getSeries() {
        return null;
    }

    public String getCategory_id() {
        return null;
    }

    public String getScreenshot_uri() {
        return null;
    }

    public String getCmd() {
        return null;
    }

    @Override
    public String toString() {
        return "SeasonStalker{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", series=" + getSeries() +
                ", category_id='" + getCategory_id() + '\'' +
                ", screenshot_uri='" + getScreenshot_uri() + '\'' +
                ", cmd='" + getCmd() + '\'' +
                '}';
    }
}
