/*
 * Runs one flow for both the Facebook and the Google button. Each click starts a sign-in activity,
 * and the test feeds its result back by hand, first cancelled and then OK. On success the app
 * continues to the main screen, where the profile email and the settings screen are checked.
 */
package com.zenvelio.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.until;
import static com.zenvelio.account.Account.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Facebook and Google sign-in through their stand-ins, on to the app's own v1/profile/facebook and v1/profile/google. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    @Test
    public void facebookLogin() {
        signInWith(R.id.iv_facebook);
    }

    @Test
    public void googleLogin() {
        signInWith(R.id.iv_googleplus);
    }

    /** A cancelled sign-in stays on the login screen; a finished one opens Main as the stand-in user, with no password to change. */
    private static void signInWith(int button) {
        StubBackend.start();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.findViewById(button).performClick();
        // The provider's activity never runs; its recorded intent is answered directly through
        // receiveResult.
        Intent asked = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(asked, Activity.RESULT_CANCELED, null);
        // With a condition that is already true, until idles the main looper once so the result is
        // processed.
        until(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(button).performClick();
        asked = shadowOf(login).getNextStartedActivity();
        // RESULT_OK with an empty intent is what this flow takes as a finished sign-in.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent());
        // next polls until the login screen starts its next activity.
        MainActivity main = Account.main(AppDriver.next(login));
        Fragment profile = openMenu(main, 6);
        assertEquals("standin.user@example.com", ((EditText) profile.getView().findViewById(R.id.et_email)).getText().toString());
        Fragment settings = openMenu(main, 7);
        // For this account, settings hides the change-password row entirely (GONE).
        assertEquals(android.view.View.GONE, settings.getView().findViewById(R.id.rl_changepsswd).getVisibility());
    }
}
