/*
 * No fields; getStalkerEpgData() returns null every time, so toString always yields js=null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class StalkerEpgResponse implements Serializable {

    public StalkerEpgData getStalkerEpgData() {
        return null;
    }

    @Override
    public String toString() {
        return "StalkerEpgResponse{" +
                "js=" + getStalkerEpgData() +
                '}';
    }
}
