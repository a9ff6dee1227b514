package com.aj.app.parent.helper;

import android.content.Context;

import com.aj.app.parent.parentmodel.WordModels;

public class GetSharedInfo {
    public static boolean isTVDevice(Context context) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static WordModels getWordModel(Context context) {
        throw new UnsupportedOperationException("issue 3");
    }

    public static int getPlaylistPosition(Context context) {
        throw new UnsupportedOperationException("issue 3");
    }

    // An XUI link holds the credentials in its path: /playlist/USER/PASS/...
    public static boolean checkXUILink(String url) {
        String[] parts = url.split("/playlist/", 2);
        return parts.length == 2 && parts[1].split("/").length >= 2;
    }
}
