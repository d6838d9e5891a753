/*
 * Firebase messaging service that forwards each new registration token to CleverTap and stores it
 * through Utils. Incoming messages get only the base class handling.
 */
package com.zenvelio.controller.notifications;

import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.TipEventAlert;

public class MessagingService extends FirebaseMessagingService {

    String dataMap = null;
    String CHANNEL_ID = "com.zenvelio.controller";
    private Utils utils;
    private String type = "";
    private TipEventAlert mTipEventAlert;
    private String title = "";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("token_fcm", token);
        utils = new Utils(getApplicationContext());

        CleverTapAPI.getDefaultInstance(this).pushFcmRegistrationId(token, true);
        // An empty token still reaches CleverTap above but is not stored.
        if (!token.isEmpty()) {
            Utils.setDeviceToken(token, getApplicationContext());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // No payload handling happens here; the message is passed straight to the base
        // implementation.
        super.onMessageReceived(remoteMessage);
    }

}
