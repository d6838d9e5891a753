/*
 * Shows the details of one event. onCreate reads an event id and optional coordinates from the
 * launching Intent and sends a GET "events" request through JsonPost with request code 8. The
 * listener attached in onStart fills the screen from the reply's "event" map: title, description,
 * distance, location, date range, a deals list and a banner pager with dot indicators. Tapping the
 * location icon or the distance text opens directions from the user's position to the event's
 * coordinates. onStart depends on jp having been created by initView during onCreate.
 */
package com.zenvelio.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.google.android.gms.maps.model.LatLng;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.BannerAdapter;
import com.zenvelio.controller.adapter.EventDealsAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver;
import com.zenvelio.databinding.ActivityEventdetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventDetails extends AppCompatActivity implements ConstVariable, ViewPager.OnPageChangeListener {
    /**
     * Filled from the "event_id" Intent extra and sent as the "event_id" request parameter.
     */
    String eventId = "";
    public static String TAG = "EventDetails";
    JsonPost jp;
    String Tag = "EventDetails";
    HashMap<String, Object> HM;
    ImageView ivBack, ivHome, ivFav, ivLoc;
    CustomFontTextView tvTitle, tvAbout, tvName, tvDistance, tvDate, tvDesc, tvLocation;
    ActivityEventdetailsBinding binding;
    CustomFontTextView tv_close_time, tvHolder;

    /**
     * Image base URL taken from the reply and handed to every BannerAdapter built here. It stays
     * "" when the reply has no usable "event_pic_baseurl".
     */
    String picbase_url = "";
    CardView ivCard;
    /*Banner binding-- START*/
    ParallaxViewPager pagerIntroduction;
    LinearLayout llPagerIndicator;
    BannerAdapter bannerAdapter;
    /**
     * dotsCount and dots hold one indicator per banner image. setUiPageViewController builds them
     * and onPageSelected reads them.
     */
    private int dotsCount;
    private ImageView[] dots;
    PermissionUtils permissionUtils;
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Collects only reply images whose "name" is non-empty. These are the pages the banner pager
     * shows.
     */
    List<HashMap<String, Object>> banner_imagelist = new ArrayList<>();
    /**
     * Index of the last selected banner page. Only onPageSelected writes it.
     */
    private int page = 0;
    /**
     * Set only when the reply carries a usable distance, latitude and longitude. While it is null
     * the directions click shows the no-location toast.
     */
    LatLng event_latlng = null;
    /*Banner binding-- END*/
    /*Offers binding-- START*/
    public CustomFontTextView tvOffers;
    RecyclerView rvDeals;
    EventDealsAdapter eventDealsAdapter;
    /*Offers binding-- END*/
    NestedScrollView scrollView;
    RecyclerView.LayoutManager linearLayout;

    RelativeLayout llHeader, rlHomeheader;
    /**
     * Coordinates passed by the caller. A longitude of 0 is treated as no location, both in the
     * request and in the directions click.
     */
    LatLng cur_lat = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The header views from layoutBackheader take the place of the hidden action bar.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eventdetails);
        // bindViews must run first, because setupClickListeners and initView use the fields it
        // assigns.
        bindViews();
        setupClickListeners();
        registerGreenBotEventBus();
        initView();
    }
    void bindViews() {
        ivBack = binding.layoutBackheader.ivBack;
        tvTitle = binding.layoutBackheader.tvTitle;
        ivFav = binding.layoutBackheader.ivFav;
        ivHome = binding.layoutBackheader.ivHome;
        rlHomeheader = binding.layoutBackheader.rlHomeheader;
        llHeader = binding.llHeader;
        tvHolder = binding.tvHolder;
        pagerIntroduction = binding.pagerIntroduction;
        llPagerIndicator = binding.llPagerIndicator;
        tvName = binding.tvName;
        ivLoc = binding.ivLoc;
        tvDistance = binding.tvDistance;
        tv_close_time = binding.tvCloseTime;
        tvDate = binding.tvDate;
        tvAbout = binding.tvAbout;
        tvDesc = binding.tvDesc;
        tvOffers = binding.tvOffers;
        rvDeals = binding.rvDeals;
        scrollView = binding.scrollView;
        ivCard = binding.ivCard;
        tvLocation = binding.tvLocation;
    }

    private void initView() {
        // getStringExtra gives null when the extra is absent, and that null is then put into the
        // request map.
        eventId = getIntent().getStringExtra("event_id");
        try {
            // getDoubleExtra falls back to 0, so missing extras give LatLng(0,0), not null.
            // getTruckDetails then ignores it because the longitude is 0.
            cur_lat = new LatLng(getIntent().getDoubleExtra("event_lat", 0),
                    getIntent().getDoubleExtra("event_lng", 0));
        } catch (Exception e) {
            cur_lat = null;
            e.printStackTrace();
        }
        jp = new JsonPost(this);

        ivFav.setVisibility(View.GONE);
        linearLayout = new LinearLayoutManager(this);

        // The deals list is laid out vertically by a LinearLayoutManager. The request is only sent
        // after this, at the end of setup.
        rvDeals.setLayoutManager((LinearLayoutManager) linearLayout);
        getTruckDetails();

    }

    private void registerGreenBotEventBus() {

        EventBusLifecycleObserver.addObServer(this, new EventBusLifecycleObserver.EventBusListener() {
            @Override
            public void onMessageEventListener(HashMap<String, Object> mesageHashMap) {
                handleHashmap(mesageHashMap);
            }
        });

    }

    private void handleHashmap(HashMap<String, Object> mesageHashMap) {
        Utils.handleHashmapForOtherActivities(mesageHashMap, this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Replaces any earlier listener each time the activity starts, so only this callback
        // handles replies from jp.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> hashMap, String message, int status) throws ClassNotFoundException {
                // 8 is the request code passed to doOperation in getTruckDetails, so only replies
                // to the event request are handled here.
                if (status == 8) {
                    if (hashMap != null) {
                        // Only a "status" of 200 shows the details card. Any other status, or a
                        // null reply, hides the card and shows tvHolder instead.
                        if (Integer.parseInt(hashMap.get("status").toString()) == 200) {
                            ivCard.setVisibility(View.VISIBLE);
                            // Rejects null, empty and the literal text "null". Every reply field
                            // in this class is checked the same way.
                            if (hashMap.get("event_pic_baseurl") != null &&
                                    !hashMap.get("event_pic_baseurl").toString().equalsIgnoreCase("") &&
                                    !hashMap.get("event_pic_baseurl").toString().equalsIgnoreCase("null")) {
                                picbase_url = hashMap.get("event_pic_baseurl").toString();

                            }
                            setTruckDetails((HashMap<String, Object>) hashMap.get("event"));
                        } else {
                            ivCard.setVisibility(View.GONE);
                            tvHolder.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivCard.setVisibility(View.GONE);
                        tvHolder.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    private void getTruckDetails() {
        // A connectivity status of 0 means no network. In that case no request is sent and only a
        // toast is shown.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading....");
            // The dialog cannot be dismissed by the user, so the screen stays blocked until the
            // request finishes.
            progressDialog.setCancelable(false);
            try {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("baseurl", "https://dashboard.service.example/api/customer/v6/");
                hashMap.put("url", "events");
                hashMap.put("requesttype", "get");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");

                // The "Authorizations" header is added only when Utils.getAccessToken reports a
                // stored token.
                if (Utils.getAccessToken(EventDetails.this)) {
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                // The caller's coordinates win when their longitude is non-zero. Otherwise stored
                // Settings.LAT and Settings.LNG are used if Utils.getLatLng succeeds, and
                // otherwise no position is sent. Example: caller passes (12.5, 0), so the
                // longitude is 0 and the stored location is used.
                if (cur_lat != null && cur_lat.longitude != 0) {
                    hashMap.put("lat", cur_lat.latitude);
                    hashMap.put("long", cur_lat.longitude);
                } else if (Utils.getLatLng(EventDetails.this)) {
                    hashMap.put("lat", Settings.LAT);
                    hashMap.put("long", Settings.LNG);
                }
                hashMap.put("event_id", eventId);
                jp.doOperation(progressDialog, hashMap, 8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fills every detail view from the reply's "event" map. Missing fields either hide their view
     * or show a placeholder.
     */
    private void setTruckDetails(HashMap<String, Object> event) {
        if (event.get("event_title") != null &&
                !event.get("event_title").toString().equalsIgnoreCase("") &&
                !event.get("event_title").toString().equalsIgnoreCase("null")) {
            // The formatted title goes into both the body name and the header title.
            String event_title = Utils.upperCaseAllFirst(event.get("event_title").toString());
            tvName.setText(event_title);
            tvTitle.setText(event_title);
        }

        if (event.get("event_details") != null &&
                !event.get("event_details").toString().equalsIgnoreCase("") &&
                !event.get("event_details").toString().equalsIgnoreCase("null")) {

            tvDesc.setText(event.get("event_details").toString().trim());

        } else {
            tvDesc.setText("Not Available");
        }
        // The distance is shown only when distance, event_lat and event_lng are all usable. The
        // same step sets event_latlng, which the directions click needs. The distance text is
        // Utils.truncateDecimal with 2 places plus " Miles Away".
        if (event.containsKey("distance")) {
            if (event.get("distance") != null &&
                    !event.get("distance").toString().equalsIgnoreCase("") &&
                    !event.get("distance").toString().equalsIgnoreCase("null") &&
                    event.get("event_lat") != null &&
                    !event.get("event_lat").toString().equalsIgnoreCase("") &&
                    !event.get("event_lat").toString().equalsIgnoreCase("null") &&
                    event.get("event_lng") != null &&
                    !event.get("event_lng").toString().equalsIgnoreCase("") &&
                    !event.get("event_lng").toString().equalsIgnoreCase("null")) {
                event_latlng = new LatLng(Double.parseDouble(event.get("event_lat").toString()), Double.parseDouble(event.get("event_lng").toString()));
                tvDistance.setText(Utils.truncateDecimal(Double.parseDouble(event.get("distance").toString()), 2) + " Miles Away");
            } else {
                tvDistance.setTextColor(getResources().getColor(R.color.colorView));
                tvDistance.setText(R.string.str_noloc);
            }
        } else {
            tvDistance.setTextColor(getResources().getColor(R.color.colorView));
            tvDistance.setText(R.string.str_noloc);
        }


        if (event.get("event_location") != null &&
                !event.get("event_location").toString().equalsIgnoreCase("") &&
                !event.get("event_location").toString().equalsIgnoreCase("null")) {
            // The location row is hidden when the reply has no usable "event_location".
            if (!event.get("event_location").toString().equalsIgnoreCase(""))
                tvLocation.setText(event.get("event_location").toString().trim());
        } else {
            tvLocation.setVisibility(View.GONE);
        }
        // Starts as the converted start date and time alone. It is replaced by "start - end" only
        // when an end date exists and differs from the start date, so a one-day event shows just
        // its start. "0000-00-00" counts as no date.
        String date = "";
        if (event.get("event_date") != null && !event.get("event_date").toString().equalsIgnoreCase("")
                && !event.get("event_date").toString().equalsIgnoreCase("null")
                && !event.get("event_date").toString().equalsIgnoreCase("0000-00-00")) {
            date = Utils.UTCToLocaleDate(event.get("event_date") + " " + event.get("event_time")
                    , Utils.defaultFormat, Utils.reqFormat);

        }
        if (event.get("event_end_date") != null && !event.get("event_end_date").toString().equalsIgnoreCase("")
                && !event.get("event_end_date").toString().equalsIgnoreCase("null")
                && !event.get("event_end_date").toString().equalsIgnoreCase("0000-00-00")
                && event.get("event_date") != null
                && !event.get("event_date").toString().equalsIgnoreCase(event.get("event_end_date").toString())) {
            date = Utils.UTCToLocaleDate(event.get("event_date") + " " + event.get("event_time")
                    , Utils.defaultFormat, Utils.reqFormat)
                    + " - " +
                    Utils.UTCToLocaleDate(event.get("event_end_date") + " " + event.get("event_end_time")
                            , Utils.defaultFormat, Utils.reqFormat);

        }

        // An empty string here means no usable start or end date, so the row is hidden.
        if (date.length() == 0) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setText(date);
        }

        // A "deals" value whose text is "[]" is an empty list, so the offers heading and list are
        // hidden.
        if (event.get("deals") != null && !event.get("deals").toString().equalsIgnoreCase("") &&
                !event.get("deals").toString().equalsIgnoreCase("null") &&
                !event.get("deals").toString().equalsIgnoreCase("[]")) {
            tvOffers.setVisibility(View.VISIBLE);
            rvDeals.setVisibility(View.VISIBLE);
            eventDealsAdapter = new EventDealsAdapter(this, (List<HashMap<String, Object>>) event.get("deals"));
            rvDeals.setAdapter(eventDealsAdapter);
        } else {
            rvDeals.setVisibility(View.GONE);
            tvOffers.setVisibility(View.GONE);
        }
        if (event.get("images") != null &&
                !event.get("images").toString().equalsIgnoreCase("") &&
                !event.get("images").toString().equalsIgnoreCase("null") &&
                !event.get("images").toString().equalsIgnoreCase("[]")) {

            List<HashMap<String, Object>> images = new ArrayList<>();
            images = (List<HashMap<String, Object>>) event.get("images");
            for (int i = 0; i < images.size(); i++) {
                // Images with an empty "name" are skipped, so they get neither a banner page nor
                // an indicator dot.
                if (images.get(i).get("name").toString().length() > 0) {
                    banner_imagelist.add(images.get(i));
                }
            }


            // Indicator dots are built only when at least one image passed the filter. Otherwise
            // the adapter gets a null list and no dots are built.
            if (banner_imagelist != null && banner_imagelist.size() > 0) {


                bannerAdapter = new BannerAdapter(EventDetails.this,
                        banner_imagelist, picbase_url, "", "");
                pagerIntroduction.setAdapter(bannerAdapter);
                // The activity listens for page changes itself, so onPageSelected can move the
                // highlighted dot.
                pagerIntroduction.setOnPageChangeListener(this);
                setUiPageViewController(banner_imagelist);
            } else {
                bannerAdapter = new BannerAdapter(EventDetails.this,
                        null, picbase_url, "", "");
                pagerIntroduction.setAdapter(bannerAdapter);
                pagerIntroduction.setOnPageChangeListener(this);
            }
        } else {

            bannerAdapter = new BannerAdapter(EventDetails.this,
                    null, picbase_url, "", "");
            pagerIntroduction.setAdapter(bannerAdapter);
            pagerIntroduction.setOnPageChangeListener(this);
        }
    }

    private void setUiPageViewController(List<HashMap<String, Object>> banner_imagelist) {
        // Builds one 15x15 px dot per image, with 4 px side margins. removeAllViews stops dots
        // from an earlier call piling up.
        dotsCount = banner_imagelist.size();
        dots = new ImageView[banner_imagelist.size()];
        llPagerIndicator.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(EventDetails.this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item));
            LinearLayout.LayoutParams params_dot = new LinearLayout.LayoutParams(15, 15);
            params_dot.setMargins(4, 0, 4, 0);
            llPagerIndicator.addView(dots[i], params_dot);
        }
        try {
            // Highlights the first page's dot. The try covers an empty list, where index 0 does
            // not exist.
            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.bullet));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        try {
            page = i;
            for (int d = 0; d < dotsCount; d++) {
                dots[d].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item));
            }
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.bullet));
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void setupClickListeners() {

        // Back only closes this screen and leaves the activity stack below it as it is.
        ivBack.setOnClickListener(view -> finish());
        ivHome.setOnClickListener(view -> {
            // Clears the shared truck list and picture base URL before going home.
            // FLAG_ACTIVITY_CLEAR_TOP brings up an existing MainActivity in the task and finishes
            // the activities above it.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent iHome = new Intent(this, MainActivity.class);
            iHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(iHome);

        });

        // Opens directions to event_latlng. The start point is the caller's coordinates if their
        // longitude is non-zero, otherwise the stored location from Utils.getLatLng. With no event
        // coordinates, the no-location toast is shown.
        View.OnClickListener onClickListener = view -> {
            try {
                if (cur_lat != null && cur_lat.longitude != 0 && event_latlng != null) {
                    try {
                        String stringBuilder = "http://maps.google.com/maps" +
                                "?f=d&hl=en" +
                                "&saddr=" + cur_lat.latitude + "," + cur_lat.longitude +
                                "&daddr=" + event_latlng.latitude + "," + event_latlng.longitude;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder));
                        // Restricting the Intent to the maps app package makes startActivity throw
                        // if that app is missing. The catch then shows the str_maps toast.
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);

                    } catch (Exception e) {
                        Toast.makeText(EventDetails.this,
                                getResources().getString(R.string.str_maps),
                                Toast.LENGTH_SHORT).show();
                    }

                } else if (Utils.getLatLng(EventDetails.this) && event_latlng != null) {
                    try {

                        String stringBuilder = "http://maps.google.com/maps" +
                                "?f=d&hl=en" +
                                "&saddr=" + Settings.LAT + "," + Settings.LNG +
                                "&daddr=" + event_latlng.latitude + "," + event_latlng.longitude;

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder));
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);

                    } catch (Exception e) {
                        Toast.makeText(EventDetails.this,
                                getResources().getString(R.string.str_maps),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(EventDetails.this, getResources().getString(R.string.str_noloc), Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                Toast.makeText(EventDetails.this, getResources().getString(R.string.str_noloc), Toast.LENGTH_SHORT).show();
            }
        };
        // The location icon and the distance text share one handler, so both open the same
        // directions.
        binding.ivLoc.setOnClickListener(onClickListener);
        binding.tvDistance.setOnClickListener(onClickListener);


    }


}
