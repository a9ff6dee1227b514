/*
 * Serializable envelope whose js field holds a ProfileModel; getProfile() returns it as stored,
 * possibly null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class ProfileResponse implements Serializable {
    private ProfileModel js;

    public ProfileModel getProfile() {
        return js;
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "js=" + getProfile() +
                '}';
    }
}
