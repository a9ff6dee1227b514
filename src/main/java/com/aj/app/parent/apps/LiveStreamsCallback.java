/*
 * Receives the primary live stream list and replaces every stored EPGChannel with it in one
 * transaction. It then re-applies the saved favourites by name and requests VOD streams. A null or
 * empty reply, or repeated failure, falls back to the second live source instead of VOD. The retry
 * counter and the is_stop flag are shared with the activity.
 */
package com.aj.app.parent.apps;

import androidx.annotation.NonNull;

import com.aj.app.parent.parentmodel.EPGChannel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveStreamsCallback implements Callback<List<EPGChannel>> {
    public final BaseActivity activity;
    public final List liveFavorites;

    public LiveStreamsCallback(BaseActivity enclosing, List list) {
        this.activity = enclosing;
        this.liveFavorites = list;
    }

    @Override
    public void onFailure(@NonNull Call<List<EPGChannel>> call, @NonNull Throwable th) {
        if (!this.activity.is_stop) {
            // Allows up to two retries: starting from 0, the request repeats at counts 0 and 1.
            // The third failure switches to the second live source and leaves the counter at 2,
            // since it is not reset here.
            if (this.activity.onFailed_count < 2) {
                this.activity.onFailed_count++;
                this.activity.getLiveStreams();
                return;
            }
            this.activity.getSecondLiveStreams();
        }
    }

    @Override
    public void onResponse(@NonNull Call<List<EPGChannel>> call, @NonNull Response<List<EPGChannel>> response) {
        if (response.body() == null) {
            if (!this.activity.is_stop) {
                this.activity.getSecondLiveStreams();
            }
            return;
        }
        BaseActivity.resetFailedCount(this.activity);
        if (response.body().size() > 0) {
            // Favourites are applied after the replace, because the replace transaction deletes
            // all channels and would drop any flags set earlier. Each name gets its own
            // transaction.
            this.activity.realm.executeTransaction(new ReplaceStreamsTransaction(response, 0));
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
            if (!this.activity.is_stop) {
                this.activity.getVodStreams();
                return;
            }
            return;
        }
        if (!this.activity.is_stop) {
            this.activity.getSecondLiveStreams();
        }
    }
}
