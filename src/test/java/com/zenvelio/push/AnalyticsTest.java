/*
 * Checks what the app reports to analytics services as a user signs in and opens a vendor profile.
 * vbout fetches every Vbout call the stub backend has recorded. vboutSent searches only the
 * records added after a baseline count, so calls left by earlier tests don't count. The test polls
 * these records and the CleverTap event count, since the reports are sent asynchronously.
 */
package com.zenvelio.push;

import android.content.Context;
import android.content.Intent;

import com.clevertap.android.sdk.CleverTapAPI;
import com.zenvelio.StubBackend;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.zenvelio.AppDriver.launch;
import static com.zenvelio.AppDriver.signIn;
import static com.zenvelio.AppDriver.until;
import static org.junit.Assert.assertEquals;

/** What the app reports as the user goes: CleverTap events (gtagEvent), Vbout tags and contact fields, the Smartlook user. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /** The Vbout calls the backend replacement has recorded, oldest first. */
    static JSONArray vbout() {
        // Started before the fetch so the records URL is answered by the stub.
        StubBackend.start();
        try (InputStream in = new URL("https://api.vbout.com/1/emailmarketing/records").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("records");
        } catch (Exception e) {
            // Any I/O or JSON failure fails the test at once instead of being declared.
            throw new AssertionError(e);
        }
    }

    /** Whether a Vbout call recorded after the first {@code from} ones has this text in its body. */
    static boolean vboutSent(int from, String call, String text) {
        JSONArray records = vbout();
        // Matches both the Vbout call name and a fragment of its JSON body, so a tag call is told
        // apart from a contact edit.
        for (int i = from; i < records.length(); i++)
            if (records.optJSONObject(i).optString("call").equals(call) && records.optJSONObject(i).optJSONObject("body").toString().contains(text))
                return true;
        return false;
    }

    @Test
    public void signInAndVendorProfileAreReported() {
        Context app = RuntimeEnvironment.getApplication();
        // Baseline taken before sign-in, so only records from this test are searched.
        int from = vbout().length();
        MainActivity main = launch(MainActivity.class, signIn());
        // The Smartlook user is set from the signed-in account by the time MainActivity has
        // launched.
        assertEquals("1", MyApplication.smartlook.getUser().identifier);
        assertEquals("Dana Miles", MyApplication.smartlook.getUser().name);
        assertEquals("demo@zenvelio.example", MyApplication.smartlook.getUser().email);
        until(() -> vboutSent(from, "addtag.json", "\"tagname\":\"cust_login\""));
        until(() -> vboutSent(from, "editcontact.json", "\"listid\":\"112699\""));

        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(app);
        // A negative count is clamped to 0, so the expected count after one view is this baseline
        // plus one.
        int views = Math.max(0, cleverTap.getCount("TruckDetailsView"));
        launch(DetailsActivity.class, new Intent(main, DetailsActivity.class).putExtra("truck_id", "1"));
        // Opening the details screen once should record exactly one more TruckDetailsView event,
        // followed by the profile-view tag.
        until(() -> cleverTap.getCount("TruckDetailsView") == views + 1);
        until(() -> vboutSent(from, "addtag.json", "\"tagname\":\"cust_view_vendor_profile\""));
    }
}
