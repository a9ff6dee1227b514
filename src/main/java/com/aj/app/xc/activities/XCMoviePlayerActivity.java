package com.aj.app.xc.activities;

import java.util.List;

import com.aj.app.parent.apps.BaseActivity;

public class XCMoviePlayerActivity extends BaseActivity {
    public static void $r8$lambda$8AwBtQ52h8qOVTNUeryFEojHYxM(XCMoviePlayerActivity activity, List list, List list2, int position) {
        throw new UnsupportedOperationException("issue 10");
    }
}
