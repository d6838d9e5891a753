package com.zenvelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenvelio.view.activities.LoginActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, for the job tests: the backend replacement answers on its own thread,
 *  so the main looper is run until what the user waits for shows. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in through the login screen with the seed's demo account; returns the intent it opens next. */
    public static Intent signIn() {
        StubBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email)).setText("demo@zenvelio.example");
        ((EditText) login.findViewById(R.id.edt_psswd)).setText("demo1234");
        login.findViewById(R.id.tv_login).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }
}
