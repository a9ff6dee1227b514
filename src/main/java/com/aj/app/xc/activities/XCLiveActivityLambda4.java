package com.aj.app.xc.activities;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Shared two-value Runnable; classId fixes the casts of target and argument, so a mismatched pair
 * throws ClassCastException on run instead of at construction.
 */
public final class XCLiveActivityLambda4 implements Runnable {
    public final int classId;
    public final Object target;
    public final Object argument;

    public XCLiveActivityLambda4(Object obj, Object obj2, int i) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                // Only case in this switch that calls into the app; the rest forward to library
                // helpers.
                XCLiveActivity.onEventText((XCLiveActivity) this.target, (String) this.argument);
                return;
            case 1:
                ViewTransition.$r8$lambda$R5MnrVoAl7eqn8MpswIds_XSqNs((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 2:
                ResourcesCompat.FontCallback.$r8$lambda$ogWJ7e4UAkgZnU7fNvmJ6umiBig((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.$r8$lambda$qVO9pa_4YLmYUz_tomYMJyAcdFw((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 4:
                // Here target is the AudioTrack and argument the ConditionVariable, unlike the
                // other cases where target is the dispatching object.
                DefaultAudioSink.$r8$lambda$_pmErlEQKqFam1a5jM_4lq8BepM((AudioTrack) this.target, (ConditionVariable) this.argument);
                return;
            case 5:
                NetworkTypeObserver.$r8$lambda$EVCFWWbwcYvLW4o0qHoGjijNIek((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 6:
                // target is the SettableFuture and argument the ListenableFuture it is handed.
                Util.$r8$lambda$lciPjQTIl8EORFgORqEmHr5uUWw((SettableFuture) this.target, (ListenableFuture) this.argument);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher.$r8$lambda$EnBzaqjI2qZeskK6CNmjQNAFjM8((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.$r8$lambda$i04wPF7sqeF517haiQJIb2PRkco((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
            case 9:
                VideoRendererEventListener.EventDispatcher.$r8$lambda$Qg02B3kmpoAXTvNOHrUNrrSZ9Nc((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            // Any id from 10 upward reaches this branch and needs a SphericalGLSurfaceView with a
            // SurfaceTexture.
            default:
                SphericalGLSurfaceView.$r8$lambda$UBzzr65Zo1XPkIEBcqr2dbWk4y4((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
        }
    }
}
