/*
 * Fills a channel list from a search box. Each editor action runs a case-insensitive name-contains
 * query on EPGChannel in Realm and hands the results to the adapter. refreshChannel redraws the
 * row of a given channel.
 */
package com.aj.app.xc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.leanback.widget.VerticalGridView;

import com.aj.app.R;
import com.aj.app.parent.adapter.ChannelRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda3;
import com.aj.app.parent.parentmodel.EPGChannel;

import io.realm.Case;

import java.util.ArrayList;

import kotlin.Unit;

// Searches all channels by name: a click returns the channel ("stream_id") to the live screen, a
// long press toggles its favourite.
public class XCSearchActivity extends BaseActivity {
    public ChannelRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_channels);
        adapter = new ChannelRecyclerAdapter(new ArrayList<>(), (channel, position, clicked, longPressed) -> {
            if (longPressed) {
                // toggleFavorite gets a callback built from this activity and the channel.
                XCLiveActivity.toggleFavorite(this, channel, new BaseActivity$$ExternalSyntheticLambda3(this, channel, 0));
            } else if (clicked) {
                // RESULT_OK with the stream id goes back to the screen that started this one for a
                // result.
                setResult(RESULT_OK, new Intent().putExtra("stream_id", channel.getStream_id()));
                finish();
            }
            return Unit.INSTANCE;
        });
        ((VerticalGridView) findViewById(R.id.search_list)).setAdapter(adapter);
        ((EditText) findViewById(R.id.edit_search)).setOnEditorActionListener((v, actionId, event) -> {
            // The whole result set replaces the list each time the editor action fires.
            adapter.setChannels(realm.where(EPGChannel.class).contains("name", v.getText().toString(), Case.INSENSITIVE).findAll());
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    public static void refreshChannel(XCSearchActivity activity, EPGChannel channel) {
        // The row is found with indexOf on the adapter's channel list, so the channel must be one
        // of those shown.
        activity.adapter.notifyItemChanged(activity.adapter.channels.indexOf(channel));
    }
}
