/*
 * Lists the playlists held in the saved AppInfoModel's result. A click stores the chosen index as
 * the current playlist position, starts MainActivity and closes this screen.
 */
package com.aj.app.xc.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.MainActivity;
import com.aj.app.R;
import com.aj.app.parent.adapter.PlaylistRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.parentmodel.AppInfoModel;

import java.util.ArrayList;

import kotlin.Unit;

public class XCChangePlaylistActivity extends BaseActivity {
    RecyclerView recycler_playlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc_change_playlist);
        recycler_playlist = findViewById(R.id.recycler_playlist);
        recycler_playlist.setLayoutManager(new LinearLayoutManager(this));
        // No account is saved when the subscription check has not passed yet.
        AppInfoModel appInfoModel = preferenceHelper.getSharedPreferenceAppInfo();
        // A null model gives an empty list, so there is nothing to pick.
        recycler_playlist.setAdapter(new PlaylistRecyclerAdapter(appInfoModel == null ? new ArrayList<>() : appInfoModel.result, new ItemSelectedFunction(this, 2)));
    }

    // A chosen playlist becomes the current one; MainActivity loads it.
    public static Unit onPlaylistItemSelected(XCChangePlaylistActivity activity, AppInfoModel.UrlModel urlModel, Integer position, Boolean clicked) {
        // Focus moves arrive with clicked false and change nothing.
        if (clicked) {
            activity.preferenceHelper.setSharedPreferencePlaylistPosition(position);
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing means Back from MainActivity doesn't return here.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
