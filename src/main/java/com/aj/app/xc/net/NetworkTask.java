/*
 * The setters return the task, so listeners can be chained before execute. execute checks
 * connectivity synchronously on the calling thread, then hands the job to a pool shared by all
 * tasks; the outcome reaches the main thread through a handler. A listener left null simply drops
 * that outcome.
 */
package com.aj.app.xc.net;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one job on a background thread and hands its result, or its failure, to the listeners on
 * the main thread. Without a network the job does not run and the network listener is told.
 */
public class NetworkTask {
    /**
     * Static, so every task shares one pool, which makes a new thread when none is idle and reuses
     * idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread called execute.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Callable<?> job;
    private OnCompleteListener onCompleteListener;
    private OnExceptionListener onExceptionListener;
    private OnNetworkUnavailableListener onNetworkUnavailableListener;

    public interface OnCompleteListener {
        void onComplete(Object result);
    }

    public interface OnExceptionListener {
        void onException(Exception exception);
    }

    public interface OnNetworkUnavailableListener {
        void onNetworkException(NetworkErrorException exception);
    }

    public NetworkTask(Context context, Callable<?> job) {
        this.context = context;
        this.job = job;
    }

    public NetworkTask setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    public NetworkTask setOnExceptionListener(OnExceptionListener listener) {
        this.onExceptionListener = listener;
        return this;
    }

    public NetworkTask setOnNetworkUnavailableListener(OnNetworkUnavailableListener listener) {
        this.onNetworkUnavailableListener = listener;
        return this;
    }

    public void execute() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            if (onNetworkUnavailableListener != null) {
                onNetworkUnavailableListener.onNetworkException(new NetworkErrorException("No network"));
            }
            // Offline, the job never runs and neither the complete nor the exception listener is
            // called.
            return;
        }
        executor.execute(() -> {
            try {
                Object result = job.call();
                handler.post(() -> {
                    // The listener field is read when the posted block runs, so a listener set
                    // after execute but before delivery is still used.
                    if (onCompleteListener != null) onCompleteListener.onComplete(result);
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (onExceptionListener != null) onExceptionListener.onException(e);
                });
            }
        });
    }
}
