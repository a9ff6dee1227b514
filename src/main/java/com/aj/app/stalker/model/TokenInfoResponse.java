/*
 * Serializable envelope whose js field holds a TokenModel; getTokenModel() returns it unchanged,
 * possibly null.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class TokenInfoResponse implements Serializable {
    private TokenModel js;

    public TokenModel getTokenModel() {
        return js;
    }

    @Override
    public String toString() {
        return "TokenInfoResponse{" +
                "js=" + getTokenModel() +
                '}';
    }
}
