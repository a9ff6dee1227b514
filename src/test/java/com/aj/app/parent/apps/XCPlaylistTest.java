/*
 * Drives MainActivity's XC login against a local StubPanel and checks three things: which screen
 * opens next, what lands in preferences and in the Realm store, and how marks saved in preferences
 * are put back on stored rows. Each login test calls a login or loading entry point, then next()
 * idles the main looper until the activity finishes and reads the screen it started. A separate
 * test covers picking a playlist on XCChangePlaylistActivity.
 */
package com.aj.app.parent.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.MainActivity;
import com.aj.app.R;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.activities.XCChangePlaylistActivity;
import com.aj.app.xc.activities.XCHomeActivity;
import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;
import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Storage not granted: MainActivity waits for the permission and asks the activation service nothing.
@RunWith(RobolectricTestRunner.class)
public class XCPlaylistTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly started panel,
     * which tearDown stops.
     */
    private final StubPanel panel = StubPanel.start();
    private MainActivity activity;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = new PreferenceHelper(activity);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    // Until MainActivity.doNextTask finishes it: the screen it opens.
    private String next() throws InterruptedException {
        // Polls for up to ten seconds, idling the main looper every 20 ms so queued callbacks run,
        // until the activity is finishing. If no screen was started by then,
        // getNextStartedActivity yields null and the lookup throws, failing the test.
        for (long end = System.currentTimeMillis() + 10000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the first stored row of the given type whose name field matches, or null when none
     * does.
     */
    private static <T extends RealmModel> T find(Class<T> c, String name) {
        return Realm.getDefaultInstance().where(c).equalTo("name", name).findFirst();
    }

    @Test
    public void loginFillsStoreRestoresMarksAndOpensXCHome() throws Exception {
        // Marks are saved by name before login; the assertions below expect each to come back on
        // the matching stored channel, movie or series.
        prefs.setSharedPreferenceLiveFavorites(Arrays.asList("Sport One"));
        prefs.setSharedPreferenceLockChannels(Arrays.asList("City News"));
        prefs.setSharedPreferenceVodFavorites(Arrays.asList("Funny Days"));
        prefs.setSharedPreferenceSeriesFavorites(Arrays.asList("Cold Case"));
        // The 1234 passed here is read back as Fast Road's stored time, and Harbour Town's resume
        // entry must show up as its episode position of 1.
        prefs.setSharedPreferenceResumeModels(Arrays.asList(new ResumeModel("Fast Road", 40, 1234)));
        prefs.setSharedPreferenceResumeSeriesModels(Arrays.asList(new ResumeSeriesModel("Harbour Town", 1, 1)));
        activity.goToLogin(panel.url() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts", new WordModels());
        assertEquals(XCHomeActivity.class.getName(), next());
        // Only the panel's base URL is kept as the server URL; the get.php path and query are
        // dropped.
        assertEquals(panel.url(), prefs.getSharedPreferenceServerUrl());
        // Expected category counts, in the order live, VOD, series.
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(prefs.getSharedLiveCategoryModels().size(),
                prefs.getSharedPreferenceVodCategory().size(), prefs.getSharedPreferenceSeriesCategoryModel().size()));
        assertTrue(find(EPGChannel.class, "Sport One").isIs_favorite());
        assertTrue(find(EPGChannel.class, "City News").isIs_lock());
        assertTrue(find(MovieModel.class, "Funny Days").isIs_favorite());
        assertEquals(1234, find(MovieModel.class, "Fast Road").getTime());
        assertTrue(find(SeriesModel.class, "Cold Case").isIs_favorite());
        assertEquals(1, find(SeriesModel.class, "Harbour Town").getEpisode_pos());
    }

    @Test
    public void xuiLinkLogsInWithTheCredentialsOfItsPath() throws Exception {
        // The credentials sit in the path segments after playlist rather than in a query.
        String link = panel.url() + "/playlist/demo/demo123/m3u_plus";
        assertTrue(GetSharedInfo.checkXUILink(link));
        activity.goToXUILogin(link, new WordModels());
        assertEquals(XCHomeActivity.class.getName(), next());
        assertEquals("demo", prefs.getSharedPreferenceUsername());
    }

    @Test
    public void wrongPasswordIsANotWorkingPlaylist() throws Exception {
        activity.goToLogin(panel.url() + "/get.php?username=demo&password=wrong", new WordModels());
        assertEquals(XCChangePlaylistActivity.class.getName(), next());
        // The expected toast is the default playlist_is_not_working wording of a fresh WordModels.
        assertEquals(new WordModels().playlist_is_not_working, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstSourceFailingFallsBackToTheSecond() throws Exception {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(MovieModel.class).findAll().deleteAllFromRealm());
        BaseActivity base = activity;
        // Port 1 on the loopback address is expected to refuse connection, so loading has to reach
        // xc_second_url to succeed.
        base.xc_url = "http://127.0.0.1:1";
        base.xc_second_url = panel.url();
        base.xc_username = "demo";
        base.xc_password = "demo123";
        // A raw List can be assigned to each differently typed list field, so one empty list
        // serves them all.
        List none = Collections.emptyList();
        base.live_favorites = base.vod_favorites = base.series_favorites = base.lock_channels = none;
        base.resume_models = none;
        base.resume_series_models = none;
        base.getLiveStreams();
        assertEquals(XCHomeActivity.class.getName(), next());
        // All movies were deleted first, so the four rows counted came from the second source.
        assertEquals(4, Realm.getDefaultInstance().where(MovieModel.class).findAll().size());
    }

    @Test
    public void choosingAPlaylistKeepsItsPositionAndLoadsIt() {
        AppInfoModel appInfoModel = new AppInfoModel();
        // Two playlist entries; the second, Sports, sits at index 1.
        for (String name : Arrays.asList("Home", "Sports")) {
            AppInfoModel.UrlModel urlModel = new AppInfoModel.UrlModel();
            urlModel.name = name;
            appInfoModel.result.add(urlModel);
        }
        prefs.setSharedPreferenceAppInfo(appInfoModel);
        XCChangePlaylistActivity screen = Robolectric.buildActivity(XCChangePlaylistActivity.class).setup().get();
        // The second child view of the playlist list is expected to be the Sports row.
        TextView row = (TextView) ((RecyclerView) screen.findViewById(R.id.recycler_playlist)).getChildAt(1);
        assertEquals("Sports", row.getText().toString());
        row.performClick();
        // After the click the chosen index, 1, is kept, MainActivity is started to load it, and
        // this screen finishes.
        assertEquals(1, GetSharedInfo.getPlaylistPosition(screen));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
