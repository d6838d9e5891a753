package com.zenvelio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, for the job tests: the backend replacement answers on its own thread,
 *  so the main looper is run until what the user waits for shows. */
public final class AppDriver {
    private static final double LAT = 30.2672, LNG = -97.7431;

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

    /** Turns the device: the screen is recreated from its saved state; returns the new screen. */
    public static FragmentActivity rotate(Activity screen) {
        Activity[] turned = new Activity[1];
        ActivityLifecycleCallback created = (activity, stage) -> {
            if (stage == Stage.CREATED) turned[0] = activity;
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(created);
        screen.recreate();
        until(() -> turned[0] != null);
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(created);
        return (FragmentActivity) turned[0];
    }

    /** The dialogs that a screen shows. */
    public static List<Fragment> dialogs(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).collect(Collectors.toList());
    }

    /** Waits for the next activity the screen starts; returns its intent. */
    public static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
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

    /** Location permission held and GPS on. */
    public static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The demo account signed in, on the main screen, with a location fix downtown. */
    public static MainActivity signedInMain() {
        locationOn();
        MainActivity main = launch(MainActivity.class, signIn());
        fix();
        until(() -> Utils.getLatLng(main));
        return main;
    }

    /** The device reports a location fix downtown. */
    public static void fix() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }
}
