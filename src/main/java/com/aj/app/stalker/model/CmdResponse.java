/*
 * Serializable envelope whose js field carries a CmdModel; getCmdModel() hands back that inner
 * object as stored, possibly null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class CmdResponse implements Serializable {


    private CmdModel js;

    public CmdModel getCmdModel() {
        return js;
    }

    @Override
    public String toString() {
        return "CmdResponse{" +
                "js=" + getCmdModel() +
                '}';
    }
}
