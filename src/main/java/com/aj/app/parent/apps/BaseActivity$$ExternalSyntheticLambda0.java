package com.aj.app.parent.apps;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.aj.app.parent.dialogfragment.ClearHistoryDlgFragment;
import com.aj.app.parent.dialogfragment.HideCategoryDlgFragment;
import com.aj.app.parent.helper.RealmChangeItemListener;
import com.aj.app.xc.activities.XCSettingActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * One class serves many unrelated callback interfaces. The int held in $r8$classId picks which
 * target each method forwards to, so an instance is only meaningful through the interface its id
 * was created for.
 */
public final /* synthetic */ class BaseActivity$$ExternalSyntheticLambda0 implements Interpolator, Realm.Transaction, RealmChangeItemListener, HideCategoryDlgFragment.OnCategoryChanged, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory {
    /**
     * Shared stateless singletons, one per id. They carry no captured values, so one instance can
     * be reused by any number of callers at once.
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
     * Fixed at construction and never changed. Every switch below reads it to route the call, and
     * any id not listed in a switch falls to that switch's default branch.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ BaseActivity$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    /**
     * Ignores the class id and always forwards the listener cast to AnalyticsListener. A
     * non-AnalyticsListener argument fails with ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.$r8$lambda$tx9Y_YHIUyJTe9NCO9PEXjYGMKg((AnalyticsListener) obj, flagSet);
    }

    @Override // com.aj.app.parent.helper.RealmChangeItemListener
    public final void onItemChanged() {
        // Ids 11, 12 and 13 have their own targets. Every other id, including ones meant for other
        // interfaces, runs the default target, so a wrong id does not fail loudly.
        switch (this.$r8$classId) {
            case 11:
                ClearHistoryDlgFragment.$r8$lambda$EBQckxBx2butkRXqC679dgDgy5k();
                return;
            case 12:
                ClearHistoryDlgFragment.$r8$lambda$dVaxkfPWA71ff0a_4rJ8WKc1bkU();
                return;
            case 13:
                ClearHistoryDlgFragment.$r8$lambda$ggWcc4EEatZHmyCgewQFpIE_QuI();
                return;
            default:
                ClearHistoryDlgFragment.$r8$lambda$WiKsibKhkTMhtyhNaA_DROWDufM();
                return;
        }
    }

    @Override // com.aj.app.parent.dialogfragment.HideCategoryDlgFragment.OnCategoryChanged
    public final void CategoryChanged() {
        XCSettingActivity.$r8$lambda$THfR_Oc_ibbldRY4aBzm6ub0nes();
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // The argument must be a DrmSessionEventListener.EventDispatcher. Id 18 reports keys
        // removed, 19 keys loaded, and every other id keys restored.
        switch (this.$r8$classId) {
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 19:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // The Realm passed in is the one the transaction runs on. Ids 0, 8 and 9 are routed
        // explicitly, and all others take the default target.
        switch (this.$r8$classId) {
            case 0:
                BaseActivity.$r8$lambda$hU429dTBOFzXRDpHsagFIBBE1U4(realm);
                return;
            case 8:
                BaseActivity.$r8$lambda$SqhC_nLc6zvlHQtnCLa960TKqJ8(realm);
                return;
            case 9:
                BaseActivity.$r8$lambda$8COevAHEDvomotP0hgFhfMXI56c(realm);
                return;
            default:
                BaseActivity.$r8$lambda$g63uEJV_XH7ToCQapgBTiNFaPdU(realm);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return AudioAttributes.$r8$lambda$Hsm865OCX9SfmXIbNUEMkp8KZVk(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Maps a progress value f to an eased value. Ids 1 to 6 pick specific curves, and any
        // other id, not only 7, gets the default curve.
        switch (this.$r8$classId) {
            case 1:
                return Transition.$r8$lambda$CTmQdYvAzbwqPbYmXKKHzcfxhy8(f);
            case 2:
                return Transition.$r8$lambda$Fe0xKkwgE1Zm2sr90qjBYb6gqK0(f);
            case 3:
                return Transition.$r8$lambda$2y6TlTJLX_ZX7on7V1Mv0YOmh2E(f);
            case 4:
                return Transition.$r8$lambda$8lLgbd07jtmvSR2560hJTuwv_oE(f);
            case 5:
                return Transition.$r8$lambda$kTqhkacDGl7bkJ_FxtRxR_k_Afw(f);
            case 6:
                return Transition.$r8$lambda$ul0kEsqd10SU52AIEAqa6fVAWO4(f);
            default:
                return Transition.$r8$lambda$Yi0tFJq43DAyzMLAvtaWRa7Xz_0(f);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Ids 24 to 28 pick a specific extractor set, and every other id yields the Mp3 set.
        // Callers get a fresh result from the target on each call.
        switch (this.$r8$classId) {
            case 24:
                return ExtractorsFactory._lambda$static$0();
            case 25:
                return AmrExtractor.$r8$lambda$_w_M83VVDu2orWPc_XnpV9hzd2g();
            case 26:
                return FlacExtractor.$r8$lambda$fh3RYYIyjNVY7ZLQFS_1oTiu7io();
            case 27:
                return FlvExtractor.$r8$lambda$uGPIR_OZmcT4Rba70dWWmnPAxgs();
            case 28:
                return MatroskaExtractor.$r8$lambda$qsltAvNq8qIdGQ0GczXR26lySrU();
            default:
                return Mp3Extractor.$r8$lambda$fie3nhznfCc0U0X0BP034izefnI();
        }
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        DrmSessionManager.DrmSessionReference._lambda$static$0();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // All branches delegate to the interface's default createExtractors(uri, map). The uri and
        // map never select a different path here; the id only matters for the no-argument overload
        // it may call.
        switch (this.$r8$classId) {
            case 24:
                Extractor[] createExtractors;
                createExtractors = ExtractorsFactory.super.createExtractors(uri, map);
                return createExtractors;
            case 25:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 26:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 27:
                return ExtractorsFactory.super.createExtractors(uri, map);
            case 28:
                return ExtractorsFactory.super.createExtractors(uri, map);
            default:
                return ExtractorsFactory.super.createExtractors(uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() {
        // Id 22 returns one constructor supplier result, and every other id the second one.
        switch (this.$r8$classId) {
            case 22:
                return DefaultExtractorsFactory.$r8$lambda$UB0XGN4xVYWMpbhQ5lQLSZUR148();
            default:
                return DefaultExtractorsFactory.$r8$lambda$KA91uXS3do9mxsnM_plEBujl2vs();
        }
    }
}
