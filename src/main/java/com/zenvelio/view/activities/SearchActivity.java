/*
 * Screen where the user picks cuisines, gets matching trucks page by page, and narrows them with a
 * free-text search that offers live suggestions and trending searches. Each request is built as a
 * parameter map and handed to a JsonPost with a mode number: 14 for cuisines, 4 for cuisine
 * results, 21 for suggestions, 16 for text results and 19 for trending. The listener set in
 * onStart branches on those same numbers to update the views and lists. Raw result maps are kept
 * in lv_itemslist or search_itemslist, wrapped into lv_trucks by loadDataApp, and shown through
 * searchAdapter. The paging fields and the watcher guards (lastSearched, isSearch) are shared by
 * several listeners, so the order in which they are reset matters.
 */
package com.zenvelio.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.SearchAdapter;
import com.zenvelio.controller.adapter.SearchSuggestionAdapter;
import com.zenvelio.controller.adapter.StyleAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.Events;
import com.zenvelio.controller.common.Getlocation;
import com.zenvelio.controller.common.GpsLocationReceiver;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.GlobalModel;
import com.zenvelio.controller.utils.GpsStatusInterface;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.databinding.FragmentSearchBinding;
import com.zenvelio.model.CuisineStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Implements the SwipyRefreshLayout listener only to stop its spinner at once; further pages are
 * fetched by the scroll listener attached in initViews.
 */
public class SearchActivity extends AppCompatActivity implements ConstVariable, SwipyRefreshLayout.OnRefreshListener {

    RelativeLayout llHeader, rlSearch, rlSearchstyle, rlHomeheader;
    AutoCompleteTextView edtSearch;
    CustomFontTextView tvSearch, tvSearchtitle, tvTitle, tvPlaceholder;
    ImageView ivSerach, ivBack, ivHome, ivNotification, ivMap;

    RecyclerView rvSearch, rvSearchstyle, rvSuggestions;
    /**
     * Rows shown in rvSearch, each raw truck map wrapped as a GlobalModel. loadDataApp clears and
     * refills this same list object instead of assigning a new one, and ivMap copies it into
     * Settings.lv_trucks.
     */
    public List<GlobalModel> lv_trucks;
    StyleAdapter styleAdapter;
    SearchAdapter searchAdapter;
    private LinearLayoutManager nLayoutManager, styleLayoutManager, searchLayoutManager;
    List<CuisineStyle> cuisineStyleList;
    ProgressDialog progressDialog;
    /**
     * sel_pos is a position in lv_trucks and sel_truckid a truck_id whose favourite flag
     * getMessage updates. This class only resets them, to -1 and to empty, after getMessage runs.
     */
    public int sel_pos = -1;
    public String sel_truckid = "";
    JsonPost jp;
    SwipyRefreshLayout swipyrefreshlayout;
    /**
     * lv_itemslist holds the raw maps of the cuisine results (mode 4), and the screen falls back
     * to it whenever the search text is cleared. search_itemslist holds the text-search results
     * (mode 16).
     */
    List<HashMap<String, Object>> lv_itemslist = new ArrayList<>(), search_itemslist = new ArrayList<>();
    /**
     * Strings currently offered under the search box. A new array replaces it on every suggestion
     * or trending reply, and setSuggestionAdapter reads it directly.
     */
    String[] suggest_list = null;
    /**
     * Selection taken from styleAdapter.getStringist() when tvSearch is pressed, and null until
     * then. Every request builder sends it as indexed keys.
     */
    List<String> selected_cuisineStyleList = null;
    String pic_baseurl = "";
    /**
     * True while the results view is shown, set by any non-null mode 4 reply; both back paths use
     * it to choose between returning to the picker and finishing.
     */
    Boolean isSelect = false;
    /**
     * Next page to request: page for cuisine results, page_search for the text search. The mode 4
     * and mode 16 handlers advance them differently.
     */
    int page = 1, page_search = 1;
    /**
     * Mode of the last handled reply. The scroll listener pages cuisine results only when it is 4
     * and text results only when it is 16, so after a suggestion (21) or trending (19) reply,
     * scrolling loads nothing.
     */
    int returnedMode;

    SearchSuggestionAdapter suggestionAdapter;
    /**
     * Deduplicated copy of the last suggestion array, filled by loadSuggestionOrTrendList.
     */
    List<String> lv_suggestion = new ArrayList<>();


    GpsLocationReceiver gpsLocationReceiver;
    Getlocation getlocation;
    LocationManager locationManager;

    public Boolean isTrendClicked = false;
    public boolean isGPSEnabled = false;
    public boolean isNetworkEnabled = false;

    FragmentSearchBinding binding;
    /**
     * lastSearched is the text the watcher last acted on. When a change yields the same string,
     * ignoring case, isSearch becomes true and no suggestion request is scheduled. Other code sets
     * lastSearched before calling setText so that the watcher skips that change.
     */
    public boolean isSearch = false;
    String lastSearched = "";
    /**
     * Timer for the pending suggestion request; replaced on every qualifying text change.
     */
    CountDownTimer mCountDownTimer;
    TextWatcher textWatcher;

