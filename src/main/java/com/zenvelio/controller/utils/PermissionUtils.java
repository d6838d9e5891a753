/*
 * Checks which of the requested permissions are held, asks the system only for the missing ones,
 * and sorts the system's answer into granted, partly granted or denied for a
 * PermissionResultCallback. check_permission reports success at once when nothing is missing;
 * otherwise the answer arrives later through onRequestPermissionsResult. The request code passed
 * in is handed back unchanged, so the caller can tell requests apart. checkPermissionOnly only
 * tests and never asks.
 */
package com.zenvelio.controller.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to a PermissionResultCallback. The
 * activity passes its onRequestPermissionsResult on to this class.
 */
public class PermissionUtils {
    /**
     * Request code for location requests; this value comes back unchanged in the callback methods.
     */
    public static final int REQ_CODE_FINE_AND_COURSE_LOCATION = 1;
    public static final String Location_permission_request_warning = "Location permission is needed to show food trucks near you.";

    private final Activity activity;
    private final PermissionResultCallback callback;

    public interface PermissionResultCallback {
        void onPermissionGranted(int requestCode);

        void onPartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions);

        void onPermissionDenied(int requestCode, List<String> deniedPermissions, boolean permanentlyDenied);
    }

    public PermissionUtils(Activity activity, PermissionResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Reports onPermissionGranted at once when all are held, else asks for the missing ones.
     */
    public void check_permission(ArrayList<String> permissions, String dialogContent, int requestCode) {
        // When permissions are missing, the result comes later through onRequestPermissionsResult,
        // not here.
        if (checkAndRequestPermissions(permissions, requestCode)) {
            callback.onPermissionGranted(requestCode);
        }
    }

    /**
     * True when all are held; otherwise requests the missing ones and returns false.
     */
    public boolean checkAndRequestPermissions(ArrayList<String> permissions, int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also returns true, so the caller sees it as all granted.
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Reports to the callback passed in here, not the one given to the constructor.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                           PermissionResultCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean permanentlyDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // After a denial, shouldShowRequestPermissionRationale is false when the user
                // chose not to be asked again, so one such permission marks the whole denial as
                // permanent.
                permanentlyDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        // Empty arrays mean the request was interrupted: nothing is reported.
        if (permissions.length == 0) return;
        if (denied.isEmpty()) {
            callback.onPermissionGranted(requestCode);
            return;
        }
        // With a mix, the granted ones are reported first and then the denied ones; for example,
        // two asked and one granted gives onPartialPermissionGranted with one name and
        // onPermissionDenied with the other.
        if (!granted.isEmpty()) callback.onPartialPermissionGranted(requestCode, granted);
        callback.onPermissionDenied(requestCode, denied, permanentlyDenied);
    }

    public static boolean checkPermissionOnly(Activity activity, String[] permissions, String dialogContent) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
