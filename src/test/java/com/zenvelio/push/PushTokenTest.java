/*
 * Checks that a new FCM token reaches CleverTap and is then sent with the device fields once a
 * user signs in. It hands the token to the messaging service directly, waits for CleverTap to hold
 * it, then launches the main screen and waits for the editcontact.json request to carry the same
 * token.
 */
package com.zenvelio.push;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.PushConstants;
import com.zenvelio.controller.notifications.MyFirebaseMessagingService;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static com.zenvelio.AppDriver.launch;
import static com.zenvelio.AppDriver.signIn;
import static com.zenvelio.AppDriver.until;
import static com.zenvelio.push.AnalyticsTest.vboutSent;

/** A new FCM token reaches CleverTap and the app's own calls (here the device fields it reports after sign-in). */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    @Test
    public void newTokenIsSentWithTheDevice() {
        // A random token each run means no value left over from an earlier run can satisfy the
        // waits below.
        String token = "fcm-" + UUID.randomUUID();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(token);
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication());
        // Signing in must wait for this, or the request checked next could go out before the token
        // is known.
        until(() -> token.equals(cleverTap.getDevicePushToken(PushConstants.PushType.FCM)));
        launch(MainActivity.class, signIn());
        // The token is expected inside the editcontact.json request that vboutSent finds at index
        // 0.
        until(() -> vboutSent(0, "editcontact.json", token));
    }
}
