// Stand-in for the Facebook SDK's LoginManager (sign-in service): the login intent's result (RESULT_OK), handed to the CallbackManager, logs in a stand-in user with the permissions asked for.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();

    private Set<String> permissions = new HashSet<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions = new HashSet<>(permissions);
        activity.startActivityForResult(new Intent("com.facebook.LOGIN"), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            // Any result but RESULT_OK cancels; onError is never called, unlike in the SDK.
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return;
            }
            // Every login gets this fixed user id.
            AccessToken token = new AccessToken("1000000000000001", permissions);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
