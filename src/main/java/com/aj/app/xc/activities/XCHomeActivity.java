/*
 * Shows the entries from getHomeMenus as a horizontal list and opens a screen for each clicked
 * entry's key. Subclasses change the offered entries by overriding getHomeMenus while keeping the
 * same routing. The menu words are loaded before getHomeMenus is called, because that method reads
 * them.
 */
package com.aj.app.xc.activities;


import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.MenuRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.HomeMenu;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.parentmodel.WordModels;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class XCHomeActivity extends BaseActivity {
    public RecyclerView recycler_menu;
    public WordModels wordModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_menu);
        // Must come before getHomeMenus, which is called a few lines below and reads wordModels.
        wordModels = GetSharedInfo.getWordModel(this);
        recycler_menu = findViewById(R.id.recycler_menu);
        recycler_menu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_menu.setAdapter(new MenuRecyclerAdapter(this, getHomeMenus(), (homeMenu, position, clicked) -> {
            Class<?> screen;
            // Switching on strings requires Constants.LIVE and the other case labels to be
            // compile-time constants.
            switch (homeMenu.getKey()) {
                case Constants.LIVE:
                    screen = XCLiveActivity.class;
                    break;
                case Constants.VOD:
                    screen = XCMovieActivity.class;
                    break;
                case Constants.SERIES:
                    screen = XCSeriesActivity.class;
                    break;
                case Constants.CATCH_UP:
                    screen = XCCatchUpCategoryActivity.class;
                    break;
                // The "settings" entry, which has no Constants value, lands here along with any
                // unknown key.
                default:
                    screen = XCSettingActivity.class;
            }
            startActivity(new Intent(this, screen));
            return Unit.INSTANCE;
        }));
    }

    // The portal home overrides this: its loader fills live channels only.
    public List<HomeMenu> getHomeMenus() {
        List<HomeMenu> homeMenus = new ArrayList<>();
        homeMenus.add(new HomeMenu(Constants.LIVE, wordModels.live_tv, R.drawable.home_live));
        homeMenus.add(new HomeMenu(Constants.VOD, wordModels.movies, R.drawable.home_movies));
        homeMenus.add(new HomeMenu(Constants.SERIES, wordModels.series, R.drawable.home_series));
        homeMenus.add(new HomeMenu(Constants.CATCH_UP, wordModels.catch_up, R.drawable.home_catch_up));
        homeMenus.add(new HomeMenu("settings", wordModels.settings, R.drawable.home_settings));
        return homeMenus;
    }
}
