// Stand-in for the Maps SDK's GoogleMap (Play services absent): draws no tiles, keeps the markers, camera and listeners the app sets, and shows a marker's info window in the map view, drawn once when it is shown.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public CameraUpdate camera;
    private final FrameLayout mapView;
    private final View myLocationButton;
    private final UiSettings uiSettings = new UiSettings();
    private int nextMarkerId;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View infoWindow;
    private Marker infoWindowMarker;

    GoogleMap(FrameLayout mapView, View myLocationButton) {
        this.mapView = mapView;
        this.myLocationButton = myLocationButton;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** A tap on a marker: its listener first; unless that consumes the tap, the marker's info window opens. */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    /** Draws the adapter's view once, as the map does: measured, laid out and given its pre-draw pass before the
     *  window counts as shown, so what the view sets in that pass (an image from memory) is drawn with it. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) return;
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        window.getViewTreeObserver().dispatchOnPreDraw();
        infoWindow = window;
        infoWindowMarker = marker;
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        mapView.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }
}
