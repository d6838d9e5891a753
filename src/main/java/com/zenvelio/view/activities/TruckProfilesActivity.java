/*
 * Shows a paged list of vendor profiles around a location and lets the user search them. onCreate
 * binds the views, reads optional coordinates from the intent and requests the first browse page.
 * onStart installs the JsonPost listener, whose callback branches on a request code: 4 for the
 * browse list, 17 for search results, 21 for live suggestions and 19 for trending searches. Browse
 * and search each keep their own page counter and backing list, and both render through
 * loadDataApp into one RecyclerView. returnedMode records which of the two the scroll listener
 * should extend, and typing is debounced into suggestion requests while Enter or a picked
 * suggestion runs the full search.
 */
package com.zenvelio.view.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.FoodTruckAdapter;
import com.zenvelio.controller.adapter.SuggestionAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.EndlessRecyclerViewScrollListener;
import com.zenvelio.controller.common.Events;
import com.zenvelio.controller.common.Getlocation;
import com.zenvelio.controller.common.GlobalBus;
import com.zenvelio.controller.common.GpsLocationReceiver;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.GpsStatusInterface;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.databinding.FragmentProfilesBinding;
import com.zenvelio.model.LatLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the swipe listener so the layout can call onRefresh, and PermissionResultCallback so
 * PermissionUtils can report the location permission outcome back to this screen.
 */
