package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Model pairing an id with a cmd value; both getters always return null.
 */
public class CmdModel implements Serializable {

    public String getId() {
        return null;
    }

    public String getCmd() {
        return null;
    }

    @Override
    public String toString() {
        return "CmdModel{" +
                "id='" + getId() + '\'' +
                ", cmd='" + getCmd() + '\'' +
                '}';
    }
}
