/*
 * Reuses the XC home screen's layout and click routing but offers only Live TV and Settings. It
 * relies on the parent's onCreate loading wordModels before it calls getHomeMenus.
 */
package com.aj.app.stalker.activities;

import com.aj.app.R;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.HomeMenu;
import com.aj.app.xc.activities.XCHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class StalkerHomeActivity extends XCHomeActivity {
    @Override
    public List<HomeMenu> getHomeMenus() {
        List<HomeMenu> homeMenus = new ArrayList<>();
        homeMenus.add(new HomeMenu(Constants.LIVE, wordModels.live_tv, R.drawable.home_live));
        homeMenus.add(new HomeMenu("settings", wordModels.settings, R.drawable.home_settings));
        return homeMenus;
    }
}
