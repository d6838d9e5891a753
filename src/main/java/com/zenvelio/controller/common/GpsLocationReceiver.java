/*
 * Tells a GpsStatusInterface the GPS state whenever location providers change.
 */
package com.zenvelio.controller.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.zenvelio.controller.utils.GpsStatusInterface;

/**
 * Registered for PROVIDERS_CHANGED; tells the listener whether GPS is now on.
 */
public class GpsLocationReceiver extends BroadcastReceiver {
    /**
     * The system service is looked up through this stored context, not through the one passed to
     * onReceive.
     */
    private final Context context;
    private GpsStatusInterface gpsStatusInterface;

    public GpsLocationReceiver(Context context) {
        this.context = context;
    }

    public void initGpsLocationReceiver(GpsStatusInterface gpsStatusInterface) {
        this.gpsStatusInterface = gpsStatusInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set, or that carry another action, are
        // dropped.
        if (gpsStatusInterface != null && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            // Only GPS is checked, so a change to another provider still reports the current GPS
            // state, which may be unchanged.
            gpsStatusInterface.callGpsChange(manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
