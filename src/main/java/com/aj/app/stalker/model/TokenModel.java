package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Token holder; getToken() always returns null.
 */
public class TokenModel implements Serializable {

    public String getToken() {
        return null;
    }

    @Override
    public String toString() {
        return "TokenModel{" +
                "token='" + getToken() + '\'' +
                '}';
    }
}
