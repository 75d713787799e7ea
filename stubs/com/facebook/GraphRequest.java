// Stand-in for the Facebook SDK's Graph API request. graph.facebook.com is not reached from this
// machine: executeAsync answers on the main thread with no object and a response carrying that error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(
                new FacebookException("Graph API unreachable from this machine"));
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(null, response));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
