/*
 * Shows the filtered live categories beside a channel list that starts empty. Selecting a
 * category, by focus or by click, fills the channel list from Realm with that category's channels
 * that have an archive. Clicking a channel puts its catch-up detail fragment in catchup_container.
 */
package com.aj.app.xc.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.CategoryRecyclerAdapter;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.fragment.XCCatchUpDetailFragment;

import java.util.ArrayList;

import kotlin.Unit;

// Live categories, their channels with an archive, and the chosen channel's past programmes.
public class XCCatchUpCategoryActivity extends BaseActivity {
    RecyclerView category_list, channel_list;
    ChannelRecyclerAdapter channelRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catchup_activity);
        category_list = findViewById(R.id.category_list);
        channel_list = findViewById(R.id.channel_list);
        // Runs with the saved hidden live categories before PurpleApp.live_categories_filter is
        // handed to the adapter on the next step.
        Constants.getLiveGroupModels(preferenceHelper.getSharedPreferenceHideLiveCategories(), this);
        category_list.setLayoutManager(new LinearLayoutManager(this));
        category_list.setAdapter(new CategoryRecyclerAdapter(PurpleApp.live_categories_filter, new ItemSelectedFunction(this, 1)));
        // Stays empty until a category is selected.
        channelRecyclerAdapter = new ChannelRecyclerAdapter(new ArrayList<>(), new ChannelSelectedFunction(this, 2));
        channel_list.setLayoutManager(new LinearLayoutManager(this));
        channel_list.setAdapter(channelRecyclerAdapter);
    }

    /**
     * clicked is ignored, so merely moving focus onto a category already reloads the channels.
     */
    public static Unit onCategoryItemSelected(XCCatchUpCategoryActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        activity.channelRecyclerAdapter.setChannels(activity.realm.where(EPGChannel.class)
                .equalTo("category_id", categoryModel.getId()).equalTo("tv_archive", 1).findAll());
        return Unit.INSTANCE;
    }

    public static Unit onChannelItemSelected(XCCatchUpCategoryActivity activity, EPGChannel channel, Integer position, Boolean clicked, Boolean longPressed) {
        if (clicked) {
            // replace swaps out any earlier detail fragment. Nothing is added to the back stack,
            // so Back leaves the screen instead of closing the fragment.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.catchup_container, XCCatchUpDetailFragment.newInstance(channel.getStream_id())).commit();
        }
        return Unit.INSTANCE;
    }
}
