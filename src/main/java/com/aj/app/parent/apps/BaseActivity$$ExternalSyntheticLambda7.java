/*
 * Wraps one name string and an integer selector into a Realm transaction, so one class can carry
 * out several different per-name database edits. The selector fixed at construction picks the
 * branch in execute: lock a channel, mark an EPGChannel or a MovieModel as favourite by exact
 * name, mark a series as favourite through either series callback, or unfavourite a channel or a
 * movie. Realm runs execute inside the transaction it was handed to, so each write here is
 * committed or rolled back as a unit.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.model.MovieModel;

import io.realm.Realm;

public final class BaseActivity$$ExternalSyntheticLambda7 implements Realm.Transaction {
    public final int $r8$classId;
    public final String f$0;

    /**
     * The selector comes second in the argument list but is stored first. Any value outside 0 to 7
     * falls to the default branch and unfavourites a movie.
     */
    public BaseActivity$$ExternalSyntheticLambda7(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.lockChannel(this.f$0, realm);
                return;
            case 1:
                String str = this.f$0;
                // The lookup is an exact match on the name field, and only the first hit is
                // changed. If no channel has this name, nothing is written.
                EPGChannel epgChannel = (EPGChannel) realm.where(EPGChannel.class).equalTo("name", str).findFirst();
                if (epgChannel != null) {
                    epgChannel.setIs_favorite(true);
                    return;
                }
                return;
            case 2:
                String str2 = this.f$0;
                EPGChannel epgChannel2 = (EPGChannel) realm.where(EPGChannel.class).equalTo("name", str2).findFirst();
                if (epgChannel2 != null) {
                    epgChannel2.setIs_favorite(true);
                    return;
                }
                return;
            case 3:
                String str3 = this.f$0;
                MovieModel movieModel = (MovieModel) realm.where(MovieModel.class).equalTo("name", str3).findFirst();
                if (movieModel != null) {
                    movieModel.setIs_favorite(true);
                    return;
                }
                return;
            case 4:
                String str4 = this.f$0;
                MovieModel movieModel2 = (MovieModel) realm.where(MovieModel.class).equalTo("name", str4).findFirst();
                if (movieModel2 != null) {
                    movieModel2.setIs_favorite(true);
                    return;
                }
                return;
            case 5:
                SeriesStreamsCallback.markSeriesFavorite(this.f$0, realm);
                return;
            case 6:
                SecondSeriesStreamsCallback.markSeriesFavorite(this.f$0, realm);
                return;
            case 7:
                BaseActivity.unfavoriteChannel(this.f$0, realm);
                return;
            default:
                BaseActivity.unfavoriteMovie(this.f$0, realm);
                return;
        }
    }
}
