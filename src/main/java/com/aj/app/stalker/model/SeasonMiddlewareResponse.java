/*
 * Has no fields; getSeasonData() returns null on every call, so toString prints js=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class SeasonMiddlewareResponse implements Serializable {


    public SeasonMiddlewareData getSeasonData() {
        return null;
    }

    @Override
    public String toString() {
        return "SeasonMiddlewareResponse{" +
                "js=" + getSeasonData() +
                '}';
    }
}
