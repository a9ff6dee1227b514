/*
 * Shows a four-column grid of setting tiles and acts on the chosen one. The three hide-category
 * tiles open a HideCategoryDlgFragment and the language tile opens a LanguageDlgFragment. The two
 * clear-history tiles open a yes-or-no ClearHistoryDlgFragment, and any other key opens
 * XCChangePlaylistActivity. Tile labels come from wordModels, so onLanguageSelected saves the new
 * code, reloads the words and gives the adapter a rebuilt menu list. reloadCategoryFilters
 * recomputes the live, VOD and series category filters from the hidden-category preferences
 * through the static context, which onCreate must have set first.
 */
package com.aj.app.xc.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.MenuRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda0;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda3;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.HomeMenu;
import com.aj.app.parent.dialogfragment.ClearHistoryDlgFragment;
import com.aj.app.parent.dialogfragment.HideCategoryDlgFragment;
import com.aj.app.parent.dialogfragment.LanguageDlgFragment;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.helper.PreferenceHelper;
import com.aj.app.parent.parentmodel.LanguageModel;
import com.aj.app.parent.parentmodel.WordModels;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class XCSettingActivity extends BaseActivity {
    // The category change callback takes no arguments: it reads the app's context from here.
    static Context context;
    public RecyclerView recycler_menu;
    public MenuRecyclerAdapter menuRecyclerAdapter;
    public WordModels wordModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on each onCreate and read by reloadCategoryFilters; it holds the application
        // context, not the activity.
        context = getApplicationContext();
        setContentView(R.layout.home_menu);
        wordModels = GetSharedInfo.getWordModel(this);
        recycler_menu = findViewById(R.id.recycler_menu);
        // Four columns: the seven tiles fill one row of four and a second of three.
        recycler_menu.setLayoutManager(new GridLayoutManager(this, 4));
        // wordModels must be loaded before this line, since getMenus reads its labels.
        menuRecyclerAdapter = new MenuRecyclerAdapter(this, getMenus(), new ItemSelectedFunction(this, 6));
        recycler_menu.setAdapter(menuRecyclerAdapter);
    }

    public List<HomeMenu> getMenus() {
        // Each tile pairs a Constants key, which onMenuItemSelected switches on, with a label from
        // wordModels and an icon.
        List<HomeMenu> homeMenus = new ArrayList<>();
        homeMenus.add(new HomeMenu(Constants.HIDE_LIVE_CATEGORY, wordModels.hide_live_category, R.drawable.setting_hide_live));
        homeMenus.add(new HomeMenu(Constants.HIDE_VOD_CATEGORY, wordModels.hide_vod_category, R.drawable.setting_hide_vod));
        homeMenus.add(new HomeMenu(Constants.HIDE_SERIES_CATEGORY, wordModels.hide_series_category, R.drawable.setting_hide_series));
        homeMenus.add(new HomeMenu(Constants.CHANGE_LANGUAGE, wordModels.change_language, R.drawable.setting_language));
        homeMenus.add(new HomeMenu(Constants.CLEAR_MOVIE, wordModels.clear_movie_history, R.drawable.setting_clear_movie));
        homeMenus.add(new HomeMenu(Constants.CLEAR_SERIES, wordModels.clear_series_history, R.drawable.setting_clear_series));
        homeMenus.add(new HomeMenu(Constants.CHANGE_PLAYLIST, wordModels.change_playlist, R.drawable.setting_change_playlist));
        return homeMenus;
    }

    public static Unit onMenuItemSelected(XCSettingActivity activity, HomeMenu homeMenu, Integer position, Boolean clicked) {
        switch (homeMenu.getKey()) {
            case Constants.HIDE_LIVE_CATEGORY:
            case Constants.HIDE_VOD_CATEGORY:
            case Constants.HIDE_SERIES_CATEGORY:
                // One dialog class is opened for all three hide tiles, each time with that tile's
                // key and title.
                HideCategoryDlgFragment hideCategoryDlgFragment = HideCategoryDlgFragment.newInstance(homeMenu.getKey(), homeMenu.getName(), activity.wordModels.ok);
                hideCategoryDlgFragment.setOnCategoryChanged(BaseActivity$$ExternalSyntheticLambda0.INSTANCE$1);
                hideCategoryDlgFragment.show(activity.getSupportFragmentManager(), "hide_category");
                break;
            case Constants.CHANGE_LANGUAGE:
                // The languages come from the saved app info; the same list is handed to both the
                // dialog and its listener.
                List<LanguageModel> languageModels = activity.preferenceHelper.getSharedPreferenceAppInfo().languageModels;
                LanguageDlgFragment languageDlgFragment = LanguageDlgFragment.newInstance(homeMenu.getName(), languageModels);
                languageDlgFragment.setItemPositionListener(new BaseActivity$$ExternalSyntheticLambda3(activity, languageModels, 0));
                languageDlgFragment.show(activity.getSupportFragmentManager(), "language");
                break;
            case Constants.CLEAR_MOVIE:
            case Constants.CLEAR_SERIES:
                // Both clear tiles open the same dialog, told apart by the key passed in, with yes
                // and no labels in the current language.
                ClearHistoryDlgFragment.newInstance(homeMenu.getKey(), homeMenu.getName(), activity.wordModels.str_yes, activity.wordModels.no)
                        .show(activity.getSupportFragmentManager(), "clear_history");
                break;
            // The default covers CHANGE_PLAYLIST and any key not matched above.
            default:
                activity.startActivity(new Intent(activity, XCChangePlaylistActivity.class));
        }
        return Unit.INSTANCE;
    }

    public static void reloadCategoryFilters() {
        // A fresh PreferenceHelper is built from the static context, so this needs an earlier
        // onCreate to have set it.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Each call gets its own hidden-category list, so all three filters are rebuilt together.
        Constants.getLiveGroupModels(preferenceHelper.getSharedPreferenceHideLiveCategories(), context);
        Constants.getVodGroupModels(preferenceHelper.getSharedPreferenceHideVodCategories(), context);
        Constants.getSeriesGroupModels(preferenceHelper.getSharedPreferenceHideSeriesCategories(), context);
    }

    public static void onLanguageSelected(XCSettingActivity activity, List<LanguageModel> list, int position) {
        // position indexes the list the dialog was shown with.
        activity.preferenceHelper.setSharedPreferenceLanguageCode(list.get(position).code);
        activity.wordModels = GetSharedInfo.getWordModel(activity);
        // Rebuilding the menus re-reads the labels from the new wordModels, so the tiles switch to
        // the new language.
        activity.menuRecyclerAdapter.setHomeMenuList(activity.getMenus());
    }
}
