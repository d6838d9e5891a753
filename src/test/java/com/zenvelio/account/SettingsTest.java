/*
 * Covers the settings screen at menu row 7 for a new account. Each switch is an ImageView that
 * reads as on when its drawable was created from on_btn. The first test flips two switches and
 * reopens the screen to find them, and the untouched defaults, as saved. The second walks the
 * change-password form from its local checks to the server's answers, then logs in with the new
 * password.
 */
package com.zenvelio.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenvelio.R;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.until;
import static com.zenvelio.account.Account.dialogText;
import static com.zenvelio.account.Account.openMenu;
import static com.zenvelio.account.Account.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchesAndMapFiltersAreSavedAndShownOnReopening() {
        MainActivity main = Account.newAccount(Account.uniqueEmail("settings"), "secret1");
        View settings = openMenu(main, 7).getView();
        // Switch states load after the screen opens, so they are polled. Nearby trucks starts on
        // for a new account.
        until(() -> isOn(settings, R.id.iv_nearbytrucks));
        settings.findViewById(R.id.iv_nearbytrucks).performClick();
        until(() -> !isOn(settings, R.id.iv_nearbytrucks));
        // Filter 2 starts off and is turned on.
        settings.findViewById(R.id.iv_filter2).performClick();
        until(() -> isOn(settings, R.id.iv_filter2));

        // The reopened screen must show the saved states, and the wait covers their loading.
        View reopened = openMenu(main, 7).getView();
        until(() -> isOn(reopened, R.id.iv_filter2));
        assertFalse(isOn(reopened, R.id.iv_nearbytrucks));
        // Untouched switches keep their defaults: events and favourites on, filters 1 and 3 off.
        assertTrue(isOn(reopened, R.id.iv_events));
        assertTrue(isOn(reopened, R.id.iv_fav));
        assertFalse(isOn(reopened, R.id.iv_filter1));
        assertFalse(isOn(reopened, R.id.iv_filter3));
    }

    @Test
    public void changePasswordChecksFieldsAndTheNewPasswordLogsIn() {
        String email = Account.uniqueEmail("password");
        View settings = openMenu(Account.newAccount(email, "secret1"), 7).getView();
        // The change-password section shows only after this row is clicked.
        settings.findViewById(R.id.rl_changepsswd).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_changepsswdlayout).getVisibility());

        // Local checks run in order: current password present, new password at least 6 characters,
        // confirm filled, then confirm equal to new. For example, secret1 with abc and an empty
        // confirm fails on length before the empty confirm is checked.
        assertEquals("Please enter current password.", submit(settings, "", "", ""));
        assertEquals("Password must be at least 6 characters.", submit(settings, "secret1", "abc", ""));
        assertEquals("Please complete all fields.", submit(settings, "secret1", "secret2", ""));
        assertEquals("New password does not match with confirm password.", submit(settings, "secret1", "secret2", "secret3"));
        // Only a fully valid form reaches the server, whose answers arrive later and are waited
        // for.
        submit(settings, "wrong-1", "secret2", "secret2");
        assertEquals("Old password is incorrect.", waitForDialog());
        submit(settings, "secret1", "secret2", "secret2");
        assertEquals("Password changed successfully.", waitForDialog());
        // A successful change clears the form.
        assertEquals("", ((EditText) settings.findViewById(R.id.edt_oldpsswd)).getText().toString());

        // The new password logs in through a separate login screen.
        assertEquals(MainActivity.class.getName(), Account.logIn(email, "secret2").getComponent().getClassName());
    }

    /**
     * Fills the three fields, submits, and returns the latest dialog's text. That text is current
     * only for checks answered synchronously, so server answers are waited for separately.
     */
    private static String submit(View settings, String old, String fresh, String confirm) {
        ((EditText) settings.findViewById(R.id.edt_oldpsswd)).setText(old);
        ((EditText) settings.findViewById(R.id.edt_newpsswd)).setText(fresh);
        ((EditText) settings.findViewById(R.id.edt_conpsswd)).setText(confirm);
        settings.findViewById(R.id.tv_submit).performClick();
        return dialogText();
    }

    /**
     * True only when the drawable was created from on_btn; any other drawable counts as off.
     */
    private static boolean isOn(View settings, int id) {
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.on_btn;
    }
}
