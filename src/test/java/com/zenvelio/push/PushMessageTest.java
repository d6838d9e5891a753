/*
 * Delivers FCM data messages straight to the messaging service and inspects the notifications it
 * posts through Robolectric's NotificationManager shadow. receive wraps a JSON payload in a
 * RemoteMessage, and tap finds a notification by title and returns the Intent a tap would send.
 * Each test then launches MainActivity from that Intent to see which screen and extras it
 * forwards. receive is shared with InAppMessageTest.
 */
package com.zenvelio.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.zenvelio.R;
import com.zenvelio.controller.notifications.MyFirebaseMessagingService;
import com.zenvelio.view.activities.DealDetailsActivity;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.EventDetails;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.TipActivity;
import com.zenvelio.view.fragments.OrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.launch;
import static com.zenvelio.AppDriver.signIn;
import static com.zenvelio.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages as FCM hands them to the app's service: the notification it posts, and where its tap leads. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * One per test instance, set up through Robolectric so the service's onCreate has run.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    /** Delivers an FCM data message whose "message" field is the given JSON (single quotes allowed). */
    static void receive(MyFirebaseMessagingService service, String json) {
        Bundle data = new Bundle();
        // Turning every single quote into a double quote lets payloads be written in Java strings
        // without escapes; an apostrophe inside a value would be turned too.
        data.putString("message", json.replace('\'', '"'));
        // Called directly on the test thread, with no FCM delivery involved.
        service.onMessageReceived(new RemoteMessage(data));
    }

    /** The tap intent of the posted notification with this title, or null. */
    static Intent tap(String title) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Scans every posted notification and returns the first whose title matches;
        // String.valueOf turns a missing title into "null", so the comparison never throws.
        for (Notification n : shadowOf(manager).getAllNotifications())
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                return shadowOf(n.contentIntent).getSavedIntent();
        return null;
    }

    @Test
    public void eachTypeOpensItsScreenForASignedInUser() {
        signIn();
        // The deal row expects Integer 2 rather than "2", because the extra is read with get and
        // its type must match too; the order row has no key and is checked by the fragment
        // instead.
        Object[][] rows = { // payload, screen opened, its key extra and value, its "from"
                {"'type':'event','role':'wtf','event_id':'1'", EventDetails.class, "event_id", "1", null},
                {"'type':'event','role':'vendor','truck_id':'2'", EventDetails.class, "event_id", "2", null},
                {"'type':'status','id':'3'", DetailsActivity.class, "truck_id", "3", "Notification"},
                {"'type':'deal','truck_id':'1','deal_id':'2'", DealDetailsActivity.class, "deal_id", 2, "Notification"},
                {"'type':'vendor_profile','truck_id':'2'", DetailsActivity.class, "truck_id", "2", null},
                {"'type':'order','id':'9'", OrdersFragment.class, null, null, null},
        };
        for (Object[] row : rows) {
            // The payload's hashCode gives each row its own title, so tap finds this row's
            // notification rather than one left from an earlier row.
            String title = "Push " + row[0].hashCode();
            receive(service, "{'title':'" + title + "','message':'Open it'," + row[0] + "}");
            Intent tap = tap(title);
            // Every tap goes to MainActivity first, which then forwards to the target.
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            MainActivity main = launch(MainActivity.class, tap);
            if (row[2] == null) {
                // An order push starts no other activity; MainActivity shows the orders fragment
                // itself.
                assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OrdersFragment);
                continue;
            }
            Intent next = shadowOf(main).getNextStartedActivity();
            // The payload is the assertion message, so a failure names its row.
            assertEquals(row[0].toString(), ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            assertEquals(row[3], next.getExtras().get((String) row[2]));
            // from is "Notification" for the status and deal pushes and null for the others.
            assertEquals(row[4], next.getStringExtra("from"));
        }
    }

    @Test
    public void tipOpensTheTipScreenWithTheOrder() {
        signIn();
        // One payload serves both payment types; amounts come as strings and are expected back as
        // typed extras.
        String tip = "{'type':'tip','title':'TITLE','message':'How was your order?','tax':'1.5','total_items':'2','sub_total':'20',"
                + "'convenience_fees':'','card_source_id':'ccof:7','square_customer_id':'sq-1','vendor_name':'Taco Rocket',"
                + "'order_id':'ord-7','vendor_id':'1','payment_type':'TYPE'}";
        receive(service, tip.replace("TITLE", "Card tip").replace("TYPE", "normal_card"));
        // Waits until the notification with this title has been posted.
        until(() -> tap("Card tip") != null);
        Intent next = shadowOf(launch(MainActivity.class, tap("Card tip"))).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ord-7", next.getStringExtra("order_id"));
        assertEquals("Taco Rocket", next.getStringExtra("vendor_name"));
        assertEquals("1", next.getStringExtra("truck_id"));
        // "20" comes back as 20.0 under KEY_SUB_TOT, "1.5" as KEY_TAX and "2" as the int
        // KEY_TOT_ITEMS, while vendor_id is forwarded as truck_id.
        assertEquals(20.0, next.getDoubleExtra("KEY_SUB_TOT", 0), 0);
        assertEquals(1.5, next.getDoubleExtra("KEY_TAX", 0), 0);
        assertEquals(2, next.getIntExtra("KEY_TOT_ITEMS", 0));
        assertEquals("sq-1", next.getStringExtra("squareup_customer_id"));
        // With normal_card, the card source id is passed on as KEY_CARD_NONCE.
        assertEquals("ccof:7", next.getStringExtra("KEY_CARD_NONCE"));
        // Only a card payment hands its card on.
        receive(service, tip.replace("TITLE", "Pay tip").replace("TYPE", "google_pay"));
        until(() -> tap("Pay tip") != null);
        next = shadowOf(launch(MainActivity.class, tap("Pay tip"))).getNextStartedActivity();
        // With google_pay, the key is still present but empty.
        assertEquals("", next.getStringExtra("KEY_CARD_NONCE"));
    }

    @Test
    public void signedOutUserIsSentToLogin() {
        // No signIn here, so the app has no signed-in user when the tap is followed.
        receive(service, "{'type':'status','id':'3','title':'Open','message':'Open it'}");
        MainActivity main = launch(MainActivity.class, tap("Open"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // MainActivity hands off to login and finishes, so the status screen is never opened.
        assertTrue(main.isFinishing());
    }

    @Test
    public void cleverTapMessageIsDrawnByCleverTap() {
        Bundle data = new Bundle();
        // The wzrk_ keys and the nt and nm fields follow CleverTap's push format; the channel id
        // comes from the app's own resources.
        data.putString("wzrk_pn", "true");
        data.putString("wzrk_id", "1700000000_20240101");
        data.putString("wzrk_cid", RuntimeEnvironment.getApplication().getString(R.string.channel_id));
        data.putString("nt", "Half price tacos");
        data.putString("nm", "Today only");
        service.onMessageReceived(new RemoteMessage(data));
        until(() -> tap("Half price tacos") != null);
        assertEquals(MainActivity.class.getName(), tap("Half price tacos").getComponent().getClassName());
        // Exactly one notification exists, so the message is drawn once, with its tap leading to
        // MainActivity.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }
}