public class TruckProfilesActivity extends AppCompatActivity implements ConstVariable,
        SwipyRefreshLayout.OnRefreshListener, PermissionUtils.PermissionResultCallback {
    JsonPost jsonPost;
    HashMap<String, Object> requestParams;
    FragmentProfilesBinding binding;
    ImageView ivBack, ivMap, ivNotification, ivHome, ivSerach;
    CustomFontTextView tvTitle, tvPlaceholder;
    RelativeLayout rlSearch, rlHomeheader, llHeader;
    LocationManager locationManager;
    AutoCompleteTextView edtSearch;
    RecyclerView rvProfiles, rvSuggestions;
    ProgressDialog progressDialog;
    FoodTruckAdapter foodTruckAdapter;
    TextWatcher textWatcher;
    Getlocation getlocation;
    /**
     * Row in lv_trucks whose favourite flag getMessage rewrites. At -1, lv_trucks.get throws
     * there, and that update is skipped by its catch.
     */
    public int sel_pos = -1;
    /**
     * truck_id that getMessage looks for in lv_itemslist; it is reset to empty after every event,
     * whether or not a row matched.
     */
    public String sel_truckid = "";
    /**
     * Request code of the last list response applied, 4 for browse or 17 for search. The scroll
     * listener reads it to choose between getAllTrucks and searchLoadMore.
     */
    int returnedMode;
    String Tag = "TruckProfilesFragment";
    /**
     * Rows handed to FoodTruckAdapter. loadDataApp rebuilds it from either lv_itemslist or
     * search_itemslist, so it always mirrors whichever list is on screen.
     */
    public List<GlobalModel> lv_trucks;
    GpsLocationReceiver gpsLocationReceiver;
    /**
     * Browse results accumulated across pages. It is kept while a search is shown, so emptying the
     * search box can redisplay it without a new request.
     */
    public List<HashMap<String, Object>> lv_itemslist = new ArrayList<>();
    List<String> lv_suggestion = new ArrayList<>();
    /**
     * Search results accumulated across search pages; replaced when page_search is 1, appended to
     * otherwise.
     */
    List<HashMap<String, Object>> search_itemslist = new ArrayList<>();
    SuggestionAdapter suggestionAdapter;
    /**
     * Picture base URL from the latest browse or search response that carried a non-empty value;
     * each new FoodTruckAdapter receives it.
     */
    String pic_baseurl = "";
    /**
     * Debounce timer for suggestion requests; it stays null until the first text change.
     */
    CountDownTimer mCountDownTimer;
    String[] suggest_list = null;
    /**
     * Next browse page to request. After each successful load it becomes the response page plus
     * one, so it stays 1 until a first page arrives.
     */
    int page = 1;
    /**
     * Search page: set to 1 for a new search, incremented before each load-more, then overwritten
     * with the page the server reports.
     */
    int page_search = 1;
    public Boolean isTrendClicked = false;
    /**
     * True when the field text equals lastSearched, ignoring case; the debounced callback then
     * sends no suggestion request.
     */
    public Boolean isSearch = false;
    /**
     * Coordinates from the intent. When both are non-zero, they replace the stored device location
     * in every request this screen builds.
     */
    public Double search_Lat = 0.0;
    public Double search_Lng = 0.0;
    public boolean isGPSEnabled = false;
    public boolean isNetworkEnabled = false;
    /**
     * Last text the watcher acted on; comparing against it stops a repeated text from triggering
     * another suggestion request.
     */
    String lastSearched = "";
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    PermissionUtils permissionUtils;
    ArrayList<String> permissions = new ArrayList<>();
    boolean isPermissionGranted;
    SwipyRefreshLayout swipyrefreshlayout;
    DetailsActivity detailsActivity;
    public boolean isLoaded = false;
    private int lastVisibleItem;
    private Boolean booleanpage = false, booleanSearchPage = false;
    /**
     * Running sum of vertical scroll deltas from the scroll listener.
     */
    private int overallXScroll = 0;
    private int totalItemCount = 0;
    private LinearLayoutManager nLayoutManager;
    /**
     * Set when a load-more is fired and cleared when a browse or search response arrives, so a
     * burst of scroll events sends at most one page request.
     */
    boolean isBottomReached =false;
    /**
     * Intent extra; a value equal to LocateActivity.TAG makes getAllTrucks send one map-style
     * request and never page.
     */
    String from="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindViews, because every view field is read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_profiles);
        // Listeners are attached in oncClickListener right after, so the view fields must be
        // filled first.
        bindViews();
        oncClickListener();
        // gtagEvent
        MyApplication.getInstance().gtagEvent("BrowseTruckProfiles", "browse", "truck_profiles");
        // jsonPost is created before initViews because initViews ends by calling getAllTrucks,
        // which sends through it.
        jsonPost = new JsonPost(this);
        getlocation = new Getlocation(TruckProfilesActivity.this);
        gpsLocationReceiver = new GpsLocationReceiver(TruckProfilesActivity.this);
        // Registers this screen so getMessage receives favourite updates; onDestroy unregisters it
        // and also the receiver registered below.
        GlobalBus.getBus().register(this);

        // The receiver hears location provider changes and reports them through the GPS callback
        // installed in onStart.
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        registerReceiver(gpsLocationReceiver, filter);
        detailsActivity = new DetailsActivity();
        // Response maps delivered through the lifecycle observer are passed to Utils, which
        // handles them the same way as on other screens.
        registerGreenBotEventBus();
        initViews();

    }

    /**
     * Copies the binding's views into fields, which the rest of the class uses instead of the
     * binding.
     */
    private void bindViews() {

        ivBack = binding.searchHeader.ivBack;
        ivMap = binding.searchHeader.ivMap;
        tvTitle = binding.searchHeader.tvTitle;
        ivNotification = binding.searchHeader.ivNotification;
        ivHome = binding.searchHeader.ivHome;
        rlHomeheader = binding.searchHeader.rlHomeheader;
        llHeader = binding.llHeader;
        edtSearch = binding.edtSearch;
        ivSerach = binding.ivSerach;
        rlSearch = binding.rlSearch;
        rvProfiles = binding.rvProfiles;
        swipyrefreshlayout = binding.swipyrefreshlayout;
        rvSuggestions = binding.rvSuggestions;
        tvPlaceholder = binding.tvPlaceholder;

    }

    private void registerGreenBotEventBus() {
        EventBusLifecycleObserver.addObServer(this, new EventBusLifecycleObserver.EventBusListener() {
            @Override
            public void onMessageEventListener(HashMap<String, Object> response) {
                // Forwards each delivered map to handleHashmap.
                handleHashmap(response);
            }
        });


    }

    private void handleHashmap(HashMap<String, Object> response) {
        Utils.handleHashmapForOtherActivities(response, this);
    }

    private void initViews() {
        // Logs a browse-all-vendors tag event each time the screen is set up.
        VboutApiUtil.getInstance(this).tagEvents().tagCustBrowseAllVendors();
        tvTitle.setText("PROFILES");
        mLayoutManager = new LinearLayoutManager(this);
        nLayoutManager = new LinearLayoutManager(this);
        // Suggestions and profiles each get their own LinearLayoutManager; the scroll listener
        // below reads positions from mLayoutManager only.
        rvSuggestions.setLayoutManager(nLayoutManager);
        rvProfiles.setLayoutManager(mLayoutManager);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Provider flags are read once here and read again when the GPS callback reports the
        // provider switched on.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        permissionUtils = new PermissionUtils(this, this);
        // Fine and coarse location are requested together; a grant reaches onPermissionGranted,
        // which starts a location fetch.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // set permissions
        permissionUtils.check_permission(permissions, PermissionUtils.Location_permission_request_warning, PermissionUtils.REQ_CODE_FINE_AND_COURSE_LOCATION);


        // setting for progress dialogue
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Loading...");
        // The dialog cannot be dismissed by the user; jsonPost receives it only for the first
        // browse page.
        progressDialog.setCancelable(false);
        swipyrefreshlayout.setOnRefreshListener(this);
        // Watches the search field: it swaps the search and close icons, and restarts a debounce
        // timer whose finish either restores the browse list or requests suggestions.
        textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Example: with lastSearched "taco", typing "Taco" matches, so isSearch turns true
                // and no timer is scheduled; "tacos" differs and takes the else branch.
                if (s.toString().equalsIgnoreCase(lastSearched))
                    isSearch = true;
                else {
                    isSearch = false;

                    lastSearched = s.toString();
                    // A non-empty field shows the close icon, and tapping it clears the search.
                    if (s.toString().length() > 0) {
                        ivSerach.setImageResource(R.drawable.close);

                    } else if (s.toString().length() == 0) {
                        // Emptying the field resets the search state, so the next typed text is
                        // treated as new.
                        ivSerach.setImageResource(R.drawable.search_red);
                        lastSearched = "";
                        isSearch = false;
                    }
                    try {
                        // On the first keystroke mCountDownTimer is still null; the
                        // NullPointerException from cancel is swallowed by the empty catch.
                        mCountDownTimer.cancel();
                    } catch (Exception e) {
                    }
                    // debounce typing before requesting suggestions
                    mCountDownTimer = new CountDownTimer(500, 300) {

                        // Only onFinish does work. With a 500 ms total, it runs half a second
                        // after the last text change whose timer was not cancelled.
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // An empty field at finish hides suggestions and redraws the browse
                            // list, but only if one was already loaded.
                            if (s.toString().length() < 1) {
                                lastSearched = "";
                                isSearch = false;
                                rvSuggestions.setVisibility(View.GONE);

                                if (lv_itemslist.size() > 0) {
                                    swipyrefreshlayout.setVisibility(View.VISIBLE);
                                    loadDataApp(lv_itemslist, "local");
                                }

                            } else if (isSearch) {
                            } else {


                                // Suggestions are requested only when NetworkUtil reports a
                                // connection; otherwise the user sees the no-connection toast.
                                if (NetworkUtil.getConnectivityStatus(TruckProfilesActivity.this) != 0) {
                                    try {
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v20/");
                                        hashMap.put("url", "search_truck");
                                        hashMap.put("requesttype", "get");
                                        hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                                        hashMap.put("page", page_search);
                                        hashMap.put("time_zone", TimeZone.getDefault().getID());
                                        // get current lat long
                                        if (search_Lat != 0.0 && search_Lng != 0.0) {
                                            // Intent coordinates win when both are non-zero;
                                            // otherwise the stored location is sent, if Utils
                                            // reports one. With neither, the request carries no
                                            // position.
                                            hashMap.put("lat", search_Lat);
                                            hashMap.put("long", search_Lng);
                                        } else {
                                            if (Utils.getLatLng(TruckProfilesActivity.this)) {
                                                hashMap.put("lat", Settings.LAT);
                                                hashMap.put("long", Settings.LNG);
                                            }
                                        }

                                        if (Utils.getAccessToken(TruckProfilesActivity.this))
                                            hashMap.put("Authorizations", Settings.ACCESS_TOKEN);

                                        hashMap.put("search", s.toString());
                                        // Suggestion requests use code 21 and no progress dialog,
                                        // so the list updates while the user keeps typing.
                                        jsonPost.doOperation(null, hashMap, 21);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(TruckProfilesActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
                                }


                            }
                        }
                    }.start();
                }


            }
        };

        //add text changed listener

        edtSearch.addTextChangedListener(textWatcher);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts a hardware Enter key or the IME Done action. Other editor actions fall
                // through untouched.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // An empty field restores the browse list instead of searching; any text runs
                    // the full search with page_search reset to 1.
                    if (edtSearch.getText().toString().length() < 1) {
                        if (lv_itemslist.size() > 0) {
                            swipyrefreshlayout.setVisibility(View.VISIBLE);
                            rvSuggestions.setVisibility(View.GONE);
                            loadDataApp(lv_itemslist, "local");
                        }

                    } else
                        performOnKeyboardCompleteAction();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;

            }
        });


        // from stays empty when the extra is absent, which selects the paged browse request in
        // getAllTrucks.
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");


        // When either extra is missing, getStringExtra returns null and toString throws; the catch
        // then falls back to 0,0, which means the stored location is used.
        try {
            search_Lat = Double.parseDouble(getIntent().getStringExtra("truck_lat").toString());
            search_Lng = Double.parseDouble(getIntent().getStringExtra("truck_long").toString());
        } catch (Exception e) {
            search_Lat = 0.0;
            search_Lng = 0.0;
        }
        // The first load counts as browse mode, so scrolling before any search extends the browse
        // list.
        returnedMode = 4;
        getAllTrucks();

        // Paging trigger. Once the list has at least 10 items and the last visible position is
        // within two of the end, the next page is requested.
        rvProfiles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overallXScroll = overallXScroll + dy;
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: 20 items, last visible position 18, so 18 >= 18 fires one request;
                // isBottomReached blocks more until a response clears it.
                if (totalItemCount >= 10) {
                    if ((lastVisibleItem >= totalItemCount - 2) && !isBottomReached) {
                        isBottomReached =true;
                        // Any returnedMode other than 4 or 17 requests nothing.
                        if (returnedMode == 4)
                            getAllTrucks();
                        else if (returnedMode == 17)
                            searchLoadMore();
                    }
                }
            }
        });

    }

    /**
     * on start
     */
    @Override
    public void onStart() {
        // Installs three callbacks: GPS status, location fixes and network responses. The response
        // callback drives every list on this screen.
        super.onStart();
        // get location intilize listner
        gpsLocationReceiver.initGpsLocationReceiver(new GpsStatusInterface() {
            @Override
            public void callGpsChange(Boolean isOpen) {
                // callback on gps enable/disable
                if (isOpen) {
                    // When the provider comes back on, the flags are refreshed and a new location
                    // fetch starts, which can lead to a reload through the location listener
                    // below.
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    getlocation.fn_getLocation(TruckProfilesActivity.this);
                } else if (!isOpen) {
                    // set static lat long
                    Utils.setLatlng(0.0, 0.0);
                    // With the provider off, the stored coordinates have just been zeroed, and the
                    // user is prompted to open location settings.
                    Utils.showSettingsAlert(TruckProfilesActivity.this);
                }

            }
        });


        getlocation.initlistener(new Getlocation.LocationGetListener() {
            @Override
            public void locationgetlistener(Location location) {
                // A null fix is ignored.
                if (location != null) {
                        // Reloads on a location fix only while the first page is still due and
                        // no list was handed over through Settings. The back and home handlers
                        // clear that cache.
                        if ((Settings.lv_trucks==null ||Settings.picBaseUrl==null) && page == 1) {
                            getAllTrucks();
                        }
                }
            }
        });
        // Single dispatcher for every request this screen sends; returnvalue is the code passed to
        // doOperation, and mode is a string that loadDataApp interprets.
        jsonPost.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> response, String mode, int returnvalue) throws ClassNotFoundException {

                // parsing for food truck list
                if (returnvalue==4) {
                    // A null browse response changes nothing, and isBottomReached stays as it was.
                    if(response!=null) {
                        tvPlaceholder.setVisibility(View.GONE);
                        // Clearing isBottomReached here lets the scroll listener ask for the next
                        // page again.
                        isBottomReached =false;
                        returnedMode = returnvalue;
                        swipyrefreshlayout.setRefreshing(false);
                        swipyrefreshlayout.setVisibility(View.VISIBLE);

                        // Any status other than 200 takes the failure branch below.
                        if (Integer.parseInt(response.get("status").toString()) == 200) {
                            if (response.containsKey("truck_pic_baseurl") && response.get("truck_pic_baseurl") != null && !response.get("truck_pic_baseurl").toString().equalsIgnoreCase(""))
                                pic_baseurl = response.get("truck_pic_baseurl").toString();
                            // Page 1 replaces the browse list; later pages are appended.
                            if (page == 1) {
                                if (lv_itemslist.size() > 0)
                                    lv_itemslist.clear();
                                lv_itemslist = (List<HashMap<String, Object>>) response.get("foodtrucks");
                                loadDataApp(lv_itemslist, mode);
                            } else {
                                // The full accumulated list is passed with mode "update" because
                                // loadDataApp clears lv_trucks and rebuilds it from the list it is
                                // given.
                                List<HashMap<String, Object>> trucklist = new ArrayList<>();
                                trucklist = (List<HashMap<String, Object>>) response.get("foodtrucks");
                                lv_itemslist.addAll(trucklist);
                                loadDataApp(lv_itemslist, "update");

                            }
                            // Example: the server answers page 2, so the next scroll requests page
                            // 3.
                            page = Integer.parseInt(response.get("page").toString()) + 1;

                        } else {
                            swipyrefreshlayout.setRefreshing(false);
                            // A failed first page removes the adapter, shows the server message
                            // and empties lv_trucks.
                            if (page == 1) {
                                rvProfiles.setAdapter(null);
                                Toast.makeText(TruckProfilesActivity.this, "" + response.get("message").toString(), Toast.LENGTH_SHORT).show();

                                if (lv_trucks != null && lv_trucks.size() > 0) {
                                    lv_trucks.clear();
                                }
                            } else {
                                // A failed later page only re-enables paging; the rows already
                                // shown stay.
                                isBottomReached = false;
                                response.get("message").toString().equals("No vendors found.");
                            }

                        }
                    }

                }
                // parsing for search profile list
                else if (returnvalue==17) {
                    // Search responses are applied only while the field still has text, so a reply
                    // that arrives after the box is cleared does not replace the browse list.
                    isBottomReached =false;
                    if(edtSearch.getText().toString().length()>0) {
                        if (response != null) {
                            returnedMode = returnvalue;
                            // On success the suggestion list is hidden and the results are shown
                            // in the profiles list.
                            if (Integer.parseInt(response.get("status").toString()) == 200) {
                                tvPlaceholder.setVisibility(View.GONE);
                                rvSuggestions.setVisibility(View.GONE);
                                swipyrefreshlayout.setVisibility(View.VISIBLE);
                                swipyrefreshlayout.setRefreshing(false);
                                if (response.containsKey("truck_pic_baseurl") && response.get("truck_pic_baseurl") != null && !response.get("truck_pic_baseurl").toString().equalsIgnoreCase(""))
                                    pic_baseurl = response.get("truck_pic_baseurl").toString();
                                // Page 1 replaces search_itemslist; later pages append, and the
                                // whole list is redrawn with "update".
                                if (page_search == 1) {
                                    search_itemslist = (List<HashMap<String, Object>>) response.get("foodtrucks");
                                    loadDataApp(search_itemslist, mode);
                                } else {
                                    List<HashMap<String, Object>> trucklist = new ArrayList<>();
                                    trucklist = (List<HashMap<String, Object>>) response.get("foodtrucks");
                                    search_itemslist.addAll(trucklist);
                                    loadDataApp(search_itemslist, "update");

                                }
                                // Example: a load-more sent page 3 and the server reports 3, so
                                // page_search stays 3 and the next load-more asks for 4.
                                if (response.containsKey("page"))
                                    page_search = Integer.parseInt(response.get("page").toString());
                            } else if (page_search > 1) {
                                // A failed load-more keeps the results already shown.
                                swipyrefreshlayout.setRefreshing(false);
                            } else {
                                // A failed first search page hides both lists.
                                swipyrefreshlayout.setVisibility(View.GONE);
                                rvSuggestions.setVisibility(View.GONE);
                                // When isTrendClicked is set, a placeholder is shown; otherwise
                                // trending searches are fetched to fill the suggestion list.
                                if (isTrendClicked) {
                                    tvPlaceholder.setVisibility(View.VISIBLE);
                                } else
                                    getTrendingList();

                                swipyrefreshlayout.setRefreshing(false);
                                // On the first page, the "No vendors found." message also removes
                                // the adapter and empties lv_trucks.
                                if (page_search == 1) {
                                    if (response.get("message").toString().equals("No vendors found.")) {

                                        rvProfiles.setAdapter(null);
                                        if (lv_trucks != null && lv_trucks.size() > 0)
                                            lv_trucks.clear();
                                    }


                                }


                            }
                            // remove first so the watcher is never registered twice
                            edtSearch.removeTextChangedListener(textWatcher);
                            edtSearch.addTextChangedListener(textWatcher);
                            // Each non-null search response, successful or not, posts the query to
                            // the trends endpoint with code 20; this callback has no branch for
                            // 20.
                            addTrend();
                        } else if (response == null && mode.equalsIgnoreCase("local")) {
                            page_search = 1;
                            if (lv_itemslist.size() > 0 && mode.equalsIgnoreCase("local")) {

                                loadDataApp(lv_itemslist, mode);
                                returnedMode = 4;
                            }

                        }
                    }
                } else if (returnvalue==21) {
                    // Suggestions are shown only while the field still has text; a reply that
                    // arrives after clearing is dropped.
                    if(response!=null && edtSearch.getText().toString().length()>0) {
                        tvPlaceholder.setVisibility(View.GONE);
                        if (Integer.parseInt(response.get("status").toString()) == 200) {
                            swipyrefreshlayout.setVisibility(View.GONE);
                            rvSuggestions.setVisibility(View.VISIBLE);
                            List<HashMap<String, Object>> list = new ArrayList<>();
                            list = (List<HashMap<String, Object>>) response.get("foodtrucks");
                            // Both branches allocate a fresh array sized to this response, so
                            // stale suggestions never survive.
                            if (suggest_list == null)
                                suggest_list = new String[list.size()];
                            else
                                suggest_list = new String[list.size()];
                            // Each suggestion is the truck_name of one returned truck.
                            for (int i = 0; i < list.size(); i++) {
                                HashMap<String, Object> map = new HashMap<>();
                                map = list.get(i);
                                suggest_list[i] = map.get("truck_name").toString();
                            }
                            // Mode "live" makes loadSuggestionOrTrendList build a new
                            // SuggestionAdapter.
                            loadSuggestionOrTrendList(suggest_list, "live");

                        } else {
                            // When no suggestions come back, trending searches are requested
                            // instead.
                            if(edtSearch.getText().toString().length()>0)
                                getTrendingList();

                        }

                    }
                } else if (returnvalue==19){
                    // Trending searches are shown only while the field has text, and only on a 200
                    // status.
                    if(response!=null && edtSearch.getText().toString().length()>0) {
                        tvPlaceholder.setVisibility(View.GONE);
                        if (Integer.parseInt(response.get("status").toString()) == 200) {
                            swipyrefreshlayout.setVisibility(View.GONE);
                            rvSuggestions.setVisibility(View.VISIBLE);
                            List<HashMap<String, Object>> list = new ArrayList<>();
                            list = (List<HashMap<String, Object>>) response.get("searches");
                            // A header row titled "Trending Search" is inserted at index 0;
                            // onSuggestionItemClick ignores taps on that title.
                            HashMap<String, Object> t = new HashMap<>();
                            t.put("title", "Trending Search");
                            list.add(0, t);
                            if (suggest_list == null)
                                suggest_list = new String[list.size()];
                            else
                                suggest_list = new String[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                HashMap<String, Object> map = new HashMap<>();
                                map = list.get(i);
                                // Each row's title becomes its display text, the header included.
                                suggest_list[i] = map.get("title").toString();
                            }
                            loadSuggestionOrTrendList(suggest_list, "live");

                        }

                    }
                }

            }
        });
    }

    /**
     * @METHOD getAllTrucks
     * @Desc retrive all trucks
     */
    private void getAllTrucks() {
        // Requests one browse page with code 4. The callback then advances page, so calls made
        // while a request is pending ask for the same page again.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                HashMap<String, Object> hashMap = new HashMap<>();

                // Opened from LocateActivity, the screen sends one map request fixed at page 1;
                // once page is past 1, no further request is sent.
                if (from.equalsIgnoreCase(LocateActivity.TAG)){
                    if (page>1)
                        return;
                    hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v6/");
                    hashMap.put("url", "all_trucks");
                    hashMap.put("location_option", "1");
                    hashMap.put("is_map","map");
                    hashMap.put("page", "1");
                }else {
                    // The normal path sends the current page counter, so scrolling walks through
                    // the pages.
                    hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v21/");
                    hashMap.put("url", "browse_trucks");
                    hashMap.put("page", page);
                }
                hashMap.put("requesttype", "get");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");

                hashMap.put("time_zone", TimeZone.getDefault().getID());
                // The access token and customer id are attached only when Utils reports them
                // available.
                if (Utils.getAccessToken(this))
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);


                if (Utils.getUSERID(this))
                    hashMap.put("customer_id", Settings.CUSTOMER_ID);
                // get current lat long
                if (search_Lat != 0.0 && search_Lng != 0.0) {
                    hashMap.put("lat", search_Lat);
                    hashMap.put("long", search_Lng);

                } else {
                    if (Utils.getLatLng(this)) {
                        hashMap.put("lat", Settings.LAT);
                        hashMap.put("long", Settings.LNG);
                        Location locationA = new Location("");
                        locationA.setLatitude(Settings.LAT);
                        locationA.setLongitude(Settings.LNG);

                        LatLong latLong = new LatLong();
                        latLong.setLatitude(Settings.LAT);
                        latLong.setLongitude(Settings.LNG);

                        VboutApiUtil.getInstance(getApplicationContext()).profileDataEvents().updateLocation(latLong);


                    }
                }
                // Only the first page shows the blocking dialog; later pages load quietly during
                // scrolling.
                if(page==1)
                    jsonPost.doOperation(progressDialog, hashMap, 4);
                else
                    jsonPost.doOperation(null, hashMap, 4);

            } catch (Exception e) {
                Log.e("fError", "" + e.toString());
                e.printStackTrace();
            }
        } else {
            Toast.makeText(TruckProfilesActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @Method loadDataApp
     * @Desc load data in adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    void loadDataApp(List<HashMap<String, Object>> response, String mode) {

        // A null or empty list leaves lv_trucks and the adapter untouched, so an empty page keeps
        // the rows already shown.
        if (response != null && response.size() > 0) {
            try {
                // On the first call lv_trucks is created. Afterwards, each of the three known
                // modes clears it before the rebuild, so callers must pass the complete list.
                if (lv_trucks == null) {
                    lv_trucks = new ArrayList<>();
                } else {
                    if (mode.equalsIgnoreCase("local")) {
                        lv_trucks.clear();
                        foodTruckAdapter.notifyItemRemoved(lv_trucks.size());

                    } else if (mode.equalsIgnoreCase("live"))
                    {
                        try {
                            lv_trucks.clear();
                            foodTruckAdapter.notifyItemRemoved(lv_trucks.size());
                        } catch (Exception e) {
                            Log.d("fError113", "" + e);
                        }

                    } else if (mode.equalsIgnoreCase("update")) {
                        try {
                            lv_trucks.clear();
                            foodTruckAdapter.notifyItemRemoved(lv_trucks.size());
                        } catch (Exception e) {
                            Log.d("fError112", "" + e);
                        }
                    }
                }
                // Each map is wrapped in a GlobalModel. Rows that GlobalModel.containsMap reports
                // as already present are skipped, so duplicates across pages appear once.
                for (int i = 0; i < response.size(); i++) {
                    HashMap<String, Object> mapMain = new HashMap<>();
                    mapMain = response.get(i);
                    if (!GlobalModel.containsMap(lv_trucks, mapMain)) {
                        lv_trucks.add(new GlobalModel(mapMain, 1));
                    }
                }

            } catch (Exception e) {
                Log.d("fError114", "" + e);
                e.printStackTrace();
            } finally {

                // With no adapter, or an empty one, a new adapter is always built. Otherwise
                // "local" and "live" build a new one and "update" notifies the existing adapter.
                if (foodTruckAdapter == null || foodTruckAdapter.getItemCount() <= 0) {
                    setAdapterApp();
                } else {
                    if (mode == "local") {
                        setAdapterApp();
                    } else if (mode.equalsIgnoreCase("live")) {
                        setAdapterApp();

                    } else if (mode.equals("update")) {
                        foodTruckAdapter.notifyItemInserted(lv_trucks.size());
                        foodTruckAdapter.notifyDataSetChanged();

                    }

                }

            }
        }


    }

    /**
     * @Method setAdapterApp
     * @Desc set adapter
     */
    void setAdapterApp() {
        // Each call replaces the adapter, passing lv_trucks and the current picture base URL.
        foodTruckAdapter =new FoodTruckAdapter(TruckProfilesActivity.this, lv_trucks, pic_baseurl,this);
        rvProfiles.setAdapter(foodTruckAdapter);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Swiping only stops the refresh indicator; no data is reloaded.
        swipyrefreshlayout.setRefreshing(false);
    }

    private void searchLoadMore() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // page_search is advanced before sending. The response then sets it to the page the
            // server reports.
            page_search++;
            try {
                HashMap<String, Object> hashMap = new HashMap<>();

                hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v20/");
                if (Utils.getAccessToken(this))
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);

                if (Utils.getUSERID(this))
                    hashMap.put("customer_id", Settings.CUSTOMER_ID);
                // get current lat long
                if (search_Lat != 0.0 && search_Lng != 0.0) {
                    hashMap.put("lat", search_Lat);
                    hashMap.put("long", search_Lng);
                } else {
                    if (Utils.getLatLng(this)) {
                        hashMap.put("lat", Settings.LAT);
                        hashMap.put("long", Settings.LNG);
                    }

                }
                // Load-more queries the foodtruck endpoint with the current field text and code
                // 17, so results go through the same branch as a new search.
                hashMap.put("url", "foodtruck");
                hashMap.put("requesttype", "get");
                hashMap.put("page", page_search);
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                hashMap.put("time_zone", TimeZone.getDefault().getID());
                hashMap.put("search", edtSearch.getText().toString());
                jsonPost.doOperation(null, hashMap, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(TruckProfilesActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void setSuggestionAdapter() {
        // The adapter is built from suggest_list, the array filled by the 21 and 19 branches, not
        // from lv_suggestion.
        suggestionAdapter = new SuggestionAdapter(this, suggest_list, this);
        rvSuggestions.setAdapter(suggestionAdapter);
        rvSuggestions.setVisibility(View.VISIBLE);
    }


    /**
     * Receives the tapped suggestion text. A tap on the "Trending Search" header row does nothing.
     */
    public void onSuggestionItemClick(String suggest_list, int pos) {


        if (!suggest_list.equalsIgnoreCase("Trending Search")) {
            isSearch = true;
            // The watcher is detached before setText so the typed-in suggestion does not schedule
            // another suggestion request. It is re-attached right after.
            edtSearch.removeTextChangedListener(textWatcher);
            edtSearch.setText(suggest_list);
            edtSearch.addTextChangedListener(textWatcher);
            // lastSearched matches the new text, so a later identical change to the field
            // schedules no suggestion request.
            lastSearched = suggest_list;
            edtSearch.setSelection(edtSearch.getText().length());
            Utils.hideSoftKeyboard(this, edtSearch);
            // Runs the full search for the chosen text with page_search reset to 1.
            performOnKeyboardCompleteAction();
        }


    }

    /**
     * Starts a new search: it sends page 1 with the field text as code 17, so the callback
     * replaces search_itemslist.
     */
    private void performOnKeyboardCompleteAction() {
        if (NetworkUtil.getConnectivityStatus(TruckProfilesActivity.this) != 0) {
            try {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v22/");
                hashMap.put("url", "search_truck");
                hashMap.put("requesttype", "get");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                // A new search always starts from the first page.
                page_search = 1;
                hashMap.put("page", page_search);
                if (Utils.getUSERID(this))
                    hashMap.put("customer_id", Settings.CUSTOMER_ID);
                if (Utils.getAccessToken(this))
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);
                hashMap.put("time_zone", TimeZone.getDefault().getID());
                // get current lat long
                if (search_Lat != 0.0 && search_Lng != 0.0) {
                    hashMap.put("lat", search_Lat);
                    hashMap.put("long", search_Lng);
                } else {
                    if (Utils.getLatLng(this)) {
                        hashMap.put("lat", Settings.LAT);
                        hashMap.put("long", Settings.LNG);
                    }

                }
                hashMap.put("search", edtSearch.getText().toString());
                jsonPost.doOperation(null, hashMap, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(TruckProfilesActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches trending searches with code 19 for the suggestion list. It is used when a first
     * search page fails or no suggestions are returned.
     */
    private void getTrendingList() {

        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v1/foodtruck/");
                hashMap.put("url", "trends");
                hashMap.put("requesttype", "get");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");

                if (Utils.getAccessToken(this))
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);

                hashMap.put("search", edtSearch.getText().toString());
                jsonPost.doOperation(null, hashMap, 19);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(TruckProfilesActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    void loadSuggestionOrTrendList(String[] response, String mode) {

        // A null or empty array leaves the suggestion list as it is.
        if (response != null && response.length > 0) {
            try {
                if (lv_suggestion == null) {
                    lv_suggestion = new ArrayList<>();
                } else {
                    if (mode.equalsIgnoreCase("local")) {
                        lv_suggestion.clear();
                        suggestionAdapter.notifyItemRemoved(lv_suggestion.size());

                    } else if (mode.equalsIgnoreCase("live")) {
                        try {
                            lv_suggestion.clear();
                            suggestionAdapter.notifyItemRemoved(lv_suggestion.size());
                        } catch (Exception e) {

                        }

                    } else if (mode.equalsIgnoreCase("update")) {
                        try {
                            lv_suggestion.clear();
                            suggestionAdapter.notifyItemRemoved(lv_suggestion.size());
                        } catch (Exception e) {

                        }
                    }
                }
                // Entries already in lv_suggestion are skipped, so repeated titles are kept once
                // there.
                for (int i = 0; i < response.length; i++) {
                    if (!lv_suggestion.contains(response[i].toString())) {
                        lv_suggestion.add(response[i].toString());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                // Both "local" and "live" rebuild the adapter from suggest_list; "update" only
                // notifies the existing one.
                if (suggestionAdapter == null || suggestionAdapter.getItemCount() <= 0) {
                    setSuggestionAdapter();
                } else {
                    if (mode == "local") {
                        setSuggestionAdapter();
                    } else if (mode.equalsIgnoreCase("live")) {
                        setSuggestionAdapter();

                    } else if (mode.equals("update")) {
                        suggestionAdapter.notifyItemInserted(lv_suggestion.size());
                        suggestionAdapter.notifyDataSetChanged();

                    }

                }

            }
        }


    }


    /**
     * Posts the current query as a trend with code 20. It sends nothing offline and shows no
     * toast.
     */
    private void addTrend() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v1/foodtruck/");
                hashMap.put("url", "trends");
                hashMap.put("requesttype", "post");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                hashMap.put("title", edtSearch.getText().toString());
                if (Utils.getAccessToken(this))
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);


                hashMap.put("search", edtSearch.getText().toString());
                jsonPost.doOperation(null, hashMap, 20);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    void oncClickListener() {
        // Back clears the list shared through Settings and the intent coordinates before closing,
        // as the hardware back key does in onKeyDown.
        ivBack.setOnClickListener((v) -> {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            search_Lng = 0.0;
            search_Lat = 0.0;
            finish();
        });

        ivMap.setOnClickListener((v) -> {
            try {
                // Copies the current rows and picture base URL into Settings before the map screen
                // opens.
                Settings.lv_trucks = new ArrayList<>();
                Settings.picBaseUrl = pic_baseurl;
                Settings.lv_trucks.addAll(lv_trucks);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The map opens only when there are rows, and either a stored location or intent
            // coordinates exist; each other case shows a dialog.
            if (lv_trucks != null && lv_trucks.size() > 0) {
                if (Utils.getLatLng(TruckProfilesActivity.this)) {
                    Intent intent = new Intent(this, LocateActivity.class);
                    intent.putExtra("from","profile");
                    startActivity(intent);
                } else if ( search_Lat != 0.0 && search_Lng != 0.0) {
                    Intent intent = new Intent(this, LocateActivity.class);
                    intent.putExtra("from","profile");
                    search_Lat = 0.0;
                    search_Lng = 0.0;
                    startActivity(intent);
                } else {
                    Utils.resultdialog(TruckProfilesActivity.this, "Location is not available", "");
                }
            } else {
                Utils.resultdialog(TruckProfilesActivity.this, "There is no vendor to display at this time.", "");
            }
        });

        ivNotification.setOnClickListener((v) -> {
            Intent intent = new Intent(this, NotificationActivity.class);
            intent.putExtra("from", "both");
            startActivity(intent);
        });

        // When the field has text, clearing it redraws the browse list. setText("") runs while the
        // watcher is still attached, but lastSearched was just emptied, so the watcher takes its
        // isSearch branch and schedules nothing.
        binding.ivSerach.setOnClickListener((v) -> {
            if (edtSearch.getText().toString().length() == 0) {
                lastSearched = "";
                isSearch = false;

            } else {
                lastSearched = "";
                isSearch = false;
                edtSearch.setText("");
                edtSearch.removeTextChangedListener(textWatcher);
                tvPlaceholder.setVisibility(View.GONE);
                Utils.hideSoftKeyboard(this, edtSearch);
                ivSerach.setImageResource(R.drawable.search_red);
                rvSuggestions.setVisibility(View.GONE);
                // The browse list is redrawn only if one was loaded earlier.
                if (lv_itemslist.size() > 0) {
                    swipyrefreshlayout.setVisibility(View.VISIBLE);
                    loadDataApp(lv_itemslist, "local");
                }
                edtSearch.addTextChangedListener(textWatcher);

            }
        });

        // Home clears the shared list and coordinates, then returns to MainActivity. With
        // CLEAR_TOP, activities above an existing MainActivity in the task are closed.
        ivHome.setOnClickListener((v) -> {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            search_Lng = 0.0;
            search_Lat = 0.0;
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

    }


    /**
     * Receives a favourite change and writes it into both lv_itemslist, matched by sel_truckid,
     * and lv_trucks, at sel_pos, so the flag survives when the browse list is redrawn.
     */
    @Subscribe
    public void getMessage(Events.ActivityActivityMessage message) {

        try {
            HashMap<String, Object> itemHashmap = new HashMap<>();
            // Only the first row whose truck_id equals sel_truckid, ignoring case, is updated.
            for (int i = 0; i < lv_itemslist.size(); i++) {
                itemHashmap = lv_itemslist.get(i);
                if (itemHashmap.get("truck_id").toString().equalsIgnoreCase(sel_truckid)) {
                    itemHashmap.put("favourite", message.getMessage());
                    lv_itemslist.remove(i);
                    lv_itemslist.add(i, itemHashmap);
                    break;
                }

            }
            sel_truckid = "";

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With sel_pos at -1 or out of range, get throws and the catch skips this update.
        try {
            new GlobalModel();
            HashMap<String, Object> itemHashmap = lv_trucks.get(sel_pos).getMapMain();
            itemHashmap.put("favourite", message.getMessage());
            lv_trucks.remove(sel_pos);
            lv_trucks.add(sel_pos, new GlobalModel(itemHashmap,1));
            // The row is rebuilt as a new GlobalModel at the same position, then the whole adapter
            // is redrawn.
            foodTruckAdapter.notifyItemInserted(lv_trucks.size());

            foodTruckAdapter.notifyDataSetChanged();

            // sel_pos is reset only after a successful update.
            sel_pos = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate: the GlobalBus subscription and the
        // provider-change receiver.
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
        unregisterReceiver(gpsLocationReceiver);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the shared list in Settings and the intent coordinates, then finishes, as
        // the on-screen back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            search_Lat = 0.0;
            search_Lng = 0.0;
            finish();
        }
        return false;
    }

    // callback for permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionUtils turns the raw result into calls to onPermissionGranted,
        // onPartialPermissionGranted or onPermissionDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int request_code) {
        isPermissionGranted = true;
        try {
            // Fine location is checked again before fetching, since the granted callback does not
            // itself say which permission was granted.
            int hasfineLocationPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasfineLocationPermission == PackageManager.PERMISSION_GRANTED) {
                // getlocation is recreated if it is missing, so a location fetch can still start.
                if (getlocation == null)
                    getlocation = new Getlocation(this);
                getlocation.fn_getLocation(TruckProfilesActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {

    }

    @Override
    public void onPermissionDenied(int request_code,List<String> denied_never_ask_permissions, boolean denied_never_ask_permissions_exis) {

    }
}
