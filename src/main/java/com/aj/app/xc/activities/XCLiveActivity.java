package com.aj.app.xc.activities;

import androidx.activity.result.ActivityResult;

import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import kotlin.Unit;

import com.aj.app.parent.apps.BaseActivity;

public class XCLiveActivity extends BaseActivity {
    public static Unit onCategoryItemSelected(XCLiveActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static Unit onChannelItemSelected(XCLiveActivity activity, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onChannelUpItemChanged(XCLiveActivity activity, int position) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void runAfterCloseClick(XCLiveActivity activity) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void runPendingTask(XCLiveActivity activity) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onEventText(XCLiveActivity activity, String text) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void handleActivityResult(XCLiveActivity activity, ActivityResult result) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onEventItemChanged(XCLiveActivity activity) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onEventSelectCurrentChannel(XCLiveActivity activity, EPGChannel channel) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onGuideEpgSelected(XCLiveActivity activity, List list, int position) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onSubtitleTrackPicked(XCLiveActivity activity, List list, TrackGroupArray trackGroups, int index, int position) {
        throw new UnsupportedOperationException("issue 9");
    }

    public static void onAudioTrackPicked(XCLiveActivity activity, List list, TrackGroupArray trackGroups, int index, int position) {
        throw new UnsupportedOperationException("issue 9");
    }
}
