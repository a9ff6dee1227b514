/*
 * Shows an episode list beside a player made by XCMoviePlayerActivity.newPlayer, and fills the
 * list from the server's series info call. The response's episodes object holds one array per
 * season; every episode is parsed into episodeModels, the same list the adapter holds, and the
 * adapter is then told to redraw. Choosing an episode builds its stream URL and starts it. It also
 * records the series' resume entry with season and episode number, newest first, in preferences
 * and Realm. The player plays in onStart, pauses in onStop and is released in onDestroy; unlike
 * the movie player, nothing is saved on stop.
 */
package com.aj.app.xc.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.EpisodeRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda6;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.xc.model.EpisodeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The episodes of the series in the "series_id" extra ("name" is its name), and their player.
public class XCSeriesPlayActivity extends BaseActivity {
    public ExoPlayer player;
    public String name;
    /**
     * Shared with the episode adapter, so episodes added here show once the adapter is notified.
     */
    public List<EpisodeModel> episodeModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_play);
        name = getIntent().getStringExtra("name");
        // The 2 is the id given to the subtitle button's listener; the movie player passes 1.
        player = XCMoviePlayerActivity.newPlayer(this, 2);
        RecyclerView recycler_episode = findViewById(R.id.recycler_episode);
        recycler_episode.setLayoutManager(new LinearLayoutManager(this));
        recycler_episode.setAdapter(new EpisodeRecyclerAdapter(episodeModels, new ItemSelectedFunction(this, 5)));
        // enqueue returns at once, and Retrofit on Android delivers the answer on the main thread,
        // where the adapter may be touched.
        api(preferenceHelper.getSharedPreferenceServerUrl())
                .getSeriesInfo(preferenceHelper.getSharedPreferenceUsername(), preferenceHelper.getSharedPreferencePassword(), getIntent().getStringExtra("series_id"))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // A missing body or no episodes key leaves the list empty without error.
                        if (response.body() != null && response.body().has("episodes")) {
                            JsonObject episodes = response.body().getAsJsonObject("episodes");
                            // Example: episodes {"1":[a,b],"2":[c]} gives the list a, b, c, with
                            // seasons in the order Gson keeps from the JSON.
                            for (String season : episodes.keySet()) {
                                for (JsonElement episode : episodes.getAsJsonArray(season)) {
                                    episodeModels.add(new Gson().fromJson(episode, EpisodeModel.class));
                                }
                            }
                            recycler_episode.getAdapter().notifyDataSetChanged();
                        }
                    }

                    // Without an answer the list stays empty.
                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    }
                });
    }

    // Plays the episode and keeps it as the series' resume entry.
    public static Unit onEpisodeItemSelected(XCSeriesPlayActivity activity, EpisodeModel episodeModel, Integer position, Boolean clicked) {
        PreferenceHelper preferenceHelper = activity.preferenceHelper;
        // Example: episode id 7 with extension mp4 gives server/series/user/password/7.mp4 from
        // the saved server URL and login.
        activity.player.setMediaItem(MediaItem.fromUri(preferenceHelper.getSharedPreferenceServerUrl() + "/series/" + preferenceHelper.getSharedPreferenceUsername() + "/"
                + preferenceHelper.getSharedPreferencePassword() + "/" + episodeModel.getId() + "." + episodeModel.getContainer_extension()));
        // The new media item needs prepare before play; choosing another episode replaces the one
        // playing.
        activity.player.prepare();
        activity.player.play();
        // The entry holds only the season and episode number, not a playback position.
        ResumeSeriesModel resumeSeriesModel = new ResumeSeriesModel(activity.name, episodeModel.getSeason(), episodeModel.getEpisode_num());
        List<ResumeSeriesModel> resumeSeriesModels = preferenceHelper.getSharedPreferenceResumeSeriesModels();
        // Walks backwards so removals skip no entries; every older entry for this series is
        // dropped before the new one goes first.
        for (int i = resumeSeriesModels.size() - 1; i >= 0; i--) {
            if (activity.name.equals(resumeSeriesModels.get(i).getName())) {
                resumeSeriesModels.remove(i);
            }
        }
        resumeSeriesModels.add(0, resumeSeriesModel);
        preferenceHelper.setSharedPreferenceResumeSeriesModels(resumeSeriesModels);
        // Runs synchronously, so the Realm write is done before the method returns.
        activity.realm.executeTransaction(new BaseActivity$$ExternalSyntheticLambda6(resumeSeriesModel, 0));
        return Unit.INSTANCE;
    }

    public static void onSubtitleSelected(XCSeriesPlayActivity activity, List<String> names, List<Tracks.Group> groups, int position) {
        XCMoviePlayerActivity.selectSubtitle(activity.player, groups, position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        player.play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses; the episode position is not saved.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
