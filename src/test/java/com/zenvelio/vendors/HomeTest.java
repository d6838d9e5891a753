/*
 * Checks the home screen. A signed-in launch refreshes the stored profile, and each tile starts
 * its own screen with the expected origin extra. Sharing starts a send intent that carries the
 * download link. A guest tapping search or browse is sent to login instead.
 */
package com.zenvelio.vendors;

import android.content.Context;
import android.content.Intent;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.LocateActivity;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SearchActivity;
import com.zenvelio.view.activities.TruckProfilesActivity;
import com.zenvelio.view.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zenvelio.AppDriver.launch;
import static com.zenvelio.AppDriver.signIn;
import static com.zenvelio.vendors.Vendors.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeRefreshesTheProfileAndItsTilesOpenTheirScreens() {
        // The sign-in intent is taken before the stored phone is cleared, and the main screen is
        // only launched afterwards.
        Intent toMain = signIn();
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.wtf", Context.MODE_PRIVATE);
        // With the phone blanked first, a non-empty value after launch can only come from the
        // refresh MainActivity starts.
        prefs.edit().putString("com.wtf.CUSTOMER_PHONE", "").commit();
        MainActivity main = launch(MainActivity.class, toMain);
        // The wait ends when the refreshed profile writes a non-empty phone under the same key.
        AppDriver.until(() -> !prefs.getString("com.wtf.CUSTOMER_PHONE", "").isEmpty());

        main.findViewById(R.id.rl_locate).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LocateActivity.class.getName(), startedClass(next));
        assertEquals("profile", next.getStringExtra("from"));
        main.findViewById(R.id.rl_search).performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(shadowOf(main).getNextStartedActivity()));
        main.findViewById(R.id.rl_browse).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(TruckProfilesActivity.class.getName(), startedClass(next));
        // Browse passes HomeFragment.TAG as its origin, while locate passes the literal profile.
        assertEquals(HomeFragment.TAG, next.getStringExtra("from"));
        main.findViewById(R.id.iv_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the send
        // intent is read from there.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the download link is required; the rest of the text may vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://applink.example/download"));
    }

    @Test
    public void aGuestIsSentToLoginFromSearchAndBrowse() {
        MainActivity main = Vendors.guestMain();
        // Both tiles must behave alike for a guest: each starts LoginActivity with the origin
        // skip.
        for (int tile : new int[]{R.id.rl_search, R.id.rl_browse}) {
            main.findViewById(tile).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), startedClass(next));
            assertEquals("skip", next.getStringExtra("from"));
        }
    }
}
