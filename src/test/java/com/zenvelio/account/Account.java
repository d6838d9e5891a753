package com.zenvelio.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SignUpActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvelio.AppDriver.next;
import static com.zenvelio.AppDriver.until;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do as a user: type into a screen, open a menu item, read the dialog shown. */
final class Account {
    private Account() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the last dialog shown (Utils.resultdialog and the confirm dialogs share tv_dialogtext). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_dialogtext);
        return text == null ? null : text.getText().toString();
    }

    static String waitForDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        until(() -> ShadowDialog.getLatestDialog() != before && dialogText() != null);
        return dialogText();
    }

    /** The login screen with the given account; returns the intent it opens next (MainActivity). */
    static Intent logIn(String email, String password) {
        return logIn(email, password, false);
    }

    static Intent logIn(String email, String password, boolean rememberMe) {
        StubBackend.start();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        type(login, R.id.edt_email, email);
        type(login, R.id.edt_psswd, password);
        if (rememberMe) login.findViewById(R.id.tv_rememberme).performClick();
        login.findViewById(R.id.tv_login).performClick();
        return next(login);
    }

    /** Signs a new account up on the sign-up screen, then logs it in; returns MainActivity as it opens. */
    static MainActivity newAccount(String email, String password) {
        return newAccount(email, password, false);
    }

    static MainActivity newAccount(String email, String password, boolean rememberMe) {
        StubBackend.start();
        SignUpActivity signUp = AppDriver.launch(SignUpActivity.class, new Intent());
        type(signUp, R.id.edt_email, email);
        type(signUp, R.id.edt_psswd, password);
        type(signUp, R.id.edt_conpsswd, password);
        signUp.findViewById(R.id.tv_signup).performClick();
        waitForDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        next(signUp);
        return main(logIn(email, password, rememberMe));
    }

    /** MainActivity as the intent opens it, the notification permission already granted (else its request is the next started activity). */
    static MainActivity main(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return AppDriver.launch(MainActivity.class, intent);
    }

    static String uniqueEmail(String who) {
        return who + "." + System.nanoTime() + "@example.com";
    }

    /** Picks a row of the left menu; returns the fragment then on top. */
    static Fragment openMenu(FragmentActivity main, int position) {
        ListView menu = main.findViewById(R.id.MenuList);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        until(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
