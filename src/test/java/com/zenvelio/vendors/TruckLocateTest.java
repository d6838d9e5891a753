package com.zenvelio.vendors;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.TruckLocateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TruckLocateTest {

    @Test
    public void theVendorsMapMarksItAndClosesFromItsWindow() {
        AppDriver.signedInMain();
        DetailsActivity details = DetailsTest.open("3", "Profile");
        details.findViewById(R.id.rl_locate).performClick();
        TruckLocateActivity locate = AppDriver.launch(TruckLocateActivity.class, shadowOf(details).getNextStartedActivity());
        SupportMapFragment fragment = (SupportMapFragment) locate.getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        AppDriver.until(() -> map[0] != null && map[0].markers.size() == 2);
        Marker tent = map[0].markers.stream().filter(m -> m.options.icon.resourceId == R.mipmap.ic_open_tent).findFirst().orElseThrow();
        assertEquals(30.25, tent.getPosition().latitude, 1e-9);
        assertEquals(-97.75, map[0].camera.target.longitude, 1e-9);
        map[0].clickMarker(tent);
        assertEquals("Bean There", text(locate, R.id.tv_Name));
        // Once its logo has loaded the window is shown again with it, and that is the last time.
        ViewGroup mapView = (ViewGroup) fragment.getView();
        View first = mapView.getChildAt(1);
        AppDriver.until(() -> mapView.getChildAt(1) != first);
        View shown = mapView.getChildAt(1);
        ImageView logo = shown.findViewById(R.id.iv_profile);
        assertEquals(logo.getLayoutParams().height, ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, mapView.getChildAt(1));
        shown.performClick();
        assertTrue(locate.isFinishing());
    }
}
