/*
 * Holds two untyped captured objects and forwards each callback to one static handler. A network
 * result goes to BaseActivity.replaceChannelsKeepingMarks, a Realm change to
 * XCSearchActivity.refreshChannel, and a language pick to XCSettingActivity.onLanguageSelected.
 * The id is stored, but no method reads it, so only the interface that is invoked chooses the
 * handler. Each method casts f$0 and f$1 to its target's parameter types, so an instance works
 * only for the callback whose types were captured.
 */
package com.aj.app.parent.apps;

import com.aj.app.parent.dialogfragment.LanguageDlgFragment;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.activities.XCSearchActivity;
import com.aj.app.xc.activities.XCSettingActivity;
import com.aj.app.xc.net.NetworkTask;

import io.realm.RealmResults;

import java.util.List;

public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda3 implements NetworkTask.OnCompleteListener, RealmChangeItemListener, LanguageDlgFragment.ItemPositionListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda3(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnCompleteListener
    public final void onComplete(Object obj) {
        BaseActivity.replaceChannelsKeepingMarks((BaseActivity) this.f$0, (RealmResults) this.f$1, (List) obj);
    }

    @Override // com.aj.app.parent.helper.RealmChangeItemListener
    public final void onItemChanged() {
        XCSearchActivity.refreshChannel((XCSearchActivity) this.f$0, (EPGChannel) this.f$1);
    }

    @Override // com.aj.app.parent.dialogfragment.LanguageDlgFragment.ItemPositionListener
    public final void onItemPosition(int i) {
        XCSettingActivity.onLanguageSelected((XCSettingActivity) this.f$0, (List) this.f$1, i);
    }

}
