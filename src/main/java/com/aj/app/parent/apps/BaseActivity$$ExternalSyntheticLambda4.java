/*
 * Forwards NetworkTask outcomes for a captured BaseActivity. A completed result goes to
 * onM3UListRead as a List, while both an exception and an unavailable network go to onTaskFailed.
 * The id only feeds the switch in onException, and all of its branches make the same call, so the
 * outcome is the same for every id.
 */
package com.aj.app.parent.apps;

import android.accounts.NetworkErrorException;

import com.aj.app.xc.net.NetworkTask;

import java.util.List;

public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda4 implements NetworkTask.OnCompleteListener, NetworkTask.OnExceptionListener, NetworkTask.OnNetworkUnavailableListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseActivity f$0;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda4(BaseActivity baseActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivity;
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnExceptionListener
    public final void onException(Exception exc) {
        int i = this.$r8$classId;
        BaseActivity baseActivity = this.f$0;
        // Ids 1, 3 and 4 and the default branch make identical calls, so changing one branch would
        // make failure handling depend on the id.
        switch (i) {
            case 1:
                BaseActivity.onTaskFailed(baseActivity, exc);
                return;
            case 3:
                BaseActivity.onTaskFailed(baseActivity, exc);
                return;
            case 4:
                BaseActivity.onTaskFailed(baseActivity, exc);
                return;
            default:
                BaseActivity.onTaskFailed(baseActivity, exc);
                return;
        }
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnNetworkUnavailableListener
    public final void onNetworkException(NetworkErrorException networkErrorException) {
        // A NetworkErrorException reaches the same onTaskFailed as other exceptions.
        BaseActivity.onTaskFailed(this.f$0, networkErrorException);
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnCompleteListener
    public final void onComplete(Object obj) {
        // obj is cast to List, so a result that is not a List throws ClassCastException here.
        BaseActivity.onM3UListRead(this.f$0, (List) obj);
    }
}
