/*
 * Adapts a Kotlin four-argument callback to the channel-selection handlers of three screens; the
 * integer fixed at construction picks which handler receives the target and the arguments.
 */
package com.aj.app.xc.activities;

import com.aj.app.parent.dialogfragment.XCLiveSearchDlgFragment;
import com.aj.app.parent.parentmodel.EPGChannel;

import kotlin.jvm.functions.Function4;

public final class ChannelSelectedFunction implements Function4 {
    public final int classId;
    public final Object target;

    public ChannelSelectedFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are cast to EPGChannel, Integer, Boolean and Boolean, so other types throw
        // ClassCastException; any id besides 0 and 1, such as 2, goes to the catch-up handler.
        switch (this.classId) {
            case 0:
                return XCLiveActivity.onChannelItemSelected((XCLiveActivity) this.target, (EPGChannel) obj, (Integer) obj2, (Boolean) obj3, (Boolean) obj4);
            case 1:
                return XCLiveSearchDlgFragment.onChannelItemSelected((XCLiveSearchDlgFragment) this.target, (EPGChannel) obj, (Integer) obj2, (Boolean) obj3, (Boolean) obj4);
            default:
                return XCCatchUpCategoryActivity.onChannelItemSelected((XCCatchUpCategoryActivity) this.target, (EPGChannel) obj, (Integer) obj2, (Boolean) obj3, (Boolean) obj4);
        }
    }
}
