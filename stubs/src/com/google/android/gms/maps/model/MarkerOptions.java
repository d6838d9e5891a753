// Stand-in for the Maps SDK's MarkerOptions: keeps what the app sets for a marker.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public float anchorU = 0.5f, anchorV = 1f;
    public float zIndex;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
