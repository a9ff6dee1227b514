/*
 * Forwards a change notification to a live or movie row handler, along with the position kept at
 * construction.
 */
package com.aj.app.xc.activities;

import com.aj.app.parent.helper.RealmChangeItemListener;

public final class RowRefreshListener implements RealmChangeItemListener {
    public final int classId;
    public final Object target;
    public final int position;

    /**
     * The position comes second and the id third, the reverse of the field order.
     */
    public RowRefreshListener(Object obj, int i, int i2) {
        this.classId = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onItemChanged() {
        switch (this.classId) {
            case 0:
                XCLiveActivity.onChannelUpItemChanged((XCLiveActivity) this.target, this.position);
                return;
            case 1:
                XCMovieActivityCallback.refreshItemAt((XCMovieActivityCallback) this.target, this.position);
                return;
            // Id 1 and any other id both cast the target to the movie callback; they differ only
            // in which method receives the position.
            default:
                XCMovieActivityCallback.updateItemAt((XCMovieActivityCallback) this.target, this.position);
                return;
        }
    }
}
