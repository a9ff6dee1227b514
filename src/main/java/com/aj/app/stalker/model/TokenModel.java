package com.aj.app.stalker.model;

import java.io.Serializable;

/**
 * Token holder, filled by Gson from the handshake's JSON.
 */
public class TokenModel implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TokenModel{" +
                "token='" + getToken() + '\'' +
                '}';
    }
}
