/*
 * Checks whether GPS is on. When it is off, a dialog offers to open the location settings. The
 * activity must pass its onActivityResult arguments to checkOnActivityResult for the outcome of
 * that settings trip to reach the callback.
 */
package com.zenvelio.controller.gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reports whether GPS is on. When it is off, asks the user to turn it on in the location
 * settings; the activity hands the settings screen's result back through checkOnActivityResult.
 */
public class GpsStatusDetector {
    private static final int REQUEST_CODE = 2001;
    private final Activity activity;
    private final GpsStatusDetectorCallBack callBack;

    public interface GpsStatusDetectorCallBack {
        void onGpsSettingStatus(boolean enabled);

        void onGpsAlertCanceledByUser();
    }

    /**
     * The bound makes the activity its own callback, so one object fills both fields.
     */
    public <T extends Activity & GpsStatusDetectorCallBack> GpsStatusDetector(T activity) {
        this.activity = activity;
        this.callBack = activity;
    }

    public void checkGpsStatus() {
        if (isGpsEnabled()) {
            callBack.onGpsSettingStatus(true);
            return;
        }
        // The dialog cannot be dismissed by back or by an outside tap, so the user must pick
        // Settings or Cancel.
        new AlertDialog.Builder(activity)
                .setMessage("Turn on location (GPS) to find food trucks near you.")
                .setCancelable(false)
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE))
                .setNegativeButton("Cancel", (dialog, which) -> callBack.onGpsAlertCanceledByUser())
                .show();
    }

    public void checkOnActivityResult(int requestCode, int resultCode) {
        // Results with any other request code are ignored, which lets the activity forward all of
        // its results here.
        if (requestCode != REQUEST_CODE) return;
        // The outcome is read again from the GPS provider, so GPS turned on in settings counts as
        // enabled however the user left that screen.
        if (isGpsEnabled()) callBack.onGpsSettingStatus(true);
        else callBack.onGpsAlertCanceledByUser();
    }

    private boolean isGpsEnabled() {
        return ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
