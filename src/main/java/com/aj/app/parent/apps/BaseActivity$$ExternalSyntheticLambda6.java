package com.aj.app.parent.apps;

import com.aj.app.xc.model.ResumeSeriesModel;

import io.realm.Realm;

/**
 * Same scheme for ResumeSeriesModel: id 0 goes to BaseActivity, id 1 to SeriesStreamsCallback,
 * and any other id to SecondSeriesStreamsCallback. The
 * captured model is handed over unchanged with the transaction's Realm.
 */
public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda6 implements Realm.Transaction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ResumeSeriesModel f$0;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda6(ResumeSeriesModel resumeSeriesModel, int i) {
        this.$r8$classId = i;
        this.f$0 = resumeSeriesModel;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.markSeriesRecent(this.f$0, realm);
                return;
            case 1:
                SeriesStreamsCallback.markSeriesRecent(this.f$0, realm);
                return;
            default:
                SecondSeriesStreamsCallback.markSeriesRecent(this.f$0, realm);
                return;
        }
    }
}
