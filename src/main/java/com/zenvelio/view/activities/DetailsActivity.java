/*
 * Shows one vendor's profile screen. It fetches the vendor record for the "truck_id" extra, fills
 * the header, banner pager, deals and events lists, cuisine line, contact rows and social icons
 * from the returned map, and sends each tap to a call, mail, map, web page, booking page or the
 * vendor menu. onCreate binds views, attaches click handlers and, through initView, starts the
 * flag-5 request; onStart installs the JsonPost listener, which dispatches each response by flag
 * (5 details, 11 favourite added, 12 favourite removed). setTruckDetails stores the map in
 * truckmap and fills the strings that the click handlers read later, so a tap before a successful
 * response sees their empty defaults. Favourite changes update the star, isFav and truckmap's
 * "favourite" entry, and post a GlobalBus event carrying the favourite id.
 */
package com.zenvelio.view.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.google.android.gms.maps.model.LatLng;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.BannerAdapter;
import com.zenvelio.controller.adapter.DealsAdapter;
import com.zenvelio.controller.adapter.ProfileEventAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.Events;
import com.zenvelio.controller.common.GlobalBus;
import com.zenvelio.controller.interfaces.ContactUsCallback;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.BookUsSheetDialogFragment;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.DateUtils;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.MyBottomSheetDialogFragment;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.MyPreferencesManager;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.EventBusLifecycleObserver;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.databinding.ActivityDetailsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds two kinds of state: view references copied from the data binding, and per-vendor strings
 * that the click handlers read. Most of these strings start as "", so the handlers' length checks
 * treat a vendor that has not loaded yet as having no value.
 */
public class DetailsActivity extends AppCompatActivity implements ConstVariable {
    private RelativeLayout rlLocate, rlCall, rlMail;
    private LinearLayout llComponents, llLeft, llSocialprofiles, llOurMenu;
    private CustomFontTextView tvName, tvDistance, tvCuisine, tvTitle,
            tvPrange, tv_close_time, tvPricerange, tvAbout, tvDesc, tvEvents, tvDeals;
    private RelativeLayout rlHeader;
    private BannerAdapter bannerAdapter;
    private DealsAdapter dealsAdapter;
    private ProfileEventAdapter eventAdapter;
    private RecyclerView rvDeals, rvEvents;
    private ViewPager viewpager;
    private JsonPost jsonPost;
    private HashMap<String, Object> requestParams;
    private ProgressDialog progressDialog;
    /**
     * Vendor's own booking page, taken from "bookme_url". It stays "" until setTruckDetails runs,
     * or when the vendor has none; in that case bookmeButtonClick builds a default page from
     * truckId.
     */
    private String bookMePageUrl = "";
    private Utils mUtils;
    private ParallaxViewPager pagerIntroduction;
    private ImageView ivBack, ivFav, ivHome, ivFb, ivCalender, ivWeb,
            ivTwitter, ivInsta, ivGplus, ivYelp, ivTripadvisor, bookmeButton, tvLOc;
    private RecyclerView.LayoutManager linearLayout, eventlinearLayout;
    /**
     * Coordinates sent with the details request. They come from the truck_lat/truck_long extras
     * when both parse, otherwise from Settings.LAT/LNG when Utils.getLatLng(this) is true. The
     * field stays null if neither applies.
     */
    public LatLng cur_latlng = null;
    /**
     * Mirrors the star icon. The favourite click handler reads it to choose between deleteFavorite
     * and addToFavorite, and the flag 11/12 responses flip it.
     */
    private Boolean isFav = false;
    /**
     * Set from the "truck_id" extra in initView. getStringExtra gives null if the extra is absent.
     * It is sent with the details and favourite requests and used in the default booking URL.
     */
    private String truckId = "";
    /**
     * The "truck" object from a successful flag-5 response, plus the added "truck_pic_baseurl"
     * entry. It stays null until such a response arrives, and handleLocateClick tests for that.
     */
    public HashMap<String, Object> truckmap = null;
    private String Tag = "DetailsActivity";
    private CardView ivCard;
    private TextView tvOurMenu, tvContactUS, tvRequestUs;
    private CustomFontTextView tvHolder;
    /**
     * Each string holds a contact value or a full link built in setTruckDetails. "" means not set,
     * and the matching click handler then shows a toast instead of opening anything.
     */
    private String str_mail = "", str_call = "", picbase_url = "", str_fb = "", str_twitter = "", str_insta = "", str_trip = "", str_yelp = "", str_gplus = "", str_from = "", str_website = "", str_calender = "";
    private String name = "";
    /**
     * Request code that ties the requestPermissions call in onCall to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 123;

    /**
     * Chooses the booking page and its success URL, then opens both through onLinkClick.
     */
    public void bookmeButtonClick() {
        String URl = "";
        String successUrl = "";
        // With no vendor page, the default page is built from truckId and paired with a fixed
        // success URL. A vendor page instead goes out with successUrl left as "".
        if (bookMePageUrl.length() == 0) {
            URl = "https://www.booking-site.example/index.php/book-me/truck/" + truckId;
            successUrl = "https://www.booking-site.example/index.php/book-me/trucks";
        } else {
            URl = bookMePageUrl;
        }
        onLinkClick(URl, successUrl);
    }

