/*
 * Feeds one two-channel portal page straight into both channel callbacks and checks how each
 * stores a channel number. The activity is stopped, so no further request follows. The same parsed
 * page is reused for each callback.
 */
package com.aj.app.parent.apps;

import static org.junit.Assert.assertEquals;

import com.aj.app.MainActivity;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stalker.model.ChannelResponse;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Callback;
import retrofit2.Response;

// A portal channel page as the portal chain's callbacks store it (stopped: nothing is asked next).
@RunWith(RobolectricTestRunner.class)
public class PortalChannelsTest {
    @Test
    public void channelWithoutANumberIsStoredAtZero() {
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setStop(true);
        ChannelResponse page = new Gson().fromJson("{\"js\":{\"total_items\":2,\"data\":["
                + "{\"id\":\"801\",\"name\":\"Radio\",\"number\":\"\"},{\"id\":\"802\",\"name\":\"Local\",\"number\":\"7\"}]}}", ChannelResponse.class);
        Realm realm = Realm.getDefaultInstance();
        // Before each callback runs, the store is emptied, so the rows found afterwards can only
        // have come from that callback. onResponse is called directly with a null Call and a
        // successful Response wrapping the page.
        for (Callback<ChannelResponse> callback : Arrays.asList(new ChannelsCallback(activity, Collections.emptyList(), Collections.emptyList(), "token"),
                new AdultChannelCallback(activity, 1, "token", "3"))) {
            realm.executeTransaction(r -> r.where(EPGChannel.class).findAll().deleteAllFromRealm());
            callback.onResponse(null, Response.success(page));
            // Channel 801 has an empty number string and must be stored as 0; channel 802 has "7"
            // and must be stored as 7.
            assertEquals(0, realm.where(EPGChannel.class).equalTo("stream_id", "801").findFirst().getNum());
            assertEquals(7, realm.where(EPGChannel.class).equalTo("stream_id", "802").findFirst().getNum());
        }
    }
}
