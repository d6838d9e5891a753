/*
 * Opens a vendor's details screen straight from an intent and checks what it shows. It also checks
 * every intent its buttons, bottom-sheet rows and social icons start. Sheet choices go through
 * sheetChoice: it clicks a button, waits for a DialogFragment with a view, clicks the row, then
 * waits for the sheet to close before taking the started intent. The favourite test toggles the
 * star twice, so the vendor ends as it began. It reopens the screen after each toggle to read what
 * the server recorded. A signed-out visitor can still reach the locate screen.
 */
package com.zenvelio.vendors;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.BookMeActivity;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.TruckLocateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.vendors.Vendors.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Shared with FavoritesTest. The screen counts as loaded once the name view is no longer
     * empty, so callers can read fields at once.
     */
    static DetailsActivity open(String truckId, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("truck_id", truckId).putExtra("from", from);
        DetailsActivity details = AppDriver.launch(DetailsActivity.class, intent);
        AppDriver.until(() -> !text(details, R.id.tv_Name).isEmpty());
        return details;
    }

    @Test
    public void theProfileShowsTheVendorAndOpensItsContactsAndLinks() {
        // Sign-in comes first here; the last test opens the same screen without it.
        AppDriver.signedInMain();
        DetailsActivity details = open("1", "Profile");
        assertEquals("Taco Rocket", text(details, R.id.tv_Name));
        assertEquals("Serving: Tacos, Vegan", text(details, R.id.tv_cuisine));
        assertTrue(text(details, R.id.tv_distance).startsWith("Open until: "));
        assertEquals("0.00 Miles Away", text(details, R.id.tv_close_time));
        assertEquals(2, ((ViewPager) details.findViewById(R.id.pager_introduction)).getAdapter().getCount());

        // The permission is granted before the call row is picked, so the tel: intent is started
        // and can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("tel:5125550111", sheetChoice(details, R.id.tv_contact_us, R.id.textView).getData().toString());
        Intent sms = sheetChoice(details, R.id.tv_contact_us, R.id.textView2);
        // Joining action and data checks both in one comparison; a mismatch shows both values.
        assertEquals(Intent.ACTION_SENDTO + " smsto:5125550111", sms.getAction() + " " + sms.getData());
        // Only the prefix is checked, so anything the intent adds after the address does not
        // matter.
        assertTrue(sheetChoice(details, R.id.tv_contact_us, R.id.textView3).getData().toString().startsWith("mailto:hola@tacorocket.example"));

        Intent catering = sheetChoice(details, R.id.tv_request_us, R.id.textView);
        assertEquals(BookMeActivity.class.getName(), catering.getComponent().getClassName());
        assertEquals("https://www.app-site.example/catering-request/", catering.getStringExtra("url"));
        details.findViewById(R.id.bookmeButton).performClick();
        // The booking link ends with the truck id given to open, here 1.
        assertEquals("https://www.booking-site.example/index.php/book-me/truck/1", next(details).getStringExtra("url"));

        details.findViewById(R.id.iv_twitter).performClick();
        assertEquals("http://www.twitter.com/tacorocket", next(details).getData().toString());
        details.findViewById(R.id.iv_yelp).performClick();
        assertEquals("http://www.yelp.com/taco-rocket-austin", next(details).getData().toString());
        details.findViewById(R.id.iv_fb).performClick();
        assertEquals("https://facebook.com/tacorocket", next(details).getData().toString());

        details.findViewById(R.id.rl_locate).performClick();
        Intent locate = next(details);
        assertEquals(TruckLocateActivity.class.getName(), locate.getComponent().getClassName());
        // location_data is read as a HashMap, and the truck name in it must match the name shown.
        assertEquals("Taco Rocket", ((HashMap<?, ?>) locate.getSerializableExtra("location_data")).get("truck_name"));

        // Sheets left open when the device turns close with the old screen.
        details.findViewById(R.id.tv_contact_us).performClick();
        details.findViewById(R.id.tv_request_us).performClick();
        // Both sheets must be showing before the turn, or an empty list afterwards would prove
        // nothing.
        AppDriver.until(() -> AppDriver.dialogs(details).size() == 2);
        assertTrue(AppDriver.dialogs(AppDriver.rotate(details)).isEmpty());
    }

    @Test
    public void theStarAddsAndRemovesTheFavouriteAsTheServerRecordsIt() {
        AppDriver.signedInMain();
        // The starting state is read first, so the test works whether or not the vendor is already
        // a favourite.
        boolean wasFavourite = starred(open("5", "Profile"));
        for (int i = 0; i < 2; i++) {
            // This parses as (i == 0) != wasFavourite. With wasFavourite false, pass 0 gives true
            // (add) and pass 1 gives false (remove); with it true the order flips, so the star
            // ends where it started.
            boolean favourite = i == 0 != wasFavourite;
            DetailsActivity details = open("5", "Profile");
            details.findViewById(R.id.iv_fav).performClick();
            String said = favourite ? "You've successfully added this vendor to your favorites list."
                    : "You've successfully removed this vendor from your favorites list.";
            // The dialog text tells which way the click went. Waiting for it lets the server
            // finish before the screen is reopened.
            AppDriver.until(() -> said.equals(dialogText()));
            // A freshly opened screen shows the server's state, not the one the click set locally.
            assertEquals(favourite, starred(open("5", "Profile")));
        }
    }

    @Test
    public void aSignedOutVisitorLocatesTheVendor() {
        DetailsActivity details = open("1", "Profile");
        details.findViewById(R.id.rl_locate).performClick();
        assertEquals(TruckLocateActivity.class.getName(), next(details).getComponent().getClassName());
    }

    /**
     * The star counts as set only when the image was created from R.drawable.star; any other
     * drawable reads as not starred.
     */
    static boolean starred(DetailsActivity details) {
        ImageView star = details.findViewById(R.id.iv_fav);
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star;
    }

    /** Opens a bottom sheet and picks one of its rows; returns the intent that starts. */
    private static Intent sheetChoice(DetailsActivity details, int button, int row) {
        details.findViewById(button).performClick();
        // Both the fragment and its view are awaited, since the rows cannot be found before the
        // view exists.
        AppDriver.until(() -> sheet(details) != null && sheet(details).getView() != null);
        View view = sheet(details).getView();
        view.findViewById(row).performClick();
        // Waiting for the sheet to go keeps it from being found by the next sheetChoice call on
        // this screen.
        AppDriver.until(() -> sheet(details) == null);
        return next(details);
    }

    /**
     * Returns the first DialogFragment in the manager, or null when none is attached.
     */
    private static DialogFragment sheet(DetailsActivity details) {
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    /**
     * Robolectric hands out each started intent once, so each call takes the next one still
     * queued.
     */
    private static Intent next(DetailsActivity details) {
        return shadowOf(details).getNextStartedActivity();
    }
}
