// Stand-in for the Maps SDK's UiSettings: keeps the settings the app makes.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean compassEnabled = true;
    public boolean mapToolbarEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
