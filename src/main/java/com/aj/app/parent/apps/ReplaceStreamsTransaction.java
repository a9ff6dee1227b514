/*
 * Replaces a whole stored table with the body of a Retrofit response inside one Realm transaction.
 * The integer selector picks the table: channels for 0 and 1, movies for 2 and 3, and series
 * through one of the two series callbacks for 4 and any other value.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.model.MovieModel;

import io.realm.Realm;

import retrofit2.Response;

import java.util.Collection;

public final class ReplaceStreamsTransaction implements Realm.Transaction {
    public final int $r8$classId;
    public final Response f$0;

    public ReplaceStreamsTransaction(Response response, int i) {
        this.$r8$classId = i;
        this.f$0 = response;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0:
                // Deleting before inserting means that rows missing from the new response are gone
                // after the commit, along with any favourite or recent flags they carried.
                realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
                realm.insertOrUpdate((Collection) this.f$0.body());
                return;
            case 1:
                realm.where(EPGChannel.class).findAll().deleteAllFromRealm();
                realm.insertOrUpdate((Collection) this.f$0.body());
                return;
            case 2:
                realm.where(MovieModel.class).findAll().deleteAllFromRealm();
                realm.insertOrUpdate((Collection) this.f$0.body());
                return;
            case 3:
                realm.where(MovieModel.class).findAll().deleteAllFromRealm();
                realm.insertOrUpdate((Collection) this.f$0.body());
                return;
            case 4:
                SeriesStreamsCallback.replaceAllSeries(this.f$0, realm);
                return;
            default:
                SecondSeriesStreamsCallback.replaceAllSeries(this.f$0, realm);
                return;
        }
    }
}
