// Stand-in for Firebase Auth (not served; sign-in service): signing in and out completes at once.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<Void> signInWithCredential(AuthCredential credential) {
        return Tasks.forResult(null);
    }

    public void signOut() {
    }
}
