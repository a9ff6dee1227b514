/*
 * Declares no fields; getJs() returns null in every case, so toString always prints js=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

public class EPGDateResponse implements Serializable {

    public List<EPGDateModel> getJs() {
        return null;
    }

    @Override
    public String toString() {
        return "EPGDateResponse{" +
                "js=" + getJs() +
                '}';
    }
}
