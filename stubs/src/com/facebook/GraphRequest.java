// Stand-in for the Facebook SDK's GraphRequest (sign-in service): answers /me with the stand-in user's requested fields.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Calls back later on the main thread. */
    public void executeAsync() {
        // Fixed answers with no network call, unlike the SDK, which queries the Graph API.
        Map<String, String> user = new LinkedHashMap<>();
        user.put("id", token.getUserId());
        user.put("name", "Stand-in User");
        user.put("first_name", "Stand-in");
        user.put("last_name", "User");
        user.put("email", "standin.user@example.com");
        Map<String, String> me = new LinkedHashMap<>();
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            if (user.containsKey(field)) me.put(field, user.get(field));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new JSONObject(me), new GraphResponse()));
    }
}
