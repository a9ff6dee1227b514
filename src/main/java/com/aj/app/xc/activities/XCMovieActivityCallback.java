package com.aj.app.xc.activities;

public class XCMovieActivityCallback {
    public static void refreshItemAt(XCMovieActivityCallback callback, int position) {
        throw new UnsupportedOperationException("issue 10");
    }

    public static void updateItemAt(XCMovieActivityCallback callback, int position) {
        throw new UnsupportedOperationException("issue 10");
    }
}
