/*
 * Handles the primary VOD source. A non-null movie list replaces every stored MovieModel; then the
 * saved favourite names and resume entries (recent flag, progress, last position) are written back
 * onto the matching movies. The chain then requests series streams whether the reply held data or
 * not, and it also moves on to series streams after two failed retries. The activity's is_stop
 * flag blocks every follow-up request.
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

class VodStreamsCallback implements Callback<List<MovieModel>> {
    public final BaseActivity activity;
    public final List vodFavorites;
    public final List resumeModels;

    public VodStreamsCallback(BaseActivity enclosing, List list, List list2) {
        this.activity = enclosing;
        this.vodFavorites = list;
        this.resumeModels = list2;
    }

    @Override
    public void onFailure(@NonNull Call<List<MovieModel>> call, @NonNull Throwable th) {
        if (!this.activity.is_stop) {
            // Starting from a shared counter of 0, there are two retries. The counter is not reset
            // before the series request, so that request starts with the counter still at 2.
            if (this.activity.onFailed_count < 2) {
                this.activity.onFailed_count++;
                this.activity.getVodStreams();
                return;
            }
            this.activity.getSeriesStreams();
        }
    }

    @Override
    public void onResponse(@NonNull Call<List<MovieModel>> call, @NonNull Response<List<MovieModel>> response) {
        if (response.body() != null) {
            BaseActivity.resetFailedCount(this.activity);
            this.activity.realm.executeTransaction(new ReplaceStreamsTransaction(response, 2));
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
            // Resume data is applied after the favourites, and both come after the replace,
            // because the replace clears all movies and the flags they held.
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
            this.activity.getSeriesStreams();
        }
    }

    // Marks the movie matching the resume entry as recently watched.
    public static void markMovieRecent(ResumeModel model, Realm realm) {
        // Changes only the first exact-name match. It must run inside a Realm write transaction,
        // because the setters modify a managed object.
        MovieModel movieModel = (MovieModel) realm.where(MovieModel.class).equalTo("name", model.getName()).findFirst();
        if (movieModel != null) {
            movieModel.setIs_recent(true);
            movieModel.setPro(model.getPro());
            movieModel.setTime(model.getLast_position());
        }
    }
}
