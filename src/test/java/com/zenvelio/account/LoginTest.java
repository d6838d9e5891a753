/*
 * Drives the login screen against the local backend and the seeded demo account. It covers local
 * field checks, a wrong password refused by the server, and a correct login with remember-me whose
 * saved values fill a fresh login screen. A second test takes the forgot-password dialog through
 * its toast checks and the server's success and not-found answers.
 */
package com.zenvelio.account;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.until;
import static com.zenvelio.account.Account.dialogText;
import static com.zenvelio.account.Account.type;
import static com.zenvelio.account.Account.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void emailLoginChecksFieldsShowsServerRefusalAndRemembersMe() {
        StubBackend.start();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        // With no fields filled, the email check fails first. Its dialog appears synchronously, so
        // dialogText is read without waiting.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("Enter valid email address.", dialogText());
        type(login, R.id.edt_email, "demo@zenvelio.example");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("Password is required.", dialogText());

        // From here the fields pass the local checks, so the answer comes from the server later.
        // waitForDialog waits for a dialog different from the last one shown.
        type(login, R.id.edt_psswd, "wrong-password");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("Invalid email or password.", waitForDialog());
        // A refused login must not navigate anywhere.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.edt_psswd, "demo1234");
        // Clicking the remember-me label ticks the checkbox that the fresh screen later reports as
        // checked.
        login.findViewById(R.id.tv_rememberme).performClick();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), AppDriver.next(login).getComponent().getClassName());

        // A second LoginActivity in the same test reads back the remembered email, password and
        // checkbox state.
        LoginActivity again = AppDriver.launch(LoginActivity.class, new Intent());
        assertEquals("demo@zenvelio.example", ((EditText) again.findViewById(R.id.edt_email)).getText().toString());
        assertEquals("demo1234", ((EditText) again.findViewById(R.id.edt_psswd)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_rememberme)).isChecked());
    }

    @Test
    public void forgotPasswordChecksEmailAndShowsServerMessage() {
        StubBackend.start();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        // The forgot-password dialog opens synchronously, so it is the latest dialog right after
        // the click.
        login.findViewById(R.id.tv_forgotpsswd).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.et_email);
        dialog.findViewById(R.id.tv_ok).performClick();
        // Empty and then malformed emails are rejected with toasts, and the dialog stays open for
        // another try.
        assertEquals("Please enter your email address.", ShadowToast.getTextOfLatestToast());
        email.setText("demo@");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("Please enter valid email address.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        email.setText("demo@zenvelio.example");
        dialog.findViewById(R.id.tv_ok).performClick();
        // A known address gets the server's confirmation, which names that address.
        assertEquals("A link to reset your password has been sent to demo@zenvelio.example.", waitForDialog());

        // The dialog is opened again for an unknown address, and the server answers with a
        // not-found message.
        login.findViewById(R.id.tv_forgotpsswd).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("nobody.here@example.com");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("No account found with this email.", waitForDialog());
    }
}
