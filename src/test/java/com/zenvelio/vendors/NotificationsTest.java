/*
 * Opens the notification screen from the main screen's bell, which passes the origin both. It
 * checks that the first notification's title and description appear in the list. Clicking that row
 * must start details for vendor 1, with Notification as its origin.
 */
package com.zenvelio.vendors;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.vendors.Vendors.row;
import static com.zenvelio.vendors.Vendors.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void theBellListsNotificationsAndAStatusOneOpensTheVendor() {
        MainActivity main = AppDriver.signedInMain();
        main.findViewById(R.id.iv_notification).performClick();
        Intent bell = shadowOf(main).getNextStartedActivity();
        // The bell passes both as its origin; the inbox is then launched from that same intent.
        assertEquals("both", bell.getStringExtra("from"));
        NotificationActivity inbox = AppDriver.launch(NotificationActivity.class, bell);
        RecyclerView list = rows(inbox.getWindow().getDecorView(), R.id.rv_notifications);
        assertEquals("Taco Rocket is open", text(row(list, 0), R.id.tv_notifytitle));
        assertEquals("Your favourite truck just opened downtown.", text(row(list, 0), R.id.tv_notifydesc));
        // The first row is the Taco Rocket notification, so its click must open truck id 1.
        row(list, 0).findViewById(0).performClick();
        Intent details = shadowOf(inbox).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("truck_id"));
        assertEquals("Notification", details.getStringExtra("from"));
    }
}
