/*
 * Robolectric tests of the deals screen (menu row 3) and the deal details screen. The first test
 * lists the vendor tab's two deals and the admin tab's one. It follows a vendor name to the
 * vendor's page and an admin row to its details, then launches DealDetailsActivity with that
 * captured intent to check title, description, time and banner count. The second test opens
 * details as a notification would, with only ids, waits for the deal to appear, and checks that an
 * unknown id shows a placeholder and the server's message.
 */
package com.zenvelio.content;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.DealDetailsActivity;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DealsTest {

    @Test
    public void vendorAndAdminTabsListDealsThatOpenTheirDetails() {
        MainActivity main = AppDriver.signedInMain();
        View deals = Content.pick(main, 3).getView();
        RecyclerView vendor = deals.findViewById(R.id.rv_deals);
        // Content.rows reports zero until the first row is laid out, so waiting for 2 also waits
        // for the rows to exist before getChildAt reads them.
        AppDriver.until(() -> Content.rows(vendor) == 2);
        assertEquals("Taco Tuesday trio", text(vendor.getChildAt(0), R.id.tv_dealName)); // nearest vendor first
        assertEquals("Taco Rocket", text(vendor.getChildAt(0), R.id.tv_vendorName));
        assertTrue(text(vendor.getChildAt(0), R.id.tv_dealDates).startsWith("Valid: "));
        vendor.getChildAt(0).findViewById(R.id.tv_vendorName).performClick();
        Intent vendorPage = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), vendorPage.getComponent().getClassName());
        // Tapping the vendor name opens DetailsActivity for that vendor, truck id 1 for Taco
        // Rocket.
        assertEquals("1", vendorPage.getStringExtra("truck_id"));

        deals.findViewById(R.id.tv_admin_deals).performClick();
        RecyclerView admin = deals.findViewById(R.id.rv_admin);
        AppDriver.until(() -> Content.rows(admin) == 1);
        View row = admin.getChildAt(0);
        assertEquals("Food Truck Friday", text(row, R.id.tv_dealName));
        // Admin rows show a start and end clock time in 12-hour form, for example "5:00 PM - 9:00
        // PM".
        assertTrue(text(row, R.id.tv_dealTime).matches("\\d+:\\d\\d [AP]M - \\d+:\\d\\d [AP]M"));
        row.findViewById(R.id.rl_holder).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("Deals", open.getStringExtra("from"));

        // The details screen is launched with the very intent the row started, so it sees exactly
        // what the list sent.
        DealDetailsActivity details = AppDriver.launch(DealDetailsActivity.class, open);
        assertEquals("Food Truck Friday", text(details.getWindow().getDecorView(), R.id.tv_dealTitle));
        assertEquals("10% off at every participating vendor this Friday.", text(details.getWindow().getDecorView(), R.id.tv_dealDesc));
        // Unlike the list, the details screen writes the time with lowercase am or pm.
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_starttimeValue).matches("\\d+:\\d\\d [ap]m"));
        assertEquals(View.GONE, details.findViewById(R.id.tv_vendor).getVisibility()); // an admin deal has no vendor
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.ll_pager_indicator)).getChildCount()); // one banner image
    }

    @Test
    public void aNotifiedDealIsFetchedAndAGoneOneShowsTheServersMessage() {
        StubBackend.start();
        Intent notified = new Intent().putExtra("from", "Notification").putExtra("deal_id", 1).putExtra("truck_id", "1");
        DealDetailsActivity details = AppDriver.launch(DealDetailsActivity.class, notified);
        // The title only appears after the wait, once the deal with id 1 has been loaded for the
        // screen.
        AppDriver.until(() -> text(details.getWindow().getDecorView(), R.id.tv_dealTitle).equals("Taco Tuesday trio"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_vendor).getVisibility());
        // This vendor deal shows the vendor link and hides the time block, unlike the admin deal
        // above, which had no vendor link but showed a start time.
        assertEquals(View.GONE, details.findViewById(R.id.ll_timevalues).getVisibility());
        details.findViewById(R.id.tv_vendor).performClick();
        assertEquals("1", shadowOf(details).getNextStartedActivity().getStringExtra("truck_id"));

        Intent gone = new Intent().putExtra("from", "Notification").putExtra("deal_id", 99).putExtra("truck_id", "1");
        DealDetailsActivity missing = AppDriver.launch(DealDetailsActivity.class, gone);
        // Id 99 is not a deal the stub server knows, so the screen falls back to its placeholder
        // and toasts the server's message.
        AppDriver.until(() -> missing.findViewById(R.id.tv_placeholder).getVisibility() == View.VISIBLE);
        assertEquals("This deal is no longer available.", ShadowToast.getTextOfLatestToast());
    }
}
