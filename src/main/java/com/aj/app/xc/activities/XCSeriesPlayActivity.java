package com.aj.app.xc.activities;

import com.aj.app.xc.model.EpisodeModel;

import java.util.List;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCSeriesPlayActivity extends BaseActivity {
    public static Unit onEpisodeItemSelected(XCSeriesPlayActivity activity, EpisodeModel episodeModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 11");
    }

    public static void $r8$lambda$4DHdXK4Z_OqQhv2QY_7qdB1By_0(XCSeriesPlayActivity activity, List list, List list2, int position) {
        throw new UnsupportedOperationException("issue 11");
    }
}
