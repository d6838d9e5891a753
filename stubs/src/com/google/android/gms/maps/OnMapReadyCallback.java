// Stand-in for the Maps SDK's OnMapReadyCallback: SupportMapFragment.getMapAsync calls it with the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
