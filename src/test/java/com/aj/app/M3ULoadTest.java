/*
 * Feeds MainActivity an M3U link served by a local stub panel and checks where the app goes next
 * and what lands in the Realm store and the preferences. The store's EPGChannel rows are cleared
 * before each test and the panel is started, then stopped after it.
 */
package com.aj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;

import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.activities.XCChangePlaylistActivity;
import com.aj.app.xc.activities.XCHomeActivity;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

// Behind the refused activation: MainActivity is started, then handed a plain M3U link.
@RunWith(RobolectricTestRunner.class)
public class M3ULoadTest {
    StubPanel panel;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Realm.getDefaultInstance().where(EPGChannel.class).findAll().deleteAllFromRealm();
        panel = StubPanel.start();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * The portal type is set to "m3u" before reloadM3UData, whose work then finishes in the
     * background; waitFor pumps the main looper until some activity has been started.
     * peekNextStartedActivity leaves that intent in place so getNextStartedActivity can take it
     * and return its class name.
     */
    private String load(String url) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new PreferenceHelper(activity).setSharedPreferencePortalType("m3u");
        activity.reloadM3UData(url, new WordModels());
        MainActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void m3uListFillsTheStoreAndOpensTheHome() throws Exception {
        // The favourite and lock names are stored before the load so the parsed rows can be
        // flagged from them.
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.setSharedPreferenceLiveFavorites(Arrays.asList("City News"));
        preferences.setSharedPreferenceLockChannels(Arrays.asList("Sport Two"));
        assertEquals(XCHomeActivity.class.getName(), load(panel.url() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"));

        List<EPGChannel> channels = Realm.getDefaultInstance().where(EPGChannel.class).findAll();
        assertEquals(30, channels.size());
        // Index 1 is City News, numbered 2, flagged favourite from the stored name and not locked.
        EPGChannel city = channels.get(1);
        assertEquals(Arrays.asList(2, "City News", "citynews.uk", "News", panel.url() + "/logo/102.png", panel.url() + "/live/demo/demo123/102.ts", true, false),
                Arrays.asList(city.getNum(), city.getName(), city.getEpg_channel_id(), city.getCategory_id(), city.getStream_icon(), city.getCmd(), city.isIs_favorite(), city.isIs_lock()));
        assertTrue(channels.get(4).isIs_lock());
        // Only one row is a favourite, matching the single name stored.
        assertEquals(1, Realm.getDefaultInstance().where(EPGChannel.class).equalTo("is_favorite", true).findAll().size());
        // An entry with a /movie/ path is stored as well, its command URL ending in .mp4.
        assertEquals(panel.url() + "/movie/demo/demo123/501.mp4", channels.get(26).getCmd());

        List<CategoryModel> categories = preferences.getSharedLiveCategoryModels();
        assertEquals(5, categories.size());
        // Category ids are the category names, as the third entry shows with both equal to "Adult
        // XXX".
        assertEquals(Arrays.asList("Adult XXX", "Adult XXX", "Action"),
                Arrays.asList(categories.get(2).getId(), categories.get(2).getName(), categories.get(3).getName()));
    }

    @Test
    public void notAnM3UListUnreachableOrNoNetworkOpensTheChangePlaylistScreen() throws Exception {
        // The player API address answers with something other than an M3U list, and port 1 on the
        // loopback address refuses the connection; both end on the change-playlist screen.
        assertEquals(XCChangePlaylistActivity.class.getName(), load(panel.url() + "/player_api.php?username=demo&password=demo123"));
        assertEquals(XCChangePlaylistActivity.class.getName(), load("http://127.0.0.1:1/x"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network comes last because it stays in effect for the rest of the
        // test; the third load then runs with no network.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(XCChangePlaylistActivity.class.getName(), load(panel.url() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"));
        // None of the three attempts leaves a channel in the store.
        assertEquals(0, Realm.getDefaultInstance().where(EPGChannel.class).findAll().size());
    }
}