    /**
     * Offers two request pages in a bottom sheet; each choice opens BookMeActivity with an empty
     * success URL. The booking tag event is sent right after the sheet is shown, whatever the user
     * then picks.
     */
    public void tvRequestUs() {
        // Create an instance of the dialog fragment and show it
        BookUsSheetDialogFragment dialog = new BookUsSheetDialogFragment(new ContactUsCallback() {
            @Override
            public void call() {
                onLinkClick("https://www.app-site.example/catering-request/", "");
            }

            @Override
            public void sms() {
                onLinkClick("https://app-site.example/scheduling-request/", "");
            }

            @Override
            public void email() {

            }
        });
        dialog.show(getSupportFragmentManager(), "Bottom_Sheet_Book_Us");
        VboutApiUtil.getInstance(DetailsActivity.this).tagEvents().tagCustBookVendor();

    }
    /**
     * Status text copied from setTruckDetails ("Closed", a "... Miles Away" distance or the
     * no-location string) and passed to VendorMenuActivity. It is "" before details load.
     */
    private String vindorDistance ="";
    /**
     * "Closed", "Open at: ..." or "Open until: ..." from setTruckDetails, passed on as the
     * "vendor_time" extra. It stays "" for other statuses with no closing time.
     */
    private String vendorTime="";
    /**
     * Opens the vendor's menu for signed-in users, or the login screen with "from" = "skip"
     * otherwise. isVendorConnectedToSqaure picks between asking the vendor for a menu and opening
     * the order screen.
     */
    public void vendorMenu() {

        if (Utils.getUSERID(this)) {

            // An empty square token, including before details load, means there is no menu to
            // order from. The user gets a prefilled email to vendorEmail instead.
            if (isVendorConnectedToSqaure.isEmpty()) {
                VboutApiUtil.getInstance(DetailsActivity.this).tagEvents().tagCustRequestVendorMenu();
                Utils.openEmail("I want your menu! Can you share it?", "Can you please add your menu to the Street Eats app for me to order from?", vendorEmail, this);
            } else {
                VboutApiUtil.getInstance(DetailsActivity.this).tagEvents().tagCustViewVendorMenu();
                // Clears the stored checkout string and resets the selected category to 0 before
                // the menu opens. The extras come from fields that setTruckDetails filled.
                mMyPreferencesManager = new MyPreferencesManager(getApplicationContext());
                mMyPreferencesManager.setStringValue("com.wtf.CHECKOUT_STR", "");

                mUtils.setSelectedCategoryPosition(0);
                Intent intent = new Intent(this, VendorMenuActivity.class);
                intent.putExtra("closed_vendor", vindorDistance);
                intent.putExtra("vendor_name",name);
                intent.putExtra("vendor_truck_id",truckId);
                intent.putExtra("vendor_time",vendorTime);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", "skip");
            startActivity(intent);
        }
    }

    /**
     * Shared launcher for BookMeActivity, which gets the page under "url" and the completion page
     * under "success_url". Callers pass "" for the latter when they have no completion page.
     */
    private void onLinkClick(String url, String successUrl) {
        Intent bookMeIntent = new Intent(this, BookMeActivity.class);
        bookMeIntent.putExtra("url", url);
        bookMeIntent.putExtra("success_url", successUrl);
        startActivity(bookMeIntent);
    }


    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. bindViews and setOnclickListener
     * read it, so both must run after that call.
     */
    ActivityDetailsBinding binding;
    MyPreferencesManager mMyPreferencesManager;

    /**
     * Order matters. Views are bound before listeners and initView use them, and initView starts
     * the details request before onStart installs the response listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        bindViews();
        setOnclickListener();
        MyApplication.getInstance().gtagEvent("TruckDetailsView", "screenname", "truck_details_screen");
        initView();
        // Adds a lifecycle observer whose hash-map messages go to
        // Utils.handleHashmapForOtherActivities through handleHashmap.
        registerGreenBotEventBus();
        // getSupportActionBar returns null for themes without an action bar, hence the check. The
        // layout supplies its own back and home icons.
        if (getSupportActionBar() != null) getSupportActionBar().hide();
    }

    /**
     * Copies references out of the binding into fields so the rest of the class can use short
     * names. Every binding field read here must exist in activity_details.
     */
    void bindViews() {
        ivBack = binding.ivBack;
        tvTitle = binding.tvTitle;
        ivFav = binding.ivFav;
        ivHome = binding.ivHome;
        tvHolder = binding.tvHolder;
        pagerIntroduction = binding.pagerIntroduction;
        tvName = binding.tvName;
        rlLocate = binding.rlLocate;
        rlCall = binding.rlCall;
        rlMail = binding.rlMail;
        llComponents = binding.llComponents;
        tvDistance = binding.tvDistance;
        tv_close_time = binding.tvCloseTime;
        tvCuisine = binding.tvCuisine;
        tvPrange = binding.tvPrange;
        tvPricerange = binding.tvPricerange;
        tvAbout = binding.tvAbout;
        tvDesc = binding.tvDesc;
        tvEvents = binding.tvEvents;
        rvEvents = binding.rvEvents;
        tvDeals = binding.tvDeals;
        rvDeals = binding.rvDeals;
        ivFb = binding.ivFb;
        ivTwitter = binding.ivTwitter;
        ivInsta = binding.ivInsta;
        ivGplus = binding.ivGplus;
        ivYelp = binding.ivYelp;
        ivTripadvisor = binding.ivTripadvisor;
        llSocialprofiles = binding.llSocialprofiles;
        llLeft = binding.llLeft;
        llOurMenu = binding.llOurMenu;
        rlHeader = binding.rlHeader;
        ivCalender = binding.ivCalender;
        ivWeb = binding.ivWeb;
        scrollView = binding.scrollView;
        ivCard = binding.ivCard;
        bookmeButton = binding.bookmeButton;
        tvOurMenu = binding.tvOurMenu;
        tvContactUS = binding.tvContactUs;
        tvRequestUs = binding.tvRequestUs;
        // The locate icon is stored as tvLOc. setTruckDetails makes it visible only for closed
        // vendors, and its click goes to handleLocateClick.
        tvLOc= binding.ivLoc;

    }

    private void registerGreenBotEventBus() {
        EventBusLifecycleObserver.addObServer(this, new EventBusLifecycleObserver.EventBusListener() {
            @Override
            public void onMessageEventListener(HashMap<String, Object> hashMap) {
                handleHashmap(hashMap);
            }
        });

    }

    /**
     * Delegates every hash-map message from the lifecycle observer to the shared Utils handler,
     * with this activity as context.
     */
    private void handleHashmap(HashMap<String, Object> hashMap) {
        Utils.handleHashmapForOtherActivities(hashMap, this);
    }

    private NestedScrollView scrollView;

    /**
     * Must run after bindViews, since it configures rvDeals and rvEvents. It creates jsonPost and
     * the progressDialog field that the favourite requests reuse, and ends by starting the details
     * request.
     */
    private void initView() {
        mUtils = new Utils(getApplicationContext());
        // Looks up the same view as binding.pagerIntroduction. setTruckDetails sets the banner
        // adapter on this reference.
        viewpager = (ViewPager) findViewById(R.id.pager_introduction);
        truckId = getIntent().getStringExtra("truck_id");
        str_from = getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : "";
        // Turns off the deals list's own nested scrolling so it moves with the enclosing
        // NestedScrollView.
        rvDeals.setNestedScrollingEnabled(false);
        jsonPost = new JsonPost(this);
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView rejects a
        // LayoutManager that is already attached to another one.
        linearLayout = new LinearLayoutManager(this);
        rvDeals.setLayoutManager(linearLayout);
        eventlinearLayout = new LinearLayoutManager(this);
        rvEvents.setLayoutManager(eventlinearLayout);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        VboutApiUtil.getInstance(DetailsActivity.this).tagEvents().tagCustViewVendorProfile();
        // Runs last, after jsonPost and the progress dialog exist.
        getTruckDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replaces the JsonPost listener each time the activity starts. One callback serves all
        // three request kinds, told apart by the flag given to doOperation.
        jsonPost.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> data, String apiName, int flag) throws ClassNotFoundException {
                // Flag 5 is the details request from getTruckDetails. Null data, or any status
                // other than 200, switches the screen to the placeholder state.
                if (flag == 5) {
                    if (data != null) {
                        if (Integer.parseInt(data.get("status").toString()) == 200) {
                            ivCard.setVisibility(View.VISIBLE);
                            // The base URL is kept only when it is non-empty and not the literal
                            // "null"; otherwise picbase_url keeps its previous value ("" at
                            // first).
                            if (data.get("truck_pic_baseurl") != null && !data.get("truck_pic_baseurl").toString().equalsIgnoreCase("") && !data.get("truck_pic_baseurl").toString().equalsIgnoreCase("null")) {
                                picbase_url = data.get("truck_pic_baseurl").toString();
                            }
                            truckmap = new HashMap<>();
                            truckmap = (HashMap<String, Object>) data.get("truck");
                            // The base URL is copied into the vendor map so handleLocateClick can
                            // forward it to the locate screen.
                            truckmap.put("truck_pic_baseurl", picbase_url);
                            setTruckDetails(truckmap);
                        } else {
                            // Hides the card, star, details and menu row, and shows tvHolder in
                            // their place.
                            ivCard.setVisibility(View.GONE);
                            ivFav.setVisibility(View.GONE);
                            llComponents.setVisibility(View.GONE);
                            llOurMenu.setVisibility(View.GONE);
                            tvHolder.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivCard.setVisibility(View.GONE);
                        ivFav.setVisibility(View.GONE);
                        llComponents.setVisibility(View.GONE);
                        llOurMenu.setVisibility(View.GONE);
                        tvHolder.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 12) {
                    if (data != null) {
                        if (Integer.parseInt(data.get("status").toString()) == 200) {
                            Utils.resultdialog(DetailsActivity.this, "You've successfully removed this vendor from your favorites list.", "");
                            ivFav.setImageResource(R.drawable.unselect_star);
                            isFav = false;
                            truckmap.put("favourite", "");
                            // str_from comes from the "from" extra ("" when absent). Favourite-list
                            // screens get the fragment message; all others get the activity
                            // message.
                            if (str_from.equalsIgnoreCase("MostFavorite") || str_from.equalsIgnoreCase("Favorite")) {
                                Events.ActivityFragmentMessage activityMessage = new Events.ActivityFragmentMessage("");
                                GlobalBus.getBus().post(activityMessage);
                            } else {
                                Events.ActivityActivityMessage activityMessage = new Events.ActivityActivityMessage("");
                                GlobalBus.getBus().post(activityMessage);
                            }
                        } else if (Integer.parseInt(data.get("status").toString()) == 400) {
                            Utils.resultdialog(DetailsActivity.this, data.get("message").toString(), "");
                        }

                    }
                } else if (flag == 11) {
                    if (data != null) {
                        if (Integer.parseInt(data.get("status").toString()) == 200) {
                            Utils.resultdialog(DetailsActivity.this,
                                    "You've successfully added this vendor to your favorites list.", "");
                            // "data" must be an object. The event posts below send "" when the
                            // response carries no favorite_id.
                            HashMap<String, Object> dataMap = (HashMap<String, Object>) data.get("data");
                            String favoriteId = dataMap.get("favorite_id") != null ? dataMap.get("favorite_id").toString() : "";
                            ivFav.setImageResource(R.drawable.star);
                            isFav = true;
                            // truckmap's "favourite" entry changes only for a non-empty id;
                            // otherwise it keeps its earlier value while isFav is true.
                            if (dataMap.containsKey("favorite_id") && dataMap.get("favorite_id") != null &&
                                    dataMap.get("favorite_id").toString().length() > 0) {
                                truckmap.put("favourite", dataMap.get("favorite_id").toString());
                            }
                            if (str_from.equalsIgnoreCase("MostFavorite") || str_from.equalsIgnoreCase("Favorite")) {
                                Events.ActivityFragmentMessage activityMessage = new Events.ActivityFragmentMessage(favoriteId);
                                GlobalBus.getBus().post(activityMessage);
                            } else {
                                Events.ActivityActivityMessage activityMessage = new Events.ActivityActivityMessage(favoriteId);
                                GlobalBus.getBus().post(activityMessage);
                            }
                        } else if (Integer.parseInt(data.get("status").toString()) == 400) {
                            Utils.resultdialog(DetailsActivity.this, data.get("message").toString(), "");
                        }

                    }
                }
            }
        });

    }

