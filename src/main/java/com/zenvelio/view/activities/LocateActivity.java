/*
 * Shows food vendors (trucks and tents) as markers on a Google map around the user's location or
 * around a place picked in the Places autocomplete screen, and opens a details screen when a
 * marker's info window is tapped. Vendor data arrives two ways. A list cached in
 * Settings.lv_trucks by the list screen is drawn in onMapReady. Otherwise, location fixes and
 * place picks fill requestParams, getAllTrucks sends them through JsonPost as operation 4, and the
 * listener set in onStart passes the vendors to loadDataApp. loadDataApp sorts vendors by
 * distance, redraws the markers, keys each vendor's data by marker id in mMarker_dataList for the
 * info windows, and frames the camera. The flags isSearch, IsFabClicked, isCurrent and
 * isAutoComplete carry state between these callbacks, and the back, home and list buttons set or
 * clear the static cache in Settings.
 */
package com.zenvelio.view.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvelio.R;
import com.zenvelio.controller.common.Events;
import com.zenvelio.controller.common.Getlocation;
import com.zenvelio.controller.common.GlobalBus;
import com.zenvelio.controller.common.GpsLocationReceiver;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.services.UserService;
import com.zenvelio.controller.services.UserServiceImpl;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.DateUtils;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.GpsStatusInterface;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.UiUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler;
import com.zenvelio.controller.utils.rest.ResponseHandler;
import com.zenvelio.controller.utils.rest.dto.SaveCustomerLocationDto;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.model.LatLong;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class LocateActivity extends FragmentActivity implements OnMapReadyCallback, ConstVariable, View.OnClickListener, PermissionUtils.PermissionResultCallback {

    /**
     * Passed as the "from" extra when the list button opens the list screen.
     */
    public static final String TAG = LocateActivity.class.getName() ;
    public boolean isGPSEnabled = false;
    /**
     * Request code for the Places autocomplete screen; onActivityResult acts only on results that
     * carry this code.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    String Tag = LocateActivity.class.getSimpleName();
    private GoogleMap mMap;
    private BitmapDescriptor markerDescriptor;
    private BitmapDescriptor serchmarkerDescriptor;
    private SupportMapFragment mapFragment;
    HashMap<String, Object> requestParams;
    TextView edt_search;
    public List<GlobalModel> lv_trucks;

    String pic_baseurl = "";

    FloatingActionButton fab;
    ImageView iv_serach, iv_back;
    ImageView iv_home, iv_notification,iv_map;
    ImageView ivOpenTruck,ivOpenTent,ivCloseTruck,ivCloseTent;
    TextView tv_title;

    ProgressDialog progressDialog;

    LocationManager locationManager;
    RelativeLayout rl_search;

    JsonPost jsonPost;
    Getlocation getlocation;
    Utils utils_obj;

    /**
     * Value of the "from" extra. "search" and "profile" change which markers are drawn, and
     * "search" also stops getAllTrucks from sending any request and makes the list button finish
     * this activity.
     */
    String isFrom = "";
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Scratch values overwritten for each vendor while markers are built. After a redraw they hold
     * the last vendor that had coordinates, not the user's position.
     */
    double current_lat = 0.0, current_lng = 0.0;
    /**
     * True while a place picked in autocomplete drives the map; serached_Location then holds that
     * place, and its coordinates are passed to the details and list screens.
     */
    public boolean isSearch = false;
    /**
     * Set by the location button so the next fix fetches and recenters on the user. It is cleared
     * once loadDataApp has handled that fix without a picked place, or when a non-200, non-201
     * response arrives.
     */
    public boolean IsFabClicked = false;
    /**
     * isAutoComplete blocks a second picker launch until a picker result or an operation-4
     * response arrives. isCurrent starts true in initViews and is set false once a place is
     * picked, and no code in this class sets it back to true.
     */
    boolean isPermissionGranted, isNetworkEnabled = false, isCurrent = false, isAutoComplete = false;
    GpsLocationReceiver gpsLocationReceiver;
    /**
     * current_Location is the latest fix from Getlocation, or null after GPS is switched off;
     * serached_Location is the picked place and is null outside a search.
     */
    Location current_Location = null, serached_Location = null;
    /**
     * Copy of the last vendor list fetched while isCurrent was true; the clear-search button
     * redraws from it without a new request.
     */
    List<HashMap<String, Object>> current_itemslist = new ArrayList<>();
    /**
     * Vendors currently on the map, sorted by ascending distance; the list button copies it into
     * Settings.lv_trucks.
     */
    public List<GlobalModel> EventsRecycleList;
    /**
     * The same entries as EventsRecycleList in the order received, copied before the sort.
     */
    public List<GlobalModel> TempEventsRecycleList;

    public List<GlobalModel> open_dataList;

    public List<GlobalModel> moving_list;
    public List<GlobalModel> closed_list;
    /**
     * Pins for the user's position and the picked place. These methods remove each pin before
     * adding its replacement, so at most one of each is kept.
     */
    Marker cur_marker = null, search_marker = null;
    /**
     * Maps a marker id to that vendor's data map. The info-window adapter, the info-window click
     * listener and getMessage all read vendors through it, and loadDataApp rebuilds it on every
     * call.
     */
    HashMap<String, HashMap<String,Object>> mMarker_dataList;

    /**
     * Zoom used when the camera centers on a single point; with a known fix and no picked place,
     * the status 400 path uses one level less, 12.
     */
    private static final float MAP_ZOOM_LEVEL_INITIAL = 13.0f;

    private UserService mUserService;

    PermissionUtils permissionUtils;
    /**
     * truck_id of the vendor whose info window was last tapped, or -1 before any tap; getMessage
     * matches bus messages against it.
     */
    public int sel_pos = -1;

    /**
     * builder collects the points the camera must show and is recreated on each redraw; bounds is
     * the box it last built.
     */
    LatLngBounds bounds;
    LatLngBounds.Builder builder;

    /**
     * Filter code sent as location_option. updateRightSideLayer maps button index 0, 1, 2, 3 to
     * "1", "3", "2", "4".
     */
    String locationOption = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers on the event bus before anything else so getMessage can receive messages;
        // onDestroy unregisters it.
        super.onCreate(savedInstanceState);
        GlobalBus.getBus().register(this);
        setContentView(R.layout.activity_locate);
        mUserService = new UserServiceImpl();

        MyApplication.getInstance().gtagEvent("MapTruckProfiles", "screenname", "map_truck_profiles");

        //initialize places sdk
        String mapsKey = Settings.getMapsKeyDecrypted();

        // The Places SDK must be initialized with the key before onClick builds an Autocomplete
        // intent.
        Places.initialize(getApplicationContext(), mapsKey);
        Places.createClient(this);

        // JsonPost and Getlocation report through listeners that are set in onStart, so both
        // listeners exist before onResume asks for a fix.
        jsonPost = new JsonPost(LocateActivity.this);
        gpsLocationReceiver = new GpsLocationReceiver(this);

        getlocation = new Getlocation(this);

        try {
            isFrom = getIntent().getStringExtra("from");
        } catch (Exception e) {
            isFrom = "";
            e.printStackTrace();
        }

        // This action is the platform's location providers-changed broadcast, so
        // gpsLocationReceiver hears GPS being switched on or off; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        registerReceiver(gpsLocationReceiver, filter);

        // initViews starts getMapAsync, so onMapReady runs only after this method has returned.
        initViews();

        // The four filter buttons are hidden right after initViews has wired their click handlers
        // and highlighted the first one.
        ivOpenTruck.setVisibility(View.GONE);
        ivOpenTent.setVisibility(View.GONE);
        ivCloseTruck.setVisibility(View.GONE);
        ivCloseTent.setVisibility(View.GONE);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once the map requested in initViews is ready. Only the cached path below draws
        // markers here; fetched data is drawn later through loadDataApp, which needs mMap and the
        // descriptors set here.
        mMap = googleMap;

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setCompassEnabled(false);

        // Descriptors for the user pin and the picked-place pin, created once and reused by every
        // later redraw.
        markerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.locator);
        serchmarkerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.search_pin);

        // Walks the map fragment's own view tree through numeric view ids to reach a child's
        // RelativeLayout params, then pins that child to the left with fixed pixel margins.
        RelativeLayout.LayoutParams rlParam = (RelativeLayout.LayoutParams) ((View) mapFragment.getView()
                .findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("4")).getLayoutParams();
        rlParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rlParam.setMargins(40, 10, 40, 95);

        // Cached path: when the list screen has stored vendors and an image base URL in Settings,
        // they are drawn without a request and the search bar is hidden.
        if (Settings.lv_trucks != null && Settings.picBaseUrl != null) {

            rl_search.setVisibility(View.GONE);

            mMarker_dataList = new LinkedHashMap<>();
            EventsRecycleList = new ArrayList<>();

            TempEventsRecycleList = new ArrayList<>();

            open_dataList = new ArrayList<>();
            moving_list = new ArrayList<>();
            closed_list = new ArrayList<>();

            pic_baseurl = Settings.picBaseUrl;

            // Each cached GlobalModel's data map is wrapped in a new GlobalModel for this screen's
            // list.
            for (int i = 0; i < Settings.lv_trucks.size(); i++) {
                HashMap<String, Object> mapMain = new LinkedHashMap<>();

                mapMain = Settings.lv_trucks.get(i).getMapMain();

                if (!EventsRecycleList.contains(mapMain)) {
                    EventsRecycleList.add(new GlobalModel(mapMain,1));
                }
            }

            if (EventsRecycleList != null) {
                TempEventsRecycleList.addAll(EventsRecycleList);

                // Sorted ascending by "distance" parsed from its text, so index 0 is the nearest
                // vendor.
                Collections.sort(EventsRecycleList, (o1, o2) -> Double.valueOf(o1.getMapMain().get("distance").toString())
                        .compareTo(Double.valueOf(o2.getMapMain().get("distance").toString())));
            }

            try {
                if (EventsRecycleList != null) {
                    builder = new LatLngBounds.Builder();

                    for (int i = 0; i < EventsRecycleList.size(); i++) {

                        MarkerOptions options = new MarkerOptions();

                        GlobalModel model = EventsRecycleList.get(i);
                        HashMap<String, Object> map = new LinkedHashMap<>();

                        map = model.getMapMain();

                        // An entry needs both truck_lat and truck_long present and non-empty
                        // before it gets a marker.
                        if (map.get("truck_lat") != null && map.get("truck_long") != null
                                && !map.get("truck_lat").toString().equals(null)
                                && !map.get("truck_long").toString().equals(null)) {
                            if (!map.get("truck_lat").toString().equals("") && !map.get("truck_long").toString().equals("")) {
                                String truck_lat = map.get("truck_lat").toString();
                                String truck_long = map.get("truck_long").toString();

                                current_lat = Double.parseDouble(truck_lat);
                                current_lng = Double.parseDouble(truck_long);

                                LatLng latLng = new LatLng(current_lat, current_lng);

                                // Anchor (0, 0) places the icon's top-left corner on the
                                // coordinate, unlike the location pins, which are centered with
                                // 0.5.
                                options.anchor(0.0f, 0.0f);
                                options.zIndex(0.0f);
                                options.position(latLng);

                                // Closed vendors get a grey icon and zIndex 0.1, and every other
                                // vendor gets zIndex 1.0, so open markers draw over closed ones
                                // where they overlap. Only "closed" is told apart here, so a
                                // moving vendor gets the open icon.
                                if (map.get("location_type").equals("truck")) {
                                    if(map.get("status").toString().equalsIgnoreCase("closed")){
                                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.grey_truck));
                                        options.zIndex(0.1f);
                                    }
                                    else{
                                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.truck));
                                        options.zIndex(1.0f);
                                    }

                                } else if (map.get("location_type").equals("tent")) {
                                    if(map.get("status").toString().equalsIgnoreCase("closed")){
                                        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_closed_tent));
                                        options.zIndex(0.1f);
                                    }
                                    else{
                                        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_open_tent));
                                        options.zIndex(1.0f);
                                    }
                                }

                                // Markers are added only when opened from search or profile. Every
                                // marker added here joins the bounds, whereas loadDataApp includes
                                // only the nearest vendor.
                                if (isFrom.equals("search") || isFrom.equals("profile")) {
                                    Marker marker = mMap.addMarker(options);

                                    builder.include(marker.getPosition());
                                    mMarker_dataList.put(marker.getId(), map);
                                }
                            }
                        }

                        // The adapter and click listener are set again on each pass of the loop,
                        // and each call replaces the one before. All of them look vendors up
                        // through mMarker_dataList.
                        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                            @Override
                            public View getInfoWindow(Marker marker) {
                                // Returning null keeps the default window frame, so the Maps SDK
                                // asks getInfoContents for the inner view.
                                return null;
                            }

                            @Override
                            public View getInfoContents(Marker marker) {
                                try {
                                    View view = getLayoutInflater().inflate(R.layout.info_window, null);
                                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                    TextView tv_nodata = view.findViewById(R.id.tv_Name);
                                    TextView tv_distance = view.findViewById(R.id.tv_distance);
                                    ImageView iv1 = view.findViewById(R.id.iv_fav);
                                    ImageView iv_profile = view.findViewById(R.id.iv_profile);
                                    TextView tvCuies = view.findViewById(R.id.tv_cuisine);
                                    CardView cardView = view.findViewById(R.id.cardView);
                                    cardView.setPreventCornerOverlap(false);

                                    // The vendor is found by marker id. The user pin has no entry,
                                    // so for it the lookup gives null, the exception is caught,
                                    // and returning null lets the default contents show.
                                    HashMap<String, Object> hashMap = mMarker_dataList.get(marker.getId());

                                    TextView tv_closing_time=(TextView) view.findViewById(R.id.tv_close_time);

                                    // Here the raw closing_timing text is shown, and only when
                                    // status is open; loadDataApp's adapter reads closing_datetime
                                    // and converts it from UTC instead.
                                    String closing_time = AppValidator.toStr(hashMap.get("closing_timing").toString());

                                    if(closing_time.length()>0 && hashMap.get("status").toString().equalsIgnoreCase("open"))
                                    {
                                        tv_closing_time.setText("Open until : "+closing_time);
                                    }
                                    else{
                                        tv_closing_time.setVisibility(View.GONE);
                                    }

                                    tv_nodata.setText(hashMap.get("truck_name").toString());

                                    // Cuisine names are joined with " | ", e.g. names Tacos and
                                    // BBQ become "Tacos | BBQ". A value that prints as "[]" hides
                                    // the field.
                                    if (hashMap.get("cuisines") != null && !hashMap.get("cuisines").toString().equalsIgnoreCase("[]")) {
                                        List<HashMap<String, Object>> list = (List<HashMap<String, Object>>) hashMap.get("cuisines");
                                        String str_cui = "";
                                        for (int j = 0; j < list.size(); j++) {
                                            if (j == 0) {
                                                str_cui = list.get(j).get("cuisine_name").toString();
                                            } else {
                                                str_cui = str_cui + " | " + list.get(j).get("cuisine_name").toString();
                                            }
                                        }

                                        if (!str_cui.equalsIgnoreCase(""))
                                            tvCuies.setText(str_cui);
                                        else
                                            tvCuies.setVisibility(View.GONE);
                                    } else {
                                        tvCuies.setVisibility(View.GONE);
                                    }


                                    // The star shows for any non-empty favourite value; an empty
                                    // or absent value hides it.
                                    if (hashMap.get("favourite") != null && !hashMap.get("favourite").toString().equalsIgnoreCase("")) {
                                        iv1.setVisibility(View.VISIBLE);
                                        iv1.setImageResource(R.drawable.star);
                                    } else if (hashMap.get("favourite") != null && hashMap.get("favourite").toString().equalsIgnoreCase("")) {
                                        iv1.setVisibility(View.GONE);
                                    } else
                                        iv1.setVisibility(View.GONE);

                                    // Closed and moving vendors show a status text instead of a
                                    // distance. Other vendors show the distance only when distance
                                    // and both coordinates are present and none of them is empty
                                    // or the text "null".
                                    if (hashMap.get("status").toString().equalsIgnoreCase("closed")) {
                                        tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                        tv_distance.setText(R.string.str_closed);
                                    } else if (hashMap.get("status").toString().equalsIgnoreCase("moving")) {
                                        tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                        tv_distance.setText(R.string.str_mov);
                                    }else {
                                        if (hashMap.containsKey("distance")) {
                                            if (hashMap.get("distance") != null && !hashMap.get("distance").toString().equalsIgnoreCase("") &&
                                                    !hashMap.get("distance").toString().equalsIgnoreCase("null") &&
                                                    hashMap.get("truck_lat") != null && !hashMap.get("truck_lat").toString().equalsIgnoreCase("") &&
                                                    !hashMap.get("truck_lat").toString().equalsIgnoreCase("null") &&
                                                    hashMap.get("truck_long") != null && !hashMap.get("truck_long").toString().equalsIgnoreCase("") &&
                                                    !hashMap.get("truck_long").toString().equalsIgnoreCase("null")
                                            ) {
                                                // Passes the parsed distance and 2 to
                                                // Utils.truncateDecimal and appends " Miles Away".
                                                tv_distance.setText(Utils.truncateDecimal(Double.parseDouble(hashMap.get("distance").toString()), 2) + " Miles Away");
                                                tv_distance.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            } else {
                                                tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                tv_distance.setText(R.string.str_noloc);
                                            }
                                        } else {
                                            tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                            tv_distance.setText(R.string.str_noloc);
                                        }
                                    }

                                    String image = "";

                                    // Uses the first image's name prefixed with pic_baseurl, e.g.
                                    // base "pics/" and name "t1.png" give "pics/t1.png". An empty,
                                    // "null" or "[]" images value leaves image empty.
                                    if (!hashMap.get("images").toString().equals("")
                                            && !hashMap.get("images").toString().equals("null") && hashMap.get("images").toString() != null && !hashMap.get("images").toString().equalsIgnoreCase("[]")) {
                                        List<HashMap<String, Object>> str_images = (List<HashMap<String, Object>>) hashMap.get("images");
                                        if (str_images.size() > 0) {
                                            image = AppValidator.toStr(str_images.get(0).get("name").toString());
                                        }

                                        if (image.length() > 0) {
                                            image = pic_baseurl + image;
                                        }
                                    } else {
                                        image = "";
                                    }

                                    String status = AppValidator.toStr(hashMap.get("status").toString());
                                    // UiUtils.changeMarkerVehicleType receives the marker, the
                                    // profile image view, the image URL, the location type and the
                                    // status to fill in the picture.
                                    UiUtils.changeMarkerVehicleType(marker, iv_profile, image, AppValidator.toStr(hashMap.get("location_type").toString()), status);

                                    return view;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        });

                        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(final Marker marker) {
                                Bundle params = new Bundle();
                                final HashMap<String, Object> hashMap = mMarker_dataList.get(marker.getId());
                                // Remembered so that getMessage can update this vendor's entry
                                // when a bus message arrives.
                                sel_pos = Integer.parseInt(hashMap.get("truck_id").toString());

                                try {
                                    Intent mInnt = new Intent(LocateActivity.this, DetailsActivity.class);
                                    mInnt.putExtra("truck_id", hashMap.get("truck_id").toString());

                                    // During a search, the picked place's coordinates go to the
                                    // details screen under truck_lat and truck_long.
                                    if (isSearch && serached_Location != null) {
                                        mInnt.putExtra("truck_lat", String.valueOf(serached_Location.getLatitude()));
                                        mInnt.putExtra("truck_long", String.valueOf(serached_Location.getLongitude()));
                                    }

                                    mInnt.putExtra("from", "Locate");
                                    startActivity(mInnt);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // With a known fix, a centered user pin is added, and the camera fits the added
            // markers and the pin inside the screen's pixel size with 250 pixels of padding.
            if (current_Location != null) {
                LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

                if (cur_marker != null) {
                    cur_marker.remove();
                }

                cur_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).
                        zIndex(0.0f).icon(markerDescriptor));

                builder.include(cur_marker.getPosition());
                bounds = builder.build();

                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 250);

                mMap.moveCamera(cu);
            }
        }
    }

    /**
     * Draws a fetched or cached vendor list. It rebuilds mMarker_dataList, refreshes and sorts
     * EventsRecycleList, clears the map, adds a marker for each vendor that has coordinates,
     * installs the info-window handlers and frames the camera. A from of "live" or "local"
     * replaces the old list; any other value keeps it, drops a trailing null and appends. A null
     * or empty input only empties mMarker_dataList, so info windows of markers still on the map
     * find no data.
     */
    void loadDataApp(List<HashMap<String, Object>> lv_trucks, String from) {

        mMarker_dataList = new LinkedHashMap<>();

        if (lv_trucks != null && lv_trucks.size() > 0) {

            try {
                // The first call creates the list. updateRightSideLayer and the clear-search
                // button pass "live"; the response listener passes its own status string.
                if (EventsRecycleList == null) {
                    EventsRecycleList = new ArrayList<>();
                } else {
                    if (from.equalsIgnoreCase("live") || from.equalsIgnoreCase("local")) {
                        try {
                            EventsRecycleList.clear();
                        } catch (Exception e) {
                        }
                    } else {
                        if (EventsRecycleList.get(EventsRecycleList.size() - 1) == null) {
                            EventsRecycleList.remove(EventsRecycleList.size() - 1);
                        }
                    }
                }

                for (int i = 0; i < lv_trucks.size(); i++) {
                    HashMap<String, Object> mapMain = new HashMap<>();

                    mapMain = lv_trucks.get(i);

                    if (!EventsRecycleList.contains(mapMain)) {
                        EventsRecycleList.add(new GlobalModel(mapMain,1));
                    }
                }

                if (EventsRecycleList != null) {
                    // TempEventsRecycleList gets a fresh copy in the order received, taken before
                    // the sort below.
                    TempEventsRecycleList = new ArrayList<>();
                    TempEventsRecycleList.addAll(EventsRecycleList);

                    // An entry without a numeric "distance" sorts after all others. The order
                    // is ascending, e.g. 0.8, 2.5, 7.1, which is what makes index 0 the nearest.
                    Collections.sort(EventsRecycleList, new Comparator<GlobalModel>() {
                        @Override
                        public int compare(GlobalModel a, GlobalModel b) {
                            return Double.compare(distanceOf(a), distanceOf(b));
                        }
                    });
                }

                try {
                    if (EventsRecycleList != null) {
                        // Clearing removes every marker, including cur_marker and search_marker,
                        // which are added again below when a location is known.
                        mMap.clear();

                        builder = new LatLngBounds.Builder();

                        for (int i = 0; i < EventsRecycleList.size(); i++) {
                            // flag marks a truck or a tent. Other location types get a marker only
                            // when isFrom is search or profile, and then with the default icon.
                            boolean flag = false;
                            MarkerOptions options = new MarkerOptions();

                            GlobalModel model = EventsRecycleList.get(i);
                            HashMap<String, Object> map = new LinkedHashMap<>();

                            map = model.getMapMain();

                            if (map.get("truck_lat") != null && map.get("truck_long") != null
                                    && !map.get("truck_lat").toString().equals(null)
                                    && !map.get("truck_long").toString().equals(null)) {

                                if (!map.get("truck_lat").toString().equals("") && !map.get("truck_long").toString().equals("")) {
                                    String truck_lat = map.get("truck_lat").toString();
                                    String truck_long = map.get("truck_long").toString();

                                    current_lat = Double.parseDouble(truck_lat);
                                    current_lng = Double.parseDouble(truck_long);

                                    LatLng latLng = new LatLng(current_lat, current_lng);

                                    options.position(latLng);
                                    options.anchor(0.0f,0.0f);

                                    // Closed and moving vendors use zIndex 0.1 and open ones 1.0,
                                    // so open markers draw on top. A moving tent also uses the
                                    // moving-truck icon.
                                    if (map.get("location_type").equals("truck")) {
                                        flag = true;

                                        if(map.get("status").toString().equalsIgnoreCase("closed")){
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.grey_truck));
                                            options.zIndex(0.1f);
                                        }else if(map.get("status").toString().equalsIgnoreCase("moving")){
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.truck_moving));
                                            options.zIndex(0.1f);
                                        }
                                        else{
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.truck));
                                            options.zIndex(1.0f);
                                        }

                                    } else if (map.get("location_type").equals("tent")) {
                                        flag = true;

                                        if(map.get("status").toString().equalsIgnoreCase("closed")){
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_closed_tent));
                                            options.zIndex(0.1f);
                                        }else if(map.get("status").toString().equalsIgnoreCase("moving")){
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.truck_moving));
                                            options.zIndex(0.1f);
                                        }
                                        else {
                                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_open_tent));
                                            options.zIndex(1.0f);
                                        }

                                    } else {
                                        flag = false;
                                    }

                                    if (isFrom.equals("search") || isFrom.equals("profile") || flag) {
                                        Marker marker = mMap.addMarker(options);

                                        mMarker_dataList.put(marker.getId(), map);

                                        // Only the first sorted entry, the nearest, joins the
                                        // bounds, and only if it has coordinates. E.g. vendors at
                                        // 0.8, 2.5 and 7.1 miles with a picked place frame just
                                        // the 0.8-mile vendor and the place pin.
                                        if (i == 0)
                                            builder.include(marker.getPosition());

                                    }
                                }

                            }

                            // Set on every pass; the last one set is used, and it reads vendors
                            // from mMarker_dataList by marker id.
                            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                                @Override
                                public View getInfoWindow(Marker marker) {
                                    return null;
                                }

                                @Override
                                public View getInfoContents(Marker marker) {
                                    try {
                                        View view = getLayoutInflater().inflate(R.layout.info_window, null);
                                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                        TextView tv_nodata = view.findViewById(R.id.tv_Name);
                                        TextView tv_distance = view.findViewById(R.id.tv_distance);
                                        ImageView iv1 = view.findViewById(R.id.iv_fav);
                                        ImageView iv_profile = view.findViewById(R.id.iv_profile);
                                        ImageView iv_premier_badge = view.findViewById(R.id.iv_premier);
                                        TextView tvCuies = view.findViewById(R.id.tv_cuisine);
                                        CardView cardView = view.findViewById(R.id.cardView);
                                        cardView.setPreventCornerOverlap(false);

                                        HashMap<String, Object> hashMap = mMarker_dataList.get(marker.getId());

                                        TextView tv_closing_time=(TextView) view.findViewById(R.id.tv_close_time);

                                        // An open vendor's closing_datetime is converted from UTC
                                        // by DateTimeUtils.convertUtcToLocalTime_h_mm_a; a vendor
                                        // that is not open, or has no closing time, shows
                                        // "Closed".
                                        String closing_time = AppValidator.toStr(hashMap.get("closing_datetime").toString());

                                        if(closing_time.length()>0 && hashMap.get("status").toString().equalsIgnoreCase("open"))
                                        {
                                            closing_time=DateTimeUtils.convertUtcToLocalTime_h_mm_a(closing_time);

                                            tv_closing_time.setText("Open until: "+closing_time);
                                        }
                                        else{
                                            tv_closing_time.setVisibility(View.VISIBLE);
                                            tv_closing_time.setText("Closed");
                                        }

                                        tv_nodata.setText(hashMap.get("truck_name").toString());

                                        // The premier badge shows only when truck_type is Premier
                                        // and DateUtils reports subscription_end_date as not
                                        // ended.
                                        if(AppValidator.toStr(hashMap.get("truck_type").toString()).equalsIgnoreCase("Premier")){

                                            if(!DateUtils.isSubscriptionEnded(hashMap.get("subscription_end_date").toString())) {
                                                iv_premier_badge.setVisibility(View.VISIBLE);
                                            }
                                            else{
                                                iv_premier_badge.setVisibility(View.GONE);
                                            }
                                        }
                                        else{
                                            iv_premier_badge.setVisibility(View.GONE);
                                        }

                                        if (hashMap.get("cuisines") != null && !hashMap.get("cuisines").toString().equalsIgnoreCase("[]")) {
                                            List<HashMap<String, Object>> list = (List<HashMap<String, Object>>) hashMap.get("cuisines");
                                            String str_cui = "";
                                            for (int j = 0; j < list.size(); j++) {
                                                if (j == 0) {
                                                    str_cui = list.get(j).get("cuisine_name").toString();
                                                } else {
                                                    str_cui = str_cui + " | " + list.get(j).get("cuisine_name").toString();
                                                }
                                            }

                                            if (!str_cui.equalsIgnoreCase(""))
                                                tvCuies.setText(str_cui);
                                            else
                                                tvCuies.setVisibility(View.GONE);
                                        } else {
                                            tvCuies.setVisibility(View.GONE);
                                        }

                                        // Closed vendors still show a distance, in black. Moving
                                        // vendors show "Open at:" with arriving_time converted
                                        // like the closing time, plus the distance. Open vendors
                                        // show the distance in the primary color.
                                        if (hashMap.get("status").toString().equalsIgnoreCase("closed")) {
                                            if (hashMap.containsKey("distance")) {
                                                if (hashMap.get("distance") != null && !hashMap.get("distance").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("distance").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_lat") != null && !hashMap.get("truck_lat").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_lat").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_long") != null && !hashMap.get("truck_long").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_long").toString().equalsIgnoreCase("null")
                                                ) {
                                                    tv_distance.setText(Utils.truncateDecimal(Double.parseDouble(hashMap.get("distance").toString()), 2) + " Miles Away");
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorBlack));
                                                } else {
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                    tv_distance.setText(R.string.str_noloc);
                                                }
                                            } else {
                                                tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                tv_distance.setText(R.string.str_noloc);
                                            }
                                        }else if (hashMap.get("status").toString().equalsIgnoreCase("moving")) {
                                            tv_distance.setTextColor(getResources().getColor(R.color.colorView));

                                            String closing_time1 = AppValidator.toStr(hashMap.get("arriving_time").toString());

                                            closing_time1=DateTimeUtils.convertUtcToLocalTime_h_mm_a(closing_time1);

                                            tv_closing_time.setVisibility(View.VISIBLE);
                                            tv_closing_time.setText("Open at: "+closing_time1);

                                            if (hashMap.containsKey("distance")) {
                                                if (hashMap.get("distance") != null && !hashMap.get("distance").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("distance").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_lat") != null && !hashMap.get("truck_lat").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_lat").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_long") != null && !hashMap.get("truck_long").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_long").toString().equalsIgnoreCase("null")
                                                ) {
                                                    tv_distance.setText(Utils.truncateDecimal(Double.parseDouble(hashMap.get("distance").toString()), 2) + " Miles Away");
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                } else {
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                    tv_distance.setText(R.string.str_noloc);
                                                }
                                            } else {
                                                tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                tv_distance.setText(R.string.str_noloc);
                                            }
                                        }
                                        else {
                                            if (hashMap.containsKey("distance")) {
                                                if (hashMap.get("distance") != null && !hashMap.get("distance").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("distance").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_lat") != null && !hashMap.get("truck_lat").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_lat").toString().equalsIgnoreCase("null") &&
                                                        hashMap.get("truck_long") != null && !hashMap.get("truck_long").toString().equalsIgnoreCase("") &&
                                                        !hashMap.get("truck_long").toString().equalsIgnoreCase("null")
                                                ) {
                                                    tv_distance.setText(Utils.truncateDecimal(Double.parseDouble(hashMap.get("distance").toString()), 2) + " Miles Away");
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                } else {
                                                    tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                    tv_distance.setText(R.string.str_noloc);
                                                }
                                            } else {
                                                tv_distance.setTextColor(getResources().getColor(R.color.colorView));
                                                tv_distance.setText(R.string.str_noloc);
                                            }
                                        }


                                        if (hashMap.get("favourite") != null && !hashMap.get("favourite").toString().equalsIgnoreCase("")) {
                                            iv1.setVisibility(View.VISIBLE);
                                            iv1.setImageResource(R.drawable.star);
                                        } else if (hashMap.get("favourite") != null && hashMap.get("favourite").toString().equalsIgnoreCase("")) {
                                            iv1.setVisibility(View.GONE);
                                        } else
                                            iv1.setVisibility(View.GONE);

                                        String image = "";

                                        if (!hashMap.get("images").toString().equals("")
                                                && !hashMap.get("images").toString().equals("null") && hashMap.get("images").toString() != null && !hashMap.get("images").toString().equalsIgnoreCase("[]")) {
                                            List<HashMap<String, Object>> str_images = (List<HashMap<String, Object>>) hashMap.get("images");
                                            if (str_images.size() > 0) {
                                                image = AppValidator.toStr(str_images.get(0).get("name").toString());
                                            }

                                            if (image.length() > 0) {
                                                image = pic_baseurl + image;
                                            }
                                        } else {
                                            image = "";
                                        }

                                        String status = AppValidator.toStr(hashMap.get("status").toString());
                                        UiUtils.changeMarkerVehicleType(marker, iv_profile, image, AppValidator.toStr(hashMap.get("location_type").toString()), status);

                                        // The built image URL is also handed to
                                        // utils_obj.setUserImageUrl each time a window is shown.
                                        utils_obj.setUserImageUrl(image);

                                        return view;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                            });

                            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(final Marker marker) {
                                    // The map toolbar is turned on at the first info-window tap.
                                    mMap.getUiSettings().setMapToolbarEnabled(true);
                                    final HashMap<String, Object> hashMap = mMarker_dataList.get(marker.getId());

                                    try {
                                        sel_pos = Integer.parseInt(hashMap.get("truck_id").toString());
                                        Intent mInnt = new Intent(LocateActivity.this, DetailsActivity.class);
                                        mInnt.putExtra("truck_id", hashMap.get("truck_id").toString());

                                        if (isSearch && serached_Location != null) {
                                            mInnt.putExtra("truck_lat", String.valueOf(serached_Location.getLatitude()));
                                            mInnt.putExtra("truck_long", String.valueOf(serached_Location.getLongitude()));
                                        }

                                        mInnt.putExtra("from", "Locate");
                                        startActivity(mInnt);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        // With a picked place, the camera frames the nearest vendor and the place
                        // pin with 250 pixels of padding, and IsFabClicked is left unchanged.
                        if (serached_Location != null) {
                            LatLng latLng = new LatLng(serached_Location.getLatitude(), serached_Location.getLongitude());

                            if (search_marker != null) {
                                search_marker.remove();
                            }

                            search_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).
                                    zIndex(0.0f).icon(serchmarkerDescriptor));

                            builder.include(search_marker.getPosition());
                            bounds = builder.build();

                            int width = getResources().getDisplayMetrics().widthPixels;
                            int height = getResources().getDisplayMetrics().heightPixels;

                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 250);

                            mMap.moveCamera(cu);
                        } else {
                            // After a location-button press, the camera animates to the user pin
                            // at zoom 13 without framing vendors.
                            if (IsFabClicked && current_Location != null) {
                                LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());
                                if (cur_marker != null) {
                                    cur_marker.remove();
                                }
                                cur_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                                        .zIndex(0.0f).icon(markerDescriptor));

                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL_INITIAL));
                            } else if (current_Location != null && !IsFabClicked) {
                                LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

                                if (cur_marker != null) {
                                    cur_marker.remove();
                                }

                                cur_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                                        .zIndex(0.0f).icon(markerDescriptor));

                                builder.include(cur_marker.getPosition());
                                bounds = builder.build();

                                int width = getResources().getDisplayMetrics().widthPixels;
                                int height = getResources().getDisplayMetrics().heightPixels;

                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 250);

                                mMap.moveCamera(cu);
                            }

                            // Cleared here only on the path without a picked place, so a later fix
                            // no longer counts as a button press.
                            IsFabClicked = false;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                Utils.e("286", "Exception======================Exception======================Exception");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Any failure gives Double.MAX_VALUE: a missing key, a null value or text that is not a
     * number. Collections.sort is stable, so such entries keep their received order among
     * themselves at the end.
     */
    private static double distanceOf(GlobalModel model) {
        try {
            return Double.parseDouble(model.getMapMain().get("distance").toString());
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    /**
     * Called when a 200 response has no vendors. It draws the user pin and animates to it at zoom
     * 13, or does nothing when no fix is known.
     */
    private void showCurrentLocationOnMap() {
        if (current_Location != null) {
            LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

            if (cur_marker != null) {
                cur_marker.remove();
            }
            cur_marker = mMap.addMarker(new MarkerOptions().position(latLng)
                    .anchor(0.5f, 0.5f).zIndex(0.0f).icon(markerDescriptor));

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL_INITIAL));
        }
    }

    /**
     * Reports the place chosen in autocomplete. customer_id is sent only when Utils.getUSERID is
     * true, otherwise it is empty, and the email comes from utils_obj. All three callbacks are
     * empty, so the result and any error are ignored.
     */
    private void callUpdateCustomerLocation(LatLng dropped_position) {
        SaveCustomerLocationDto saveCustomerLocationDto = new SaveCustomerLocationDto();
        String customer_id = "";
        if (Utils.getUSERID(LocateActivity.this)) {
            customer_id = Settings.CUSTOMER_ID;
        } else {
            customer_id = "";
        }
        String email = utils_obj.getString("com.wtf.EMAIL");
        saveCustomerLocationDto.setCustomer_id(customer_id);
        saveCustomerLocationDto.setCustomer_email(email);
        saveCustomerLocationDto.setLat(dropped_position.latitude);
        saveCustomerLocationDto.setLng(dropped_position.longitude);
        mUserService.saveCustomerLocation(new ResponseCallbackhandler<ResponseHandler, String, String>() {
            @Override
            public void onUnAuthorizedAccess(String message) {
            }

            @Override
            public void onResult(ResponseHandler result) {
            }

            @Override
            public void onError(String message) {
            }
        }, saveCustomerLocationDto);
    }

    /**
     * Sends the vendor request with whatever requestParams already holds plus the keys below; lat
     * and long are there when set by the location listener or a place pick. Nothing is sent when
     * isFrom is search, and a connectivity status of 0 shows the internet toast instead.
     */
    private void getAllTrucks() {
        if (!isFrom.equals("search")) {
            if ((NetworkUtil.getConnectivityStatus(LocateActivity.this) != 0)) {
                try {
                    String deviceTimeZone = TimeZone.getDefault().getID();
                    requestParams.put("baseurl", "https://dashboard.app.example/api/customer/v6/");
                    // Guests use the all_guest_trucks endpoint; everyone else uses all_trucks.
                    if (utils_obj.getISGuestLogin())
                        requestParams.put("url", "all_guest_trucks");
                    else
                        requestParams.put("url", "all_trucks");

                    requestParams.put("requesttype", "get");
                    requestParams.put("Api-Subscription-Key", "API_SUBSCRIPTION_KEY");
                    requestParams.put("is_map", "map");
                    requestParams.put("time_zone", deviceTimeZone);
                    // location_option carries the filter code last set by updateRightSideLayer.
                    requestParams.put("location_option", locationOption);

                    // The access token and customer id are added only when Utils reports that they
                    // are present.
                    if (Utils.getAccessToken(LocateActivity.this))
                        requestParams.put("Authorizations", Settings.ACCESS_TOKEN);

                    if (Utils.getUSERID(LocateActivity.this))
                        requestParams.put("customer_id", Settings.CUSTOMER_ID);

                    requestParams.put("page", "1");
                    // Both branches send operation 4, the code the listener set in onStart acts
                    // on.
                    if (IsFabClicked) {
                        jsonPost.doOperation(progressDialog, requestParams, 4);
                    } else {
                        jsonPost.doOperation(progressDialog, requestParams, 4);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                Toast.makeText(LocateActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called whenever GPS is switched on or off.
        gpsLocationReceiver.initGpsLocationReceiver(new GpsStatusInterface() {

            @Override
            public void callGpsChange(Boolean status) {
                if (status) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                    // When providers come on, a fix is requested only when there is no cached list
                    // and no search, so a cached map or a picked place is left as it is.
                    if (Settings.lv_trucks == null && !isSearch) {
                        getlocation.fn_getLocation(LocateActivity.this);
                    }
                } else {
                    // When GPS goes off, the saved coordinates are zeroed and the fix is dropped.
                    // The cache and the map are cleared only if the cache is incomplete and no
                    // search is active.
                    Utils.setLatlng(0.0, 0.0);
                    current_Location = null;
                    if (Settings.lv_trucks == null
                            || Settings.picBaseUrl == null) {
                        if (!isSearch) {
                            Settings.lv_trucks = null;
                            Settings.picBaseUrl = null;

                            mMap.clear();
                        }
                    }
                }
            }
        });

        // Each fix decides whether to fetch. With a cached list, only a location-button press
        // fetches; without one, every fix does. A null fix fetches with an empty requestParams, so
        // no coordinates are sent.
        getlocation.initlistener(new Getlocation.LocationGetListener() {
            @Override
            public void locationgetlistener(Location location) {
                current_Location = location;
                // The fix is also stored in Settings.CURR_LOC and, when present, passed as a
                // LatLong to updateLocation.
                Settings.CURR_LOC = location;

                if (current_Location != null) {
                    LatLong latLong = new LatLong();
                    latLong.setLatitude(current_Location.getLatitude());
                    latLong.setLongitude(current_Location.getLongitude());
                    VboutApiUtil.getInstance(getApplicationContext()).profileDataEvents().updateLocation(latLong);

                    if (Settings.lv_trucks != null
                            && Settings.picBaseUrl != null) {
                        // A fix clears the picked place's location, but isSearch is not changed
                        // here.
                        serached_Location = null;

                        if (IsFabClicked) {
                            requestParams = new HashMap<>();
                            requestParams.put("lat", current_Location.getLatitude());
                            requestParams.put("long", current_Location.getLongitude());

                            getAllTrucks();
                        }
                    } else {
                        serached_Location = null;

                        requestParams = new HashMap<>();
                        requestParams.put("lat", current_Location.getLatitude());
                        requestParams.put("long", current_Location.getLongitude());
                        getAllTrucks();
                    }
                } else {
                    requestParams = new HashMap<>();
                    getAllTrucks();
                }
            }
        });


        // Handles JsonPost results. Only operation 4, the vendor request, is acted on, and
        // isAutoComplete is released first so the search field can open the picker again.
        jsonPost.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> response, String status, int operation) throws ClassNotFoundException {
                if (operation == 4) {
                    isAutoComplete = false;

                    if (response != null) {

                        // Status 201 clears the map and shows the server message in an OK dialog.
                        if (Integer.parseInt(response.get("status").toString()) == 201) {
                            mMap.clear();

                            Utils.showOKAlertDialog(LocateActivity.this, response.get("message").toString());

                        } else if (Integer.parseInt(response.get("status").toString()) == 200) {

                            mMap.clear();

                            List<HashMap<String, Object>> lv_trucks = new ArrayList<>();

                            // An absent or "[]" foodtrucks value leaves the list empty and draws
                            // only the user pin; loadDataApp then returns without drawing.
                            if (response.get("foodtrucks") != null && !response.get("foodtrucks").toString().equalsIgnoreCase("[]")) {
                                lv_trucks = (List<HashMap<String, Object>>) response.get("foodtrucks");
                            } else {
                                showCurrentLocationOnMap();
                            }

                            // The result is copied only while isCurrent is true, so the
                            // clear-search button can restore the last result fetched before any
                            // place search.
                            if (isCurrent) {
                                if (current_itemslist != null && current_itemslist.size() > 0)
                                    current_itemslist.clear();

                                current_itemslist.addAll(lv_trucks);
                            }

                            // A non-empty truck_pic_baseurl replaces the image base that the info
                            // windows use.
                            if (response.containsKey("truck_pic_baseurl") && response.get("truck_pic_baseurl") != null && !response.get("truck_pic_baseurl").toString().equalsIgnoreCase("")) {
                                pic_baseurl = response.get("truck_pic_baseurl").toString();
                            }

                            // The listener's status string becomes loadDataApp's from value, which
                            // decides whether the old list is replaced or extended.
                            if (lv_trucks != null)
                                loadDataApp(lv_trucks, status);

                        } else {
                            // IsFabClicked is cleared first. So in the 400 path, a known fix
                            // without a picked place zooms to 12 on the user pin and then moves to
                            // fit that single point with 100 pixels of padding.
                            IsFabClicked = false;

                            // Status 400 redraws only a location pin: the picked place at zoom 13,
                            // or else the user at zoom 12. It also empties EventsRecycleList, so
                            // the list button then reports that there are no vendors.
                            if (Integer.parseInt(response.get("status").toString()) == 400) {
                                mMap.clear();

                                // A fresh builder, so points from the last redraw do not widen the
                                // 100-pixel bounds.
                                builder = new LatLngBounds.Builder();

                                if (serached_Location != null) {
                                    LatLng latLng = new LatLng(serached_Location.getLatitude(), serached_Location.getLongitude());

                                    if (search_marker != null) {
                                        search_marker.remove();
                                    }

                                    search_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).
                                            zIndex(0.0f).icon(serchmarkerDescriptor));

                                    builder.include(search_marker.getPosition());

                                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL_INITIAL));

                                } else {
                                    if (current_Location != null) {
                                        LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

                                        if (cur_marker != null) {
                                            cur_marker.remove();
                                        }

                                        cur_marker = mMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).
                                                zIndex(0.0f).icon(markerDescriptor));

                                        builder.include(cur_marker.getPosition());

                                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL_INITIAL - 1));
                                    }

                                    if (IsFabClicked && current_Location != null) {
                                        LatLng latLng = new LatLng(current_Location.getLatitude(), current_Location.getLongitude());

                                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_LEVEL_INITIAL));
                                    } else if (current_Location != null) {

                                        bounds = builder.build();

                                        int width = getResources().getDisplayMetrics().widthPixels;
                                        int height = getResources().getDisplayMetrics().heightPixels;

                                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, 100);

                                        mMap.moveCamera(cu);
                                    }

                                    IsFabClicked = false;
                                }

                                if (EventsRecycleList != null && EventsRecycleList.size() > 0) {
                                    EventsRecycleList.clear();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the autocomplete request code are handled.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // A picked place switches to search mode. The search icon becomes a close icon,
                // the place name fills the field, and a fresh requestParams holds the place's
                // coordinates.
                Place place = Autocomplete.getPlaceFromIntent(data);

                isSearch = true;
                isAutoComplete = false;
                iv_serach.setImageResource(R.drawable.close);

                edt_search.setText(place.getName());

                LatLng latLng = place.getLatLng();
                requestParams = new HashMap<>();

                VboutApiUtil.getInstance(this).tagEvents().tagCustUseAddressBar();

                requestParams.put("lat", latLng.latitude);
                requestParams.put("long", latLng.longitude);

                // isCurrent is set false, so responses to this and every later request no longer
                // overwrite current_itemslist.
                isCurrent = false;
                serached_Location = new Location("serached_Location");
                serached_Location.setLatitude(latLng.latitude);
                serached_Location.setLongitude(latLng.longitude);

                // The place is reported to the server, and getAllTrucks is called right after
                // without waiting for that call's callback.
                callUpdateCustomerLocation(latLng);

                getAllTrucks();

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an error, the field is emptied, the picked place is dropped and the search
                // icon is restored, ending search mode.
                Autocomplete.getStatusFromIntent(data);

                edt_search.setText("");
                isAutoComplete = false;

                isSearch = false;
                serached_Location = null;
                iv_serach.setImageResource(R.drawable.search_red);

            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling only releases the launch guard; an earlier search stays active.
                isAutoComplete = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Provider flags are read again on each resume. A fix is requested only when fine location
        // is granted, no search is active and at least one provider is on.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (!isSearch) {
                if (isGPSEnabled || isNetworkEnabled) {
                    getlocation.fn_getLocation(LocateActivity.this);
                }
            }
        }
    }


    /**
     * Records the filter for the next request and highlights its button in yellow, while the other
     * three get half-transparent white. E.g. index 1 sets locationOption to "3" and highlights
     * ivOpenTent. Any other index changes neither the code nor the colors.
     */
    private void updateRightSideLayer(int optionType) {

        int white_transparent = Color.parseColor("#80ffffff");
        int top_menu_light_bg_color = Color.parseColor("#FAC129");

            if(optionType==0){
                locationOption = "1";
                ivOpenTruck.setBackgroundColor(top_menu_light_bg_color);
                ivOpenTent.setBackgroundColor(white_transparent);
                ivCloseTruck.setBackgroundColor(white_transparent);
                ivCloseTent.setBackgroundColor(white_transparent);
            }
            else if(optionType==1){
                locationOption = "3";
                ivOpenTruck.setBackgroundColor(white_transparent);
                ivOpenTent.setBackgroundColor(top_menu_light_bg_color);
                ivCloseTruck.setBackgroundColor(white_transparent);
                ivCloseTent.setBackgroundColor(white_transparent);
            }
            else if (optionType == 2){
                locationOption = "2";
                ivOpenTruck.setBackgroundColor(white_transparent);
                ivOpenTent.setBackgroundColor(white_transparent);
                ivCloseTruck.setBackgroundColor(top_menu_light_bg_color);
                ivCloseTent.setBackgroundColor(white_transparent);
            }
            else if (optionType == 3){
                locationOption = "4";
                ivOpenTruck.setBackgroundColor(white_transparent);
                ivOpenTent.setBackgroundColor(white_transparent);
                ivCloseTruck.setBackgroundColor(white_transparent);
                ivCloseTent.setBackgroundColor(top_menu_light_bg_color);
            }

            // When opened from search or profile with a non-empty cache, the cached vendors are
            // redrawn at once through loadDataApp with "live", which replaces the current list.
            if((isFrom.equals("search") || isFrom.equals("profile")) &&
                    (Settings.lv_trucks != null && Settings.lv_trucks.size() > 0)){

                List<HashMap<String, Object>> lv_trucks = new ArrayList<>();

                for (int i = 0; i < Settings.lv_trucks.size(); i++) {
                    GlobalModel model = Settings.lv_trucks.get(i);
                    HashMap<String, Object> map = model.getMapMain();

                    lv_trucks.add(map);
                }

                loadDataApp(lv_trucks,"live");

            }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each filter button first updates locationOption and then requests vendors again with the
        // current requestParams.
        if (id == R.id.ivOpenTruck) {
            updateRightSideLayer(0);
            getAllTrucks();

        } else if (id == R.id.ivOpenTent) {
            updateRightSideLayer(1);
            getAllTrucks();

        } else if (id == R.id.ivCloseTruck) {
            updateRightSideLayer(2);
            getAllTrucks();

        } else if (id == R.id.ivCloseTent) {
            updateRightSideLayer(3);
            getAllTrucks();

        } else if (id == R.id.iv_back) {
            // Clearing the static cache makes the next opening of this screen fetch vendors
            // instead of drawing the cached list.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;

            finish();

        } else if (id == R.id.iv_notification) {

            // Logged-in users see notifications; everyone else is sent to login with from set to
            // skip.
            if (Utils.getUSERID(LocateActivity.this)) {
                Intent mInnt = new Intent(LocateActivity.this, NotificationActivity.class);
                mInnt.putExtra("from", "both");
                startActivity(mInnt);
            } else {
                Intent mIntent = new Intent(LocateActivity.this, LoginActivity.class);
                mIntent.putExtra("from", "skip");
                startActivity(mIntent);
            }

        } else if (id == R.id.fab) {
            // The location button ends any search, then asks for a fix only when permissions are
            // held and at least one provider is on. With both providers off, it shows the settings
            // alert instead.
            edt_search.setText("");
            isSearch = false;
            serached_Location = null;
            iv_serach.setImageResource(R.drawable.search_red);

            if (permissionUtils.checkAndRequestPermissions(permissions, PermissionUtils.REQ_CODE_FINE_AND_COURSE_LOCATION)) {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                // getting GPS status
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                // getting network status
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (!isGPSEnabled && !isNetworkEnabled) {
                    Utils.showSettingsAlert(LocateActivity.this);
                } else {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // Set before the request, so the location listener fetches even when a
                        // cached list exists and loadDataApp centers on the user.
                        IsFabClicked = true;
                        getlocation.fn_getLocation(LocateActivity.this);
                    }
                }
            }

        } else if (id == R.id.edt_search) {

            // Place search is open only to logged-in users; everyone else goes to login.
            if (Utils.getUSERID(LocateActivity.this)) {
                if (!isAutoComplete) {
                    try {

                        // The picker returns id, name, coordinates and address and is limited to
                        // US results. isAutoComplete is set before launch, so repeated taps do not
                        // open a second picker.
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                                Place.Field.LAT_LNG, Place.Field.ADDRESS);

                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields).setCountry("US")
                                .build(LocateActivity.this);

                        isAutoComplete = true;

                        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                    } catch (Exception ex) {
                    }
                }
            } else {
                Intent mIntent = new Intent(LocateActivity.this, LoginActivity.class);
                mIntent.putExtra("from", "skip");
                startActivity(mIntent);
            }

        } else if (id == R.id.iv_serach) {

            // Acts only while searching. It drops the picked place and redraws the last non-search
            // result, or just clears the map if no result was kept.
            if (isSearch) {
                serached_Location = null;

                isSearch = false;
                edt_search.setText("");
                iv_serach.setImageResource(R.drawable.search_red);

                if (current_itemslist != null && current_itemslist.size() > 0) {
                    mMap.clear();
                    loadDataApp(current_itemslist, "live");
                } else {
                    mMap.clear();
                }
            }

        } else if (id == R.id.iv_map) {

            try {
                // The current vendors and image base are cached in Settings before any check, so
                // they are set even when no screen opens; onMapReady and the GPS callback read
                // this cache.
                Settings.lv_trucks = new ArrayList<>();
                Settings.picBaseUrl = pic_baseurl;

                Settings.lv_trucks.addAll(EventsRecycleList);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A logged-in user with vendors, and isFrom other than search, opens the list screen
            // when Utils.getLatLng is true or a place is picked; otherwise a no-list dialog shows.
            // When isFrom is search, the activity finishes instead.
            if (Utils.getUSERID(LocateActivity.this)) {
                if (EventsRecycleList != null && EventsRecycleList.size() > 0) {
                    if (!isFrom.equals("search")) {
                        if (Utils.getLatLng(this)) {
                            Intent detailslist = new Intent(LocateActivity.this, TruckProfilesActivity.class);
                            detailslist.putExtra("from", TAG);

                            if (isSearch) {
                                if (serached_Location != null) {
                                    detailslist.putExtra("truck_lat", String.valueOf(serached_Location.getLatitude()));
                                    detailslist.putExtra("truck_long", String.valueOf(serached_Location.getLongitude()));
                                }
                            }

                            startActivity(detailslist);
                        } else {
                            if (isSearch && serached_Location != null) {
                                Intent detailslist = new Intent(LocateActivity.this, TruckProfilesActivity.class);
                                detailslist.putExtra("from", TAG);
                                detailslist.putExtra("truck_lat", String.valueOf(serached_Location.getLatitude()));
                                detailslist.putExtra("truck_long", String.valueOf(serached_Location.getLongitude()));
                                startActivity(detailslist);
                            } else {
                                Utils.resultdialog(LocateActivity.this, getResources().getString(R.string.str_nolist), "");
                            }
                        }
                    } else {
                        if (isFrom.equals("search"))
                            finish();
                        else
                            Utils.resultdialog(LocateActivity.this, getResources().getString(R.string.str_nolist), "");
                    }
                } else {
                    Utils.resultdialog(LocateActivity.this, "There is no vendor to display at this time.", "");
                }
            } else {
                Intent mIntent = new Intent(LocateActivity.this, LoginActivity.class);
                mIntent.putExtra("from", "skip");
                startActivity(mIntent);
            }

        } else if (id == R.id.iv_home) {

            // Home clears the cache and opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which
            // finishes the activities above it when it is already in the task.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent mIntent = new Intent(LocateActivity.this, MainActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the cache, as the back icon does, before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            finish();
        }

        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionUtils along with this activity, which implements the
        // permission callbacks below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int request_code) {
        // With permission granted and no search, a fix is requested and the return value of
        // fn_getLocation is stored in current_Location.
        isPermissionGranted = true;
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (!isSearch) {
                    current_Location = getlocation.fn_getLocation(LocateActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPartialPermissionGranted(int request_code, ArrayList<String> grantedPermissions) {
    }

    @Override
    public void onPermissionDenied(int request_code, List<String> deniedPermissions, boolean isBlockPermissionDenied) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
        // Undoes the bus and receiver registrations made in onCreate.
        unregisterReceiver(gpsLocationReceiver);
    }

    @Subscribe
    public void getMessage(Events.ActivityActivityMessage message) {
        try {
            // marker data is keyed by marker id, so search the entries for the selected truck
            for (HashMap<String, Object> truck : mMarker_dataList.values()) {
                // While sel_pos is -1, only a truck whose id is -1 could match. Only the first
                // match gets the message, stored under favorite_id.
                if (Integer.parseInt(truck.get("truck_id").toString()) == sel_pos) {
                    truck.put("favorite_id", message.getMessage());
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void initViews() {
        // utils_obj must exist before getAllTrucks or an info window uses it.
        utils_obj = new Utils(LocateActivity.this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        edt_search = (TextView) findViewById(R.id.edt_search);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_serach = (ImageView) findViewById(R.id.iv_serach);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_home = (ImageView) findViewById(R.id.iv_home);
        iv_notification = (ImageView) findViewById(R.id.iv_notification);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);

        iv_map = (ImageView) findViewById(R.id.iv_map);
        iv_map.setImageResource(R.drawable.listing);

        ivOpenTruck = (ImageView) findViewById(R.id.ivOpenTruck);
        ivOpenTent = (ImageView) findViewById(R.id.ivOpenTent);
        ivCloseTruck = (ImageView) findViewById(R.id.ivCloseTruck);
        ivCloseTent = (ImageView) findViewById(R.id.ivCloseTent);

        iv_map.setVisibility(View.VISIBLE);
        iv_notification.setVisibility(View.VISIBLE);

        tv_title.setText("LOCATE");

        progressDialog = new ProgressDialog(LocateActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");

        // Map loading starts here; mMap stays null until onMapReady runs.
        mapFragment.getMapAsync(this);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Asks for fine and coarse location under the request code whose result
        // onRequestPermissionsResult forwards.
        permissionUtils = new PermissionUtils(this, this);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionUtils.check_permission(permissions, PermissionUtils.Location_permission_request_warning, PermissionUtils.REQ_CODE_FINE_AND_COURSE_LOCATION);

        iv_back.setOnClickListener(this);
        iv_serach.setOnClickListener(this);
        // isCurrent starts true, so responses that arrive before any place search are copied into
        // current_itemslist.
        isCurrent = true;
        iv_notification.setOnClickListener(this);
        iv_map.setOnClickListener(this);
        fab.setOnClickListener(this);
        edt_search.setOnClickListener(this);
        iv_home.setOnClickListener(this);

        ivOpenTruck.setOnClickListener(this);
        ivOpenTent.setOnClickListener(this);
        ivCloseTruck.setOnClickListener(this);
        ivCloseTent.setOnClickListener(this);

        // The screen starts on filter index 0, with location_option "1" and its button
        // highlighted.
        updateRightSideLayer(0);
    }

}
