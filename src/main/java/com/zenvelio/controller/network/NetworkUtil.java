/*
 * Classifies the active network through ConnectivityManager, and the string method turns that same
 * code into a user-facing message, so the two always agree.
 */
package com.zenvelio.controller.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state: 0 not connected, 1 Wi-Fi, 2 any other network.
 */
public class NetworkUtil {

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network and one that exists but is not yet connected both give 0.
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static String getConnectivityStatusString(Context context) {
        switch (getConnectivityStatus(context)) {
            case 1:
                return "Wifi enabled";
            case 2:
                return "Mobile data enabled";
            // default also catches 0, the only other value getConnectivityStatus returns.
            default:
                return "Not connected to Internet";
        }
    }
}
