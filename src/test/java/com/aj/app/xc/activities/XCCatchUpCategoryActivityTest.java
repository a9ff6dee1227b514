package com.aj.app.xc.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.fragment.XCCatchUpDetailFragment;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XCCatchUpCategoryActivityTest {
    static EPGChannel channel(String stream_id, String category_id, int tv_archive) {
        EPGChannel channel = new EPGChannel();
        channel.setStream_id(stream_id);
        channel.setName("Channel " + stream_id);
        channel.setCategory_id(category_id);
        channel.setTv_archive(tv_archive);
        return channel;
    }

    @Test
    public void listsOnlyArchiveChannelsAndShowsTheChosenOnesProgrammes() {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setSharedLiveCategoryModels(
                Arrays.asList(new CategoryModel("1", "News"), new CategoryModel("2", "Sports")));
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(Arrays.asList(
                channel("11", "1", 1), channel("12", "1", 0), channel("21", "2", 1))));
        XCCatchUpCategoryActivity activity = Robolectric.buildActivity(XCCatchUpCategoryActivity.class).setup().get();
        RecyclerView category_list = activity.findViewById(R.id.category_list);
        category_list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView channel_list = activity.findViewById(R.id.channel_list);
        ChannelRecyclerAdapter adapter = (ChannelRecyclerAdapter) channel_list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("11", adapter.channels.get(0).getStream_id());

        channel_list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XCCatchUpDetailFragment fragment = (XCCatchUpDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.catchup_container);
        assertEquals("11", fragment.requireArguments().getString("stream_id"));
    }
}
