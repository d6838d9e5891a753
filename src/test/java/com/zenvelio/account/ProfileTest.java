/*
 * Exercises the profile screen at menu row 6 for a newly signed-up account. The first test turns
 * on editing and steps through the required-field and phone checks one toast at a time. It then
 * saves and logs in again to confirm the server returns the saved profile. The second test deletes
 * the account through a confirm dialog and shows that its credentials are then refused.
 */
package com.zenvelio.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.AppDriver.until;
import static com.zenvelio.account.Account.dialogText;
import static com.zenvelio.account.Account.openMenu;
import static com.zenvelio.account.Account.type;
import static com.zenvelio.account.Account.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void editProfileChecksFieldsAndSavesOnTheServer() {
        String email = Account.uniqueEmail("profile");
        MainActivity main = Account.newAccount(email, "secret1");
        // openMenu returns the fragment now in the container, and its view holds the form fields.
        View profile = openMenu(main, 6).getView();
        assertEquals(email, text(profile, R.id.et_email));
        // Editing is switched on from the activity, after which the submit button must be visible.
        main.findViewById(R.id.iv_edit).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_submit).getVisibility());

        // Each submit fails at the first empty or invalid field, in the order first name, last
        // name, then contact. Filling one field moves the toast on to the next field.
        submit(profile);
        assertEquals("First name is required", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.et_first_name)).setText("ann");
        submit(profile);
        assertEquals("Last name is required", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.et_last_name)).setText("lee");
        submit(profile);
        assertEquals("Contact number is required", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.et_contact)).setText("555123");
        // Six digits fail the phone check.
        submit(profile);
        assertEquals("Please enter correct phone number", ShadowToast.getTextOfLatestToast());

        EditText contact = profile.findViewById(R.id.et_contact);
        // 555-123-4567 is shown after saving as 15551234567, a leading 1 before the ten digits.
        // The value read back from the server later is the ten digits 5551234567.
        contact.getText().replace(0, contact.length(), "555-123-4567"); // typed: digits only
        submit(profile);
        // Saving goes to the server, so the success toast is polled for rather than asserted at
        // once.
        until(() -> "Profile updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The first name typed in lowercase comes back capitalised.
        assertEquals("Ann", text(profile, R.id.et_first_name));
        assertEquals("15551234567", text(profile, R.id.et_contact));

        // Signed in again, Home reads the profile back from the server.
        MainActivity again = Account.main(Account.logIn(email, "secret1"));
        // Waiting until Utils holds the ten-digit phone under this key shows the server's profile
        // has arrived before the screen is reopened.
        until(() -> new Utils(again).getString("com.wtf.CUSTOMER_PHONE").equals("5551234567"));
        View reread = openMenu(again, 6).getView();
        assertEquals("Ann", text(reread, R.id.et_first_name));
        assertEquals("Lee", text(reread, R.id.et_last_name));
        assertEquals("5551234567", text(reread, R.id.et_contact));
    }

    @Test
    public void deleteAccountAsksThenSignsOutForGood() {
        String email = Account.uniqueEmail("delete");
        MainActivity main = Account.newAccount(email, "secret1");
        openMenu(main, 6).getView().findViewById(R.id.btnDeleteAcc).performClick();
        // The confirm dialog shows the app's delete-account string, with No as the cancel label.
        assertEquals(main.getString(R.string.alert_customer_delete_account), dialogText());
        assertEquals("No", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming opens login and finishes main.
        assertEquals(LoginActivity.class.getName(), AppDriver.next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());

        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        type(login, R.id.edt_email, email);
        type(login, R.id.edt_psswd, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        // The deleted account's login is refused with the same message as a wrong password.
        assertEquals("Invalid email or password.", waitForDialog());
    }

    /**
     * Clicks the form's submit button; the caller reads the resulting toast.
     */
    private static void submit(View profile) {
        profile.findViewById(R.id.tv_submit).performClick();
    }
}