    /**
     * Sends a GET for the vendor record. Without a connection it only shows a toast, so the screen
     * keeps its empty layout and truckmap stays null.
     */
    private void getTruckDetails() {
        // A connectivity status of 0 is treated as no connection.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            //if internetconnection is true
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
            try {
                HashMap<String, Object> requestParams = new HashMap<>();
                requestParams.put("baseurl", "https://dashboard.app-site.example/api/customer/v6/");
                requestParams.put("url", "truck");
                requestParams.put("requesttype", "get");
                // Sends the device's time zone id, for example "America/Chicago".
                requestParams.put("time_zone", TimeZone.getDefault().getID());
                requestParams.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                // A missing extra makes getStringExtra return null, so toString throws. A
                // non-numeric value makes parseDouble throw after lat/long were already put.
                // Either case falls to the catch block, which overwrites both keys with the saved
                // location.
                try {
                    requestParams.put("lat", getIntent().getStringExtra("truck_lat").toString());
                    requestParams.put("long", getIntent().getStringExtra("truck_long").toString());
                    cur_latlng = new LatLng(Double.parseDouble(getIntent().getStringExtra("truck_lat").toString()),
                            Double.parseDouble(getIntent().getStringExtra("truck_long").toString()));
                } catch (Exception e) {
                    // When Utils.getLatLng(this) is false, the request goes out without lat/long
                    // and cur_latlng stays null.
                    if (Utils.getLatLng(this)) {
                        requestParams.put("lat", Settings.LAT);
                        requestParams.put("long", Settings.LNG);
                        cur_latlng = new LatLng(Settings.LAT,
                                Settings.LNG);

                    }
                }
                // customer_id is sent only for signed-in users; the response's "favourite" field
                // is read from the same record later.
                if (Utils.getUSERID(this)) {
                    requestParams.put("customer_id", Settings.CUSTOMER_ID);
                }
                requestParams.put("truck_id", truckId);
                jsonPost.doOperation(progressDialog, requestParams, 5);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies every displayed value out of the vendor map, and sets the strings that the click
     * handlers, vendorMenu and handleLocateClick read later.
     */
    private void setTruckDetails(HashMap<String, Object> truckmap) {
        this.truckmap = truckmap;
        llComponents.setVisibility(View.VISIBLE);
        llOurMenu.setVisibility(View.VISIBLE);
        if (truckmap.get("truck_name") != null && !truckmap.get("truck_name").toString().equalsIgnoreCase("") && !truckmap.get("truck_name").toString().equalsIgnoreCase("null")) {
            name = Utils.upperCaseAllFirst(truckmap.get("truck_name").toString());
            tvName.setText(name);
            tvTitle.setText(name);
        }
        // The premier badge shows only when subscription_status equals "Subscribed" exactly
        // (case-sensitive) and DateUtils reports the end date as not passed.
        if (truckmap.get("subscription_status").equals("Subscribed")) {
            if (!DateUtils.isSubscriptionEnded(truckmap.get("subscription_end_date").toString()))
                findViewById(R.id.iv_premier).setVisibility(View.VISIBLE);
            else findViewById(R.id.iv_premier).setVisibility(View.GONE);
        } else findViewById(R.id.iv_premier).setVisibility(View.GONE);
        // Used by vendorMenu's menu request email and by the contact sheet's email option.
        vendorEmail = truckmap.get("truck_email").toString();

        String status = AppValidator.toStr(truckmap.get("status").toString());
        String location_type = AppValidator.toStr(truckmap.get("location_type").toString());
        // The vendor's coordinates are saved to storage only when truck_lat is present.
        if (truckmap.get("truck_lat") != null) {
            mUtils.saveString("com.wtf.VENDOR_LAT", truckmap.get("truck_lat").toString());
            mUtils.saveString("com.wtf.VENDOR_LNG", truckmap.get("truck_long").toString());
        }
        // Only emptiness is tested later. It picks the menu row's label here, and in vendorMenu it
        // picks between sending the email and opening the menu.
        isVendorConnectedToSqaure = AppValidator.toStr(truckmap.get("square_token").toString());
        if (isVendorConnectedToSqaure.isEmpty()) tvOurMenu.setText(R.string.request_menu);
        else tvOurMenu.setText(getString(R.string.place_order));
        bookMePageUrl = AppValidator.toStr(truckmap.get("bookme_url").toString());
        // Status picks one of three branches: "closed", "moving", or any other value, such as
        // "open".
        if (truckmap.get("status").toString().equalsIgnoreCase("closed")) {
            tvDistance.setText(R.string.str_closed);
            vindorDistance= getString(R.string.str_closed);
            tvLOc.setVisibility(View.VISIBLE);

            // Every distance string passes 2 as the second argument to truncateDecimal and appends
            // " Miles Away". An absent, "" or "null" distance is skipped here; any other
            // non-numeric value throws.
            vendorTime = "Closed";
            if (truckmap.get("distance") != null && !truckmap.get("distance").toString().equalsIgnoreCase("") && !truckmap.get("distance").toString().equalsIgnoreCase("null")) {
                tv_close_time.setText(Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()), 2) + " Miles Away");
                vindorDistance= Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()), 2) + " Miles Away";
            }
        } else if (truckmap.get("status").toString().equalsIgnoreCase("moving")) {
            tvDistance.setTextColor(getResources().getColor(R.color.colorBlack));
            String arriving_datetime = AppValidator.toStr(truckmap.get("arriving_datetime").toString());
            tvDistance.setText("Open at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_datetime));
            vendorTime = "Open at: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(arriving_datetime);
            if (truckmap.get("distance") != null&& !truckmap.get("distance").toString().equalsIgnoreCase("") && !truckmap.get("distance").toString().equalsIgnoreCase("null")
                    && truckmap.get("truck_lat") != null && !truckmap.get("truck_lat").toString().equalsIgnoreCase("") && !truckmap.get("truck_lat").toString().equalsIgnoreCase("null")
                    && truckmap.get("truck_long") != null && !truckmap.get("truck_long").toString().equalsIgnoreCase("") && !truckmap.get("truck_long").toString().equalsIgnoreCase("null")) {
                tv_close_time.setText(Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()),2) + " Miles Away");
                vindorDistance=Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()),2) + " Miles Away";
            }

        } else {
            // A present but empty distance, or missing coordinates, gives the no-location text. An
            // absent distance key also changes the text colour to colorView.
            if (truckmap.containsKey("distance")) {
                if (truckmap.get("distance") != null&& !truckmap.get("distance").toString().equalsIgnoreCase("") && !truckmap.get("distance").toString().equalsIgnoreCase("null")
                        && truckmap.get("truck_lat") != null && !truckmap.get("truck_lat").toString().equalsIgnoreCase("") && !truckmap.get("truck_lat").toString().equalsIgnoreCase("null")
                        && truckmap.get("truck_long") != null && !truckmap.get("truck_long").toString().equalsIgnoreCase("") && !truckmap.get("truck_long").toString().equalsIgnoreCase("null")) {
                    tv_close_time.setText(Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()), 2) + " Miles Away");
                    vindorDistance= Utils.truncateDecimal(Double.parseDouble(truckmap.get("distance").toString()), 2) + " Miles Away";
                } else {
                    tvDistance.setText(R.string.str_noloc);
                    vindorDistance= getString(R.string.str_noloc);
                }
            } else {
                tvDistance.setTextColor(getResources().getColor(R.color.colorView));
                tvDistance.setText(R.string.str_noloc);
                vindorDistance= getString(R.string.str_noloc);
            }
            // Only status "open" with a non-empty closing time overwrites tvDistance, and so hides
            // the no-location text. For example, status "open" gives "Open until: " plus the local
            // h:mm a time.
            String closing_datetime = AppValidator.toStr(truckmap.get("closing_datetime").toString());
            if (closing_datetime.length() > 0 && truckmap.get("status").toString().equalsIgnoreCase("open")) {
                tvDistance.setText("Open until: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closing_datetime));
                vendorTime = "Open until: " + DateTimeUtils.convertUtcToLocalTime_h_mm_a(closing_datetime);
            }
        }

        // Price range and description each fall back to str_na when they are absent, empty or the
        // literal "null".
        if (truckmap.get("price_range") != null && !truckmap.get("price_range").toString().equalsIgnoreCase("") && !truckmap.get("price_range").toString().equalsIgnoreCase("null")) {
            tvPricerange.setText(truckmap.get("price_range").toString());
        } else {
            tvPricerange.setText(R.string.str_na);
        }

        if (truckmap.get("description") != null && !truckmap.get("description").toString().equalsIgnoreCase("") && !truckmap.get("description").toString().equalsIgnoreCase("null")) {
            tvDesc.setText(truckmap.get("description").toString());
        } else {
            tvDesc.setText(R.string.str_na);
        }
        // A missing email or phone hides its row, so str_mail and str_call stay "" and the row
        // cannot be tapped.
        if (truckmap.get("truck_email") != null && !truckmap.get("truck_email").toString().equalsIgnoreCase("") && !truckmap.get("truck_email").toString().equalsIgnoreCase("null")) {
            str_mail = truckmap.get("truck_email").toString();
        } else {
            rlMail.setVisibility(View.GONE);
        }
        if (truckmap.get("truck_telephone") != null && !truckmap.get("truck_telephone").toString().equalsIgnoreCase("") && !truckmap.get("truck_telephone").toString().equalsIgnoreCase("null")) {
            str_call = truckmap.get("truck_telephone").toString();
        } else {
            rlCall.setVisibility(View.GONE);
        }
        // "favourite" has three states: a non-empty id means favourite, "" means not favourite,
        // and absent or null hides the star. The absent case covers a request sent without
        // customer_id.
        if (truckmap.get("favourite") != null && !truckmap.get("favourite").toString().equalsIgnoreCase("")) {
            ivFav.setImageResource(R.drawable.star);
            isFav = true;
        } else if (truckmap.get("favourite") != null && truckmap.get("favourite").toString().equalsIgnoreCase("")) {
            ivFav.setImageResource(R.drawable.unselect_star);
            isFav = false;
        } else {
            ivFav.setVisibility(View.GONE);
        }
        // An absent, empty or "[]" images value still gets an adapter, with a null list; the
        // adapter also receives the location type and status.
        if (truckmap.get("images") != null && !truckmap.get("images").toString().equalsIgnoreCase("") && !truckmap.get("images").toString().equalsIgnoreCase("null") && !truckmap.get("images").toString().equalsIgnoreCase("[]")) {
            bannerAdapter = new BannerAdapter(this, (List) truckmap.get("images"), picbase_url, location_type, status);
            viewpager.setAdapter(bannerAdapter);
        } else {
            {
                bannerAdapter = new BannerAdapter(this, null, picbase_url, location_type, status);
                viewpager.setAdapter(bannerAdapter);
            }
        }
        // Deals and events lists are bound only when the value is non-empty and not "[]";
        // otherwise the list and its heading are both hidden.
        if (truckmap.get("deals") != null && !truckmap.get("deals").toString().equalsIgnoreCase("") && !truckmap.get("deals").toString().equalsIgnoreCase("null") && !truckmap.get("deals").toString().equalsIgnoreCase("[]")) {
            dealsAdapter = new DealsAdapter(this, (List) truckmap.get("deals"), picbase_url);
            rvDeals.setAdapter(dealsAdapter);
        } else {
            rvDeals.setVisibility(View.GONE);
            tvDeals.setVisibility(View.GONE);
        }
        if (truckmap.get("events") != null && !truckmap.get("events").toString().equalsIgnoreCase("") && !truckmap.get("events").toString().equalsIgnoreCase("null") && !truckmap.get("events").toString().equalsIgnoreCase("[]")) {
            eventAdapter = new ProfileEventAdapter(this, (List) truckmap.get("events"), picbase_url);
            rvEvents.setAdapter(eventAdapter);
        } else {
            tvEvents.setVisibility(View.GONE);
            rvEvents.setVisibility(View.GONE);
        }

        // Joins each cuisine_name with ", ". For example, Tacos and BBQ give "Serving: Tacos,
        // BBQ"; an empty list or absent key gives "Serving: " plus str_na.
        if (truckmap.get("cuisines") != null && !truckmap.get("cuisines").toString().equalsIgnoreCase("[]")) {
            List<HashMap<String, Object>> holder = (List<HashMap<String, Object>>) truckmap.get("cuisines");
            String serving = "";
            for (int i = 0; i < holder.size(); i++) {
                if (i == 0) {
                    serving = holder.get(i).get("cuisine_name").toString();
                } else {
                    serving += ", " + holder.get(i).get("cuisine_name").toString();
                }
            }
            if (!serving.equalsIgnoreCase("")) {
                tvCuisine.setText("Serving: " + serving);
            } else {
                tvCuisine.setText("Serving: " + getString(R.string.str_na));
            }
        } else {
            tvCuisine.setText("Serving: " + getString(R.string.str_na));
        }

        // Social icons change only when social_profiles is a non-empty map. Each present,
        // non-empty handle shows its icon; the others are hidden.
        if (truckmap.get("social_profiles") != null && !truckmap.get("social_profiles").toString().equalsIgnoreCase("") && !truckmap.get("social_profiles").toString().equalsIgnoreCase("null") && !truckmap.get("social_profiles").toString().equalsIgnoreCase("{}")) {
            HashMap<String, Object> socialHolder = (HashMap<String, Object>) truckmap.get("social_profiles");
            // The Facebook value is kept as given, and getOpenFacebookIntent builds the link at
            // tap time. The other handles get their site's base address in front here.
            if (socialHolder.containsKey("facebook") && !socialHolder.get("facebook").equals("")) {
                str_fb = socialHolder.get("facebook").toString();
                ivFb.setVisibility(View.VISIBLE);
            } else {
                ivFb.setVisibility(View.GONE);
            }
            if (socialHolder.containsKey("twitter") && !socialHolder.get("twitter").toString().equals("")) {
                str_twitter = "http://www.twitter.com/" + socialHolder.get("twitter").toString();
                ivTwitter.setVisibility(View.VISIBLE);
            } else {
                ivTwitter.setVisibility(View.GONE);
            }
            if (socialHolder.containsKey("instagram") && !socialHolder.get("instagram").toString().equals("")) {
                str_insta = socialHolder.get("instagram").toString();
                ivInsta.setVisibility(View.VISIBLE);
            } else {
                ivInsta.setVisibility(View.GONE);
            }
            if (socialHolder.containsKey("googleplus") && !socialHolder.get("googleplus").equals("")) {
                str_gplus = "https://www.tiktok.com/" + socialHolder.get("googleplus").toString();
                ivGplus.setVisibility(View.VISIBLE);
            } else {
                ivGplus.setVisibility(View.GONE);
            }
            if (socialHolder.containsKey("yelp") && !socialHolder.get("yelp").equals("")) {
                str_yelp = "http://www.yelp.com/" + socialHolder.get("yelp").toString();
                ivYelp.setVisibility(View.VISIBLE);
            } else {
                ivYelp.setVisibility(View.GONE);
            }
            if (socialHolder.containsKey("tripadvisor") && !socialHolder.get("tripadvisor").equals("")) {
                str_trip = "http://www.tripadvisor.com/" + socialHolder.get("tripadvisor").toString();
                ivTripadvisor.setVisibility(View.VISIBLE);
            } else {
                ivTripadvisor.setVisibility(View.GONE);
            }
        }

        // The web and calendar icons show, and their URLs are kept, only for values that are not
        // empty.
        if (Utils.isStringNotNullOrEmpty(truckmap.get("website").toString())) {
            ivWeb.setVisibility(View.VISIBLE);
            str_website = truckmap.get("website").toString();
        } else {
            ivWeb.setVisibility(View.GONE);
        }
        if (Utils.isStringNotNullOrEmpty(truckmap.get("google_calender").toString())) {
            ivCalender.setVisibility(View.VISIBLE);
            str_calender = truckmap.get("google_calender").toString();
        } else {
            ivCalender.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without it, the permission is requested and the call is
     * retried from onRequestPermissionsResult.
     */
    public void onCall(String number) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(DetailsActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE
                    }, PERMISSION_CALLBACK_CONSTANT);

        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CALLBACK_CONSTANT:
                // An empty grantResults array (a cancelled request) or a denial places no call. On
                // a grant the retry uses str_call, the number that every caller of onCall passes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCall(str_call);
                }
                break;
        }
    }

    /**
     * Adds the vendor to the user's favourites with a POST. The token and customer_id are sent
     * only when present, and the flag-11 branch in onStart handles the reply.
     */
    public void addToFavorite(String id) {
        new NetworkUtil();
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            requestParams = new HashMap<>();
            requestParams.put("baseurl", "https://dashboard.app-site.example/api/customer/v1/foodtruck/");
            requestParams.put("url", "favorite");
            requestParams.put("truck_id", id);
            if (Utils.getUSERID(this)) {
                requestParams.put("customer_id", Settings.CUSTOMER_ID);
            }
            if (Utils.getAccessToken(this)) {
                requestParams.put("Authorizations", Settings.ACCESS_TOKEN);
            }
            requestParams.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
            requestParams.put("requesttype", "post");
            // Uses the progressDialog field created in initView, so initView must have run before
            // a favourite tap.
            jsonPost.doOperation(progressDialog, requestParams, 11);

        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same endpoint and parameters as addToFavorite but with requesttype "delete". The reply comes
     * back as flag 12.
     */
    public void deleteFavorite(String id) {
        new NetworkUtil();
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            requestParams = new HashMap<>();
            requestParams.put("baseurl", "https://dashboard.app-site.example/api/customer/v1/foodtruck/");
            requestParams.put("url", "favorite");
            requestParams.put("truck_id", id);
            if (Utils.getUSERID(this)) {
                requestParams.put("customer_id", Settings.CUSTOMER_ID);
            }
            if (Utils.getAccessToken(this)) {
                requestParams.put("Authorizations", Settings.ACCESS_TOKEN);
            }
            requestParams.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
            requestParams.put("requesttype", "delete");
            jsonPost.doOperation(progressDialog, requestParams, 12);
        } else {
            Toast.makeText(this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the link to any app that handles ACTION_VIEW for it, usually a browser.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Subscribe
    public void getMessage(Events.ActivityFragmentMessage message) {

    }

    @Subscribe
    public void getMessage(Events.ActivityActivityMessage message) {

    }

    /**
     * Unregisters this activity from GlobalBus when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Uses the Facebook app when it is installed and enabled, otherwise a web link.
     * getApplicationInfo throws NameNotFoundException when the package is absent, and a disabled
     * app throws explicitly; both land in the catch block.
     */
    public Intent getOpenFacebookIntent(String url) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (!info.enabled) {
                throw new Exception("AppDisabled");
            }
            // A digits-only value is treated as a numeric page id and opened as a page; anything
            // else is wrapped as a web address inside the app's link scheme.
            if (TextUtils.isDigitsOnly(url)) {

                return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + url));
            } else {

                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + url));
            }

        } catch (Exception e) {
            Log.d("pError", "error while opening facebook " + e);
            e.printStackTrace();
            // The web fallback applies the same digits-only test, giving the page id or the handle
            // after the site's address.
            if (TextUtils.isDigitsOnly(url)) {

                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/" + url));
            } else {
                return new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://facebook.com/" + url));
            }
        }
    }


    /**
     * Wires every tap target. Most handlers read strings that setTruckDetails filled, and show
     * "Something went wrong" while they are still "".
     */
    private void setOnclickListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Signed-in users toggle the favourite based on isFav; others go to LoginActivity with
        // "from" = "skip".
        binding.ivFav.setOnClickListener(v -> {

            if (Utils.getUSERID(DetailsActivity.this)) {

                if (isFav) {
                    deleteFavorite(truckId);
                } else {
                    addToFavorite(truckId);
                }

            } else {
                Intent intent = new Intent(DetailsActivity.this, LoginActivity.class);
                intent.putExtra("from", "skip");
                startActivity(intent);
            }


        });

        // Clears the cached truck list and picture base URL in Settings, then returns to
        // MainActivity. FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
        // MainActivity in the task.
        binding.ivHome.setOnClickListener(v -> {
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent intentHome = new Intent(DetailsActivity.this, MainActivity.class);
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentHome);
        });

        // The locate icon and the locate row share one handler, so both apply the same location
        // checks.
        binding.ivLoc.setOnClickListener(v -> {
            handleLocateClick();
        });
        binding.rlLocate.setOnClickListener(v -> {
            handleLocateClick();
        });
        // Calling needs a signed-in user; onCall then handles the permission prompt.
        binding.rlCall.setOnClickListener(v -> {
            if (Utils.getUSERID(DetailsActivity.this)) {
                MyApplication.getInstance().gtagEvent("Call", "call", "call_btn_clicked");
                onCall(str_call);
            } else {
                Intent intent = new Intent(DetailsActivity.this, LoginActivity.class);
                intent.putExtra("from", "skip");
                startActivity(intent);
            }
        });

        // The tag event is sent before the sign-in check, so anonymous taps are counted too.
        // Signed-in users get a sheet to call, text or email the vendor.
        binding.tvContactUs.setOnClickListener(v -> {
            VboutApiUtil.getInstance(DetailsActivity.this).tagEvents().tagCustContactVendor();
            if (Utils.getUSERID(DetailsActivity.this)) {
                MyApplication.getInstance().gtagEvent("Call", "call", "call_btn_clicked");
                MyBottomSheetDialogFragment dialog = new MyBottomSheetDialogFragment(new ContactUsCallback() {
                    @Override
                    public void call() {
                        onCall(str_call);
                    }

                    @Override
                    public void sms() {

                        Utils.sms(DetailsActivity.this, str_call);
                    }

                    @Override
                    public void email() {
                        Utils.openEmail("Contact foodtruck Vendor.", " ", vendorEmail, DetailsActivity.this);

                    }
                });
                dialog.show(getSupportFragmentManager(), "Bottom_Sheet");
            } else {
                Intent intent = new Intent(DetailsActivity.this, LoginActivity.class);
                intent.putExtra("from", "skip");
                startActivity(intent);
            }
        });

        // An empty str_mail shows the toast before the sign-in check; setTruckDetails normally
        // hides this row in that case.
        binding.rlMail.setOnClickListener(v -> {
            if (str_mail.length() > 0) {
                if (Utils.getUSERID(DetailsActivity.this)) {
                    Utils.fn_sendEmail(this, str_mail);
                } else {
                    Intent intent = new Intent(DetailsActivity.this, LoginActivity.class);
                    intent.putExtra("from", "skip");
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivFb.setOnClickListener(v -> {
            if (str_fb.length() > 0) {
                Intent newIntent = getOpenFacebookIntent(str_fb);
                startActivity(newIntent);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivTwitter.setOnClickListener(v -> {
            if (str_twitter.length() > 0) {
                openUrl(str_twitter);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        binding.tvRequestUs.setOnClickListener(v -> {
            tvRequestUs();
        });

        binding.bookmeButton.setOnClickListener(v -> {
            bookmeButtonClick();
        });

        binding.tvOurMenu.setOnClickListener(v -> {
            vendorMenu();
        });

        // Tries the Instagram app first with the "_u/" path. When no activity matches that
        // package, ActivityNotFoundException falls back to the plain web profile.
        binding.ivInsta.setOnClickListener(v -> {
            if (str_insta.length() > 0) {
                Uri uri = Uri.parse("http://instagram.com/_u/" + str_insta);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + str_insta)));
                }
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        // str_gplus already holds the full link built in setTruckDetails.
        binding.ivGplus.setOnClickListener(v -> {
            if (str_gplus.length() > 0) {
                Uri uri = Uri.parse(str_gplus);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        });

        binding.ivYelp.setOnClickListener(v -> {
            if (str_yelp.length() > 0) {
                openUrl(str_yelp);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivTripadvisor.setOnClickListener(v -> {
            if (str_trip.length() > 0) {
                openUrl(str_trip);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        // The calendar and website links go through Utils.onLinkClick rather than openUrl.
        binding.ivCalender.setOnClickListener(v -> {
            if (str_calender.length() > 0) {
                Utils.onLinkClick(str_calender, this);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivWeb.setOnClickListener(v -> {
            if (str_website.length() > 0) {
                Utils.onLinkClick(str_website, this);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds a smaller map for TruckLocateActivity from truckmap, or shows "location is not
     * available" when details never loaded or the needed coordinates are missing.
     */
    private void handleLocateClick() {
        if (truckmap != null) {
            HashMap<String, Object> truckhash = new HashMap<>();
            if (truckmap.get("truck_name") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_name").toString())) {
                truckhash.put("truck_name", truckmap.get("truck_name").toString());
            }

            // "status" is first stored through AppValidator.toStr, then overwritten with the raw
            // value when that value is non-empty.
            String status = AppValidator.toStr(truckmap.get("status").toString());
            String location_type = AppValidator.toStr(truckmap.get("location_type").toString());
            truckhash.put("status", status);
            truckhash.put("location_type", location_type);
            truckhash.put("closing_timing", truckmap.get("closing_timing"));
            if (Utils.isStringNotNullOrEmpty(truckmap.get("status").toString())) {
                truckhash.put("status", truckmap.get("status").toString());
            }
            if (Utils.isStringNotNullOrEmpty(truckmap.get("truck_pic_baseurl").toString())) {
                truckhash.put("truck_pic_baseurl", truckmap.get("truck_pic_baseurl").toString());
            }
            // Images and cuisines are forwarded only as non-empty lists, so the locate screen
            // never sees "[]".
            if (truckmap.get("images") != null && !truckmap.get("images").toString().equals("[]")) {
                if (Utils.isArrayNotNullOrEmpty((List) truckmap.get("images")))
                    truckhash.put("images", truckmap.get("images"));
            }

            if (truckmap.get("cuisines") != null && !truckmap.get("cuisines").toString().equals("[]")) {
                if (Utils.isArrayNotNullOrEmpty((List) truckmap.get("cuisines")))
                    truckhash.put("cuisines", truckmap.get("cuisines"));
            }

            // "favourite" is copied through as is; a null value is stored as null.
            if (truckmap.get("favourite") != null && !truckmap.get("favourite").toString().equalsIgnoreCase("")) {
                truckhash.put("favourite", truckmap.get("favourite").toString());
            } else {
                truckhash.put("favourite", truckmap.get("favourite"));
            }
            // A closed vendor needs truck_lat; truck_long is added only when present. Without
            // truck_lat the locate screen is not opened.
            if (truckmap.get("status").toString().equalsIgnoreCase("closed")) {
                if (truckmap.get("truck_lat") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_lat").toString())) {
                    truckhash.put("truck_lat", truckmap.get("truck_lat").toString());
                    if (truckmap.get("truck_long") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_long").toString())) {
                        truckhash.put("truck_long", truckmap.get("truck_long").toString());
                    }
                    onLocateClick(truckhash);
                } else {
                    Utils.resultdialog(this, "Sorry, vendor location is not available.", "");
                }
            } else if (truckmap.get("status").toString().equalsIgnoreCase("moving")) {
                if (truckmap.get("truck_lat") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_lat").toString())) {
                    truckhash.put("truck_lat", truckmap.get("truck_lat").toString());
                    if (truckmap.get("truck_long") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_long").toString())) {
                        truckhash.put("truck_long", truckmap.get("truck_long").toString());
                    }
                }
                onLocateClick(truckhash);
            } else {
                if (truckmap.containsKey("distance")) {
                    if (Utils.isStringNotNullOrEmpty(truckmap.get("distance").toString())) {
                        truckhash.put("distance", truckmap.get("distance").toString());
                        if (truckmap.get("truck_lat") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_lat").toString())) {
                            truckhash.put("truck_lat", truckmap.get("truck_lat").toString());
                            if (truckmap.get("truck_long") != null && Utils.isStringNotNullOrEmpty(truckmap.get("truck_long").toString())) {
                                truckhash.put("truck_long", truckmap.get("truck_long").toString());
                            }
                            onLocateClick(truckhash);
                        } else {
                            Utils.resultdialog(this, "Sorry, vendor location is not available.", "");
                        }
                    } else {
                        Utils.resultdialog(this, "Sorry, vendor location is not available.", "");
                    }

                } else {
                    Utils.resultdialog(this, "Sorry, vendor location is not available.", "");
                }
            }
        } else {
            Utils.resultdialog(this, "Sorry, vendor location is not available.", "");
        }
    }

    /**
     * Logs the locate event and passes the map as the "location_data" extra; HashMap is
     * Serializable, so it travels in the Intent.
     */
    private void onLocateClick(HashMap<String, Object> truckhash) {
        MyApplication.getInstance().gtagEvent("LocateTruck", "locate", "locate_btn_clicked");
        Intent intent = new Intent(DetailsActivity.this, TruckLocateActivity.class);
        intent.putExtra("location_data", truckhash);
        startActivity(intent);
    }

    /**
     * Holds the vendor's "square_token" as read in setTruckDetails; "" until then.
     */
    private String isVendorConnectedToSqaure = "";
    /**
     * The vendor's "truck_email", read in setTruckDetails; "" until then.
     */
    private String vendorEmail = "";




}
