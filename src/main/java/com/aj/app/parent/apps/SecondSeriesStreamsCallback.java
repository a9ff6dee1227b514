/*
 * Receives the full series list and replaces every stored SeriesModel with it in one Realm
 * transaction. It then restores favorite and recent flags by matching series names from the lists
 * given to the constructor. With or without a body, control then passes to BaseActivity.doNextTask
 * unless is_stop is set; a failed request is first retried through getSecondSeriesStreams.
 */
package com.aj.app.parent.apps;

import androidx.annotation.NonNull;

import com.aj.app.xc.model.ResumeSeriesModel;
import com.aj.app.xc.model.SeriesModel;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SecondSeriesStreamsCallback implements Callback<List<SeriesModel>> {
    final BaseActivity baseActivity;
    final List seriesFavorites;
    final List seriesRecent;

    SecondSeriesStreamsCallback(BaseActivity baseActivity, List seriesFavorites, List seriesRecent){
        this.baseActivity=baseActivity;
        this.seriesFavorites=seriesFavorites;
        this.seriesRecent=seriesRecent;
    }
    @Override
    public void onFailure(@NonNull Call<List<SeriesModel>> call, @NonNull Throwable t) {
        if (!baseActivity.is_stop){
            // Counts 0 and 1 retry, so the request is tried at most three times before loading
            // moves on without series.
            if (baseActivity.onFailed_count<2){
                baseActivity.onFailed_count+=1;
                baseActivity.getSecondSeriesStreams();
            }else {
                baseActivity.doNextTask(true);
            }
        }

    }

    @Override
    public void onResponse(@NonNull Call<List<SeriesModel>> call, @NonNull Response<List<SeriesModel>> response) {

        if (response.body()!=null){
            // Delete and insert share one transaction, so readers never see an empty table in
            // between. This must run before the flag updates, which it would otherwise wipe; an
            // empty list in the body still deletes all stored series.
            baseActivity.realm.executeTransaction(realm -> replaceAllSeries(response,realm));

            if (seriesFavorites.size()>0) {
                for (Object series:seriesFavorites){
                    // One synchronous transaction per favorite name; equalTo matches the name
                    // exactly, with case, and only the first match is flagged.
                    baseActivity.realm.executeTransaction(realm -> markSeriesFavorite((String) series,realm));
                }
            }

            if (seriesRecent.size()>0){
                for (Object model : seriesRecent) {
                    // These transactions run on a Realm background thread, so they may finish
                    // after doNextTask below is called; each element must be a ResumeSeriesModel.
                    baseActivity.realm.executeTransactionAsync(realm -> markSeriesRecent((ResumeSeriesModel) model,realm));
                }
            }

        }
        if (!baseActivity.is_stop){
            baseActivity.doNextTask(true);
        }

    }

    static void replaceAllSeries(Response<List<SeriesModel>> response, Realm realm){
        realm.where(SeriesModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(response.body());
    }

    static void markSeriesFavorite(String series,Realm realm) {
        SeriesModel seriesFavorite = realm.where(SeriesModel.class).equalTo("name", series).findFirst();
        if (seriesFavorite!=null){
            seriesFavorite.setIs_favorite(true);
        }
    }

    static void markSeriesRecent(ResumeSeriesModel resumeSeries,Realm realm) {
        SeriesModel seriesRecent = realm.where(SeriesModel.class).equalTo("name", resumeSeries.getName()).findFirst();
        if (seriesRecent!=null){
            seriesRecent.setIs_recent(true);
            seriesRecent.setSeason_pos(resumeSeries.getSeason_pos());
            seriesRecent.setEpisode_pos(resumeSeries.getEpisode_pos());
        }
    }
}
