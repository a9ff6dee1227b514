/*
 * Account record with no fields; getEnd_date() and getMac() each return null, so toString prints
 * both values as 'null'.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class StalkerMiddleAccountModel implements Serializable {

    public String getEnd_date() {
        return null;
    }

    public String getMac() {
        return null;
    }

    @Override
    public String toString() {
        return "StalkerMiddleAccountModel{" +
                "end_date='" + getEnd_date() + '\'' +
                ", mac='" + getMac() + '\'' +
                '}';
    }
}
