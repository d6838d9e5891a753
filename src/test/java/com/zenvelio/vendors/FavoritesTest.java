/*
 * Makes sure vendor 6, Sweet Tooth Tent, is a favourite, then opens the favourites screen from the
 * left menu. It finds the vendor in both the favourites and most-favourite lists, opens it from
 * the favourites list, and removes the star there. The test then expects the favourites list to
 * shrink by one and the profile to show no star.
 */
package com.zenvelio.vendors;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.vendors.Vendors.dialogText;
import static com.zenvelio.vendors.Vendors.row;
import static com.zenvelio.vendors.Vendors.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void aVendorStarredOnItsProfileIsListedAndRemovedFromThere() {
        MainActivity main = AppDriver.signedInMain();
        DetailsActivity profile = DetailsTest.open("6", "Profile");
        // The vendor is starred only when it is not already, so the test does not depend on what
        // earlier runs left on the server.
        if (!DetailsTest.starred(profile)) {
            profile.findViewById(R.id.iv_fav).performClick();
            AppDriver.until(() -> "You've successfully added this vendor to your favorites list.".equals(dialogText()));
        }

        ((ListView) main.findViewById(R.id.MenuList)).performItemClick(null, 1, 1);
        Fragment[] shown = new Fragment[1];
        // The one-element array lets the lambda hand back the fragment it found.
        AppDriver.until(() -> (shown[0] = main.getSupportFragmentManager().findFragmentByTag("1")) != null && shown[0].getView() != null);
        View screen = shown[0].getView();
        RecyclerView favourites = rows(screen, R.id.rv_favlist);
        int at = position(favourites, "Sweet Tooth Tent");
        // The count is kept so the removal can be checked as exactly one row fewer.
        int count = favourites.getAdapter().getItemCount();

        screen.findViewById(R.id.tv_mostfav).performClick();
        // The result is unused; the call only fails the test when the vendor is missing from the
        // most-favourite list.
        position(rows(screen, R.id.rv_mostfavlist), "Sweet Tooth Tent");

        screen.findViewById(R.id.tv_fav).performClick();
        row(rows(screen, R.id.rv_favlist), at).findViewById(at).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Opened from this list, the details intent carries Favorite as its origin.
        assertEquals("Favorite", open.getStringExtra("from"));
        DetailsActivity details = AppDriver.launch(DetailsActivity.class, open);
        AppDriver.until(() -> !text(details, R.id.tv_Name).isEmpty());
        assertEquals("Sweet Tooth Tent", text(details, R.id.tv_Name));
        details.findViewById(R.id.iv_fav).performClick();
        AppDriver.until(() -> "You've successfully removed this vendor from your favorites list.".equals(dialogText()));
        // This waits on the list fetched before the tabs were switched.
        AppDriver.until(() -> favourites.getAdapter().getItemCount() == count - 1);
        assertEquals(false, DetailsTest.starred(DetailsTest.open("6", "Profile")));
    }

    /** The row showing this vendor; fails when none does. */
    private static int position(RecyclerView list, String vendor) {
        // Rows are read by index up to the adapter's count. The first match wins, and the
        // AssertionError below is thrown when no row shows the vendor.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (text(row(list, i), R.id.tv_Name).equals(vendor)) return i;
        throw new AssertionError(vendor + " is not listed");
    }
}
