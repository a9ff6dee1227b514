/*
 * Routes callbacks from Realm writes, Realm change listeners, the hide-category dialog and
 * ExoPlayer DRM event dispatch to static handlers in BaseActivity, ClearHistoryDlgFragment and
 * XCSettingActivity. Each instance carries only an integer id. The interface method that gets
 * called decides which switch reads that id, so one id can select different handlers under
 * different callbacks. The thirty shared constants cover ids 0 through 29. No instance holds any
 * other state, so the same constant can be handed to any number of callers.
 */
package com.aj.app.parent.apps;



import com.aj.app.parent.dialogfragment.ClearHistoryDlgFragment;
import com.aj.app.parent.dialogfragment.HideCategoryDlgFragment;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.xc.activities.XCSettingActivity;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;

import io.realm.Realm;


/**
 * One class serves four callback interfaces, and the caller picks the behaviour by choosing both
 * the constant and the interface it hands that constant to.
 */
public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda0 implements Realm.Transaction, RealmChangeItemListener, HideCategoryDlgFragment.OnCategoryChanged, Consumer {
    /**
     * Constants are keyed by id: INSTANCE is id 0 and INSTANCE$n is id n. For example, execute on
     * INSTANCE clears recent movies, while execute on INSTANCE$8 clears recent series.
     */
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE = new BaseActivity$$ExternalSyntheticLambda0(0);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$1 = new BaseActivity$$ExternalSyntheticLambda0(1);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$10 = new BaseActivity$$ExternalSyntheticLambda0(10);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$11 = new BaseActivity$$ExternalSyntheticLambda0(11);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$12 = new BaseActivity$$ExternalSyntheticLambda0(12);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$13 = new BaseActivity$$ExternalSyntheticLambda0(13);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$14 = new BaseActivity$$ExternalSyntheticLambda0(14);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$15 = new BaseActivity$$ExternalSyntheticLambda0(15);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$16 = new BaseActivity$$ExternalSyntheticLambda0(16);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$17 = new BaseActivity$$ExternalSyntheticLambda0(17);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$18 = new BaseActivity$$ExternalSyntheticLambda0(18);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$19 = new BaseActivity$$ExternalSyntheticLambda0(19);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$2 = new BaseActivity$$ExternalSyntheticLambda0(2);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$20 = new BaseActivity$$ExternalSyntheticLambda0(20);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$21 = new BaseActivity$$ExternalSyntheticLambda0(21);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$22 = new BaseActivity$$ExternalSyntheticLambda0(22);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$23 = new BaseActivity$$ExternalSyntheticLambda0(23);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$24 = new BaseActivity$$ExternalSyntheticLambda0(24);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$25 = new BaseActivity$$ExternalSyntheticLambda0(25);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$26 = new BaseActivity$$ExternalSyntheticLambda0(26);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$27 = new BaseActivity$$ExternalSyntheticLambda0(27);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$28 = new BaseActivity$$ExternalSyntheticLambda0(28);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$29 = new BaseActivity$$ExternalSyntheticLambda0(29);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$3 = new BaseActivity$$ExternalSyntheticLambda0(3);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$4 = new BaseActivity$$ExternalSyntheticLambda0(4);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$5 = new BaseActivity$$ExternalSyntheticLambda0(5);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$6 = new BaseActivity$$ExternalSyntheticLambda0(6);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$7 = new BaseActivity$$ExternalSyntheticLambda0(7);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$8 = new BaseActivity$$ExternalSyntheticLambda0(8);
    public static final /* synthetic */ BaseActivity$$ExternalSyntheticLambda0 INSTANCE$9 = new BaseActivity$$ExternalSyntheticLambda0(9);
    /**
     * Selector read by onItemChanged, accept and execute, while CategoryChanged ignores it. Any id
     * not matched by a method's cases falls to that method's default branch.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * Any int is accepted, and a value outside a switch's listed cases lands in its default
     * branch.
     */
    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // com.aj.app.parent.helper.RealmChangeItemListener
    public final void onItemChanged() {
        // Example: INSTANCE$12 runs clearSeriesResumes here, but the same constant given to
        // execute falls to default and runs resetRecentPositions.
        switch (this.$r8$classId) {
            case 11:
                ClearHistoryDlgFragment.clearMovieResumes();
                return;
            case 12:
                ClearHistoryDlgFragment.clearSeriesResumes();
                return;
            case 13:
                ClearHistoryDlgFragment.clearAllResumes();
                return;
            // Every id other than 11, 12 and 13, including 0, ends up here.
            default:
                ClearHistoryDlgFragment.resetResumePositions();
                return;
        }
    }

    @Override // com.aj.app.parent.dialogfragment.HideCategoryDlgFragment.OnCategoryChanged
    public final void CategoryChanged() {
        // Makes the same reload for every id, so any constant can serve as this listener.
        XCSettingActivity.reloadCategoryFilters();
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // obj must be a DrmSessionEventListener.EventDispatcher. Any other type throws
        // ClassCastException at the cast, and null throws NullPointerException on the call.
        switch (this.$r8$classId) {
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 19:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            // Ids other than 18 and 19, such as 20, reach drmKeysRestored.
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // Only ids 0, 8 and 9 have their own branch, and the realm passed in is handed unchanged
        // to the BaseActivity handler.
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.clearRecentMovies(realm);
                return;
            case 8:
                BaseActivity.clearRecentSeries(realm);
                return;
            case 9:
                BaseActivity.clearRecentMoviesAndSeries(realm);
                return;
            // Any id besides 0, 8 and 9, for example 1, resets recent positions.
            default:
                BaseActivity.resetRecentPositions(realm);
                return;
        }
    }

}
