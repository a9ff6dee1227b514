/*
 * Sends one HTTP request per getResponse call on a new thread, with 10-second connect and read
 * timeouts. It turns the reply into a JSONObject and posts the result to the main looper of the
 * given context. Any exception along the way, whether from the network, an HTTP error status or
 * text that is not a JSON object, yields null. The listener is read only when the result is
 * delivered, so setting it after getResponse still works as long as it is set before the reply
 * arrives.
 */
package com.aj.app.parent.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// One request to the activation service on a background thread; the listener gets the JSON answer
// on the main thread, or null on any failure.
public class GetDataRequest {
    /**
     * Returned unchanged with the result, so one listener can tell several requests apart.
     */
    private final int requestId;
    private final Handler handler;
    private OnGetResponseListener listener;

    public interface OnGetResponseListener {
        void OnGetResponseResult(JSONObject response, int requestId);
    }

    public GetDataRequest(Context context, int requestId) {
        this.requestId = requestId;
        // Results are delivered on the main thread of this context.
        this.handler = new Handler(context.getMainLooper());
    }

    /**
     * When method is 1 the body is sent as a JSON POST; any other value sends a plain GET and
     * ignores body.
     */
    public void getResponse(String body, String url, int method) {
        new Thread(() -> {
            JSONObject response = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (method == 1) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        // A null body becomes an empty POST body.
                        out.write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // For an HTTP error status getInputStream throws, which ends in the null result.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    in.transferTo(bytes);
                    // Text that is a JSON array or not JSON at all makes this constructor throw,
                    // which also gives null.
                    response = new JSONObject(bytes.toString("UTF-8"));
                }
            } catch (Exception ignored) {
            }
            // An effectively final copy is needed so the posted lambda can capture it.
            JSONObject result = response;
            handler.post(() -> {
                // With no listener set, the result is dropped.
                if (listener != null) listener.OnGetResponseResult(result, requestId);
            });
        }).start();
    }

    public void setOnGetResponseListener(OnGetResponseListener listener) {
        this.listener = listener;
    }
}
