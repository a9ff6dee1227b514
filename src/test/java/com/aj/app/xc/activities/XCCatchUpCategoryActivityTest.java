/*
 * Checks the catch-up flow of XCCatchUpCategoryActivity against a StubPanel. Picking a category
 * lists only its archive channels, picking a channel fetches its archived programmes, and picking
 * a programme starts XCMoviePlayerActivity on a timeshift URL. The test seeds the server URL,
 * credentials, two categories and three channels before building the screen. It stops the panel in
 * finally, even when an assertion fails.
 */
package com.aj.app.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.CatchUpRecyclerAdapter;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.stub.StubPanel;
import com.aj.app.xc.model.CatchUpEpg;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XCCatchUpCategoryActivityTest {
    /**
     * Builds an unsaved channel with only its stream id, category and tv_archive flag set; 1 marks
     * an archive channel.
     */
    static EPGChannel channel(String stream_id, String category_id, int tv_archive) {
        EPGChannel channel = new EPGChannel();
        channel.setStream_id(stream_id);
        channel.setCategory_id(category_id);
        channel.setTv_archive(tv_archive);
        return channel;
    }

    // Archive channels of the chosen category only; a channel's archived programmes; a programme
    // plays its timeshift with its start and length.
    @Test
    public void playsAnArchivedProgrammeOfAnArchiveChannel() throws Exception {
        StubPanel panel = StubPanel.start();
        try {
            PreferenceHelper preferenceHelper = new PreferenceHelper(RuntimeEnvironment.getApplication());
            preferenceHelper.setSharedPreferenceServerUrl(panel.url());
            preferenceHelper.setSharedPreferenceUsername("demo");
            preferenceHelper.setSharedPreferencePassword("demo123");
            preferenceHelper.setSharedLiveCategoryModels(Arrays.asList(new CategoryModel("1", "News"), new CategoryModel("2", "Sports")));
            Realm.getDefaultInstance().executeTransaction(realm -> {
                realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
                // 101 (News, archive) is the only channel that should show for News: 102 shares
                // the category but has tv_archive 0, and 201 is in Sports.
                realm.insertOrUpdate(Arrays.asList(channel("101", "1", 1), channel("102", "1", 0), channel("201", "2", 1)));
            });
            // Row 0 of the category list is expected to be News, the first category stored.
            XCCatchUpCategoryActivity activity = Robolectric.buildActivity(XCCatchUpCategoryActivity.class).setup().get();
            ((RecyclerView) activity.findViewById(R.id.category_list)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView channel_list = activity.findViewById(R.id.channel_list);
            ChannelRecyclerAdapter channelAdapter = (ChannelRecyclerAdapter) channel_list.getAdapter();
            assertEquals(1, channelAdapter.getItemCount());
            assertEquals("101", channelAdapter.channels.get(0).getStream_id());

            channel_list.getChildAt(0).performClick();
            RecyclerView catchup_list = null;
            // The programme list is filled by a request to the panel, so this polls up to 100
            // times, 100 ms apart, until the list view exists and has an adapter.
            for (int i = 0; i < 100 && (catchup_list == null || catchup_list.getAdapter() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                catchup_list = activity.findViewById(R.id.catchup_list);
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
            CatchUpRecyclerAdapter adapter = (CatchUpRecyclerAdapter) catchup_list.getAdapter();
            // The panel keeps two hours: the two programmes before the current hour.
            assertEquals(2, adapter.getItemCount());
            catchup_list.getChildAt(0).performClick();

            CatchUpEpg programme = adapter.catchUpEpgs.get(0);
            String start = programme.getStart();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(XCMoviePlayerActivity.class.getName(), intent.getComponent().getClassName());
            // The expected URL joins the start time's characters 0–9, 11–12 and 14–15 as
            // date:hour-minute, placed between the fixed 60 segment and the stream id 101.
            assertEquals(panel.url() + "/timeshift/demo/demo123/60/" + start.substring(0, 10) + ":" + start.substring(11, 13)
                    + "-" + start.substring(14, 16) + "/101.ts", intent.getStringExtra("url"));
            // The name extra must equal the text the tapped row shows.
            assertEquals(((TextView) catchup_list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString(), intent.getStringExtra("name"));
        } finally {
            panel.stop();
        }
    }
}
