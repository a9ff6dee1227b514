/*
 * Lets one object serve as the live screen's EPG selection, data change, activity result and
 * search channel callbacks. Each method forwards its arguments, together with the stored activity,
 * to a static handler on XCLiveActivity.
 */
package com.aj.app.xc.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aj.app.parent.dialogfragment.FullEpgDlgFragment;
import com.aj.app.parent.dialogfragment.XCLiveSearchDlgFragment;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.parent.parentmodel.EPGChannel;

import java.util.List;

public final class XCLiveActivityListener implements FullEpgDlgFragment.SelectEpgListener, RealmChangeItemListener, ActivityResultCallback, XCLiveSearchDlgFragment.SelectCurrentChannelListener {
    public final XCLiveActivity activity;

    public XCLiveActivityListener(XCLiveActivity xCLiveActivity) {
        this.activity = xCLiveActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The framework passes the result as Object, so it is cast to ActivityResult; registering
        // this callback for another result type would throw ClassCastException.
        XCLiveActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onItemChanged() {
        XCLiveActivity.onEventItemChanged(this.activity);
    }

    @Override
    public final void onSelectCurrentChannel(EPGChannel ePGChannel) {
        XCLiveActivity.onEventSelectCurrentChannel(this.activity, ePGChannel);
    }

    @Override
    public final void onSelectEpg(List list, int i) {
        XCLiveActivity.onGuideEpgSelected(this.activity, list, i);
    }
}
