/*
 * Fills two lists on the movie screen, one of categories and one of movies. The category list
 * opens with All, Favourites and Recently watched. Choosing a category stores its id in
 * category_id and reloads the movie rows through findItems against the MovieModel Realm table. A
 * movie click starts XCMoviePlayerActivity with a stream URL built from the saved server and
 * login. A long press flips the favourite both in the saved name list and in Realm, then hands the
 * row position to RowRefreshListener. categoryModels, setAdapters and findItems are static, so the
 * series screen reuses them.
 */
package com.aj.app.xc.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aj.app.R;
import com.aj.app.parent.adapter.CategoryRecyclerAdapter;
import com.aj.app.parent.adapter.VodRecyclerAdapter;
import com.aj.app.parent.apps.BaseActivity;
import com.aj.app.parent.apps.BaseActivity$$ExternalSyntheticLambda7;
import com.aj.app.parent.apps.Constants;
import com.aj.app.parent.apps.PurpleApp;
import com.aj.app.parent.helper.GetSharedInfo;
import com.aj.app.parent.parentmodel.CategoryModel;
import com.aj.app.parent.parentmodel.WordModels;
import com.aj.app.xc.model.MovieModel;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class XCMovieActivity extends BaseActivity {
    public XCMovieActivityCallback callback;
    public String category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_activity);
        // Called with the hidden VOD categories from preferences, before the next line reads
        // PurpleApp.vod_categories_filter.
        Constants.getVodGroupModels(preferenceHelper.getSharedPreferenceHideVodCategories(), this);
        List<CategoryModel> categoryModels = categoryModels(this, PurpleApp.vod_categories_filter);
        // The movie adapter starts empty; the onCategoryItemSelected call at the end of onCreate
        // fills it, and each of its row events goes to onMovieItemSelected.
        callback = new XCMovieActivityCallback(new VodRecyclerAdapter(new ArrayList<>(), this::onMovieItemSelected));
        setAdapters(this, new CategoryRecyclerAdapter(categoryModels, new ItemSelectedFunction(this, 3)), callback.adapter);
        // categoryModels never has fewer than three entries, so index 0 is the All entry;
        // findItems adds no condition for it, so the first list shows every movie.
        onCategoryItemSelected(this, categoryModels.get(0), 0, true);
    }

    // All, Favourites and Recently watched, then the panel's categories that are not hidden.
    static List<CategoryModel> categoryModels(BaseActivity activity, List<CategoryModel> filter) {
        WordModels wordModels = GetSharedInfo.getWordModel(activity);
        List<CategoryModel> categoryModels = new ArrayList<>();
        categoryModels.add(new CategoryModel(Constants.all_id, wordModels.all));
        categoryModels.add(new CategoryModel(Constants.fav_id, wordModels.favorites));
        categoryModels.add(new CategoryModel(Constants.resume_id, wordModels.recently_watched));
        categoryModels.addAll(filter);
        return categoryModels;
    }

    /**
     * Both lists get a vertical LinearLayoutManager; the views are looked up by id, so the
     * activity must already have set a layout holding recycler_category and recycler_vod.
     */
    static void setAdapters(BaseActivity activity, RecyclerView.Adapter categoryAdapter, RecyclerView.Adapter vodAdapter) {
        RecyclerView recycler_category = activity.findViewById(R.id.recycler_category);
        recycler_category.setLayoutManager(new LinearLayoutManager(activity));
        recycler_category.setAdapter(categoryAdapter);
        RecyclerView recycler_vod = activity.findViewById(R.id.recycler_vod);
        recycler_vod.setLayoutManager(new LinearLayoutManager(activity));
        recycler_vod.setAdapter(vodAdapter);
    }

    // The query of a category: its favourites, its recent ones, all, or those of a panel category.
    static <E extends RealmModel> List<Object> findItems(RealmQuery<E> query, String category_id) {
        // Each branch narrows the same query; for example the Favourites id keeps only rows whose
        // is_favorite is true, while the All id adds no condition and goes straight to findAll.
        if (Constants.fav_id.equals(category_id)) {
            query.equalTo("is_favorite", true);
        } else if (Constants.resume_id.equals(category_id)) {
            query.equalTo("is_recent", true);
        } else if (!Constants.all_id.equals(category_id)) {
            query.equalTo("category_id", category_id);
        }
        // The results are copied into a new ArrayList of Object, the list type the adapter's
        // setItems receives here.
        return new ArrayList<>(query.findAll());
    }

    public static Unit onCategoryItemSelected(XCMovieActivity activity, CategoryModel categoryModel, Integer position, Boolean clicked) {
        // category_id is kept so onMovieItemSelected can tell whether the Favourites category is
        // on screen when a favourite is removed.
        activity.category_id = categoryModel.getId();
        activity.callback.adapter.setItems(findItems(activity.realm.where(MovieModel.class), activity.category_id));
        return Unit.INSTANCE;
    }

    // A click plays the movie; a long press turns its favourite on or off.
    Unit onMovieItemSelected(Object item, Integer position, Boolean clicked, Boolean longPressed) {
        MovieModel movieModel = (MovieModel) item;
        String name = movieModel.getName();
        // Any event that is not a click is handled as the long press.
        if (clicked) {
            Intent intent = new Intent(this, XCMoviePlayerActivity.class);
            // Example: stream id 42 with extension mkv gives server/movie/user/password/42.mkv,
            // from the server URL, user name and password saved in preferences.
            intent.putExtra("url", preferenceHelper.getSharedPreferenceServerUrl() + "/movie/" + preferenceHelper.getSharedPreferenceUsername() + "/"
                    + preferenceHelper.getSharedPreferencePassword() + "/" + movieModel.getStream_id() + "." + movieModel.getContainer_extension());
            intent.putExtra("name", name);
            startActivity(intent);
        } else {
            // The new state is the opposite of the row's current is_favorite; favourites are
            // stored by movie name, and remove drops only the first matching name.
            boolean favorite = !movieModel.isIs_favorite();
            List<String> favorites = preferenceHelper.getSharedPreferenceVodFavorites();
            if (favorite) {
                favorites.add(name);
            } else {
                favorites.remove(name);
            }
            // The preference list is saved before the Realm write starts.
            preferenceHelper.setSharedPreferenceVodFavorites(favorites);
            // The write runs off the main thread; on success RowRefreshListener gets the row
            // position and a mode that is 2 only when a favourite was removed while the Favourites
            // category is shown, otherwise 1.
            realm.executeTransactionAsync(new BaseActivity$$ExternalSyntheticLambda7(name, favorite ? 3 : 8),
                    new RowRefreshListener(callback, position, favorite || !Constants.fav_id.equals(category_id) ? 1 : 2)::onItemChanged);
        }
        return Unit.INSTANCE;
    }
}
