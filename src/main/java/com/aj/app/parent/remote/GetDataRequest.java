package com.aj.app.parent.remote;

import android.content.Context;

import org.json.JSONObject;

public class GetDataRequest {
    public interface OnGetResponseListener {
        void OnGetResponseResult(JSONObject response, int requestId);
    }

    public GetDataRequest(Context context, int requestId) {
        throw new UnsupportedOperationException("issue 3");
    }

    public void getResponse(String body, String url, int method) {
        throw new UnsupportedOperationException("issue 3");
    }

    public void setOnGetResponseListener(OnGetResponseListener listener) {
        throw new UnsupportedOperationException("issue 3");
    }
}
