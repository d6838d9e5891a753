/*
 * Checks, on each broadcast, whether any network reported by ConnectivityManager is in the
 * CONNECTED state and toasts the result. A public static flag keeps the last result, so the
 * connected toast appears only when the state moves from not connected to connected. The
 * not-connected toast is shown on every broadcast that finds no connection.
 */
package com.zenvelio.controller.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkDetectionReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "NetworkChangeReceiver";
    /**
     * Static and public, so one value is shared by every instance and by any other class. It
     * starts false, so the first connected broadcast in a process always toasts.
     */
    public static boolean isConnected=false;

    Context context;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context=context;
        isNetworkAvailable(context);

    }

    /**
     * Returns true at the first CONNECTED entry. A null manager, a null array, or no connected
     * entry all reach the not-connected path below.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        if (!isConnected) {
                            Toast.makeText(context, "Now you are connected to Internet!", Toast.LENGTH_SHORT).show();
                            isConnected = true;
                        }
                        return true;
                    }
                }
            }
        }
        // Unlike the connected toast, this one is not guarded by the flag, so repeated
        // disconnected broadcasts each toast again.
        Toast.makeText(context, "You are not connected to Internet!", Toast.LENGTH_SHORT).show();
        isConnected = false;
        return false;
    }


}
