/*
 * Handles the second live source. A non-null reply replaces all stored channels and re-applies the
 * saved favourites by name. Then, whether the reply held data or not, the chain moves on to the
 * second VOD source. Unlike the primary callback, an empty list is still written here, which
 * clears the channel table.
 */
package com.aj.app.parent.apps;

import androidx.annotation.NonNull;

import com.aj.app.parent.parentmodel.EPGChannel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SecondLiveStreamsCallback implements Callback<List<EPGChannel>> {
    public final BaseActivity activity;
    public final List liveFavorites;

    public SecondLiveStreamsCallback(BaseActivity enclosing, List list) {
        this.activity = enclosing;
        this.liveFavorites = list;
    }

    @Override
    public void onFailure(@NonNull Call<List<EPGChannel>> call, @NonNull Throwable th) {
        if (!this.activity.is_stop) {
            // Retries share the activity's counter. If the primary live callback left it at 2, the
            // first failure here goes straight to the second VOD source.
            if (this.activity.onFailed_count < 2) {
                this.activity.onFailed_count++;
                this.activity.getSecondLiveStreams();
                return;
            }
            this.activity.getSecondVodStreams();
        }
    }

    @Override
    public void onResponse(@NonNull Call<List<EPGChannel>> call, @NonNull Response<List<EPGChannel>> response) {
        if (response.body() != null) {
            BaseActivity.resetFailedCount(this.activity);
            this.activity.realm.executeTransaction(new ReplaceStreamsTransaction(response, 1));
            if (this.liveFavorites.size() > 0) {
                for (String item : (List<String>) this.liveFavorites) {
                    this.activity.realm.executeTransaction(realm -> {
                        EPGChannel epgChannel = realm.where(EPGChannel.class).equalTo("name", item).findFirst();
                        if (epgChannel != null) {
                            epgChannel.setIs_favorite(true);
                        }
                    });
                }
            }
        }
        if (!this.activity.is_stop) {
            this.activity.getSecondVodStreams();
        }
    }
}
