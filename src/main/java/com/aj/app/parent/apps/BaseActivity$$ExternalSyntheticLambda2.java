/*
 * Adapts two callbacks to static handlers. A subtitle-track choice is forwarded to the movie or
 * series player activity. A finished network task's result is passed to
 * BaseActivity.replaceChannelsMarkingFavorites along with the captured results and list. The first
 * constructor serves subtitle selection and stores an activity, two lists and an id. The second
 * fixes the id at 0 and stores a BaseActivity, a RealmResults and a list for the network path.
 * Both handlers cast f$0 to the concrete activity type their target expects.
 */
package com.aj.app.parent.apps;

import androidx.appcompat.app.AppCompatActivity;

import com.aj.app.parent.dialogfragment.SubtitleTrackDlgFragment;
import com.aj.app.xc.activities.XCMoviePlayerActivity;
import com.aj.app.xc.activities.XCSeriesPlayActivity;
import com.aj.app.xc.net.NetworkTask;

import io.realm.RealmResults;

import java.util.List;

public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda2 implements NetworkTask.OnCompleteListener, SubtitleTrackDlgFragment.ItemPositionListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AppCompatActivity f$0;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ List f$1;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda2(AppCompatActivity appCompatActivity, List list, List list2, int i) {
        this.$r8$classId = i;
        this.f$0 = appCompatActivity;
        // The first list goes to f$2 and the second to f$1. onItemPosition reads them back in that
        // crossed order, so the handler receives them in constructor order.
        this.f$2 = list;
        this.f$1 = list2;
    }

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda2(BaseActivity baseActivity, RealmResults realmResults, List list) {
        this.$r8$classId = 0;
        this.f$0 = baseActivity;
        this.f$1 = realmResults;
        this.f$2 = list;
    }

    @Override // com.aj.app.parent.dialogfragment.SubtitleTrackDlgFragment.ItemPositionListener
    public final void onItemPosition(int i) {
        int i2 = this.$r8$classId;
        List list = this.f$2;
        List list2 = this.f$1;
        // Id 1 targets XCMoviePlayerActivity. Every other id, including 0 from the second
        // constructor, targets XCSeriesPlayActivity.
        switch (i2) {
            case 1:
                XCMoviePlayerActivity.onSubtitleSelected((XCMoviePlayerActivity) this.f$0, list, list2, i);
                return;
            default:
                XCSeriesPlayActivity.onSubtitleSelected((XCSeriesPlayActivity) this.f$0, list, list2, i);
                return;
        }
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnCompleteListener
    public final void onComplete(Object obj) {
        // Ignores the id, and the task result obj is cast to List and passed last.
        BaseActivity.replaceChannelsMarkingFavorites((BaseActivity) this.f$0, (RealmResults) this.f$1, this.f$2, (List) obj);
    }
}
