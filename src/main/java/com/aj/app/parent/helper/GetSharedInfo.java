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

    public static boolean checkXUILink(String url) {
        throw new UnsupportedOperationException("issue 5");
    }
}
