/*
 * Adapts a Kotlin three-argument callback to the item-selection handlers of several screens and
 * one fragment, and chooses the handler by the integer given at construction. Each handler
 * receives the stored target plus the item, an Integer and a Boolean. Its result is returned
 * unchanged to the caller of invoke.
 */
package com.aj.app.xc.activities;

import com.aj.app.parent.apps.HomeMenu;
import com.aj.app.parent.parentmodel.AppInfoModel;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.xc.fragment.XCCatchUpDetailFragment;
import com.aj.app.xc.model.CatchUpEpg;
import com.aj.app.xc.model.EpisodeModel;

import kotlin.jvm.functions.Function3;

public final class ItemSelectedFunction implements Function3 {
    public final int classId;
    public final Object target;

    public ItemSelectedFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The cast of the first argument depends on the id: category models for 0, 1, 3 and 4, a
        // playlist URL model for 2, an episode for 5 and a menu entry for 6; a mismatched item or
        // target throws ClassCastException.
        switch (this.classId) {
            case 0:
                return XCLiveActivity.onCategoryItemSelected((XCLiveActivity) this.target, (CategoryModel) obj, (Integer) obj2, (Boolean) obj3);
            case 1:
                return XCCatchUpCategoryActivity.onCategoryItemSelected((XCCatchUpCategoryActivity) this.target, (CategoryModel) obj, (Integer) obj2, (Boolean) obj3);
            case 2:
                return XCChangePlaylistActivity.onPlaylistItemSelected((XCChangePlaylistActivity) this.target, (AppInfoModel.UrlModel) obj, (Integer) obj2, (Boolean) obj3);
            case 3:
                return XCMovieActivity.onCategoryItemSelected((XCMovieActivity) this.target, (CategoryModel) obj, (Integer) obj2, (Boolean) obj3);
            case 4:
                return XCSeriesActivity.onCategoryItemSelected((XCSeriesActivity) this.target, (CategoryModel) obj, (Integer) obj2, (Boolean) obj3);
            case 5:
                return XCSeriesPlayActivity.onEpisodeItemSelected((XCSeriesPlayActivity) this.target, (EpisodeModel) obj, (Integer) obj2, (Boolean) obj3);
            case 6:
                return XCSettingActivity.onMenuItemSelected((XCSettingActivity) this.target, (HomeMenu) obj, (Integer) obj2, (Boolean) obj3);
            // Any id outside 0 to 6, such as 7 or -1, reaches the catch-up detail fragment.
            default:
                return XCCatchUpDetailFragment.onCatchUpItemSelected((XCCatchUpDetailFragment) this.target, (CatchUpEpg) obj, (Integer) obj2, (Boolean) obj3);
        }
    }
}
