/*
 * Receives push messages, lets CleverTap render its own, and turns every other payload into a
 * local notification or an event-bus post. onMessageReceived parses the JSON string under the
 * "message" data key into a map and branches on its "type" field. Most types go straight to
 * notificationmessage, while "tip" first builds a TipEventAlert in instance fields and then hands
 * it to a background task that calls notificationEvent. Both notification builders create a
 * high-importance channel, attach a MainActivity intent carrying the payload as extras, and post
 * under a time-based id. New registration tokens are forwarded to CleverTap and stored through
 * Utils.
 */
package com.zenvelio.controller.notifications;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonHelper;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.TipEventAlert;
import com.zenvelio.view.activities.MainActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements ConstVariable {

    private static final String TAG = "MyFirebaseMsgService";
    int notifyID = 1;
    String datamap = null;
    String CHANNEL_ID = "com.zenvelio.controller";
    private Utils utils;
    /**
     * type, title and mTipEventAlert are written by the tip branch of onMessageReceived and read
     * once by CheckIfForeground when it is constructed.
     */
    private String type = "";
    private TipEventAlert mTipEventAlert;
    private String title = "";


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("newToken", s);
        utils = new Utils(getApplicationContext());

        // The token is pushed to CleverTap on every call, but it is saved locally only when it is
        // non-empty.
        CleverTapAPI.getDefaultInstance(this).pushFcmRegistrationId(s, true);
        if (s.length() != 0) {
            Utils.setDeviceToken(s, getApplicationContext());
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> mapVal = new HashMap();
        Map<String, String> dataMap = new HashMap<>();
        Log.e("notificationMessage", "notification arrived " + remoteMessage);

        // CleverTap inspects a Bundle, so each data entry is copied in as a string extra before
        // the check.
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());

        }

        // Pushes that come from CleverTap are rendered by CleverTap itself and skip all of the
        // app's own parsing below.
        boolean from = CleverTapAPI.getNotificationInfo(extras).fromCleverTap;
        if (from) {
            CleverTapAPI.createNotification(getApplicationContext(), extras);
        } else {
            // Any failure below drops the message without a notification, because it lands in the
            // catch at the end. Examples are a missing or malformed "message" JSON, a missing key
            // (toString on null) or a non-numeric deal_id.
            try {
                Map<String, String> data = remoteMessage.getData();

                datamap = data.get("message");
                Log.e("notificationMessage", "" + data);
                JsonHelper jsonHelper = new JsonHelper();

                HashMap hashMap = jsonHelper.jsonToMap(datamap);
                // Branches are tried top to bottom on the case-insensitive type. An "event" whose
                // "role" is neither wtf nor vendor matches no branch and is ignored, as is any
                // unknown type.
                if (hashMap.get("type").toString().equalsIgnoreCase("event") && hashMap.containsKey("role") && hashMap.get("role").toString().equalsIgnoreCase("wtf")) {

                    // For the wtf role, event_id fills the intent's event_id slot. deal_id is -1
                    // for every type except deal.
                    notificationmessage(hashMap.get("message").toString(), hashMap.get("type").toString(), hashMap.get("event_id").toString(),
                            hashMap.get("title").toString(), "", -1);
                } else if (hashMap.get("type").toString().equalsIgnoreCase("event") && hashMap.containsKey("role") && hashMap.get("role").toString().equalsIgnoreCase("vendor")) {


                    // Vendor events are sent with type "vendorevent" rather than "event", and
                    // truck_id fills the event_id slot.
                    notificationmessage(hashMap.get("message").toString(), "vendorevent", hashMap.get("truck_id").toString(),
                            hashMap.get("title").toString(), "", -1);
                } else if (hashMap.get("type").toString().equalsIgnoreCase("status")) {


                    // status and order put "id" in the event_id slot, while deal and
                    // vendor_profile use truck_id.
                    notificationmessage(hashMap.get("message").toString(), hashMap.get("type").toString(), hashMap.get("id").toString(), hashMap.get("title").toString(), "", -1);

                } else if (hashMap.get("type").toString().equalsIgnoreCase("deal")) {
                    // Only deals pass a real deal_id, parsed as an int. For example "42" becomes
                    // 42, while "" throws and the outer catch drops the message.
                    notificationmessage(hashMap.get("message").toString(), hashMap.get("type").toString(), hashMap.get("truck_id").toString(),
                            hashMap.get("title").toString(), "", Integer.parseInt(hashMap.get("deal_id").toString()));


                } else if (hashMap.get("type").toString().equalsIgnoreCase("order")) {
                    notificationmessage(hashMap.get("message").toString(), hashMap.get("type").toString(), hashMap.get("id").toString(),
                            hashMap.get("title").toString(), "", -1);

                } else if (hashMap.get("type").toString().equalsIgnoreCase("vendor_profile")) {
                    notificationmessage(hashMap.get("message").toString(), hashMap.get("type").toString(), hashMap.get("truck_id").toString(),
                            hashMap.get("title").toString(), "", -1);

                } else if (hashMap.get("type").toString().equalsIgnoreCase("tip")) {

                    // These are stored on the service, not in locals, because CheckIfForeground
                    // reads them from the instance when it is created.
                    this.type = hashMap.get("type").toString();
                    this.title = hashMap.get("title").toString();
                    String tax = hashMap.get("tax").toString();
                    String totalItems = hashMap.get("total_items").toString();
                    String subTotal = hashMap.get("sub_total").toString();
                    String convenienceFees = hashMap.get("convenience_fees").toString();
                    // An empty convenience fee becomes "0" so Double.valueOf accepts it. An empty
                    // tax, sub_total or total_items still throws NumberFormatException.
                    if (convenienceFees.isEmpty())
                        convenienceFees = "0";
                    String cardSourceId = hashMap.get("card_source_id").toString();
                    String squareCustomerId = hashMap.get("square_customer_id").toString();
                    // If parsing fails here, no tip notification is shown.
                    try {

                        mTipEventAlert = new TipEventAlert(hashMap.get("vendor_name").toString(), hashMap.get("order_id").toString(),
                                hashMap.get("message").toString(), hashMap.get("vendor_id").toString(),
                                hashMap.get("payment_type").toString(),
                                Double.valueOf(subTotal), Double.valueOf(tax),
                                Double.valueOf(convenienceFees),
                                Integer.valueOf(totalItems),
                                cardSourceId, squareCustomerId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Builds the tip notification off the main thread. It copies type, title and
                    // mTipEventAlert from the fields set just above when it is created.
                    new CheckIfForeground().execute();
                }else if (hashMap.get("type").toString().equalsIgnoreCase("template")) {
                    // Template payloads are not shown as notifications. The whole parsed map is
                    // posted on the default EventBus for any subscriber that takes a HashMap.
                    EventBus.getDefault().post(hashMap);

                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }

    }

    /**
     * The final snapshot fields keep one tip's data fixed even if a later tip message overwrites
     * the service fields before doInBackground runs.
     */
    private class CheckIfForeground extends AsyncTask<Void, Void, Void> {
        private final String type = MyFirebaseMessagingService.this.type;
        private final String title = MyFirebaseMessagingService.this.title;
        private final TipEventAlert mTipEventAlert = MyFirebaseMessagingService.this.mTipEventAlert;


        @Override
        protected Void doInBackground(Void... voids) {
            ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    getApplicationContext().getPackageName().equalsIgnoreCase(processInfo.processName);
                }
            }
            // Posts the tip notification from the background thread using the snapshot. The order
            // ID fills event_id, the vendor name fills vendor_name and deal_id is -1.
            notificationEvent(mTipEventAlert.getMessage(), type, mTipEventAlert.getOrderID(),
                    title, mTipEventAlert.getVendorName(), -1, mTipEventAlert.getTotItems(),
                    mTipEventAlert.getTax(), mTipEventAlert.getConvFees(),
                    mTipEventAlert.getSubtot(),
                    mTipEventAlert.getCardSoucreId(), mTipEventAlert.getSquare_customer_id(),
                    mTipEventAlert.getVendorId(), mTipEventAlert.getP_type());

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


        }
    }

    /**
     * Works like notificationmessage, but also puts the order totals, payment type, card source
     * id, customer id and vendor id on the MainActivity intent.
     */
    public void notificationEvent(String message, String type, String event_id, String title, String vendor_name,
                                  int deal_id, int totItems, Double tax, Double convFees, Double subtot, String cardNonce,
                                  String squareupCustomId, String vendorId, String paymentType) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Here "message" is a boolean marker, not the text; the text travels under
        // tip_alert_message.
        intent.putExtra("message", true);
        intent.putExtra("type", type);
        intent.putExtra("event_id", event_id);
        intent.putExtra("deal_id", deal_id);
        intent.putExtra("vendor_name", vendor_name);
        intent.putExtra("tip_alert_message", message);
        intent.putExtra("KEY_TOT_ITEMS", totItems);
        intent.putExtra("KEY_TAX", tax);
        intent.putExtra("KEY_CON_FEES", convFees);
        intent.putExtra("KEY_SUB_TOT", subtot);
        // The card source id taken from the payload is stored under KEY_CARD_NONCE.
        intent.putExtra("KEY_CARD_NONCE", cardNonce);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("squareup_customer_id", squareupCustomId);
        intent.putExtra("KEY_PAYMENT_TYPE", paymentType);

        // The random request code runs from 1 to 5000 (nextInt(5000) gives 0 to 4999, plus 1).
        // Intents that differ only in extras would otherwise match an existing PendingIntent and
        // keep its old extras. Two notifications can still draw the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(5000) + 1, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setChannelId(getString(R.string.channel_id))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String channelName = getString(R.string.channel_name);
        String channelDescription = getString(R.string.channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Creating a channel whose id already exists does not reset the user's settings, so
        // repeating this for every notification only refreshes its name and description.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.enableVibration(true);
        channel.setDescription(channelDescription);
        channel.setImportance(importance);
        notificationManager.createNotificationChannel(channel);

        // The id is whole seconds since the epoch, reduced into int range. For example 5,000,999
        // ms gives 5000, so two notifications posted in the same second share an id and the second
        // replaces the first.
        int i = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        notificationManager.notify(i, notificationBuilder.build());

    }

    /**
     * Notification for every non-tip type. It carries only the type, the id in event_id, deal_id,
     * vendor name and message text, and uses CHANNEL_ID both on the builder and for the channel it
     * creates.
     */
    public void notificationmessage(String message, String type, String event_id, String title, String vendor_name, int deal_id) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", true);
        intent.putExtra("type", type);
        intent.putExtra("event_id", event_id);
        intent.putExtra("deal_id", deal_id);
        intent.putExtra("vendor_name", vendor_name);
        // For every type the text is sent under tip_alert_message, next to the boolean "message"
        // marker.
        intent.putExtra("tip_alert_message", message);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(5000) + 1, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelName = getString(R.string.channel_name);
        String channelDescription = getString(R.string.channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.enableVibration(true);
        channel.setDescription(channelDescription);
        channel.setImportance(importance);
        notificationManager.createNotificationChannel(channel);

        // Uses the same seconds-based id as notificationEvent, so a tip notification and a plain
        // one posted in the same second also replace each other.
        int i = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        notificationManager.notify(i, notificationBuilder.build());
    }
}
