/*
 * Serializable envelope whose js field holds a StalkerMiddleAccountModel; getMiddleAccount()
 * returns it as stored, possibly null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class StalkerMiddleAccountResponse implements Serializable {
    private StalkerMiddleAccountModel js;

    public StalkerMiddleAccountModel getMiddleAccount() {
        return js;
    }

    @Override
    public String toString() {
        return "StalkerMiddleAccountResponse{" +
                "js=" + getMiddleAccount() +
                '}';
    }
}
