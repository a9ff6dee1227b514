/*
 * Reuses the static helpers of XCMovieActivity for the category list, the two adapters and the
 * query, applied to SeriesModel and the series category filter. Choosing a category stores its id
 * and reloads the rows. A click starts XCSeriesPlayActivity. A long press flips the series'
 * favourite in preferences and in Realm, then RowRefreshListener updates the row.
 */
package com.aj.app.xc.activities;

import android.content.Intent;
import android.os.Bundle;

import com.aj.app.R;
import com.aj.app.parent.adapter.CategoryRecyclerAdapter;
import com.aj.app.parent.adapter.VodRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda7;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.xc.model.SeriesModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// The series screen: laid out and filled as the movie screen (see XCMovieActivity).
public class XCSeriesActivity extends BaseActivity {
    public XCMovieActivityCallback callback;
    public String category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_activity);
        // Called with the hidden series categories from preferences, before
        // PurpleApp.series_categories_filter is read on the next line.
        Constants.getSeriesGroupModels(preferenceHelper.getSharedPreferenceHideSeriesCategories(), this);
        List<CategoryModel> categoryModels = XCMovieActivity.categoryModels(this, PurpleApp.series_categories_filter);
        callback = new XCMovieActivityCallback(new VodRecyclerAdapter(new ArrayList<>(), this::onSeriesItemSelected));
        XCMovieActivity.setAdapters(this, new CategoryRecyclerAdapter(categoryModels, new ItemSelectedFunction(this, 4)), callback.adapter);
        // Index 0 is the All entry, so the screen opens with every series listed.
        onCategoryItemSelected(this, categoryModels.get(0), 0, true);
    }

    public static Unit onCategoryItemSelected(XCSeriesActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        // Kept so onSeriesItemSelected can check whether the Favourites category is shown when a
        // favourite is removed.
        activity.category_id = categoryModel.getId();
        activity.callback.adapter.setItems(XCMovieActivity.findItems(activity.realm.where(SeriesModel.class), activity.category_id));
        return Unit.INSTANCE;
    }

    // A click opens the series' episodes; a long press turns its favourite on or off.
    Unit onSeriesItemSelected(Object item, Integer position, Boolean clicked, Boolean longPressed) {
        SeriesModel seriesModel = (SeriesModel) item;
        String name = seriesModel.getName();
        if (clicked) {
            Intent intent = new Intent(this, XCSeriesPlayActivity.class);
            intent.putExtra("name", name);
            // The series id is what XCSeriesPlayActivity sends to the server to load episodes; the
            // name keys its resume entry.
            intent.putExtra("series_id", seriesModel.getSeries_id());
            startActivity(intent);
        } else {
            // Favourites are stored by series name; remove drops only the first matching name.
            boolean favorite = !seriesModel.isIs_favorite();
            List<String> favorites = preferenceHelper.getSharedPreferenceSeriesFavorites();
            if (favorite) {
                favorites.add(name);
            } else {
                favorites.remove(name);
            }
            preferenceHelper.setSharedPreferenceSeriesFavorites(favorites);
            // Adding uses the prebuilt transaction; removing finds the series by name inside the
            // transaction and clears is_favorite, changing nothing if no series has that name. On
            // success RowRefreshListener gets mode 2 only when a favourite was removed in the
            // Favourites category, else 1.
            realm.executeTransactionAsync(favorite ? new BaseActivity$$ExternalSyntheticLambda7(name, 5) : realm -> {
                SeriesModel model = realm.where(SeriesModel.class).equalTo("name", name).findFirst();
                if (model != null) {
                    model.setIs_favorite(false);
                }
            }, new RowRefreshListener(callback, position, favorite || !Constants.fav_id.equals(category_id) ? 1 : 2)::onItemChanged);
        }
        return Unit.INSTANCE;
    }
}
