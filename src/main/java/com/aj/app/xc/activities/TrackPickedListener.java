/*
 * Carries the track list, the track group array and the index needed when an audio or subtitle
 * picker dialog reports a chosen position, and passes them with that position to the matching
 * live-screen handler. The integer stored at construction picks subtitle or audio handling, and
 * the dialog supplies only the picked row.
 */
package com.aj.app.xc.activities;

import com.aj.app.parent.dialogfragment.AudioTrackDlgFragment;
import com.aj.app.parent.dialogfragment.SubtitleTrackDlgFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public final class TrackPickedListener implements AudioTrackDlgFragment.ItemPositionListener, SubtitleTrackDlgFragment.ItemPositionListener {
    public final int classId;
    public final Object target;
    public final Object value;
    /**
     * Typed as Bundleable so that the same field can hold a TrackGroupArray or a PositionInfo,
     * depending on the constructor used.
     */
    public final Bundleable bundleable;
    public final int index;

    public TrackPickedListener(XCLiveActivity xCLiveActivity, List list, TrackGroupArray trackGroupArray, int i, int i2) {
        this.classId = i2;
        this.target = xCLiveActivity;
        this.value = list;
        this.bundleable = trackGroupArray;
        this.index = i;
    }

    /**
     * Analytics form; classId is fixed at 2, which onItemPosition would send to the audio handler.
     */
    public TrackPickedListener(AnalyticsListener.EventTime eventTime, int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.classId = 2;
        this.target = eventTime;
        this.index = i;
        this.value = positionInfo;
        this.bundleable = positionInfo2;
    }

    @Override
    public final void onItemPosition(int i) {
        // Id 0 calls the subtitle handler; every other id, for example 1, calls the audio handler,
        // and both receive the stored index and the dialog's position.
        switch (this.classId) {
            case 0:
                XCLiveActivity.onSubtitleTrackPicked((XCLiveActivity) this.target, (List) this.value, (TrackGroupArray) this.bundleable, this.index, i);
                return;
            default:
                XCLiveActivity.onAudioTrackPicked((XCLiveActivity) this.target, (List) this.value, (TrackGroupArray) this.bundleable, this.index, i);
                return;
        }
    }

}
