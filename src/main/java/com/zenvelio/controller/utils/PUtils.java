package com.zenvelio.controller.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zenvelio.model.Product;

/**
 * Checks used before showing location and before adding a product to the cart.
 */
public class PUtils {

    /**
     * Base price of the product whose dialog is open, set by VendorMenuActivity.
     */
    public static String productPrice = "";

    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static boolean chkAppPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True while the vendor is closed or moving, or its Square status is pause or stop.
     */
    public static boolean isTruckStatusNotAvailable(Context context, Product product) {
        MyPreferencesManager prefs = new MyPreferencesManager(context);
        String vendorStatus = prefs.getStringValue(Settings.Prefs.VENDOR_STATUS);
        String squareStatus = prefs.getStringValue(Settings.Prefs.VENDOR_SQUARE_STATUS);
        return vendorStatus.equalsIgnoreCase("closed") || vendorStatus.equalsIgnoreCase("moving")
                || squareStatus.equalsIgnoreCase("pause") || squareStatus.equalsIgnoreCase("stop");
    }

    /**
     * True when a stock count is given and it is 0 or less; an empty count is not checked.
     */
    public static boolean isProductStockNotAvailable(Context context, Product product) {
        return !product.getStock_quantity().isEmpty() && Integer.parseInt(product.getStock_quantity()) <= 0;
    }

    /**
     * True when the vendor gave the product no price above zero.
     */
    public static boolean isVendorPriceError(String price) {
        return AppValidator.toDouble(price) <= 0;
    }

    public static void error(Activity activity, String message, Runnable onOk) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> onOk.run())
                .show();
    }
}
