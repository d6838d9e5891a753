package com.zenvelio.controller.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.controller.utils.Utils;

import java.io.IOException;

/**
 * Device location through the platform LocationManager. Each fn_getLocation call asks the enabled
 * providers for one fresh fix; the fix is stored as the "com.wtf.LAT"/"com.wtf.LNG" preferences
 * and handed to the listener.
 */
public class Getlocation implements LocationListener {
    private final Context context;
    private LocationGetListener listener;

    public interface LocationGetListener {
        void locationgetlistener(Location location) throws IOException;
    }

    public Getlocation(Context context) {
        this.context = context;
        // Updates that no fix has ended yet stop when the screen is destroyed, so the providers
        // and the screen are let go.
        if (context instanceof LifecycleOwner)
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY)
                    ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            });
    }

    public void initlistener(LocationGetListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the last known fix (GPS first, then network), or null when there is none. Callers
     * hold the location permission.
     */
    @SuppressLint("MissingPermission")
    public Location fn_getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 0, 0, this);
                if (last == null) last = manager.getLastKnownLocation(provider);
            }
        }
        return last;
    }

    @Override
    public void onLocationChanged(Location location) {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        new Utils(context);
        Utils.setLatlng(location.getLatitude(), location.getLongitude());
        if (listener != null) {
            try {
                listener.locationgetlistener(location);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
