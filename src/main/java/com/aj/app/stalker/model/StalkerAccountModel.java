/*
 * Account record with no fields; getMac() and getPhone() each return null, so toString prints both
 * as 'null'.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class StalkerAccountModel implements Serializable {

    public String getMac() {
        return null;
    }

    public String getPhone() {
        return null;
    }

    @Override
    public String toString() {
        return "StalkerAccountModel{" +
                "mac='" + getMac() + '\'' +
                ", phone='" + getPhone() + '\'' +
                '}';
    }
}
