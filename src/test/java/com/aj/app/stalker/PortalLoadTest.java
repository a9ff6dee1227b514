/*
 * Runs the portal login, keyed by a MAC-style device ID, against a local StubPanel. It checks the
 * screen MainActivity opens, the channels and genres stored, and the token kept. login() stores
 * the device ID and the resolved portal URL, calls mac_login, and uses next() to wait for the
 * started screen. One test then calls getAdultChannel by hand after a completed login.
 */
package com.aj.app.stalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aj.app.MainActivity;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.utils.Utils;
import com.aj.app.stalker.activities.StalkerHomeActivity;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.activities.XCChangePlaylistActivity;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalLoadTest {
    /**
     * setUp starts a fresh panel for each test and tearDown stops it.
     */
    private StubPanel panel;
    private MainActivity activity;
    private PreferenceHelper prefs;

    // Storage not granted: MainActivity waits for the permission and asks the activation service nothing.
    @Before
    public void setUp() {
        panel = StubPanel.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = new PreferenceHelper(activity);
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    // As MainActivity.loadingData routes a portal playlist (the device ID is the MAC); the screen it opens.
    private String login(String device_id) throws InterruptedException {
        prefs.setSharedPreferenceDeviceID(device_id);
        prefs.setSharedPreferencePortalType("portal");
        // The panel's /c/ address is passed through getRedirectUrl and then getRealPortal; the
        // result is what the server URL preference holds.
        String real_url = Utils.getRealPortal(Utils.getRedirectUrl(panel.url() + "/c/"));
        prefs.setSharedPreferenceServerUrl(real_url);
        // Clearing earlier starts means next() can only report a screen started by this login.
        shadowOf(activity).clearNextStartedActivities();
        activity.mac_login(Utils.getUserId(real_url + null), null);
        return next();
    }

    // The screen that MainActivity.doNextTask opens next.
    private String next() throws InterruptedException {
        // Polls up to ten seconds, idling the looper every 20 ms, until any activity has been
        // started. getNextStartedActivity then removes it from the queue, so a later call waits
        // for a new start.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void macLoginStoresChannelsWithAdultPagesAndOpensPortalHome() throws Exception {
        // Saved by name before login; the stored City News and World News rows must come back
        // favourite and locked.
        prefs.setSharedPreferenceLiveFavorites(Arrays.asList("City News"));
        prefs.setSharedPreferenceLockChannels(Arrays.asList("World News"));
        assertEquals(StalkerHomeActivity.class.getName(), login("00:1A:79:12:34:56"));

        Realm realm = Realm.getDefaultInstance();
        // 26 channels in all, 20 of them in genre 3, which is also the only id in
        // Constants.xxx_live_categories.
        assertEquals(26, realm.where(EPGChannel.class).findAll().size());
        assertEquals(20, realm.where(EPGChannel.class).equalTo("category_id", "3").findAll().size());
        EPGChannel news = realm.where(EPGChannel.class).equalTo("name", "City News").findFirst();
        assertTrue(news.isIs_favorite());
        assertEquals("102", news.getStream_id());
        assertTrue(realm.where(EPGChannel.class).equalTo("name", "World News").findFirst().isIs_lock());
        assertEquals(3, prefs.getSharedLiveCategoryModels().size());
        assertEquals(Arrays.asList("3"), Constants.xxx_live_categories);
        assertEquals("Action", prefs.getSharedPreferenceVodCategory().get(0).getName());
        assertFalse(prefs.getSharedPreferenceToken().isEmpty());
    }

    @Test
    public void adultGenreWithNoChannelsStillMovesOnToVodGenres() throws Exception {
        assertEquals(StalkerHomeActivity.class.getName(), login("00:1A:79:12:34:56"));
        // login already took the first started screen, so next() here waits for a fresh start
        // after genre 99 is requested as page 1.
        activity.getAdultChannel(prefs.getSharedPreferenceToken(), "99", 1);
        assertEquals(StalkerHomeActivity.class.getName(), next());
    }

    @Test
    public void refusedHandshakeIsAFailedPlaylist() throws Exception {
        // This MAC is refused at handshake, so login lands on the change-playlist screen and no
        // token is stored.
        assertEquals(XCChangePlaylistActivity.class.getName(), login("00:1A:79:00:00:00"));
        assertTrue(prefs.getSharedPreferenceToken().isEmpty());
    }
}
