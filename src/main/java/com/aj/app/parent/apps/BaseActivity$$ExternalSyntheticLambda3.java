package com.aj.app.parent.apps;

import com.aj.app.parent.dialogfragment.LanguageDlgFragment;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.parent.parentmodel.EPGChannel;
import com.aj.app.xc.activities.XCSearchActivity;
import com.aj.app.xc.activities.XCSettingActivity;
import com.aj.app.xc.net.NetworkTask;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import io.realm.RealmResults;

import java.util.List;

/**
 * Two untyped captured values whose real types depend on the id. Each method casts them, so
 * building an instance with the wrong id or value types throws ClassCastException when called, not
 * when created.
 */
public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda3 implements NetworkTask.OnCompleteListener, RealmChangeItemListener, LanguageDlgFragment.ItemPositionListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The id comes last, and f$0 and f$1 keep the order passed in.
     */
    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda3(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // com.aj.app.xc.net.NetworkTask.OnCompleteListener
    public final void onComplete(Object obj) {
        BaseActivity.$r8$lambda$BLgMP4r8SrETikBlw1pcbuyE9I0((BaseActivity) this.f$0, (RealmResults) this.f$1, (List) obj);
    }

    @Override // com.aj.app.parent.helper.RealmChangeItemListener
    public final void onItemChanged() {
        XCSearchActivity.$r8$lambda$oMi79FGHU0I5KZ_4bgT5XObARJw((XCSearchActivity) this.f$0, (EPGChannel) this.f$1);
    }

    @Override // com.aj.app.parent.dialogfragment.LanguageDlgFragment.ItemPositionListener
    public final void onItemPosition(int i) {
        XCSettingActivity.$r8$lambda$AiMPqS4Zi_OFLP6OYf8dlIzAxOA((XCSettingActivity) this.f$0, (List) this.f$1, i);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Id 14 treats f$1 as a String, and every other id treats it as an int[]. The same field
        // holds different types per id.
        switch (this.$r8$classId) {
            case 14:
                return DefaultTrackSelector.$r8$lambda$a61h7PpVEP1iVAKhOefXczU16G4((DefaultTrackSelector.Parameters) this.f$0, (String) this.f$1, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.$r8$lambda$RJHKYon4KBWh5h6TU7dMcobv_60((DefaultTrackSelector.Parameters) this.f$0, (int[]) this.f$1, i, trackGroup, iArr);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.$r8$lambda$sWkn4iHlwtwbFRkqMwXc3fWrMko((DefaultAnalyticsCollector) this.f$0, (Player) this.f$1, (AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // f$0 is always the EventTime. The type of f$1 depends on the id, for example 3 for
        // Metadata and 7 for VideoSize. Unlisted ids, including 6, treat f$1 as a List.
        switch (this.$r8$classId) {
            case 3:
                DefaultAnalyticsCollector.$r8$lambda$Ra2gm0EM2zPpFWo7eI17gUXR2UU((AnalyticsListener.EventTime) this.f$0, (Metadata) this.f$1, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.$r8$lambda$DE_UHU_2PmVnpKVL6LksbxRZhfs((AnalyticsListener.EventTime) this.f$0, (DeviceInfo) this.f$1, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.$r8$lambda$9PcUfEE10y1wq2pg8zepwErgqQg((AnalyticsListener.EventTime) this.f$0, (TrackSelectionParameters) this.f$1, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.$r8$lambda$9cDI5CJcKhClEGb_M7ss9sTpw14((AnalyticsListener.EventTime) this.f$0, (VideoSize) this.f$1, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.$r8$lambda$ngVZDNrELPlWsCVmG7J5GWL7oCA((AnalyticsListener.EventTime) this.f$0, (Tracks) this.f$1, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.$r8$lambda$ZOIU5_MIMk5pqXWrc2k1FMH9ZgA((AnalyticsListener.EventTime) this.f$0, (AudioAttributes) this.f$1, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.$r8$lambda$fIkgsua_M1QBc8sF9EID_uz9pqM((AnalyticsListener.EventTime) this.f$0, (Player.Commands) this.f$1, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.$r8$lambda$_hWNWhzoUNOsm5ugG__dJjiB7SQ((AnalyticsListener.EventTime) this.f$0, (CueGroup) this.f$1, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.$r8$lambda$L_kW7dl9SdUjzXpHRl67LaZUu_Q((AnalyticsListener.EventTime) this.f$0, (PlaybackParameters) this.f$1, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.$r8$lambda$KF5ejdvWdyFupDOS9HtrOevJ5sI((AnalyticsListener.EventTime) this.f$0, (List) this.f$1, (AnalyticsListener) obj);
                return;
        }
    }
}
