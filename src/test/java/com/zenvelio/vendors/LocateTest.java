/*
 * Drives the vendor map. The map is obtained once ready, AppDriver.fix is called, and 13 markers
 * are then awaited. Each vendor's coordinates pick its marker, whose icon must match the expected
 * drawable. Clicking a marker shows its name; clicking the map view's second child then starts
 * that vendor's details. A place returned from the search screen moves the camera and adds one
 * search pin. A guest sees the markers, and rotating during the wait adds no second location
 * request. The search box sends the guest to login.
 */
package com.zenvelio.vendors;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.LocateActivity;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    @Test
    public void theMapMarksEachVendorAndOpensItsProfileAndMovesToASearchedPlace() {
        MainActivity main = AppDriver.signedInMain();
        main.findViewById(R.id.rl_locate).performClick();
        LocateActivity locate = AppDriver.launch(LocateActivity.class, shadowOf(main).getNextStartedActivity());
        // The map is obtained before the fix is given, so the markers are counted on the map that
        // will receive them.
        GoogleMap map = mapOf(locate);
        AppDriver.fix();
        AppDriver.until(() -> map.markers.size() == 13);
        assertEquals(R.drawable.truck, vendorAt(map, 30.2672, -97.7431).options.icon.resourceId);
        assertEquals(R.drawable.grey_truck, vendorAt(map, 30.2300, -97.7900).options.icon.resourceId);
        assertEquals(R.drawable.truck_moving, vendorAt(map, 30.3000, -97.7000).options.icon.resourceId);
        assertEquals(R.drawable.ic_open_tent, vendorAt(map, 30.2500, -97.7500).options.icon.resourceId);
        assertEquals(R.drawable.ic_closed_tent, vendorAt(map, 30.2700, -97.7600).options.icon.resourceId);

        // Clicking Taco Rocket's marker makes it the selected vendor, so its name is shown and the
        // next click opens its details.
        map.clickMarker(vendorAt(map, 30.2672, -97.7431));
        assertEquals("Taco Rocket", text(locate, R.id.tv_Name));
        ((ViewGroup) mapFragment(locate).getView()).getChildAt(1).performClick();
        Intent details = shadowOf(locate).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("truck_id"));
        assertEquals("Locate", details.getStringExtra("from"));

        locate.findViewById(R.id.edt_search).performClick();
        // The search screen is started for a result, so its intent comes from the for-result
        // queue. The reply below feeds the chosen place back through receiveResult.
        Intent search = shadowOf(locate).getNextStartedActivityForResult().intent;
        shadowOf(locate).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("place_name", "Zilker Park").putExtra("place_lat", 30.2669).putExtra("place_lng", -97.7729));
        assertEquals("Zilker Park", text(locate, R.id.edt_search));
        // The camera bounds are checked exactly at the place's longitude. The wait covers the
        // moment before the camera has moved.
        AppDriver.until(() -> map.camera.bounds != null && map.camera.bounds.southwest.longitude == -97.7729);
        assertEquals(30.2669, map.camera.bounds.southwest.latitude, 1e-9);
        // Exactly one search pin is expected, so only one was added for the single place.
        assertEquals(1, map.markers.stream().filter(m -> m.options.icon.resourceId == R.drawable.search_pin).count());
    }

    @Test
    public void aGuestSeesTheVendorsButIsSentToLoginToSearchAPlace() {
        MainActivity main = Vendors.guestMain();
        main.findViewById(R.id.rl_locate).performClick();
        LocateActivity locate = AppDriver.launch(LocateActivity.class, shadowOf(main).getNextStartedActivity());
        // Turned while it waits for a fix, the screen still asks for location once.
        ShadowLocationManager location = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // The listener count before the turn is the baseline; a second registration after rotation
        // would raise it.
        int asking = location.getLocationUpdateListeners().size();
        // rotate returns the new activity, and locate is reassigned so every later call acts on
        // the screen that now exists.
        locate = (LocateActivity) AppDriver.rotate(locate);
        assertEquals(asking, location.getLocationUpdateListeners().size());
        GoogleMap map = mapOf(locate);
        AppDriver.fix();
        AppDriver.until(() -> map.markers.size() == 13);
        locate.findViewById(R.id.edt_search).performClick();
        Intent next = shadowOf(locate).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("skip", next.getStringExtra("from"));
    }

    private static SupportMapFragment mapFragment(LocateActivity locate) {
        return (SupportMapFragment) locate.getSupportFragmentManager().findFragmentById(R.id.map);
    }

    /**
     * getMapAsync hands the map to a callback, so the one-element array carries it out of the
     * lambda until the wait sees it set.
     */
    private static GoogleMap mapOf(LocateActivity locate) {
        GoogleMap[] map = new GoogleMap[1];
        mapFragment(locate).getMapAsync(m -> map[0] = m);
        AppDriver.until(() -> map[0] != null);
        return map[0];
    }

    /**
     * Coordinates are compared exactly, so callers must pass them as the markers hold them.
     * Markers with the locator icon are skipped, and orElseThrow fails the test when no vendor
     * marker matches.
     */
    private static Marker vendorAt(GoogleMap map, double lat, double lng) {
        return map.markers.stream().filter(m -> m.getPosition().latitude == lat && m.getPosition().longitude == lng
                && m.options.icon.resourceId != R.drawable.locator).findFirst().orElseThrow();
    }
}
