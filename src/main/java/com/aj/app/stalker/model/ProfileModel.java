/*
 * Profile record without stored state; getId(), getName() and getDefault_timezone() each return
 * null, so toString always prints three 'null' values.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class ProfileModel implements Serializable {

    public String getId() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getDefault_timezone() {
        return null;
    }


    @Override
    public String toString() {
        return "ProfileModel{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", default_timezone='" + getDefault_timezone() + '\'' +
                '}';
    }
}
