/*
 * Runnable that runs one of two deferred actions on the live screen, chosen by the id given at
 * construction.
 */
package com.aj.app.xc.activities;

public final class XCLiveActivityTask implements Runnable {
    public final int classId;
    public final XCLiveActivity activity;

    public XCLiveActivityTask(XCLiveActivity xCLiveActivity, int i) {
        this.classId = i;
        this.activity = xCLiveActivity;
    }

    @Override
    public final void run() {
        // Id 0 runs the close-click follow-up; any other id runs the pending task.
        switch (this.classId) {
            case 0:
                XCLiveActivity.runAfterCloseClick(this.activity);
                return;
            default:
                XCLiveActivity.runPendingTask(this.activity);
                return;
        }
    }
}
