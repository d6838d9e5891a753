package com.zenvelio.content;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.view.activities.MainActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The signed-in main screen with a location fix (at Taco Rocket, seed truck 1), and its left menu. */
final class Content {
    private Content() {
    }

    static MainActivity signedInMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = AppDriver.launch(MainActivity.class, AppDriver.signIn());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2672);
        here.setLongitude(-97.7431);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        AppDriver.until(() -> Utils.getLatLng(main));
        return main;
    }

    /** Picks a row of the left menu and returns the fragment it adds, once its view is built. */
    static Fragment pick(MainActivity main, int row) {
        ((ListView) main.findViewById(R.id.MenuList)).performItemClick(null, row, row);
        Fragment[] added = new Fragment[1];
        AppDriver.until(() -> (added[0] = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(row))) != null
                && added[0].getView() != null);
        return added[0];
    }

    /** The rows a list holds once its first row is laid out (the screen shows only a few). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null || list.getChildCount() == 0 ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
