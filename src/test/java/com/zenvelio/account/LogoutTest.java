/*
 * Signs up a fresh account with remember-me, then logs out through the main screen's menu.
 * Cancelling the confirm dialog keeps the main screen, while confirming opens login and finishes
 * main. A new MainActivity without a session then forwards straight to login, and the login screen
 * still shows the remembered email.
 */
package com.zenvelio.account;

import android.content.Intent;
import android.widget.EditText;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvelio.account.Account.dialogText;
import static com.zenvelio.account.Account.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void logoutAsksThenSignsOutKeepingRememberMe() {
        String email = Account.uniqueEmail("logout");
        MainActivity main = Account.newAccount(email, "secret1", true);
        // Menu row 11 asks for logout confirmation, and its dialog opens synchronously.
        openMenu(main, 11);
        assertEquals("Are you sure you want to logout?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(main.isFinishing());

        openMenu(main, 11);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity reopened = Account.main(new Intent());
        // The redirect is started during setup, so it is read without waiting.
        assertEquals(LoginActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        assertEquals(email, ((EditText) login.findViewById(R.id.edt_email)).getText().toString());
    }
}