    /**
     * The provider-change receiver and the EventBus registration made here are both undone in
     * onDestroy. initViews must run before fn_getAllCuisines because it creates the progress
     * dialog that request shows. The cuisine reply is handled by the listener that onStart later
     * sets on jp.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_search);

        bindViews();
        setOnClickListener();

        jp = new JsonPost(this);
        gpsLocationReceiver = new GpsLocationReceiver(this);
        EventBus.getDefault().register(this);
        getlocation = new Getlocation(this);
        // Provider-change broadcasts feed gpsLocationReceiver, whose callback is set in onStart.
        IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(gpsLocationReceiver, intentFilter);
        initViews();
        registerGreenBotEventBus();
        fn_getAllCuisines();
    }

    /**
     * Messages from EventBusLifecycleObserver are passed to Utils.handleHashmapForOtherActivities
     * together with this activity.
     */
    private void registerGreenBotEventBus() {
        EventBusLifecycleObserver.addObServer(this, new EventBusLifecycleObserver.EventBusListener() {
            @Override
            public void onMessageEventListener(HashMap<String, Object> stringObjectHashMap) {
                handleHashmap(stringObjectHashMap);
            }
        });
    }

    /**
     * Copies views out of the data binding into fields. It must run before setOnClickListener and
     * initViews, which use those fields.
     */
    void bindViews() {
        ivBack = binding.layoutSearchHeader.ivBack;
        ivMap = binding.layoutSearchHeader.ivMap;
        tvTitle = binding.layoutSearchHeader.tvTitle;
        ivNotification = binding.layoutSearchHeader.ivNotification;
        ivHome = binding.layoutSearchHeader.ivHome;
        rlHomeheader = binding.layoutSearchHeader.rlHomeheader;
        llHeader = binding.llHeader;
        tvPlaceholder = binding.tvPlaceholder;
        edtSearch = binding.edtSearch;
        ivSerach = binding.ivSerach;
        rlSearch = binding.rlSearch;
        rvSuggestions = binding.rvSuggestions;
        rvSearch = binding.rvSearch;
        swipyrefreshlayout = binding.swipyrefreshlayout;
        tvSearchtitle = binding.tvSearchtitle;
        rvSearchstyle = binding.rvSearchstyle;
        tvSearch = binding.tvSearch;
        rlSearchstyle = binding.rlSearchstyle;
    }


    private void handleHashmap(HashMap<String, Object> map) {
        Utils.handleHashmapForOtherActivities(map, this);
    }


    /**
     * Hides the header icons that only the results view shows, sets up the three lists, and
     * attaches the text watcher, the editor action and the paging scroll listener.
     */
    private void initViews() {
        edtSearch.dismissDropDown();

        ivMap.setVisibility(View.GONE);
        ivHome.setVisibility(View.GONE);
        ivNotification.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        tvTitle.setText("SEARCH BY CUISINE");


        swipyrefreshlayout.setOnRefreshListener(this);
        styleLayoutManager = new LinearLayoutManager(this);
        searchLayoutManager = new LinearLayoutManager(this);
        nLayoutManager = new LinearLayoutManager(this);

        rvSearchstyle.setLayoutManager(styleLayoutManager);
        rvSearch.setLayoutManager(searchLayoutManager);
        rvSuggestions.setLayoutManager(nLayoutManager);
        // Records a screen event once per creation of the activity.
        MyApplication.getInstance().gtagEvent("SearchTruck", "screenname", "search_screen");
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Example: if lastSearched is "Taco", a change to "taco" counts as the same text,
                // so isSearch is true and nothing is scheduled. A change to "tacos" updates
                // lastSearched and schedules a suggestion request.
                if (!charSequence.toString().equalsIgnoreCase(lastSearched)) {
                    isSearch = false;
                    lastSearched = charSequence.toString();
                } else {
                    isSearch = true;
                }
                if (!isSearch) {
                    // The right-hand icon becomes a close button while text is present and goes
                    // back to the search icon when the box is empty. The empty case also clears
                    // both guards.
                    if (charSequence.toString().length() > 0) {
                        ivSerach.setImageResource(R.drawable.close);

                    } else if (charSequence.toString().length() == 0) {
                        ivSerach.setImageResource(R.drawable.search_red);
                        lastSearched = "";
                        isSearch = false;
                    }
                    // Each change cancels the pending timer, so only the last change in a burst
                    // reaches onFinish. For example, typing t, ta, tac within 500 ms sends one
                    // request, for "tac". On the first change mCountDownTimer is still null and
                    // the empty catch absorbs the exception.
                    try {
                        mCountDownTimer.cancel();
                    } catch (Exception e) {
                    }

                    // Debounce: query suggestions only after typing pauses
                    mCountDownTimer = new CountDownTimer(500, 500) {
                        @Override
                        public void onFinish() {
                            // charSequence is the text captured when this timer was created. Empty
                            // text hides the suggestions and shows the stored cuisine results
                            // again, if there are any.
                            if (charSequence.toString().length() < 1) {
                                lastSearched = "";
                                isSearch = false;
                                rvSuggestions.setVisibility(View.GONE);
                                if (lv_itemslist.size() > 0) {
                                    swipyrefreshlayout.setVisibility(View.VISIBLE);
                                    loadDataApp(lv_itemslist, "local");
                                }

                            } else {
                                // isSearch is read again when the timer fires, so a suggestion tap
                                // during the wait stops this request from being sent.
                                if (!isSearch) {
                                    // A status of 0 from getConnectivityStatus is treated as
                                    // offline here and in every other request builder, which then
                                    // only shows a toast.
                                    if (NetworkUtil.getConnectivityStatus(SearchActivity.this) != 0) {
                                        try {
                                            // The reply is handled as mode 21. The token, customer
                                            // id and coordinates are added only when the matching
                                            // Utils check returns true.
                                            LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                                            params.put("baseurl", "https://api.backend.example/api/customer/v20/");
                                            params.put("url", "search_truck");
                                            params.put("requesttype", "get");
                                            params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                                            params.put("page", page_search);
                                            if (Utils.getAccessToken(SearchActivity.this))
                                                params.put("Authorizations", Settings.ACCESS_TOKEN);
                                            if (Utils.getUSERID(SearchActivity.this))
                                                params.put("customer_id", Settings.CUSTOMER_ID);
                                            if (Utils.getLatLng(SearchActivity.this)) {
                                                params.put("lat", Settings.LAT);
                                                params.put("long", Settings.LNG);
                                            }
                                            // Each selection becomes its own indexed key; two
                                            // selections give cuisines[0] and cuisines[1].
                                            for (int i = 0; i < selected_cuisineStyleList.size(); i++) {
                                                params.put("cuisines[" + i + "]", selected_cuisineStyleList.get(i));
                                            }
                                            params.put("search", charSequence.toString());
                                            jp.doOperation(null, params, 21);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Toast.makeText(SearchActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();

                                    }
                                }

                            }
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                    }.start();

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Reacts to a hardware Enter key or the IME done action. Returning false leaves
                // the event unconsumed.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // Empty text restores the cuisine results; any other text starts a full text
                    // search (mode 16) from page 1.
                    if (edtSearch.getText().toString().length() < 1) {
                        isTrendClicked = false;
                        if (lv_itemslist.size() > 0) {
                            swipyrefreshlayout.setVisibility(View.VISIBLE);
                            rvSuggestions.setVisibility(View.GONE);
                            loadDataApp(lv_itemslist, "local");
                        }

                    } else {
                        performOnKeyboardCompleteAction();
                    }
                }
                return false;
            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                overallXScroll = overallXScroll + dy;
                totalItemCount = searchLayoutManager.getItemCount();
                lastVisibleItem = searchLayoutManager.findLastVisibleItemPosition();

                // The next page loads only once the list holds at least 10 rows and the last
                // visible position is within two of the end. Example: with 10 rows and last
                // visible position 8, 8 >= 10 - 2, so one request goes out. isBottomReached blocks
                // repeats until the mode 4 or mode 16 handler clears it.
                if (totalItemCount >= 10) {
                    if (lastVisibleItem >= totalItemCount - 2) {
                        if (!isBottomReached) {
                            isBottomReached = true;
                            // returnedMode decides which list is paged: cuisine results continue
                            // through fn_getAllTrucks, and text results through searchLoadMore.
                            if (returnedMode == 4) {
                                fn_getAllTrucks();
                            } else if (returnedMode == 16) {
                                searchLoadMore();
                            }
                        }

                    }
                }


            }
        });

    }

