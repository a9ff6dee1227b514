/*
 * Covers the XC movie and series screens. It tests category filtering and playback URLs in
 * XCMovieActivity, favourite removal from the Favourites view, the position XCMoviePlayerActivity
 * saves on exit, and the episode list and playback of XCSeriesPlayActivity. setUp empties movies
 * and series, stores credentials and three VOD categories with Adult (3) hidden, and inserts three
 * mkv movies. Only the series test starts a StubPanel; the others only build URLs or read the
 * store.
 */
package com.aj.app.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class XCVodTest {
    /**
     * A loopback port that nothing is expected to serve; the movie tests only compare URLs built
     * from it.
     */
    static final String SERVER = "http://127.0.0.1:9";
    /**
     * Both fields are set up per test instance, so each test reads the default Realm and the
     * application's preferences afresh.
     */
    Realm realm = Realm.getDefaultInstance();
    PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        realm.where(MovieModel.class).findAll().deleteAllFromRealm();
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        preferenceHelper.setSharedPreferenceServerUrl(SERVER);
        preferenceHelper.setSharedPreferenceUsername("demo");
        preferenceHelper.setSharedPreferencePassword("demo123");
        preferenceHelper.setSharedPreferenceVodCategory(Arrays.asList(new CategoryModel("1", "Action"), new CategoryModel("2", "Drama"), new CategoryModel("3", "Adult")));
        preferenceHelper.setSharedPreferenceHideVodCategories(Collections.singletonList("3"));
        // Alpha (Action) and Beta (Drama) start as favourites; Gamma (Action) does not.
        realm.insertOrUpdate(movie("11", "Alpha", "1", true));
        realm.insertOrUpdate(movie("12", "Beta", "2", true));
        realm.insertOrUpdate(movie("13", "Gamma", "1", false));
    }

    static MovieModel movie(String id, String name, String category_id, boolean favorite) {
        MovieModel movieModel = new MovieModel();
        movieModel.setStream_id(id);
        movieModel.setName(name);
        movieModel.setCategory_id(category_id);
        movieModel.setContainer_extension("mkv");
        movieModel.setIs_favorite(favorite);
        return movieModel;
    }

    /**
     * Idles the looper first so the list has bound its rows; returns null if the position is not
     * laid out.
     */
    static RecyclerView.ViewHolder row(Activity activity, int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position);
    }

    static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void categoryShowsItsMoviesAndClickPlaysOne() {
        XCMovieActivity activity = Robolectric.buildActivity(XCMovieActivity.class).setup().get();
        // All, Favourites, Recently watched, Action, Drama: the hidden one is left out.
        assertEquals(5, count(activity, R.id.recycler_category));
        // Before any category is chosen, all three movies are listed.
        assertEquals(3, count(activity, R.id.recycler_vod));
        // Position 3 is Action, after the three fixed rows, leaving Alpha and Gamma.
        row(activity, R.id.recycler_category, 3).itemView.performClick();
        assertEquals(2, count(activity, R.id.recycler_vod));
        row(activity, R.id.recycler_vod, 1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(XCMoviePlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is Gamma; its stream id 13 and container extension mkv end the movie URL.
        assertEquals(SERVER + "/movie/demo/demo123/13.mkv", intent.getStringExtra("url"));
    }

    @Test
    public void longPressInFavouritesDropsTheRow() {
        XCMovieActivity activity = Robolectric.buildActivity(XCMovieActivity.class).setup().get();
        preferenceHelper.setSharedPreferenceVodFavorites(Arrays.asList("Alpha", "Beta"));
        // Position 1 is Favourites, listing both favourites, Alpha and Beta.
        row(activity, R.id.recycler_category, 1).itemView.performClick();
        assertEquals(2, count(activity, R.id.recycler_vod));
        // Long-pressing Alpha unmarks it in the store and in the saved name list, and drops its
        // row from this view at once.
        row(activity, R.id.recycler_vod, 0).itemView.performLongClick();
        assertEquals(1, count(activity, R.id.recycler_vod));
        assertFalse(realm.where(MovieModel.class).equalTo("name", "Alpha").findFirst().isIs_favorite());
        assertEquals(Collections.singletonList("Beta"), preferenceHelper.getSharedPreferenceVodFavorites());
        // The next row moved up: its long press now takes it, not a stale position.
        row(activity, R.id.recycler_vod, 0).itemView.performLongClick();
        assertEquals(0, count(activity, R.id.recycler_vod));
    }

    @Test
    public void leavingThePlayerMarksTheMovieRecentWithItsPosition() {
        // Gamma's stored time of 5000 ms is where the player is expected to start.
        realm.where(MovieModel.class).equalTo("name", "Gamma").findFirst().setTime(5000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XCMoviePlayerActivity.class)
                .putExtra("url", SERVER + "/movie/demo/demo123/13.mkv").putExtra("name", "Gamma");
        ActivityController<XCMoviePlayerActivity> controller = Robolectric.buildActivity(XCMoviePlayerActivity.class, intent).setup();
        XCMoviePlayerActivity activity = controller.get();
        assertEquals(SERVER + "/movie/demo/demo123/13.mkv", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(5000, activity.player.getCurrentPosition());
        activity.player.seekTo(7000);
        // The position and recent mark are checked only after the controller takes the screen
        // through pause, stop and destroy.
        controller.pause().stop().destroy();
        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", "Gamma").findFirst();
        // After leaving, Gamma is marked recent at 7000 ms, and the first saved resume entry is
        // Gamma at 7000.
        assertTrue(movieModel.isIs_recent());
        assertEquals(7000, movieModel.getTime());
        ResumeModel resumeModel = preferenceHelper.getSharedPreferenceResumeModels().get(0);
        assertEquals("Gamma", resumeModel.getName());
        assertEquals(7000, resumeModel.getLast_position());
    }

    /**
     * Builds an unsaved series with only its id, name and category set.
     */
    static SeriesModel series(String id, String name, String category_id) {
        SeriesModel seriesModel = new SeriesModel();
        seriesModel.setSeries_id(id);
        seriesModel.setName(name);
        seriesModel.setCategory_id(category_id);
        return seriesModel;
    }

    @Test
    public void seriesListsItsEpisodesAndAnEpisodePlaysAndMarksItRecent() throws Exception {
        StubPanel panel = StubPanel.start();
        try {
            preferenceHelper.setSharedPreferenceServerUrl(panel.url());
            // Two series categories; position 3 of the category list is Drama (21), which holds
            // Harbour Town only, while Elsewhere stays in 22.
            preferenceHelper.setSharedPreferenceSeriesCategoryModel(Arrays.asList(new CategoryModel("21", "Drama"), new CategoryModel("22", "Other")));
            realm.insertOrUpdate(series("701", "Harbour Town", "21"));
            realm.insertOrUpdate(series("799", "Elsewhere", "22"));
            XCSeriesActivity activity = Robolectric.buildActivity(XCSeriesActivity.class).setup().get();
            row(activity, R.id.recycler_category, 3).itemView.performClick();
            assertEquals(1, count(activity, R.id.recycler_vod));
            row(activity, R.id.recycler_vod, 0).itemView.performClick();
            // The intent the series screen started is used to build the play screen.
            XCSeriesPlayActivity play = Robolectric.buildActivity(XCSeriesPlayActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            // Episodes come from the panel, so this polls up to ten seconds, sleeping 50 ms in the
            // loop's update step, until the list is filled.
            for (long end = System.currentTimeMillis() + 10000; play.episodeModels.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Two seasons of two episodes.
            assertEquals(4, count(play, R.id.recycler_episode));
            // Position 3, the last of four rows, is season 2 episode 2.
            row(play, R.id.recycler_episode, 3).itemView.performClick();
            assertEquals(panel.url() + "/series/demo/demo123/70122.mp4", play.player.getCurrentMediaItem().localConfiguration.uri.toString());
            SeriesModel seriesModel = realm.where(SeriesModel.class).equalTo("name", "Harbour Town").findFirst();
            // Playing that episode marks the series recent with season and episode positions of 2,
            // and the first resume entry records season 2.
            assertTrue(seriesModel.isIs_recent());
            assertEquals(2, seriesModel.getSeason_pos());
            assertEquals(2, seriesModel.getEpisode_pos());
            ResumeSeriesModel resumeSeriesModel = preferenceHelper.getSharedPreferenceResumeSeriesModels().get(0);
            assertEquals("Harbour Town", resumeSeriesModel.getName());
            assertEquals(2, resumeSeriesModel.getSeason_pos());
        } finally {
            panel.stop();
        }
    }
}
