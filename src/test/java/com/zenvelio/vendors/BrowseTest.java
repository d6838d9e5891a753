/*
 * Drives the vendor list screen, opened from the main screen's browse tile. It checks the first
 * page's order and count, scrolls to load a second page, taps a row to check the details intent,
 * and then checks the search box. First a suggestion narrows the list to one vendor; then a query
 * with no vendor expected leaves Trending Search as the first suggestion.
 */
package com.zenvelio.vendors;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.TruckProfilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.vendors.Vendors.row;
import static com.zenvelio.vendors.Vendors.rows;
import static com.zenvelio.vendors.Vendors.suggestion;
import static com.zenvelio.vendors.Vendors.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void theListShowsVendorsNearestFirstAndTextSearchNarrowsIt() {
        MainActivity main = AppDriver.signedInMain();
        main.findViewById(R.id.rl_browse).performClick();
        TruckProfilesActivity browse = AppDriver.launch(TruckProfilesActivity.class, shadowOf(main).getNextStartedActivity());
        // The decor view covers the whole window, so the lookups below find the suggestions as
        // well as the list.
        View screen = browse.getWindow().getDecorView();
        RecyclerView list = rows(screen, R.id.rv_profiles);
        // The first page holds 10 vendors; the second adds 2, which is why the wait below is for
        // 12.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Taco Rocket", text(row(list, 0), R.id.tv_Name));
        assertEquals("Sweet Tooth Tent", text(row(list, 1), R.id.tv_Name));
        list.scrollBy(0, 100000); // the end of the first page loads the second
        AppDriver.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Poke Pier", text(row(list, 11), R.id.tv_Name));
        // Row 1 is Sweet Tooth Tent, so the details intent must carry truck id 6 and the Profile
        // origin.
        row(list, 1).findViewById(R.id.ll_rowItem).performClick();
        Intent details = shadowOf(browse).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("truck_id"));
        assertEquals("Profile", details.getStringExtra("from"));

        EditText box = browse.findViewById(R.id.edt_search);
        type(box, "brisket");
        assertEquals("Smoke Signal BBQ", suggestion(screen, 0).getText().toString());
        suggestion(screen, 0).performClick();
        // Picking the suggestion reloads the list, so the wait is needed before the single row is
        // read.
        AppDriver.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Smoke Signal BBQ", text(row(list, 0), R.id.tv_Name));

        type(box, "zzzz");
        // This waits rather than asserting at once, because the suggestions only change after the
        // typed text is handled.
        AppDriver.until(() -> "Trending Search".equals(suggestion(screen, 0).getText().toString()));
    }
}