    /**
     * Scroll state refreshed on every onScrolled call from the layout manager.
     */
    private int lastVisibleItem, overallXScroll, totalItemCount;

    /**
     * Requests every cuisine with the progress dialog shown; the mode 14 reply fills the picker.
     */
    private void fn_getAllCuisines() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("baseurl", "https://api.backend.example/api/customer/v1/");
                params.put("url", "all_cuisines");
                params.put("requesttype", "get");
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                if (Utils.getAccessToken(SearchActivity.this))
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                jp.doOperation(progressDialog, params, 14);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All three listeners are set again each time the activity starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        gpsLocationReceiver.initGpsLocationReceiver(new GpsStatusInterface() {
            @Override
            public void callGpsChange(Boolean isEnabled) {
                // When location is switched on, the provider flags are read and a location fetch
                // starts. When it is off, the stored coordinates are reset through
                // Utils.setLatlng(0.0, 0.0) and the settings alert is shown.
                if (isEnabled) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // getting GPS status
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // getting network status
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    getlocation.fn_getLocation(SearchActivity.this);

                } else {
                    Utils.setLatlng(0.0, 0.0);
                    Utils.showSettingsAlert(SearchActivity.this);
                }


            }
        });

        getlocation.initlistener(new Getlocation.LocationGetListener() {
            @Override
            public void locationgetlistener(Location location) {
                // Each fix reported by getlocation is stored in the shared Settings.CURR_LOC.
                Settings.CURR_LOC = location;
            }
        });

        // Each reply arrives with the mode number its request passed to doOperation, and its from
        // tag is passed on to loadDataApp. In every branch the status field is parsed as an
        // integer, and only 200 counts as success.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String from, int mode) throws ClassNotFoundException {

                int i;
                // Reply to fn_getAllCuisines. Any other status shows the server's message.
                if (mode == 14) {
                    returnedMode = mode;
                    if (result != null) {
                        int status = Integer.parseInt(result.get("status").toString());
                        if (status == 200) {
                            rlSearchstyle.setVisibility(View.VISIBLE);
                            List<HashMap<String, Object>> lv_itemslist1 = new ArrayList<>();
                            lv_itemslist1 = (List<HashMap<String, Object>>) result.get("cuisine");
                            cuisineStyleList = new ArrayList<CuisineStyle>();
                            // Each cuisine map becomes a CuisineStyle with its selected flag
                            // false.
                            for (i = 0; i < lv_itemslist1.size(); i++) {

                                HashMap<String, Object> mapmain = lv_itemslist1.get(i);
                                cuisineStyleList.add(new CuisineStyle(mapmain.get("cuisine_id").toString(), mapmain.get("cuisine_name").toString(), mapmain.get("cuisine_desc").toString(), false));

                            }
                            //sorting the list
                            Collections.sort(cuisineStyleList, new Comparator<CuisineStyle>() {
                                @Override
                                public int compare(CuisineStyle emp1, CuisineStyle emp2) {
                                    return emp1.getCuisine_name().compareToIgnoreCase(emp2.getCuisine_name());
                                }
                            });
                            styleAdapter = new StyleAdapter(cuisineStyleList);


                            rvSearchstyle.setAdapter(styleAdapter);

                        } else {
                            Toast.makeText(SearchActivity.this, result.get("message").toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                } else if (mode == 4) {
                    // Reply to fn_getAllTrucks. isBottomReached is cleared on any non-null reply
                    // so paging can fire again, and isSelect is set on success and on failure
                    // alike.
                    if (result != null) {
                        tvPlaceholder.setVisibility(View.GONE);
                        returnedMode = mode;
                        rlSearch.setVisibility(View.VISIBLE);
                        isBottomReached = false;
                        int status = Integer.parseInt(result.get("status").toString());
                        if (status == 200) {

                            swipyrefreshlayout.setRefreshing(false);
                            isSelect = true;
                            rlSearchstyle.setVisibility(View.GONE);
                            swipyrefreshlayout.setVisibility(View.VISIBLE);
                            tvTitle.setText("SEARCH RESULTS");
                            ivMap.setVisibility(View.VISIBLE);
                            ivHome.setVisibility(View.VISIBLE);
                            ivNotification.setVisibility(View.VISIBLE);
                            rvSuggestions.setVisibility(View.GONE);

                            // pic_baseurl is replaced only by a non-empty value, so an empty or
                            // missing field keeps the previous base.
                            if (result.containsKey("truck_pic_baseurl")) {
                                if (result.get("truck_pic_baseurl") != null)
                                    if (!result.get("truck_pic_baseurl").toString().equalsIgnoreCase(""))
                                        pic_baseurl = result.get("truck_pic_baseurl").toString();
                            }
                            // The first page replaces lv_itemslist. Later pages append to it and
                            // redisplay the whole list with the "update" tag.
                            if (page == 1) {
                                if (lv_itemslist.size() > 0)
                                    lv_itemslist.clear();
                                lv_itemslist = getTruckListFromMap(result);
                                loadDataApp(lv_itemslist, from);

                            } else {
                                List<HashMap<String, Object>> store_list = new ArrayList<>();
                                store_list = getTruckListFromMap(result);
                                lv_itemslist.addAll(store_list);
                                loadDataApp(lv_itemslist, "update");
                            }
                            // The next page is the server's page plus one; a reply for page 2 sets
                            // page to 3, which fn_getAllTrucks sends next.
                            page = Integer.parseInt(result.get("page").toString()) + 1;


                        } else {

                            tvTitle.setText("SEARCH RESULTS");
                            ivMap.setVisibility(View.VISIBLE);
                            ivNotification.setVisibility(View.VISIBLE);
                            swipyrefreshlayout.setRefreshing(false);
                            ivHome.setVisibility(View.VISIBLE);
                            isSelect = true;
                            rlSearchstyle.setVisibility(View.GONE);
                            if (result.containsKey("message")) {
                                Toast.makeText(SearchActivity.this, result.get("message").toString(), Toast.LENGTH_SHORT).show();
                            }
                            // "No matches found." on the first page hides the list and drops the
                            // adapter, so the next results build a new one. On later pages the
                            // rows already shown stay.
                            if (page == 1 && result.get("message").toString().equals("No matches found.")) {
                                swipyrefreshlayout.setVisibility(View.GONE);
                                try {
                                    // lv_trucks is still null if no rows were ever shown; the
                                    // catch covers that case.
                                    lv_trucks.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                rvSearch.setAdapter(null);
                                searchAdapter = null;
                            }
                        }
                    }
                } else if (mode == 16) {
                    // Reply to performOnKeyboardCompleteAction or searchLoadMore. Results are
                    // applied only while the box still has text, so a reply that lands after the
                    // user cleared it is dropped.
                    if (result != null) {
                        returnedMode = mode;
                        isBottomReached = false;
                        int status = Integer.parseInt(result.get("status").toString());

                        if (status == 200) {

                            if (edtSearch.getText().toString().length() > 0) {
                                tvPlaceholder.setVisibility(View.GONE);
                                swipyrefreshlayout.setRefreshing(false);
                                swipyrefreshlayout.setVisibility(View.VISIBLE);
                                rvSuggestions.setVisibility(View.GONE);


                                if (result.containsKey("truck_pic_baseurl")) {
                                    if (result.get("truck_pic_baseurl") != null)
                                        if (!result.get("truck_pic_baseurl").toString().equalsIgnoreCase(""))
                                            pic_baseurl = result.get("truck_pic_baseurl").toString();
                                }
                                // Unlike page, page_search stores the server's page as it is,
                                // because searchLoadMore increments before sending. Example: with
                                // page_search at 1, reaching the end sends 2, and the reply for
                                // page 2 stores 2.
                                if (page_search == 1) {
                                    search_itemslist = getTruckListFromMap(result);
                                    loadDataApp(search_itemslist, from);
                                } else {
                                    List<HashMap<String, Object>> store_list = new ArrayList<>();
                                    store_list = getTruckListFromMap(result);
                                    search_itemslist.addAll(store_list);
                                    loadDataApp(search_itemslist, "update");
                                }
                                page_search = Integer.parseInt(result.get("page").toString());
                            }
                        } else {
                            if (edtSearch.getText().toString().length() > 0) {
                                // On failure, trending searches are fetched unless isTrendClicked
                                // is set; in that case the placeholder is shown instead.
                                if (isTrendClicked) {
                                    tvPlaceholder.setVisibility(View.VISIBLE);
                                } else
                                    getTrendingList();
                                rvSuggestions.setVisibility(View.GONE);
                                swipyrefreshlayout.setRefreshing(false);
                                if (page_search == 1 && result.get("message").toString().equals("No matches found.")) {
                                    if (lv_trucks != null)
                                        lv_trucks.clear();
                                    rvSearch.setAdapter(null);
                                    searchAdapter = null;
                                }
                            }
                        }
                    } else if (result == null) {
                        // A null result tagged "local", with text still present, falls back to the
                        // cuisine results and sets returnedMode to 4, so scrolling pages the
                        // cuisine list again.
                        if (from.equalsIgnoreCase("local"))
                            if (edtSearch.getText().toString().length() > 0) {
                                page_search = 1;
                                if (lv_itemslist.size() > 0) {
                                    if (from.equalsIgnoreCase("local")) {
                                        loadDataApp(lv_itemslist, from);
                                        returnedMode = 4;
                                    }
                                }
                            }
                    }
                    // Removing before adding keeps exactly one registration, whether or not
                    // onSuggestionItemClick had detached the watcher.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.addTextChangedListener(textWatcher);

                } else if (mode == 21) {
                    // Reply to the watcher's suggestion request. It is ignored if the box was
                    // emptied in the meantime.
                    returnedMode = 21;
                    if (result != null) {
                        if (edtSearch.getText().toString().length() > 0) {
                            int status = Integer.parseInt(result.get("status").toString());

                            if (status == 200) {
                                swipyrefreshlayout.setVisibility(View.GONE);
                                rvSuggestions.setVisibility(View.VISIBLE);
                                // This local list shadows the search_itemslist field, so the
                                // stored text-search results stay untouched.
                                List<HashMap<String, Object>> search_itemslist = new ArrayList<>();
                                search_itemslist = getTruckListFromMap(result);
                                // The array holds one entry per truck, taken from its truck_name.
                                if (suggest_list == null) {
                                    suggest_list = new String[search_itemslist.size()];
                                } else {
                                    suggest_list = new String[search_itemslist.size()];
                                }
                                for (int j = 0; j < search_itemslist.size(); j++) {
                                    HashMap<String, Object> mapmain = new HashMap<>();
                                    mapmain = search_itemslist.get(j);

                                    suggest_list[j] = mapmain.get("truck_name").toString();
                                }
                                loadSuggestionOrTrendList(suggest_list, "live");

                            } else {
                                // If no suggestion came back, trending searches are requested
                                // instead and arrive as mode 19.
                                getTrendingList();

                            }
                        }

                    }
                } else if (mode == 19) {
                    // Reply to getTrendingList; a non-200 status changes nothing.
                    returnedMode = 19;
                    if (result != null) {
                        if (edtSearch.getText().toString().length() > 0) {
                            tvPlaceholder.setVisibility(View.GONE);
                            int status = Integer.parseInt(result.get("status").toString());

                            if (status == 200) {
                                swipyrefreshlayout.setVisibility(View.GONE);
                                rvSuggestions.setVisibility(View.VISIBLE);
                                List<HashMap<String, Object>> search_itemslist = new ArrayList<>();
                                search_itemslist = (List<HashMap<String, Object>>) result.get("searches");

                                // A header entry is put first. Example: three trending titles give
                                // a four-entry array whose first entry is "Trending Search", and
                                // onSuggestionItemClick ignores taps on it.
                                HashMap<String, Object> mapper = new HashMap<>();
                                mapper.put("title", "Trending Search");
                                search_itemslist.add(0, mapper);


                                if (suggest_list == null) {
                                    suggest_list = new String[search_itemslist.size()];
                                } else {
                                    suggest_list = new String[search_itemslist.size()];
                                }
                                for (int j = 0; j < search_itemslist.size(); j++) {
                                    HashMap<String, Object> mapmain = new HashMap<>();
                                    mapmain = search_itemslist.get(j);

                                    suggest_list[j] = mapmain.get("title").toString();
                                }
                                loadSuggestionOrTrendList(suggest_list, "live");

                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Returns an empty list when foodtrucks is an empty JSONArray and otherwise casts whatever is
     * stored there. A missing key gives null, which loadDataApp treats like an empty list.
     */
    private List<HashMap<String, Object>> getTruckListFromMap(HashMap<String, Object> result) {
        List<HashMap<String, Object>> itemlist = new ArrayList<>();
        if (!(result.get("foodtrucks") instanceof JSONArray && ((JSONArray) result.get("foodtrucks")).length() == 0)) {
            itemlist = (List<HashMap<String, Object>>) result.get("foodtrucks");
        }
        return itemlist;
    }

    /**
     * Sends a tag event, then requests one page of trucks for the selected cuisines with the
     * device's time-zone id. The reply comes as mode 4. The progress dialog is shown only for page
     * 1, so later pages load quietly while scrolling.
     */
    private void fn_getAllTrucks() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            VboutApiUtil.getInstance(this).tagEvents().tagCustSearchCuisine();
            try {
                LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("baseurl", "https://api.backend.example/api/customer/v7/");
                params.put("url", "search_by_cuisine");
                params.put("requesttype", "get");
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                params.put("page", page);
                params.put("time_zone", TimeZone.getDefault().getID());
                if (Utils.getLatLng(this)) {
                    params.put("lat", Settings.LAT);
                    params.put("long", Settings.LNG);
                }
                if (Utils.getUSERID(SearchActivity.this))
                    params.put("customer_id", Settings.CUSTOMER_ID);
                if (Utils.getAccessToken(SearchActivity.this))
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                for (int i = 0; i < selected_cuisineStyleList.size(); i++) {
                    params.put("cuisines[" + i + "]", selected_cuisineStyleList.get(i));
                }
                if (page == 1)
                    jp.doOperation(progressDialog, params, 4, true);
                else
                    jp.doOperation(null, params, 4, true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing at all when itemslist is null or empty, so the rows already shown remain.
     * Otherwise lv_trucks is cleared and refilled in place, with each map wrapped as
     * GlobalModel(map, 1). The finally block still creates or refreshes the adapter if the loop
     * throws.
     */
    void loadDataApp(List<HashMap<String, Object>> itemslist, String from) {
        if (itemslist != null && itemslist.size() > 0)
            try {
                if (lv_trucks == null) {
                    lv_trucks = new ArrayList<>();
                } else {
                    lv_trucks.clear();

                    if (from.equalsIgnoreCase("local")) {
                        searchAdapter.notifyItemRemoved(lv_trucks.size());
                    } else if (from.equalsIgnoreCase("live")) {
                        try {
                            lv_trucks.clear();
                            searchAdapter.notifyItemRemoved(lv_trucks.size());
                        } catch (Exception e) {

                        }

                    }
                }
                for (int i = 0; i < itemslist.size(); i++) {
                    HashMap<String, Object> mapmain = new HashMap<>();
                    mapmain = itemslist.get(i);

                    if (!lv_trucks.contains(mapmain)) {
                        lv_trucks.add(new GlobalModel(mapmain, 1));
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                setAdapterApp();
            }
    }

    /**
     * The adapter is created once with the lv_trucks reference and pic_baseurl. Later calls only
     * notify it, so a new pic_baseurl takes effect only after searchAdapter is set to null.
     */
    void setAdapterApp() {
        if (searchAdapter == null) {
            searchAdapter = new SearchAdapter(SearchActivity.this, lv_trucks, pic_baseurl);
            rvSearch.setAdapter(searchAdapter);
        } else {
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back on the results view resets the paging, text, icons and both result lists and shows the
     * picker again without finishing; back on the picker finishes. Unlike the on-screen back
     * button, it leaves Settings.lv_trucks and Settings.picBaseUrl as they are.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSelect) {
                isSelect = false;
                page = 1;
                page_search = 1;
                isTrendClicked = false;

                rlSearch.setVisibility(View.GONE);
                tvTitle.setText("SEARCH BY CUISINE");
                rlSearchstyle.setVisibility(View.VISIBLE);

                swipyrefreshlayout.setVisibility(View.GONE);
                // If the box held text, this change schedules the watcher's timer. The clears
                // below run before it fires, so the timer finds lv_itemslist empty and does not
                // show it again.
                edtSearch.setText("");
                tvPlaceholder.setVisibility(View.GONE);
                ivNotification.setVisibility(View.GONE);
                ivHome.setVisibility(View.GONE);
                ivMap.setVisibility(View.GONE);
                rvSearch.setAdapter(null);
                searchAdapter = null;

                rvSuggestions.setVisibility(View.GONE);
                if (search_itemslist != null && search_itemslist.size() > 0) {
                    search_itemslist.clear();
                }
                if (lv_itemslist != null && lv_itemslist.size() > 0) {
                    lv_itemslist.clear();
                }

            } else {
                finish();
            }
        }
        return false;
    }


    /**
     * Pull-to-refresh fetches nothing here; it only stops the spinner.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        swipyrefreshlayout.setRefreshing(false);
    }

    //////////////Load More//////////////////////////

    private boolean isBottomReached;

    /**
     * Increments page_search before sending, so the reply's page can be stored as it is. It uses
     * the same endpoint and mode as a new text search but keeps the current text. When offline,
     * page_search is left unchanged.
     */
    private void searchLoadMore() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            page_search++;
            try {

                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("baseurl", "https://api.backend.example/api/customer/v22/");
                if (Utils.getAccessToken(SearchActivity.this))
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                if (Utils.getUSERID(SearchActivity.this))
                    params.put("customer_id", Settings.CUSTOMER_ID);
                for (int i = 0; i < selected_cuisineStyleList.size(); i++) {
                    params.put("cuisines[" + i + "]", selected_cuisineStyleList.get(i));
                }
                if (Utils.getLatLng(SearchActivity.this)) {
                    params.put("lat", Settings.LAT);
                    params.put("long", Settings.LNG);
                }
                params.put("url", "search_truck");
                params.put("requesttype", "get");
                params.put("page", page_search);
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                params.put("search", edtSearch.getText().toString());
                jp.doOperation(null, params, 16);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    //////////////Search Trucks//////////////////

    private void performOnKeyboardCompleteAction() {

        // Starts a text search for the current box content without a progress dialog; the reply is
        // handled as mode 16.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("baseurl", "https://api.backend.example/api/customer/v22/");
                params.put("url", "search_truck");
                params.put("requesttype", "get");
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                // A new search always starts from the first page.
                page_search = 1;
                params.put("page", page_search);
                if (Utils.getUSERID(SearchActivity.this))
                    params.put("customer_id", Settings.CUSTOMER_ID);
                if (Utils.getAccessToken(SearchActivity.this))
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                if (Utils.getLatLng(this)) {
                    params.put("lat", Settings.LAT);
                    params.put("long", Settings.LNG);
                }
                for (int i = 0; i < selected_cuisineStyleList.size(); i++) {
                    params.put("cuisines[" + i + "]", selected_cuisineStyleList.get(i));
                }
                params.put("search", edtSearch.getText().toString());
                jp.doOperation(null, params, 16);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    //////Autosearch/////////

    void loadSuggestionOrTrendList(String[] suggestionlist, String from) {
        // A null or empty array changes nothing. The array is copied into lv_suggestion without
        // duplicates, but setSuggestionAdapter builds from the suggest_list field, which both
        // callers in this class pass as suggestionlist.
        if (suggestionlist != null && suggestionlist.length > 0)
            try {
                if (lv_suggestion == null) {
                    lv_suggestion = new ArrayList<>();
                } else if (from.equalsIgnoreCase("local")) {
                    lv_suggestion.clear();

                    suggestionAdapter.notifyItemRemoved(lv_suggestion.size());
                } else if (from.equalsIgnoreCase("live")) {
                    try {
                        lv_suggestion.clear();
                        suggestionAdapter.notifyItemRemoved(lv_suggestion.size());
                    } catch (Exception e) {

                    }
                } else if (from.equalsIgnoreCase("update")) {
                    try {
                        lv_suggestion.clear();
                        suggestionAdapter.notifyItemRemoved(lv_suggestion.size());

                    } catch (Exception e) {

                    }
                }
                for (int i = 0; i < suggestionlist.length; i++) {
                    if (!lv_suggestion.contains(suggestionlist[i].toString())) {
                        lv_suggestion.add(suggestionlist[i].toString());
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // For "live", both branches end in setSuggestionAdapter, so every suggestion or
                // trending reply builds a new adapter. Only "update" with an existing non-empty
                // adapter notifies in place.
                if (suggestionAdapter != null && suggestionAdapter.getItemCount() > 0) {
                    if (from == "local") {
                        setSuggestionAdapter();

                    } else if (from.equalsIgnoreCase("live")) {
                        setSuggestionAdapter();
                    } else if (from.equals("update")) {
                        suggestionAdapter.notifyItemInserted(lv_suggestion.size());
                        suggestionAdapter.notifyDataSetChanged();
                    }
                } else {
                    setSuggestionAdapter();
                }

            }
    }

    /**
     * Builds a new adapter over suggest_list, passing this activity as well, and makes the
     * suggestion list visible.
     */
    private void setSuggestionAdapter() {
        suggestionAdapter = new SearchSuggestionAdapter(SearchActivity.this, suggest_list, SearchActivity.this);
        rvSuggestions.setAdapter(suggestionAdapter);
        rvSuggestions.setVisibility(View.VISIBLE);
    }

    /**
     * Taps on the "Trending Search" header are ignored. The watcher is detached and lastSearched
     * is set before the box is filled, so the chosen title schedules no suggestion request. The
     * mode 16 reply to the search below attaches the watcher again.
     */
    public void onSuggestionItemClick(String title) {
        if (!title.equalsIgnoreCase("Trending Search")) {
            isSearch = true;
            edtSearch.removeTextChangedListener(textWatcher);

            edtSearch.setText(title);
            lastSearched = title;
            edtSearch.setSelection(edtSearch.getText().length());
            Utils.hideSoftKeyboard(SearchActivity.this, edtSearch);
            performOnKeyboardCompleteAction();
        }
    }

    /**
     * Asks for trending searches related to the current text. The mode 19 reply is shown only
     * while the box still has text.
     */
    private void getTrendingList() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("baseurl", "https://api.backend.example/api/customer/v1/foodtruck/");
                params.put("url", "trends");
                params.put("requesttype", "get");
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                if (Utils.getAccessToken(SearchActivity.this))
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                params.put("search", edtSearch.getText().toString());
                jp.doOperation(null, params, 19);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    void setOnClickListener() {
        ivNotification.setOnClickListener(v -> {
            Intent i = new Intent(SearchActivity.this, NotificationActivity.class);
            i.putExtra("from", "both");
            startActivity(i);
        });
        // On the results view this resets to the picker like the hardware back key, and it also
        // clears the shared Settings.lv_trucks and Settings.picBaseUrl that ivMap fills. Otherwise
        // it clears them and finishes. searchAdapter is dropped in both cases so the next results
        // build a new adapter.
        ivBack.setOnClickListener(v -> {

            if (isSelect) {
                isTrendClicked = false;
                Settings.lv_trucks = null;
                Settings.picBaseUrl = null;

                isSelect = false;
                page = 1;
                page_search = 1;


                tvTitle.setText("SEARCH BY CUISINE");
                rlSearchstyle.setVisibility(View.VISIBLE);
                rlSearch.setVisibility(View.GONE);
                swipyrefreshlayout.setVisibility(View.GONE);
                edtSearch.setText("");
                tvPlaceholder.setVisibility(View.GONE);
                ivNotification.setVisibility(View.GONE);
                ivHome.setVisibility(View.GONE);
                ivMap.setVisibility(View.GONE);
                rvSearch.setAdapter(null);
                rvSuggestions.setVisibility(View.GONE);
                if (search_itemslist != null && search_itemslist.size() > 0) {
                    search_itemslist.clear();
                }
                if (lv_itemslist != null && lv_itemslist.size() > 0) {
                    lv_itemslist.clear();
                }

            } else {
                Settings.lv_trucks = null;
                Settings.picBaseUrl = null;
                finish();
            }
            searchAdapter = null;
        });
        // Stores the picker selection, which every later request also sends, and asks for trucks
        // only if something is selected.
        binding.tvSearch.setOnClickListener(v -> {

            selected_cuisineStyleList = styleAdapter.getStringist();
            if (selected_cuisineStyleList.size() > 0)
                fn_getAllTrucks();
            else
                Utils.resultdialog(SearchActivity.this, "Please select a style/cuisine.", "");
        });
        // Copies the shown rows and the picture base into Settings before opening the map. If
        // lv_trucks is still null, addAll throws, the catch leaves Settings.lv_trucks empty, and
        // the check below shows the no-vendor dialog.
        ivMap.setOnClickListener(v -> {
            try {
                Settings.lv_trucks = new ArrayList<>();
                Settings.picBaseUrl = pic_baseurl;
                Settings.lv_trucks.addAll(lv_trucks);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The map opens only with a stored user id, at least one row and a known location;
            // each missing condition shows its own dialog.
            if (Utils.getUSERID(this)) {
                if (lv_trucks != null && lv_trucks.size() > 0) {
                    if (Utils.getLatLng(this)) {
                        Intent i2 = new Intent(SearchActivity.this, LocateActivity.class);
                        i2.putExtra("from", "search");
                        startActivity(i2);
                    } else {
                        Utils.resultdialog(this, "Location is not available.", "");

                    }


                } else {
                    Utils.resultdialog(this, "There is no vendor to display at this time.", "");
                }
            } else {
                Utils.resultdialog(this, "There is no vendor to display at this time.", "");
            }

        });
        // An empty box only resets the guards. Otherwise the text is cleared, the suggestions are
        // hidden, and the cuisine results are shown again if there are any.
        binding.ivSerach.setOnClickListener(v -> {
            if (edtSearch.getText().toString().length() == 0) {
                lastSearched = "";
                isSearch = false;

            } else {
                // lastSearched is emptied before setText(""), so the watcher sees identical text
                // and schedules nothing for this change.
                lastSearched = "";
                isSearch = false;
                isTrendClicked = false;
                edtSearch.setText("");
                // Detaching and then attaching again further down leaves exactly one watcher, even
                // if onSuggestionItemClick had already removed it.
                edtSearch.removeTextChangedListener(textWatcher);
                tvPlaceholder.setVisibility(View.GONE);
                Utils.hideSoftKeyboard(SearchActivity.this, edtSearch);
                ivSerach.setImageResource(R.drawable.search_red);
                rvSuggestions.setVisibility(View.GONE);
                if (lv_itemslist.size() > 0) {
                    swipyrefreshlayout.setVisibility(View.VISIBLE);
                    loadDataApp(lv_itemslist, "local");
                }

                edtSearch.addTextChangedListener(textWatcher);
            }
        });
        // Clears the shared truck list and picture base, then returns to MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        ivHome.setOnClickListener(v -> {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent intent = new Intent(SearchActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    /**
     * Undoes the EventBus registration and the receiver registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(gpsLocationReceiver);
    }

    /**
     * Applies a favourite change from EventBus to the stored cuisine results and to the shown row,
     * so both agree when the list is redrawn.
     */
    @Subscribe
    public void getMessage(Events.ActivityActivityMessage activityMessage) {
        try {
            for (int i = 0; i < lv_itemslist.size(); i++) {
                HashMap<String, Object> mapmain = lv_itemslist.get(i);
                // Only the first map whose truck_id matches, ignoring case, is updated.
                // sel_truckid is cleared afterwards even when nothing matched.
                if (mapmain.get("truck_id").toString().equalsIgnoreCase(sel_truckid)) {
                    mapmain.put("favourite", activityMessage.getMessage());
                    lv_itemslist.remove(i);
                    lv_itemslist.add(i, mapmain);
                    break;
                }
            }
            sel_truckid = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If sel_pos is still -1, get throws and the catch leaves lv_trucks unchanged. Otherwise
        // the row is replaced at the same position by a new GlobalModel built from its updated
        // map, and the whole list is redrawn.
        try {
            GlobalModel globalModel = new GlobalModel();
            globalModel = lv_trucks.get(sel_pos);
            HashMap<String, Object> mapmain = globalModel.getMapMain();
            mapmain.put("favourite", activityMessage.getMessage());
            lv_trucks.remove(sel_pos);
            lv_trucks.add(sel_pos, new GlobalModel(mapmain, 1));
            searchAdapter.notifyItemInserted(lv_trucks.size());
            searchAdapter.notifyDataSetChanged();
            sel_pos = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
