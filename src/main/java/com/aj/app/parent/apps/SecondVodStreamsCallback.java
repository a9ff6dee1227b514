/*
 * Handles the second VOD source. A non-null movie list replaces every stored MovieModel; then the
 * saved favourite names are flagged, and the saved resume entries restore each movie's recent
 * flag, progress and last position. After that, or after two failed retries, the chain continues
 * with the second series source. Each lookup is by exact name, so a saved entry whose movie is
 * missing from the new list is skipped.
 */
package com.aj.app.parent.apps;

import androidx.annotation.NonNull;

import com.aj.app.xc.model.MovieModel;
import com.aj.app.xc.model.ResumeModel;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SecondVodStreamsCallback implements Callback<List<MovieModel>> {
    public final BaseActivity activity;
    public final List vodFavorites;
    public final List resumeModels;

    public SecondVodStreamsCallback(BaseActivity enclosing, List list, List list2) {
        this.activity = enclosing;
        this.vodFavorites = list;
        this.resumeModels = list2;
    }

    @Override
    public void onFailure(@NonNull Call<List<MovieModel>> call, @NonNull Throwable th) {
        if (!this.activity.is_stop) {
            if (this.activity.onFailed_count < 2) {
                this.activity.onFailed_count++;
                this.activity.getSecondVodStreams();
                return;
            }
            this.activity.getSecondSeriesStreams();
        }
    }

    @Override
    public void onResponse(@NonNull Call<List<MovieModel>> call, @NonNull Response<List<MovieModel>> response) {
        if (response.body() != null) {
            BaseActivity.resetFailedCount(this.activity);
            // Selector 3 deletes all movies before inserting, so favourites and resume data must
            // be re-applied afterwards, or they would be lost.
            this.activity.realm.executeTransaction(new ReplaceStreamsTransaction(response, 3));
            if (this.vodFavorites.size() > 0) {
                for (String item : (List<String>) this.vodFavorites) {
                    this.activity.realm.executeTransaction(realm -> {
                        MovieModel movieModel = realm.where(MovieModel.class).equalTo("name", item).findFirst();
                        if (movieModel != null) {
                            movieModel.setIs_favorite(true);
                        }
                    });
                }
            }
            // Each resume entry runs in its own transaction. If two entries share a name, the
            // later entry's progress and position overwrite the earlier one's.
            if (this.resumeModels.size() > 0) {
                for (ResumeModel item2 : (List<ResumeModel>) this.resumeModels) {
                    this.activity.realm.executeTransaction(realm -> {
                        MovieModel movieModel = (MovieModel) realm.where(MovieModel.class).equalTo("name", item2.getName()).findFirst();
                        if (movieModel != null) {
                            movieModel.setIs_recent(true);
                            movieModel.setPro(item2.getPro());
                            movieModel.setTime(item2.getLast_position());
                        }
                    });
                }
            }
        }
        if (!this.activity.is_stop) {
            this.activity.getSecondSeriesStreams();
        }
    }

    // Marks the movie matching the resume entry as recently watched.
    public static void markMovieRecent(ResumeModel model, Realm realm) {
        // Only the first movie with this exact name is updated, and nothing is written when none
        // matches. The caller must already be inside a Realm write transaction, because these
        // setters modify a managed object.
        MovieModel movieModel = (MovieModel) realm.where(MovieModel.class).equalTo("name", model.getName()).findFirst();
        if (movieModel != null) {
            movieModel.setIs_recent(true);
            movieModel.setPro(model.getPro());
            movieModel.setTime(model.getLast_position());
        }
    }
}
