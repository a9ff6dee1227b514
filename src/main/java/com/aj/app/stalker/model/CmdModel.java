package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Model pairing an id with a cmd value, filled by Gson from the portal's JSON.
 */
public class CmdModel implements Serializable {
    private String id, cmd;

    public String getId() {
        return id;
    }

    public String getCmd() {
        return cmd;
    }

    @Override
    public String toString() {
        return "CmdModel{" +
                "id='" + getId() + '\'' +
                ", cmd='" + getCmd() + '\'' +
                '}';
    }
}
