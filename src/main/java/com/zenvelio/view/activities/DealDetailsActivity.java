/*
 * Shows one deal: title, description, start and end time and date, and a banner pager with dot
 * indicators. The deal arrives either as a serialized map in the intent ("from" = "Deals") or from
 * a server request sent with code 27 ("from" = "Notification"), and both paths end in
 * setDealsDetails. onCreate binds views and listeners, registers an event-bus observer, and calls
 * initViews, which creates jsonPost and may send the request. onStart then attaches the response
 * listener to that jsonPost, so it depends on onCreate having run first. setUiPageViewController
 * builds the dots array and dotsCount, and onPageSelected reads them to highlight the current
 * page.
 */
package com.zenvelio.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import androidx.viewpager.widget.ViewPager;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.BannerAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.databinding.ActivityDealdetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DealDetailsActivity extends AppCompatActivity implements ConstVariable, ViewPager.OnPageChangeListener {

    ActivityDealdetailsBinding binding;
    ImageView ivBack, ivHome, ivFav, ivDeal;
    CustomFontTextView tvTitle, tvVendor, tvDealTitle, tvDealDesc, tvStartDate, tvEndtime, tvStarttime, tvStarttimeValue, tvEndtimeValue,
            tvEDate, tvEndDate, tvStartdate, tvPlaceholder;
    RelativeLayout rlHomeheader;
    LinearLayout header, llDates, llDateTitles, llTimeTitles, llTimevalues, llPagerIndicator;
    NestedScrollView layScroll;
    LinearLayout layMain;
    JsonPost jsonPost;
    ProgressDialog progressDialog;
    CardView ivCard;
    /**
     * The current deal, set by either load path; the vendor click reads it, so it stays null until
     * a deal has been loaded.
     */
    HashMap<String, Object> dealHM = null;
    String str_imgpath = "";

    /**
     * Filled in setDealsDetails with only the images whose "name" is non-empty; the pager and its
     * dots are both sized from this list.
     */
    List<HashMap<String, Object>> banner_imagelist = new ArrayList<>();
    ParallaxViewPager pagerIntroduction;
    BannerAdapter bannerAdapter;
    String picbase_url = "";
    /**
     * Last pager position passed to onPageSelected.
     */
    private int page = 0;
    private ImageView[] dots;
    /**
     * Stays 0 until setUiPageViewController runs, so the highlight loop in onPageSelected skips
     * when no dots exist.
     */
    private int dotsCount;

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = DataBindingUtil.setContentView(DealDetailsActivity.this, R.layout.activity_dealdetails);
        bindViews();
        setOnClickListener();
        // The observer passes each event-bus map to a shared Utils handler used by other
        // activities.
        registerGreenBotEventBus();
        // Must follow bindViews, because initViews uses the bound views and the deal may be
        // rendered right away.
        initViews();
    }

    void bindViews() {
        ivBack = binding.layoutBackheader.ivBack;
        tvTitle = binding.layoutBackheader.tvTitle;
        ivHome = binding.layoutBackheader.ivHome;
        rlHomeheader = binding.layoutBackheader.rlHomeheader;
        ivFav = binding.layoutBackheader.ivFav;
        tvVendor = binding.layoutBackheader.tvVendor;
        header = binding.header;
        tvPlaceholder = binding.tvPlaceholder;
        ivDeal = binding.ivDeal;
        tvDealTitle = binding.tvDealTitle;
        tvDealDesc = binding.tvDealDesc;
        tvStartdate = binding.tvStartdate;
        tvEndDate = binding.tvEndDate;
        llDateTitles = binding.llDateTitles;
        tvStartDate = binding.tvStartDate;
        tvEDate = binding.tvEDate;
        layScroll = binding.layScroll;
        llDates = binding.llDates;
        layMain = binding.layMain;
        ivCard = binding.ivCard;
        llTimeTitles = binding.llTimeTitles;
        tvStarttimeValue = binding.tvStarttimeValue;
        tvEndtimeValue = binding.tvEndtimeValue;
        llTimevalues = binding.llTimevalues;
        tvStarttime = binding.tvStarttime;
        tvEndtime = binding.tvEndtime;
        pagerIntroduction = binding.pagerIntroduction;
        llPagerIndicator = binding.llPagerIndicator;
    }

    private void registerGreenBotEventBus() {
        EventBusLifecycleObserver.addObServer(this, new EventBusLifecycleObserver.EventBusListener() {
            @Override
            public void onMessageEventListener(HashMap<String, Object> hashMap) {
                handleHashmap(hashMap);
            }
        });
    }

    private void handleHashmap(HashMap<String, Object> hashMap) {
        Utils.handleHashmapForOtherActivities(hashMap, DealDetailsActivity.this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, not onCreate; jsonPost was created in initViews during onCreate, so it
        // is non-null here.
        jsonPost.setOnEventListener((output, methodType, reqCode) -> {
            if (reqCode == 27 && output != null) {
                // The status is read through toString, so a missing "status" key throws
                // NullPointerException and a non-numeric value throws NumberFormatException; "200"
                // and 200 both parse to 200.
                int status = Integer.parseInt(output.get("status").toString());
                if (status == 200) {
                    // Unchecked cast: "detail" is assumed to be a map of field names to values.
                    dealHM = (HashMap<String, Object>) output.get("detail");
                    setDealsDetails(dealHM);

                } else {
                    // The message is shown only when present and non-empty, but the placeholder is
                    // shown for every non-200 reply.
                    if (output.containsKey("message") && output.get("message") != null && output.get("message").toString().length() > 0) {
                        Toast.makeText(DealDetailsActivity.this, output.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                    tvPlaceholder.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        progressDialog = new ProgressDialog(DealDetailsActivity.this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        layScroll.setNestedScrollingEnabled(false);

        jsonPost = new JsonPost(DealDetailsActivity.this);
        ivFav.setVisibility(View.GONE);
        tvTitle.setText("DEAL DETAILS");


        // "from" must be present: getStringExtra returns null when it is absent, and calling
        // equalsIgnoreCase on that throws. Any value other than the two below leaves the screen
        // unfilled.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("Notification")) {
            String truck_id = getIntent().getStringExtra("truck_id");
            // Defaults to 0 when the intent carries no deal_id.
            int deal_id = getIntent().getIntExtra("deal_id", 0);
            getDealDetails(truck_id, deal_id);

        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("Deals")) {
            dealHM = new HashMap<>();
            // Replaces the empty map just created; if the "deal" extra is absent, dealHM becomes
            // null and setDealsDetails takes its null branches.
            dealHM = (HashMap<String, Object>) getIntent().getExtras().getSerializable("deal");
            setDealsDetails(dealHM);
        }
    }

    ////////////////Set OBClickListener///////////////------------
    void setOnClickListener() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        ivHome.setOnClickListener(v -> {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent intent = new Intent(DealDetailsActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        tvVendor.setOnClickListener(v -> {
            try {
                if (dealHM != null) {
                    Intent intent = new Intent(DealDetailsActivity.this, DetailsActivity.class);
                    // The deal's truck_name is sent as the truck_id extra; a missing value throws
                    // on toString, and the catch below swallows it, so nothing opens.
                    intent.putExtra("truck_id", dealHM.get("truck_name").toString());
                    intent.putExtra("from", "Favorite");
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //Get Deals details DATa
    private void getDealDetails(String truck_id, int deal_id) {
        // A status of 0 is taken as no connection, and a toast is shown instead of sending the
        // request.
        if (NetworkUtil.getConnectivityStatus(DealDetailsActivity.this) != 0) {
            try {
                HashMap<String, Object> hashMap = new HashMap<>();
                // The map mixes routing values (baseurl, url, requesttype) with request
                // parameters; code 27 links the reply to the listener in onStart.
                hashMap.put("baseurl", "https://dashboard.app-host.example/api/customer/v3/Wtf_deals/");
                hashMap.put("url", "get");
                hashMap.put("requesttype", "post");
                hashMap.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                hashMap.put("truck_id", truck_id);
                hashMap.put("deal_id", deal_id);
                // The Authorizations entry is added only when Utils.getAccessToken returns true;
                // it then carries Settings.ACCESS_TOKEN.
                if (Utils.getAccessToken(DealDetailsActivity.this)) {
                    hashMap.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                jsonPost.doOperation(progressDialog, hashMap, 27);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }


    private void setDealsDetails(HashMap<String, Object> DealDetailHM) {
        // The card is made visible even when the map is null; the date fields then show N/A.
        ivCard.setVisibility(View.VISIBLE);

        if (DealDetailHM != null) {

            // A title counts as present only if the key exists, its value is non-null, and it is
            // neither the text "null" nor empty; only then is the Vbout deal-view event tagged.
            if (DealDetailHM.containsKey("title") && DealDetailHM.get("title") != null && !DealDetailHM.get("title").toString().equalsIgnoreCase("null") && !DealDetailHM.get("title").toString().equalsIgnoreCase("")) {
                tvDealTitle.setText(DealDetailHM.get("title").toString());
                VboutApiUtil.getInstance(DealDetailsActivity.this).tagEvents().tagCustViewDealDetails();
            } else {
                tvDealTitle.setText(R.string.str_na);
            }

            if (DealDetailHM.containsKey("deal_description") && DealDetailHM.get("deal_description") != null && !DealDetailHM.get("deal_description").toString().equalsIgnoreCase("null") && !DealDetailHM.get("deal_description").toString().equalsIgnoreCase("")) {
                // A description of exactly one space is treated as missing: " " shows N/A, but two
                // spaces are displayed as they are.
                if (DealDetailHM.get("deal_description").toString().equalsIgnoreCase(" ")) {
                    tvDealDesc.setText(R.string.str_na);

                } else {
                    tvDealDesc.setText(DealDetailHM.get("deal_description").toString());
                }
            } else {
                tvDealDesc.setText(R.string.str_na);
            }

            try {
                // Time rows are shown only for type "wtf" or truck_name "0"; every other deal
                // shows the vendor link and hides both time rows.
                if ((DealDetailHM.containsKey("type") && DealDetailHM.get("type") != null && DealDetailHM.get("type").toString().equalsIgnoreCase("wtf"))
                        || (DealDetailHM.containsKey("truck_name") && DealDetailHM.get("truck_name") != null && DealDetailHM.get("truck_name").toString().equalsIgnoreCase("0"))) {

                    // Each array starts with one null element and is replaced only when the date
                    // contains a space; for "D T" the split gives ["D", "T"] and sep[0] is "D".
                    String[] sep = new String[1];
                    String[] end_sep = new String[1];

                    if (DealDetailHM.get("start_date").toString().contains(" ")) {
                        sep = DealDetailHM.get("start_date").toString().split(" ");
                    }

                    if (DealDetailHM.get("end_date").toString().contains(" ")) {
                        end_sep = DealDetailHM.get("end_date").toString().split(" ");
                    }

                    // The end time is built from the start date's date part, sep[0], plus
                    // deals_end_time, then converted from UTC to local h:mm a and lowercased, so
                    // "2:30 PM" becomes "2:30 pm".
                    String strendtime = sep[0] + " " + DealDetailHM.get("deals_end_time").toString();
                    tvEndtimeValue.setText(DateTimeUtils.convertUtcToLocalTime_h_mm_a(strendtime).toLowerCase());

                    String strturtime = sep[0] + " " + DealDetailHM.get("deals_time").toString();
                    tvStarttimeValue.setText(DateTimeUtils.convertUtcToLocalTime_h_mm_a(strturtime).toLowerCase());
                } else {
                    tvVendor.setVisibility(View.VISIBLE);
                    llTimeTitles.setVisibility(View.GONE);
                    llTimevalues.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                llTimeTitles.setVisibility(View.GONE);
                tvVendor.setVisibility(View.VISIBLE);
                llTimevalues.setVisibility(View.GONE);
            }

            ////Start Date
            if (!(DealDetailHM.containsKey("start_date") && DealDetailHM.get("start_date") != null && !DealDetailHM.get("start_date").toString().equalsIgnoreCase("null")
                    && !DealDetailHM.get("start_date").toString().equalsIgnoreCase("") && !DealDetailHM.get("start_date").toString().equalsIgnoreCase("0000-00-00"))) {

            } else {
                String[] start_sep = new String[1];

                if (DealDetailHM.get("start_date").toString().contains(" ")) {
                    start_sep = DealDetailHM.get("start_date").toString().split(" ");
                }
                try {
                    String str_starttime = start_sep[0] + " " + DealDetailHM.get("deals_time").toString();
                    // The date part plus deals_time is converted from UTC to local time, then
                    // reformatted from Utils.defaultFormat to Utils.monthDayYear; any exception
                    // leaves the start date unchanged.
                    str_starttime = DateTimeUtils.UTCToLocale(str_starttime);
                    String str_strtdate = Utils.getFormattedDate(DealDetailsActivity.this, str_starttime, Utils.defaultFormat, Utils.monthDayYear);
                    tvStartDate.setText(str_strtdate);
                } catch (Exception e) {

                }

            }
        } else {
            tvStartDate.setText(R.string.str_na);
        }

        // Also guards against a null map, so a null deal shows N/A for the end date; the same
        // sentinel values as the start date count as missing.
        if (!(DealDetailHM != null && DealDetailHM.containsKey("end_date") && DealDetailHM.get("end_date") != null && !DealDetailHM.get("end_date").toString().equalsIgnoreCase("null") && !DealDetailHM.get("end_date").toString().equalsIgnoreCase("") && !DealDetailHM.get("end_date").toString().equalsIgnoreCase("0000-00-00"))) {
            tvEDate.setText(R.string.str_na);
        } else {
            String[] end_sep = new String[1];

            if (DealDetailHM.get("end_date").toString().contains(" ")) {
                end_sep = DealDetailHM.get("end_date").toString().split(" ");
            }

            // This step is outside any try, so a missing deals_end_time throws out of
            // setDealsDetails.
            String str_endtime = end_sep[0] + " " + DealDetailHM.get("deals_end_time").toString();
            str_endtime = DateTimeUtils.UTCToLocale(str_endtime);
            String str_enddate = Utils.getFormattedDate(DealDetailsActivity.this, str_endtime, Utils.defaultFormat, Utils.monthDayYear);
            tvEDate.setText(str_enddate);
        }

        ivDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    v.getId();
                    Utils.isStringNotNullOrEmpty(DealDetailHM.get("img").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //// Banner Image
        try {
            // Missing, empty, "null" or "[]" images give an adapter with a null list and the
            // default image base path, and no dots are built.
            if (!(DealDetailHM.get("images") != null && !DealDetailHM.get("images").toString().equalsIgnoreCase("") && !DealDetailHM.get("images").toString().equalsIgnoreCase("null") && !DealDetailHM.get("images").toString().equalsIgnoreCase("[]"))) {
                bannerAdapter = new BannerAdapter(DealDetailsActivity.this, null, "https://www.web-host.example/assets/images/data/", "", "");
                pagerIntroduction.setAdapter(bannerAdapter);
                pagerIntroduction.setOnPageChangeListener(this);

            } else {
                List<HashMap<String, Object>> imagelist = new ArrayList<>();
                // Unchecked cast: "images" is assumed to be a list of maps, each with a "name"
                // entry.
                imagelist = (List<HashMap<String, Object>>) DealDetailHM.get("images");
                for (int j = 0; j < imagelist.size(); j++) {
                    if (imagelist.get(j).get("name").toString().length() > 0) {
                        banner_imagelist.add(imagelist.get(j));
                    }
                }

                if (banner_imagelist != null && banner_imagelist.size() > 0) {
                    // Deals with truck_name "0" load images from their own file_path; all others
                    // use the fixed base path.
                    if (DealDetailHM.get("truck_name").toString().equalsIgnoreCase("0")) {
                        String str_imgpath = DealDetailHM.get("file_path").toString();
                        bannerAdapter = new BannerAdapter(DealDetailsActivity.this, banner_imagelist, str_imgpath, "", "");
                    } else {
                        bannerAdapter = new BannerAdapter(DealDetailsActivity.this, banner_imagelist, "https://www.web-host.example/assets/images/data/", "", "");
                    }
                    pagerIntroduction.setAdapter(bannerAdapter);
                    pagerIntroduction.setOnPageChangeListener(this);
                    // Dots are built from the filtered list, so the dot count matches the pager's
                    // page count.
                    setUiPageViewController(banner_imagelist);
                } else {
                    bannerAdapter = new BannerAdapter(DealDetailsActivity.this, null, "https://www.web-host.example/assets/images/data/", "", "");
                    pagerIntroduction.setAdapter(bannerAdapter);
                    pagerIntroduction.setOnPageChangeListener(this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setUiPageViewController(List<HashMap<String, Object>> list) {

        dotsCount = list.size();
        // One ImageView per image; all start unselected, then index 0 is marked as the current
        // page.
        dots = new ImageView[list.size()];

        llPagerIndicator.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(DealDetailsActivity.this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item));
            // LinearLayout.LayoutParams takes raw pixels, so each dot is 15 by 15 px with 4 px
            // side margins whatever the screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.setMargins(4, 0, 4, 0);
            llPagerIndicator.addView(dots[i], params);
        }
        // The try covers an empty list, where dots[0] would throw ArrayIndexOutOfBoundsException.
        try {
            dots[0].setImageDrawable(getResources().getDrawable(R.drawable.bullet));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset and then the selected one is highlighted. If no dots were built,
        // dotsCount is 0 and dots is null, so the loop is skipped and the exception from
        // dots[position] is swallowed here.
        try {
            page = position;
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item));
            }
            dots[position].setImageDrawable(getResources().getDrawable(R.drawable.bullet));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
