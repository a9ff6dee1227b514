/*
 * Carries a list and an integer selector into a Realm transaction. In execute the selector chooses
 * whether to replace all channels, movies or series, to upsert the list as it is, or to mark
 * channels as favourite from it.
 */
package com.aj.app.parent.apps;

import io.realm.Realm;

import java.util.List;

public final class BaseActivity$$ExternalSyntheticLambda8 implements Realm.Transaction {
    public final int $r8$classId;
    public final List f$0;

    public BaseActivity$$ExternalSyntheticLambda8(List list, int i) {
        this.$r8$classId = i;
        this.f$0 = list;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.replaceAllChannels(this.f$0, realm);
                return;
            case 1:
                // insertOrUpdate upserts each object of the list by primary key and keeps the
                // existing rows, unlike the replace branches.
                realm.insertOrUpdate(this.f$0);
                return;
            case 2:
                realm.insertOrUpdate(this.f$0);
                return;
            case 5:
                BaseActivity.replaceAllMovies(this.f$0, realm);
                return;
            case 6:
                BaseActivity.replaceAllSeries(this.f$0, realm);
                return;
            // Ids 0, 1, 2, 5 and 6 have their own cases; any other id lands here.
            default:
                BaseActivity.favoriteChannels(this.f$0, realm);
                return;
        }
    }
}
