// Stand-in for Google Sign-In's GoogleSignInAccount: the stand-in user's account.
package com.google.android.gms.auth.api.signin;

/**
 * Lacks the SDK account's getId, getPhotoUrl and granted scopes.
 */
public class GoogleSignInAccount {
    private final String displayName;
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String displayName, String email, String idToken) {
        this.displayName = displayName;
        this.email = email;
        this.idToken = idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
