/*
 * Robolectric tests of where the app sends a user at start. A signed-out launch hands off to the
 * login screen and finishes. A signed-in launch lands on the home screen, whose left menu opens
 * one screen per row. A guest coming from the login screen gets home but is sent back to login
 * from the gated rows. Account.main and openMenu drive the main screen, and each started activity
 * is read from Robolectric's shadow queue, which getNextStartedActivity empties one entry at a
 * time.
 */
package com.zenvelio.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.fragments.ContactWtfFragment;
import com.zenvelio.view.fragments.DealsFragment;
import com.zenvelio.view.fragments.EventsFragment;
import com.zenvelio.view.fragments.FAQFragment;
import com.zenvelio.view.fragments.FavoritesFragment;
import com.zenvelio.view.fragments.HomeFragment;
import com.zenvelio.view.fragments.OrdersFragment;
import com.zenvelio.view.fragments.ProfileFragment;
import com.zenvelio.view.fragments.SettingsFragment;
import com.zenvelio.view.fragments.ShopFragment;
import com.zenvelio.view.fragments.TermsConditionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zenvelio.account.Account.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Expected fragment class for each menu row, indexed by row position; the adapter holds twelve
     * rows, so the last row is not covered by this table.
     */
    private static final Class<?>[] SCREENS = {HomeFragment.class, FavoritesFragment.class, EventsFragment.class, DealsFragment.class,
            ShopFragment.class, OrdersFragment.class, ProfileFragment.class, SettingsFragment.class, ContactWtfFragment.class,
            TermsConditionsFragment.class, FAQFragment.class};

    @Test
    public void signedOutUserIsSentToLogin() {
        // The same intent a launcher would send, so the test starts whatever activity the app
        // declares as its entry point rather than naming one.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenvelio");
        Activity main = Account.main(launcher);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The main screen both starts login and ends itself, so it does not stay below the login
        // screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedInUserGetsHomeAndEachMenuItemOpensItsScreen() {
        MainActivity main = Account.main(AppDriver.signIn());
        ListView menu = main.findViewById(R.id.MenuList);
        assertEquals(12, menu.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals("menu item " + i, SCREENS[i], openMenu(main, i).getClass());
            // Taking the next started activity after each row checks that the row only swapped a
            // fragment, and it empties the queue so the next row is judged on its own.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void guestGetsHomeWithoutServerAndGatedItemsOpenLogin() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_guestlogin).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A guest click marks the main screen's intent with isLogin set to true.
        assertTrue(next.getBooleanExtra("isLogin", false));
        MainActivity main = Account.main(next);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertNull(shadowOf(main).getNextStartedActivity());
        // For a guest, rows 1 to 8 (favorites through contact in SCREENS order) are gated: each
        // starts LoginActivity with from set to "skip" instead of opening its fragment. Row 0 is
        // home, already shown, and rows 9 and 10 still open.
        for (int i = 1; i <= 8; i++) {
            openMenu(main, i);
            Intent gate = shadowOf(main).getNextStartedActivity();
            assertEquals("menu item " + i, LoginActivity.class.getName(), gate.getComponent().getClassName());
            assertEquals("skip", gate.getStringExtra("from"));
        }
        assertEquals(TermsConditionsFragment.class, openMenu(main, 9).getClass());
        assertEquals(FAQFragment.class, openMenu(main, 10).getClass());
    }
}
