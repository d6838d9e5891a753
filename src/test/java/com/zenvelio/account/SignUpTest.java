/*
 * Opens sign-up from the login screen's link by building the screen from the intent the link
 * recorded. It then submits empty and invalid fields one fix at a time, has an already registered
 * address refused by the server, and has a fresh address accepted. Accepting the confirmation
 * dialog returns to login, where the new account then logs in.
 */
package com.zenvelio.account;

import android.content.Intent;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvelio.account.Account.dialogText;
import static com.zenvelio.account.Account.type;
import static com.zenvelio.account.Account.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Test
    public void signUpChecksFieldsThenTheNewAccountLogsIn() {
        StubBackend.start();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.ll_signup).performClick();
        // The started activity is not run automatically, so the recorded intent is launched by
        // hand.
        SignUpActivity signUp = AppDriver.launch(SignUpActivity.class, shadowOf(login).getNextStartedActivity());

        // Local checks run in order: email, password present, password at least 6 characters, then
        // confirmation match. Each shows its dialog synchronously.
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("Enter valid email address.", dialogText());
        String email = Account.uniqueEmail("signup");
        type(signUp, R.id.edt_email, email);
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("Password is required.", dialogText());
        type(signUp, R.id.edt_psswd, "abc");
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("Password must be at least 6 characters.", dialogText());
        type(signUp, R.id.edt_psswd, "secret1");
        type(signUp, R.id.edt_conpsswd, "secret2");
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("Passwords do not match.", dialogText());

        type(signUp, R.id.edt_conpsswd, "secret1");
        // With every field valid, the seeded demo address makes the server refuse the request.
        type(signUp, R.id.edt_email, "demo@zenvelio.example");
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("This email is already registered.", waitForDialog());

        // The nanoTime-based address differs on each run, so repeated runs against the same server
        // process can still register it.
        type(signUp, R.id.edt_email, email);
        signUp.findViewById(R.id.tv_signup).performClick();
        assertEquals("Please check your registered email address to activate your account.", waitForDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Dismissing the confirmation sends the user to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), Account.logIn(email, "secret1").getComponent().getClassName());
    }
}
