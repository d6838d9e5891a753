// Stand-in for Google Sign-In's GoogleSignIn (Play services absent): a returned sign-in result signs in a stand-in user.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** No result (the user backed out) fails as cancelled; a result gives the stand-in user. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        return Tasks.forResult(new GoogleSignInAccount("Stand-in User", "standin.user@example.com", "stand-in-id-token"));
    }
}
