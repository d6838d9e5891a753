/*
 * Feeds template pushes to the messaging service and checks the dialog each one opens on the
 * screen in front. PushDialog shows a plain push with an OK action. TemplateDialog shows up to two
 * buttons, each either opening a URL in a browser or switching MainActivity to a named screen.
 * shown waits for a dialog fragment's view and top reads MainActivity's current screen. The tests
 * cover the button actions, rotation, and a message that arrives while another activity is in
 * front.
 */
package com.zenvelio.push;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.controller.notifications.MyFirebaseMessagingService;
import com.zenvelio.controller.utils.PushDialog;
import com.zenvelio.controller.utils.TemplateDialog;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.fragments.FavoritesFragment;
import com.zenvelio.view.fragments.OrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zenvelio.AppDriver.launch;
import static com.zenvelio.AppDriver.signIn;
import static com.zenvelio.AppDriver.until;
import static com.zenvelio.push.PushMessageTest.receive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app messages: a "template" push goes over the event bus to the open screen, which shows it as a dialog. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageTest {
    /**
     * Written with single quotes, which receive turns into double quotes before delivery; button
     * one opens a URL and button two opens the favorites screen.
     */
    private static final String TEMPLATE = "{'type':'template','message_type':'In-App','title':'New deals','message':'Fresh specials today',"
            + "'number_of_button':'2','button_one_text':'Read','button_one_background':'#FFFFFF','button_one_font_color':'#000000',"
            + "'button_one_action':'open_url','button_one_url':'https://www.company.example/deals','button_two_text':'Favorites',"
            + "'button_two_background':'#000000','button_two_font_color':'#FFFFFF','button_two_action':'open_in_app_screen',"
            + "'button_two_app_screen':'favorites'}";
    /**
     * One service per test instance, set up through Robolectric so its onCreate has run.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    /**
     * Polls the activity's fragments until one of this type has created its view; if several
     * match, the last one found wins.
     */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] view = new View[1];
        until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    /**
     * Returns whatever fragment sits in fragment_container, or null if none does.
     */
    private static Fragment top(MainActivity main) {
        until(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void pushMessageOkOpensItsScreen() {
        MainActivity main = launch(MainActivity.class, signIn());
        // A Push message whose clickAction and app_screen name the orders screen, so its OK should
        // switch MainActivity there.
        receive(service, "{'type':'template','message_type':'Push','title':'Order ready','message':'Pick it up at the window',"
                + "'clickAction':'open_in_app_screen','app_screen':'orders'}");
        View dialog = shown(main, PushDialog.class);
        assertEquals("Order ready", ((TextView) dialog.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("Pick it up at the window", ((TextView) dialog.findViewById(R.id.messageTV)).getText().toString());
        dialog.findViewById(R.id.okTV).performClick();
        assertTrue(top(main) instanceof OrdersFragment);
    }

    @Test
    public void templateButtonsOpenTheirUrlOrScreen() {
        MainActivity main = launch(MainActivity.class, signIn());
        receive(service, TEMPLATE);
        View dialog = shown(main, TemplateDialog.class);
        assertEquals("New deals", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Favorites", ((TextView) dialog.findViewById(R.id.button2)).getText().toString());
        // Button one fires an ACTION_VIEW Intent for its URL, and the dialog is expected to go
        // away, which the wait below confirms.
        dialog.findViewById(R.id.button1).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.company.example/deals"), browser.getData());
        until(() -> main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof TemplateDialog));

        // A second copy is delivered because the first dialog is gone; button two switches
        // MainActivity to favorites in place.
        receive(service, TEMPLATE);
        shown(main, TemplateDialog.class).findViewById(R.id.button2).performClick();
        assertTrue(top(main) instanceof FavoritesFragment);
    }

    @Test
    public void messagesShownWhenTheDeviceTurnsClose() {
        MainActivity main = launch(MainActivity.class, signIn());
        // No clickAction here: only showing and rotating are checked.
        receive(service, "{'type':'template','message_type':'Push','title':'Order ready','message':'Pick it up at the window'}");
        shown(main, PushDialog.class);
        receive(service, TEMPLATE);
        shown(main, TemplateDialog.class);
        // Rotating with both dialogs open recreates MainActivity with none showing.
        assertTrue(AppDriver.dialogs(AppDriver.rotate(main)).isEmpty());
    }

    @Test
    public void messageOverAnotherScreenReturnsToMainOnItsScreen() {
        // Only signs in, so DetailsActivity rather than MainActivity is in front when the message
        // arrives.
        signIn();
        DetailsActivity details = launch(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("truck_id", "1"));
        receive(service, TEMPLATE);
        // From another activity, button two starts MainActivity instead of switching a fragment.
        shown(details, TemplateDialog.class).findViewById(R.id.button2).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The Intent carries NotificationData 1, and MainActivity launched from it opens on
        // favorites.
        assertEquals(1, next.getIntExtra("NotificationData", 0));
        assertTrue(top(launch(MainActivity.class, next)) instanceof FavoritesFragment);
    }
}
