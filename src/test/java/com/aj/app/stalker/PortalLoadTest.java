package com.aj.app.stalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.parent.utils.Utils;
import com.aj.app.stalker.activities.StalkerHomeActivity;
import com.aj.app.stub.StubPanel;

import io.realm.Realm;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalLoadTest {
    private StubPanel panel;
    private StalkerHomeActivity activity;

    @Before
    public void setUp() {
        panel = StubPanel.start();
        activity = Robolectric.buildActivity(StalkerHomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    // As MainActivity routes a portal playlist: the device ID is the MAC.
    private void login(String device_id, BooleanSupplier done) throws InterruptedException {
        activity.preferenceHelper.setSharedPreferenceDeviceID(device_id);
        String real_url = Utils.getRealPortal(Utils.getRedirectUrl(panel.url() + "/c/"));
        activity.preferenceHelper.setSharedPreferenceServerUrl(real_url);
        activity.mac_login(Utils.getUserId(real_url + null), null);
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void macLoginStoresChannelsWithAdultPagesAndCategories() throws Exception {
        activity.preferenceHelper.setSharedPreferenceLiveFavorites(Arrays.asList("City News"));
        activity.preferenceHelper.setSharedPreferenceLockChannels(Arrays.asList("World News"));
        login("00:1A:79:12:34:56", () -> !activity.preferenceHelper.getSharedPreferenceVodCategory().isEmpty());

        Realm realm = Realm.getDefaultInstance();
        assertEquals(26, realm.where(EPGChannel.class).findAll().size());
        assertEquals(20, realm.where(EPGChannel.class).equalTo("category_id", "3").findAll().size());
        EPGChannel news = realm.where(EPGChannel.class).equalTo("name", "City News").findFirst();
        assertTrue(news.isIs_favorite());
        assertEquals("102", news.getStream_id());
        assertTrue(realm.where(EPGChannel.class).equalTo("name", "World News").findFirst().isIs_lock());
        assertEquals(3, activity.preferenceHelper.getSharedLiveCategoryModels().size());
        assertEquals(Arrays.asList("3"), Constants.xxx_live_categories);
        assertEquals("Action", activity.preferenceHelper.getSharedPreferenceVodCategory().get(0).getName());
        assertFalse(activity.preferenceHelper.getSharedPreferenceToken().isEmpty());
    }
}
