/*
 * Runnable that hands a stored string to the live screen's event-text handler when it runs.
 */
package com.aj.app.xc.activities;

public final class EventTextTask implements Runnable {
    public final int classId;
    public final Object target;
    public final Object argument;

    public EventTextTask(Object obj, Object obj2, int i) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Only id 0 does anything; any other id returns without making a call.
        switch (this.classId) {
            case 0:
                XCLiveActivity.onEventText((XCLiveActivity) this.target, (String) this.argument);
                return;
        }
    }
}
