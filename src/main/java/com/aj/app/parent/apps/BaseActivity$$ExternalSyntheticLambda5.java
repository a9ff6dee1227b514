package com.aj.app.parent.apps;

import com.aj.app.xc.model.ResumeModel;

import io.realm.Realm;

/**
 * Realm write that applies the captured ResumeModel. The id picks the BaseActivity handler (0),
 * the VodStreamsCallback handler (1), or the SecondVodStreamsCallback handler (anything else).
 */
public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda5 implements Realm.Transaction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ResumeModel f$0;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda5(ResumeModel resumeModel, int i) {
        this.$r8$classId = i;
        this.f$0 = resumeModel;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.markMovieRecent(this.f$0, realm);
                return;
            case 1:
                VodStreamsCallback.markMovieRecent(this.f$0, realm);
                return;
            default:
                SecondVodStreamsCallback.markMovieRecent(this.f$0, realm);
                return;
        }
    }
}
