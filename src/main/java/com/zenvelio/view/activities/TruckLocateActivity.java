/*
 * Shows one truck or tent location from the "location_data" map passed in the launching intent as
 * an icon on a Google map, alongside a marker for the device's own position. onCreate reads the
 * coordinates, registers a provider-change receiver and checks location permission, then asks for
 * the map; onMapReady draws the place marker and wires the info window. onStart hooks the
 * provider-change callback and the location listener, which redraw the device marker whenever a
 * new fix arrives. The map, the device marker, the intent map and the parsed coordinates are
 * fields shared by these callbacks.
 */
package com.zenvelio.view.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.Getlocation;
import com.zenvelio.controller.common.GpsLocationReceiver;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.GpsStatusInterface;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.UiUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.databinding.LayoutTrucklocateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the map callback and the permission-result callback, so PermissionUtils and the map
 * fragment call back into this activity directly.
 */
public class TruckLocateActivity extends FragmentActivity implements OnMapReadyCallback, ConstVariable, PermissionUtils.PermissionResultCallback {

    /**
     * Icon for the device-position marker, created in onMapReady; the location listener reuses it,
     * so it is only set once the map is ready.
     */
    private BitmapDescriptor markerDescriptor;
    Utils utils_obj;
    ImageView ivBack, ivFav,ivHome;
    RelativeLayout llHeader,rlHomeheader;
    /**
     * Place data from the intent, read on every info-window render; keys used include truck_lat,
     * truck_long, location_type, status, truck_name, cuisines, favourite, distance, images and
     * truck_pic_baseurl.
     */
    HashMap<String, Object> loc_Map;
    /**
     * Null until onMapReady runs; the location listener checks it before drawing.
     */
    private GoogleMap mMap;
    Intent mIntent;
    String  mColData = null;
    CustomFontTextView tvTitle;
    String str_lat = null,  str_lng = null;
    String pic_baseurl = "";
    /**
     * Place coordinates; they stay 0 when the extras are missing, empty or unparseable.
     */
    double lat = 0,lng = 0;
    FloatingActionButton fab;
    String Tag = "TruckLocateActivity";
    SupportMapFragment map;
    LayoutTrucklocateBinding binding;
    Getlocation getlocation;
    GpsLocationReceiver gpsLocationReceiver;
    PermissionUtils permissionUtils;
    boolean isPermissionGranted;
    ArrayList<String> permissions = new ArrayList<>();
    LocationManager locationManager;
    boolean isNetworkEnabled = false;
    boolean isGPSEnabled = false;
    /**
     * Latest fix from Getlocation, or null after the provider-off callback clears it.
     */
    Location current_Location = null;
    /**
     * At most one device marker is kept: each redraw removes this one before adding a new one.
     */
    Marker cur_marker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindViews, which reads the header views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_trucklocate);
        bindViews();
        // Listeners are attached right after binding, since setOnclickListener dereferences the
        // views bindViews just stored.
        setOnclickListener();
        map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        utils_obj = new Utils(this);

        gpsLocationReceiver = new GpsLocationReceiver(this);
        getlocation = new Getlocation(this);

        // Receives provider on/off broadcasts; it is unregistered in onDestroy, so the two must
        // stay paired.
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(gpsLocationReceiver, filter);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Provider flags are cached here and refreshed by the FAB handler and the provider-change
        // callback before they are used.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        permissionUtils = new PermissionUtils(this, this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Starts the permission check; a grant reaches onPermissionGranted through the callback
        // passed to PermissionUtils.
        permissionUtils.check_permission(permissions, PermissionUtils.Location_permission_request_warning, PermissionUtils.REQ_CODE_FINE_AND_COURSE_LOCATION);

        tvTitle.setText("LOCATE");
        ivFav.setVisibility(View.GONE);
        // onMapReady reads loc_Map, lat and lng, which the blocks below fill in.
        map.getMapAsync(this);

        try {
            mIntent = getIntent();
            // A missing extra leaves loc_Map null; the NullPointerException is caught, so lat
            // keeps 0.
            loc_Map = (HashMap<String, Object>) mIntent.getSerializableExtra("location_data");
            // For example truck_lat "41.88" gives lat 41.88, while "" skips parsing and leaves lat
            // at 0.
            if (loc_Map.get("truck_lat").toString() != null && !loc_Map.get("truck_lat").toString().equals("")) {
                str_lat = loc_Map.get("truck_lat").toString();
                lat = Double.parseDouble(str_lat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Longitude gets its own try block so a bad latitude does not stop longitude parsing;
        // "abc" throws NumberFormatException and lng stays 0.
        try {
            if (loc_Map.get("truck_long").toString() != null && !loc_Map.get("truck_long").toString().equals("")) {
                str_lng = loc_Map.get("truck_long").toString();
                lng = Double.parseDouble(str_lng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies views out of the included back-header layout and the root binding into fields used by
     * the click handlers.
     */
    private void bindViews() {
        ivBack = binding.layoutBackHeader.ivBack;
        tvTitle = binding.layoutBackHeader.tvTitle;
        ivFav = binding.layoutBackHeader.ivFav;
        ivHome = binding.layoutBackHeader.ivHome;
        rlHomeheader = binding.layoutBackHeader.rlHomeheader;
        llHeader = binding.llHeader;
        fab = binding.fab;

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Options for the place marker; its icon is chosen below from location_type and status.
        MarkerOptions options = new MarkerOptions();
        mMap = googleMap;

        markerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.locator);

        View mapView = map.getView();
        // Walks the map fragment's view tree through the ids 1 and 4 to reach the view whose
        // layout params are changed below.
        View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("4"));

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        // -1 equals RelativeLayout.TRUE, so this pins that view to the parent's left edge; the
        // margins are in pixels.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        rlp.setMargins(40, 10, 40, 70);

        // The map's own location layer stays off; the device position is drawn as cur_marker
        // instead.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);


        // When Utils.getLatLng reports true, the position cached in Settings.LAT and Settings.LNG
        // is drawn right away, before any new fix arrives.
        if (Utils.getLatLng(this)) {
            LatLng curlatlng = new LatLng(Settings.LAT, Settings.LNG);

            if (cur_marker != null) {
                cur_marker.remove();
            }
            cur_marker = mMap.addMarker(new MarkerOptions()
                    .position(curlatlng)
                    .anchor(0.5f, 0.5f)
                    .zIndex(0f)
                    .icon(markerDescriptor)
            );
        }

        // With no coordinates in the intent this is (0, 0), and the camera centres there.
        LatLng latLng = new LatLng(lat, lng);

        options.position(latLng);
        // zIndex 0.1 is above the device marker's 0, so the place icon draws on top where the two
        // overlap.
        options.zIndex(0.1f);

        // Only "truck" and "tent" set an icon, and "closed" picks the grey or closed variant; any
        // other type keeps the map's default marker.
        if (loc_Map.get("location_type").toString().equalsIgnoreCase("truck")) {
            if (loc_Map.get("status").toString().equalsIgnoreCase("closed")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.grey_truck));
            } else {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.truck));
            }
        } else if (loc_Map.get("location_type").toString().equalsIgnoreCase("tent")) {
            if (loc_Map.get("status").toString().equalsIgnoreCase("closed")) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_closed_tent));
            } else {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_open_tent));
            }
        }

        mMap.addMarker(options);
        // Zoom 14 for the place; the location listener later animates to zoom 15 around the
        // device.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));


        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {

                // Returning false keeps the map's default marker-click behaviour of centring the
                // camera and opening the info window.
                return false;
            }
        });

        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the map use its default frame and call getInfoContents
                // for the body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {

                try {

                    // The device marker gets null, which leaves its rendering to the map's
                    // default; every other marker gets the place card built from loc_Map.
                    if (cur_marker == null || !marker.equals(cur_marker)) {
                        View myContentView = getLayoutInflater().inflate(R.layout.info_window, null);

                        myContentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        TextView tv_Name = (TextView) myContentView.findViewById(R.id.tv_Name);
                        TextView tv_Distance = (TextView) myContentView.findViewById(R.id.tv_distance);
                        ImageView iv_Fav = (ImageView) myContentView.findViewById(R.id.iv_fav);
                        ImageView iv_truck_pic = (ImageView) myContentView.findViewById(R.id.iv_profile);
                        TextView tv_Cuisine = (TextView) myContentView.findViewById(R.id.tv_cuisine);
                        TextView tv_closetime = (TextView) myContentView.findViewById(R.id.tv_close_time);

                        // The closing time is shown only when it is non-empty and status is
                        // "open"; otherwise the row is hidden.
                        String str_closetime = AppValidator.toStr(loc_Map.get("closing_timing").toString());

                        if (str_closetime.length() > 0 && loc_Map.get("status").toString().equalsIgnoreCase("open")) {

                            tv_closetime.setText("Open until : " + str_closetime);

                        } else {
                            tv_closetime.setVisibility(View.GONE);
                        }

                        tv_Name.setText(loc_Map.get("truck_name").toString());

                        String str_Cuisine = "";

                        // An empty list renders as "[]" through toString, so that case hides the
                        // row the same as a missing key.
                        if (loc_Map.containsKey("cuisines") && loc_Map.get("cuisines") != null && !loc_Map.get("cuisines").toString().equalsIgnoreCase("[]")) {

                            List<HashMap<String, Object>> arr_list = (List<HashMap<String, Object>>) loc_Map.get("cuisines");

                            // Joins cuisine names with " | ", e.g. Thai then Mexican gives "Thai |
                            // Mexican".
                            for (int n = 0; n < arr_list.size(); n++) {

                                if (n == 0) {
                                    str_Cuisine = arr_list.get(n).get("cuisine_name").toString();
                                } else {
                                    str_Cuisine = str_Cuisine + " | " + arr_list.get(n).get("cuisine_name").toString();
                                }
                            }

                            if (!str_Cuisine.equalsIgnoreCase("")) {
                                tv_Cuisine.setText(str_Cuisine);
                            } else {
                                tv_Cuisine.setVisibility(View.GONE);
                            }

                        } else {
                            tv_Cuisine.setVisibility(View.GONE);
                        }

                        String str_profile_pic = "";

                        // Any non-empty favourite value shows the star; an empty or null value
                        // hides it.
                        if (loc_Map.get("favourite") != null && !loc_Map.get("favourite").toString().equalsIgnoreCase("")) {
                            iv_Fav.setVisibility(View.VISIBLE);
                            iv_Fav.setImageResource(R.drawable.star);
                        } else if (loc_Map.get("favourite") != null && loc_Map.get("favourite").toString().equalsIgnoreCase("")) {
                            iv_Fav.setVisibility(View.GONE);
                        } else {
                            iv_Fav.setVisibility(View.GONE);
                        }

                        // Status wins over distance: "closed" or "moving" replaces the distance
                        // text, and only other statuses show a distance.
                        if (loc_Map.containsKey("status") && loc_Map.get("status").toString().equalsIgnoreCase("closed")) {
                            tv_Distance.setTextColor(getResources().getColor(R.color.colorView));
                            tv_Distance.setText(R.string.str_closed);
                        }else if (loc_Map.containsKey("status") && loc_Map.get("status").toString().equalsIgnoreCase("moving")) {
                            tv_Distance.setTextColor(getResources().getColor(R.color.colorView));
                            tv_Distance.setText(R.string.str_mov);
                        }else if (loc_Map.containsKey("distance")) {

                            // The distance text is parsed as a double and passed to
                            // Utils.truncateDecimal with 2 places, then " Miles Away" is appended;
                            // empty, "null" or missing values show the no-location string.
                            if (loc_Map.get("distance")!= null && !loc_Map.get("distance").toString().equalsIgnoreCase("")&&!loc_Map.get("distance").toString().equalsIgnoreCase("null")) {
                                String dist = Utils.truncateDecimal(Double.parseDouble(loc_Map.get("distance").toString()), 2) + " Miles Away";
                                tv_Distance.setText(dist);
                                tv_Distance.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                tv_Distance.setTextColor(getResources().getColor(R.color.colorView));
                                tv_Distance.setText(R.string.str_noloc);
                            }

                        } else {
                            tv_Distance.setTextColor(getResources().getColor(R.color.colorView));
                            tv_Distance.setText(R.string.str_noloc);
                        }


                        // The first image's name is joined to truck_pic_baseurl, e.g. base "B" and
                        // name "a.png" give "Ba.png"; with no images str_profile_pic stays empty.
                        if (loc_Map.containsKey("images")
                                && !loc_Map.get("images").toString().equals("") && !loc_Map.get("images").toString().equals("null")
                                && loc_Map.get("images").toString() != null
                                && !loc_Map.get("images").toString().equalsIgnoreCase("[]")) {

                            List<HashMap<String, Object>> lv_pic = (List<HashMap<String, Object>>) (loc_Map.get("images"));
                            pic_baseurl = loc_Map.get("truck_pic_baseurl").toString();

                            if (lv_pic.size() > 0) {
                                str_profile_pic = AppValidator.toStr(lv_pic.get(0).get("name").toString());
                            }

                            if(str_profile_pic.length()>0){
                                str_profile_pic = pic_baseurl + str_profile_pic;
                            }

                        }

                        String status = AppValidator.toStr(loc_Map.get("status").toString());

                        // UiUtils receives the marker, image view, picture path, type and status
                        // to fill in the card's picture.
                        UiUtils.changeMarkerVehicleType(marker, iv_truck_pic, str_profile_pic, AppValidator.toStr(loc_Map.get("location_type").toString()), status);
                        return myContentView;
                    } else {
                        return null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });


        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker arg0) {
                // Tapping the place card closes this screen and returns to the previous one.
                finish();
            }
        });
    }


    void setOnclickListener() {
        ivBack.setOnClickListener(view -> finish());

        ivHome.setOnClickListener(view -> {
            // Clears the shared truck list and picture base URL in Settings before going home.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent mIntent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes the activities above an existing MainActivity in the task instead
            // of stacking another copy on top.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
        });

        fab.setOnClickListener(view -> {
            try {

                // Requests the location permissions if they are missing; only a true result
                // continues to the provider checks.
                boolean isPermissionAvail = permissionUtils.checkAndRequestPermissions(permissions, PermissionUtils.REQ_CODE_FINE_AND_COURSE_LOCATION);
                if(isPermissionAvail){
                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // With both GPS and network providers off, a settings prompt is shown instead
                    // of requesting a fix.
                    if (!isGPSEnabled && !isNetworkEnabled) {

                        Utils.showSettingsAlert(this);

                    }else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // The fix is delivered asynchronously to the listener installed in
                        // onStart.
                        getlocation.fn_getLocation(this);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(gpsLocationReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as the callback, so the outcome reaches the onPermission methods
        // below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

        // Recorded when the permission callback reports a grant.
        isPermissionGranted = true;
        try {

            // Fine location is checked again because the callback can report a grant for this
            // request code without it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Rebuilds the helper if the field is null before requesting a fix.
                if (getlocation == null) {
                    getlocation = new Getlocation(this);
                }
                getlocation.fn_getLocation(this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Partial grants get no handling; no fix is requested.
     */
    @Override
    public void onPartialPermissionGranted(int requestCode, ArrayList<String> grantedPermission) {

    }

    /**
     * Denials get no handling; the device marker is simply not drawn.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> deniedPermanentlyPermissions, boolean fromDialog) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Installed in onStart so provider changes reported by the receiver update the device
        // marker while the screen is visible.
        gpsLocationReceiver.initGpsLocationReceiver(new GpsStatusInterface() {
            @Override
            public void callGpsChange(Boolean isGpsOn) {

                if (isGpsOn) {

                    // Provider flags are refreshed before requesting a new fix.
                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                    getlocation.fn_getLocation(TruckLocateActivity.this);

                } else {
                    // With the provider off, the cached position is reset to (0, 0) and the device
                    // marker is removed.
                    Utils.setLatlng(0, 0);
                    current_Location = null;

                    if (cur_marker != null) {
                        cur_marker.remove();
                    }

                }
            }
        });

        // Every fix from Getlocation, whether requested by the FAB, a permission grant or a
        // provider change, passes through this listener.
        getlocation.initlistener(new Getlocation.LocationGetListener() {
            @Override
            public void locationgetlistener(Location loc_n) {
                // The fix is stored even when the map is not ready; it is not redrawn later by
                // onMapReady.
                current_Location = loc_n;

                if (mMap == null) {
                    return;
                }

                if (current_Location != null) {

                    LatLng curlatlng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

                    // The old marker is removed first so only one device marker is ever on the
                    // map.
                    if (cur_marker != null) {
                        cur_marker.remove();
                    }

                    cur_marker = mMap.addMarker(new MarkerOptions()
                            .position(curlatlng)
                            .anchor(0.5f, 0.5f)
                            .zIndex(0f)
                            .icon(markerDescriptor)
                    );

                    // Animates rather than jumps, moving the camera from the place to the device
                    // at zoom 15.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(curlatlng, 15));

                } else {
                    // A null fix removes the device marker without moving the camera.
                    if (cur_marker != null) {
                        cur_marker.remove();
                    }
                }

            }
        });
    }
}
