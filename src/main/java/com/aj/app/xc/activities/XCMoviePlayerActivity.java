/*
 * Builds an ExoPlayer on the screen's surface and drives it from the lifecycle: it is prepared in
 * onCreate, played in onStart, paused in onStop and released in onDestroy. newPlayer also wires
 * the subtitle button, which lists the current text tracks and passes the chosen one to
 * selectSubtitle; the series player reuses both static methods. For a movie found in Realm by
 * name, onStop puts a resume entry with position and percentage watched at the front of the saved
 * list.
 */
package com.aj.app.xc.activities;

import android.os.Bundle;
import android.widget.Button;

import com.aj.app.R;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda2;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda5;
import com.aj.app.parent.dialogfragment.SubtitleTrackDlgFragment;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.List;

// Plays the "url" extra; when the "name" extra is a stored movie it starts from the saved position
// and keeps the resume entry on leaving (catch-up programmes have none).
public class XCMoviePlayerActivity extends BaseActivity {
    public ExoPlayer player;
    public String name;
    public MovieModel movieModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_player);
        name = getIntent().getStringExtra("name");
        // Looked up by exact name; no match leaves movieModel null, which gives a start position
        // of 0 and skips the resume save in onStop.
        movieModel = realm.where(MovieModel.class).equalTo("name", name).findFirst();
        player = newPlayer(this, 1);
        // The second argument is the start position in milliseconds handed to ExoPlayer.
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")), movieModel == null ? 0 : movieModel.getTime());
        player.prepare();
    }

    // The player on the screen's surface, and its subtitle button (id of BaseActivity$$ExternalSyntheticLambda2).
    static ExoPlayer newPlayer(BaseActivity activity, int id) {
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        player.setVideoSurfaceView(activity.findViewById(R.id.surface_view));
        Button btn_subtitle = activity.findViewById(R.id.btn_subtitle);
        btn_subtitle.setText(GetSharedInfo.getWordModel(activity).subtitles);
        btn_subtitle.setOnClickListener(view -> {
            List<String> names = new ArrayList<>();
            List<Tracks.Group> groups = new ArrayList<>();
            // Only text groups are kept, and names and groups are filled together, so the dialog's
            // position n refers to groups.get(n).
            for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
                if (group.getType() == C.TRACK_TYPE_TEXT) {
                    Format format = group.getTrackFormat(0);
                    // Example: a first text track labelled English and a second with neither label
                    // nor language give the names English and 2, the fallback being the 1-based
                    // count of text tracks.
                    names.add(format.label != null ? format.label : format.language != null ? format.language : String.valueOf(names.size() + 1));
                    groups.add(group);
                }
            }
            SubtitleTrackDlgFragment dlgFragment = SubtitleTrackDlgFragment.newInstance(names);
            dlgFragment.setItemPositionListener(new BaseActivity$$ExternalSyntheticLambda2(activity, names, groups, id));
            dlgFragment.show(activity.getSupportFragmentManager(), "subtitle");
        });
        return player;
    }

    static void selectSubtitle(ExoPlayer player, List<Tracks.Group> groups, int position) {
        // position must fall within groups, or get throws.
        Tracks.Group group = groups.get(position);
        // The override selects track 0 of the chosen group and replaces any earlier text override,
        // since setOverrideForType clears others of the same type.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), 0)).build());
    }

    public static void onSubtitleSelected(XCMoviePlayerActivity activity, List<String> names, List<Tracks.Group> groups, int position) {
        selectSubtitle(activity.player, groups, position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing happens for every stream; only a stored movie goes on to get a resume entry.
        player.pause();
        if (movieModel == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Example: 30000 ms watched of 120000 ms gives 25 percent; an unknown or zero duration
        // gives 0 instead of dividing by it.
        ResumeModel resumeModel = new ResumeModel(name, duration > 0 ? (int) (position * 100 / duration) : 0, position);
        List<ResumeModel> resumeModels = preferenceHelper.getSharedPreferenceResumeModels();
        // Walks backwards so that removing an entry does not shift the ones still to be checked;
        // every older entry with this name is dropped.
        for (int i = resumeModels.size() - 1; i >= 0; i--) {
            if (name.equals(resumeModels.get(i).getName())) {
                resumeModels.remove(i);
            }
        }
        // The new entry goes first, keeping the list newest first.
        resumeModels.add(0, resumeModel);
        preferenceHelper.setSharedPreferenceResumeModels(resumeModels);
        // executeTransaction runs synchronously, so the Realm write is done before onStop returns.
        realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda5(resumeModel, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player cannot be used after release; onCreate builds a new one if the activity is
        // created again.
        player.release();
    }
}
