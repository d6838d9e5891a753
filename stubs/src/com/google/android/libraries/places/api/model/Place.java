// Stand-in for the Places SDK's Place: a picked place's name and position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
