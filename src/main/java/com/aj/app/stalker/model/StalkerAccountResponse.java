/*
 * Serializable envelope whose js field carries a StalkerAccountModel; getAccount() returns it as
 * stored, possibly null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class StalkerAccountResponse implements Serializable {
    private StalkerAccountModel js;

    public StalkerAccountModel getAccount() {
        return js;
    }

    @Override
    public String toString() {
        return "StalkerAccountResponse{" +
                "js=" + getAccount() +
                '}';
    }
}
