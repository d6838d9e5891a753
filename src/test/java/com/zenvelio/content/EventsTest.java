/*
 * Robolectric tests of the events list (menu row 2) and the event details screen. A card opens
 * details with its event id. Details show name, description, distance, dates, one banner and the
 * event's deals, and tapping the distance starts map directions. The "+" on the events screen
 * opens the contact form, and an event id the server lacks shows a placeholder.
 */
package com.zenvelio.content;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.StubBackend;
import com.zenvelio.view.activities.EventDetails;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.fragments.ContactWtfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void eventsListOpensTheEventWithItsDetailsAndDirections() {
        MainActivity main = AppDriver.signedInMain();
        RecyclerView list = Content.pick(main, 2).getView().findViewById(R.id.rv_eventlist);
        AppDriver.until(() -> Content.rows(list) == 2);
        View first = list.getChildAt(0);
        assertEquals("South Congress Truck Rally", text(first, R.id.tv_eventName));
        assertEquals("1500 S Congress Ave, Austin, TX", text(first, R.id.tv_eventAddress));
        // The date line joins a start and an end with " - ".
        assertTrue(text(first, R.id.tv_eventDate).contains(" - "));
        first.findViewById(1).performClick(); // the card carries the event id as its view id
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("event_id"));

        EventDetails details = AppDriver.launch(EventDetails.class, open);
        // Details fill in after launch, so the test waits for a non-empty name before comparing
        // any field.
        AppDriver.until(() -> text(details.getWindow().getDecorView(), R.id.tv_Name).length() > 0);
        assertEquals("South Congress Truck Rally", text(details.getWindow().getDecorView(), R.id.tv_Name));
        assertEquals("Twenty trucks, live music and a kids zone.", text(details.getWindow().getDecorView(), R.id.tv_desc));
        // Distance reads as a number followed by "Miles Away", here 1.24.
        assertEquals("1.24 Miles Away", text(details.getWindow().getDecorView(), R.id.tv_distance));
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_date).matches(".*\\d.* - .*\\d.*"));
        assertEquals(1, ((LinearLayout) details.findViewById(R.id.ll_pager_indicator)).getChildCount()); // one banner image
        RecyclerView offers = details.findViewById(R.id.rv_deals);
        AppDriver.until(() -> Content.rows(offers) > 0);
        assertEquals("Free drink with any plate", text(offers.getChildAt(0), R.id.tv_dealName));

        details.findViewById(R.id.tv_distance).performClick();
        Intent directions = shadowOf(details).getNextStartedActivity();
        // Directions go explicitly to the Maps app package, with a maps URL whose saddr and daddr
        // carry the start and destination latitude,longitude pairs.
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=30.2672,-97.7431&daddr=30.25,-97.749", directions.getDataString());

        main.findViewById(R.id.iv_notification).performClick(); // the "+" on Events opens the contact form
        // Tag "8" is the menu row number, the same tag Content.pick looks up, so the contact form
        // is placed as if row 8 had been picked.
        AppDriver.until(() -> main.getSupportFragmentManager().findFragmentByTag("8") instanceof ContactWtfFragment);
    }

    @Test
    public void anEventTheServerDoesNotKnowShowsThePlaceholder() {
        StubBackend.start();
        // 99 is an event id the stub backend does not serve, so the placeholder replaces the event
        // card.
        EventDetails details = AppDriver.launch(EventDetails.class, new Intent().putExtra("event_id", "99"));
        AppDriver.until(() -> details.findViewById(R.id.tv_holder).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.iv_card).getVisibility());
    }
}
