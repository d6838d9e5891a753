// Stand-in for the Maps SDK's SupportMapFragment (Play services absent): a plain view that holds a GoogleMap stand-in and its info window.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        // The map's own controls: the my-location button (id 4) sits beside view 1 in a RelativeLayout.
        RelativeLayout controls = new RelativeLayout(inflater.getContext());
        View compass = new View(inflater.getContext());
        compass.setId(1);
        View myLocationButton = new View(inflater.getContext());
        myLocationButton.setId(4);
        myLocationButton.setVisibility(View.GONE);
        controls.addView(compass, new RelativeLayout.LayoutParams(0, 0));
        controls.addView(myLocationButton, new RelativeLayout.LayoutParams(96, 96));
        mapView.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        map = new GoogleMap(mapView, myLocationButton);
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return mapView;
    }

    /** Hands the map to the callback on the main thread once the map view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
