/*
 * Runs the app's main screen: a sliding side menu and one fragment container, where each menu
 * position is a screen chosen by selectItemFragment and shown by callFragment. onCreate reads the
 * launch intent to pick the first screen and to route push-notification extras to detail
 * activities. onStart wires the GPS-change receiver, the location listener and the JsonPost result
 * listener; JsonPost request code 28 sends the customer's position and code 29 is logout. EventBus
 * subscriptions are registered in onResume and dropped in onPause, so notification maps and tip
 * alerts arrive only while the activity is resumed. The GPS broadcast receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.zenvelio.view.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.gson.Gson;
import com.zenvelio.R;
import com.zenvelio.controller.adapter.NavigationAdapter;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.Getlocation;
import com.zenvelio.controller.common.GpsLocationReceiver;
import com.zenvelio.controller.gps.GpsStatusDetector;
import com.zenvelio.controller.interfaces.DialogCallback;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.services.UserService;
import com.zenvelio.controller.services.UserServiceImpl;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.DialogItems;
import com.zenvelio.controller.utils.GpsStatusInterface;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.PUtils;
import com.zenvelio.controller.utils.PermissionUtils;
import com.zenvelio.controller.utils.PushDialog;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.TemplateDialog;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.events.TipEventAlert;
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler;
import com.zenvelio.controller.utils.rest.ResponseHandler;
import com.zenvelio.controller.utils.rest.dto.SaveCustomerLocationDto;
import com.zenvelio.model.HandleNotificationData;
import com.zenvelio.model.NavigationItem;
import com.zenvelio.view.fragments.ContactWtfFragment;
import com.zenvelio.view.fragments.DealsFragment;
import com.zenvelio.view.fragments.EventsFragment;
import com.zenvelio.view.fragments.FAQFragment;
import com.zenvelio.view.fragments.FavoritesFragment;
import com.zenvelio.view.fragments.HomeFragment;
import com.zenvelio.view.fragments.OrdersFragment;
import com.zenvelio.view.fragments.ProfileFragment;
import com.zenvelio.view.fragments.SettingsFragment;
import com.zenvelio.view.fragments.ShopFragment;
import com.zenvelio.view.fragments.TermsConditionsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for clicks on the toolbar icons itself and receives the GPS detector's callbacks,
 * onGpsSettingStatus and onGpsAlertCanceledByUser.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, ConstVariable , GpsStatusDetector.GpsStatusDetectorCallBack {
    private static final String TAG = MainActivity.class.getName();
    private SlidingPaneLayout mSlidingPanel;
    private ListView mMenuList;
    public FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public ImageView iv_menu, iv_list, iv_notification, ivEdit, iv_title;
    public TextView tv_title;
    private NavigationAdapter mNavigationAdapter;
    private List<NavigationItem> listViewItems;
    private String[] texts = null;
    /**
     * Kept in step with the sliding pane; onKeyDown reads it to decide whether Back closes the
     * menu or navigates.
     */
    private Boolean isMenuOpen = false;
    /**
     * Set by callFragment to the fragment it was asked to show, even when that is null; the edit
     * icon uses it to reach ProfileFragment.
     */
    private Fragment currentFrag = null;
    PermissionUtils permissionUtils;
    private Location current_Location;
    private Getlocation getlocation;
    private Boolean boolean_messnotification = false;
    /**
     * String form of the last menu position that produced a fragment, for example "0" for Home or
     * "2" for Events; the notification icon and the Back key branch on it.
     */
    public String fragmentTag = "";
    private Boolean isLogin = false;
    private GpsLocationReceiver gpsLocationReceiver;
    /**
     * Lets callUpdateCustomerLocation send at most one request per activity instance; it is
     * cleared just before that request goes out.
     */
    private Boolean flag_toCallUpdateCustomerLocationApi = true;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        setContentView(R.layout.activity_main);
        permissionUtils = new PermissionUtils(this, permissionResultCallback);
        // finish() only schedules the activity to close, so the rest of onCreate still runs when
        // Play services are missing.
        if (!PUtils.isGooglePlayServicesAvailable(this)) finish();
        mGpsStatusDetector = new GpsStatusDetector(this);
        gpsLocationReceiver = new GpsLocationReceiver(this);
        utils = new Utils(this);
        // Fires gpsLocationReceiver whenever location providers are switched on or off; the
        // callback it reports to is set in onStart.
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        registerReceiver(gpsLocationReceiver, filter);
        jp = new JsonPost(this);
        getlocation = new Getlocation(MainActivity.this);
        fragmentManager = getSupportFragmentManager();
        mUserService = new UserServiceImpl();
        initViews();
        listeners();
        // Customer id, full name and email come from stored preferences; the name is first and
        // last joined by one space.
        String customerId = utils.getString("com.wtf.CUSTOMER_ID");
        String customerName = utils.getString("com.wtf.FIRST_NAME") + " " + utils.getString("com.wtf.LAST_NAME");
        String customerEmail = utils.getString("com.wtf.EMAIL");
        // Only when MyApplication.smartlook is set are these values attached to its user.
        if (MyApplication.smartlook != null) {
            MyApplication.smartlook.getUser().setIdentifier(customerId);
            MyApplication.smartlook.getUser().setName(customerName);
            MyApplication.smartlook.getUser().setEmail(customerEmail); }
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // Picks the first screen: screen_type "profile" gives position 6 and any other screen_type
        // gives 0; a nonzero NotificationData int opens that position, while a NotificationData of
        // 0 selects nothing here; with neither extra, or if any step throws, Home (0) is shown.
        try {
            String screenType = getIntent().getStringExtra("screen_type");
            if (screenType != null) {
                if (screenType.equals("profile")) {
                    selectItemFragment(6);
                    setNvColor(6); }
                else {
                    selectItemFragment(0);
                    setNvColor(0); } }
            else if (getIntent().hasExtra("NotificationData")) {
                if (getIntent().getIntExtra("NotificationData",0) != 0) {
                    int position = getIntent().getIntExtra("NotificationData",0);
                    selectItemFragment(position);
                    setNvColor(position); } }
            else {
                selectItemFragment(0);
                setNvColor(0); }
        } catch (Exception e) {
            selectItemFragment(0);
            setNvColor(0); }
        // Asks for the notification permission under request code 102; a denial of that code shows
        // the settings dialog through permissionResultCallback.
        handleNotificationPermission();
        // Location is fetched now only when the app permission is granted and GPS is on; otherwise
        // chkPermissions starts the GPS status check instead.
        if (chkPermissions())
            getlocation.fn_getLocation(MainActivity.this);
        try {
            // A push opened with "message" set routes by its "type" extra. For a signed-in user,
            // event and vendorevent open EventDetails, status and vendor_profile open
            // DetailsActivity, deal opens DealDetailsActivity, order shows the Orders screen (5),
            // and tip opens TipActivity. Several of these carry the "event_id" extra as truck_id.
            // A signed-out user is sent to LoginActivity and this activity finishes. Any
            // exception, such as from a missing "type", is printed and ignored.
            boolean_messnotification = getIntent().getBooleanExtra("message", false);
            if (boolean_messnotification) {
                if (Utils.getUSERID(MainActivity.this)) {
                    if (getIntent().getStringExtra("type").equalsIgnoreCase("event")) {
                        Intent notificationIntent = new Intent(MainActivity.this, EventDetails.class);
                        notificationIntent.putExtra("event_id", getIntent().getStringExtra("event_id"));
                        startActivity(notificationIntent); }
                    else if (getIntent().getStringExtra("type").equalsIgnoreCase("status")) {
                        Intent notificationIntent = new Intent(MainActivity.this, DetailsActivity.class);
                        notificationIntent.putExtra("from", "Notification");
                        notificationIntent.putExtra("truck_id", getIntent().getStringExtra("event_id"));
                        startActivity(notificationIntent); }
                    else if (getIntent().getStringExtra("type").equalsIgnoreCase("deal")) {
                        Intent notificationIntent = new Intent(MainActivity.this, DealDetailsActivity.class);
                        notificationIntent.putExtra("from", "Notification");
                        notificationIntent.putExtra("deal_id", getIntent().getIntExtra("deal_id", 0));
                        notificationIntent.putExtra("truck_id", getIntent().getStringExtra("event_id"));
                        startActivity(notificationIntent); }
                    else if (getIntent().getStringExtra("type").equalsIgnoreCase("vendorevent")) {
                        Intent notificationIntent = new Intent(MainActivity.this, EventDetails.class);
                        notificationIntent.putExtra("event_id", getIntent().getStringExtra("event_id"));
                        startActivity(notificationIntent); }
                    else if (getIntent().getStringExtra("type").equalsIgnoreCase("order"))
                        selectItemFragment(5);
                    else if (getIntent().getStringExtra("type").equalsIgnoreCase("vendor_profile")) {
                        Intent notificationIntent = new Intent(MainActivity.this, DetailsActivity.class);
                        notificationIntent.putExtra("truck_id", getIntent().getStringExtra("event_id"));
                        startActivity(notificationIntent); }
                    else if(getIntent().getStringExtra("type").equalsIgnoreCase("tip")) {
                        if(getIntent()!=null) {
                            TipEventAlert event = new TipEventAlert(getIntent().getStringExtra("vendor_name"),
                                    getIntent().getStringExtra("event_id"),
                                    getIntent().getStringExtra("tip_alert_message"),
                                    getIntent().getStringExtra("vendor_id"),
                                    getIntent().getStringExtra("KEY_PAYMENT_TYPE"),
                                    getIntent().getDoubleExtra("KEY_SUB_TOT",0.0),
                                    getIntent().getDoubleExtra("KEY_TAX",0.0),
                                    getIntent().getDoubleExtra("KEY_CON_FEES",0.0),
                                    getIntent().getIntExtra("KEY_TOT_ITEMS",0),
                                    getIntent().getStringExtra("KEY_CARD_NONCE"),
                                    getIntent().getStringExtra("squareup_customer_id"));
                            // A card source id is passed only for the "normal_card" payment type;
                            // any other type sends an empty string.
                            String cardSourceID = "";
                            if (event.getP_type().equals("normal_card"))
                                cardSourceID = event.getCardSoucreId();
                            Intent notificationIntent = new Intent(MainActivity.this, TipActivity.class);
                            notificationIntent.putExtra("order_id",event.getOrderID());
                            notificationIntent.putExtra("vendor_name",event.getVendorName());
                            notificationIntent.putExtra("KEY_TOT_ITEMS",event.getTotItems());
                            notificationIntent.putExtra("KEY_SUB_TOT",event.getSubtot());
                            notificationIntent.putExtra("KEY_TAX",event.getTax());
                            notificationIntent.putExtra("KEY_CON_FEES",event.getConvFees());
                            notificationIntent.putExtra("KEY_CARD_NONCE",cardSourceID);
                            notificationIntent.putExtra("truck_id",event.getVendorId());
                            notificationIntent.putExtra("KEY_IS_FROM_NOTI",true);
                            notificationIntent.putExtra("totl_count",event.getTotItems());
                            notificationIntent.putExtra("squareup_customer_id",event.getSquare_customer_id());
                            startActivity(notificationIntent); }
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish(); }
            }
        } catch (Exception e) {
            e.printStackTrace(); }
        try {
            // A JSON "messageBundle" extra is parsed by Gson into an untyped HashMap and handled
            // just like a map posted on EventBus. In such a map Gson turns JSON numbers into
            // Double values.
            if (getIntent().hasExtra("messageBundle")){
                String s = getIntent().getStringExtra("messageBundle");
                Gson gson = new Gson();
                HashMap<String, Object> mmm = gson.fromJson(s, HashMap.class);
                handleHashmap(mmm);
            } } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Only a denial of request 102, the notification permission, has an effect; grants and partial
     * grants do nothing.
     */
    private PermissionUtils.PermissionResultCallback permissionResultCallback = new PermissionUtils.PermissionResultCallback() {
        @Override
        public void onPermissionGranted(int requestCode) {

        }

        @Override
        public void onPartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions) {

        }

        @Override
        public void onPermissionDenied(int requestCode, List<String> deniedPermissions, boolean permanentlyDenied) {
            if (requestCode == 102) {
                showNotificationPermissionDialog();
            }
        }
    };

    /**
     * Confirm dialog whose Yes opens the system notification settings for the app; No just closes
     * it.
     */
    private void showNotificationPermissionDialog() {
        DialogItems dialogItems = new DialogItems();
        dialogItems.setMessage(getString(R.string.notification_permission_message));
        dialogItems.setYesButton("Yes");
        dialogItems.setNoButton("No");
        Utils.commonConfirmDialog(this, dialogItems, new DialogCallback() {
            @Override
            public void onOkClicked() {
                Utils.openNotificationSettings(MainActivity.this);
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so on older devices
     * the list is empty.
     */
    private ArrayList<String> getNotificationPermission() {
        ArrayList<String> permissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);

        }

        return permissions;
    }

    private void handleNotificationPermission() {
        permissionUtils.checkAndRequestPermissions(getNotificationPermission(), 102);
    }

    /**
     * Returns true only when the app permission and GPS are both on. In every other case,
     * including a missing permission with GPS on, it starts the GPS status check and returns
     * false.
     */
    private boolean chkPermissions() {
        if ((PUtils.chkAppPermission(MainActivity.this)) && (PUtils.isGpsEnabled(MainActivity.this)))
            return true;
        else
            checkGPSStatus();
        return false;
    }

    public void checkGPSStatus() {
        mGpsStatusDetector.checkGpsStatus();
    }

    /**
     * Binds the toolbar views and builds the menu. The adapter must be created after
     * loadMenuItems, because that method replaces listViewItems and the adapter keeps the list it
     * is given.
     */
    private void initViews() {
        Log.v(TAG, "device token:" + Settings.DEVICE_TOKEN);
        tv_title = findViewById(R.id.tv_title);
        mSlidingPanel = findViewById(R.id.SlidingPanel);
        mMenuList = findViewById(R.id.MenuList);
        iv_menu = findViewById(R.id.iv_menu);
        iv_list = findViewById(R.id.iv_list);
        ivEdit = findViewById(R.id.iv_edit);
        iv_notification = findViewById(R.id.iv_notification);
        iv_title = findViewById(R.id.iv_title);
        // Non-cancelable progress dialog, handed to JsonPost for the logout request.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        listViewItems = new ArrayList<NavigationItem>();
        mutils = new Utils(this);
        loadMenuItems();
        // Keeps isMenuOpen in step when the user drags the pane instead of tapping the menu icon.
        mSlidingPanel.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(@NonNull View panel, float slideOffset) {

            }

            @Override
            public void onPanelOpened(@NonNull View panel) {
                isMenuOpen = true;
            }

            @Override
            public void onPanelClosed(@NonNull View panel) {
                isMenuOpen = false;
            }
        });
        mNavigationAdapter = new NavigationAdapter(MainActivity.this, listViewItems);
        mMenuList.setAdapter(mNavigationAdapter);
    }

    /**
     * Pairs each label in left_menu_lbls with the icon at the same index in left_menu_icons. Index
     * i of the list is position i in selectItemFragment, so both arrays must keep the order of its
     * switch cases. Only the last entry gets true as the third constructor argument; with twelve
     * labels, index 11 alone is built with true.
     */
    private void loadMenuItems() {
        listViewItems = new ArrayList<NavigationItem>();
        TypedArray listViewIcons = getResources().obtainTypedArray(R.array.left_menu_icons);
        texts = getResources().getStringArray(R.array.left_menu_lbls);
        if (texts != null && texts.length > 0) {
            for (int i = 0; i < texts.length; i++) {
                if (i == texts.length - 1)
                    listViewItems.add(new NavigationItem(texts[i], listViewIcons.getResourceId(i, 0), true));
                else
                    listViewItems.add(new NavigationItem(texts[i], listViewIcons.getResourceId(i, 0), false));
            }
        }
    }

    private void listeners() {
        iv_menu.setOnClickListener(this);
        iv_list.setOnClickListener(this);
        iv_notification.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        mMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The tapped row's index goes straight to selectItemFragment, so list order
                // decides which screen opens.
                selectItemFragment(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_menu) {
            // Clears the static truck list and picture base URL before the menu toggles; the Back
            // key does the same before returning Home.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            try {
                // Errors from hiding the keyboard are swallowed so the menu still toggles.
                fn_hidekeyboard();
            } catch (Exception e) { }
            // isMenuOpen tracks panes opened or closed in code, and the slide listener updates it
            // on a swipe.
            if (isMenuOpen) {
                isMenuOpen = false;
                mSlidingPanel.closePane();
            } else {
                isMenuOpen = true;
                mSlidingPanel.openPane();
            }
        } else if (id == R.id.iv_notification) {
            // What the notification icon does depends on the current screen. On Home ("0") or tag
            // "11" it opens NotificationActivity for a signed-in user and otherwise the login
            // screen. On Events ("2"), where the icon shows a plus, it opens position 8. On any
            // other tag it opens Orders (5).
            if (fragmentTag.equalsIgnoreCase("0")) {
                if (Utils.getUSERID(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, NotificationActivity.class);
                    i.putExtra("from", "both");
                    startActivity(i);
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
            } else if (fragmentTag.equalsIgnoreCase("11")) {
                if (Utils.getUSERID(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, NotificationActivity.class);
                    i.putExtra("from", "both");
                    startActivity(i);
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
            } else if (fragmentTag.equalsIgnoreCase("2")) {
                selectItemFragment(8);
            } else
                selectItemFragment(5);
        } else if (id == R.id.iv_edit) {
            // The edit icon is made visible only in the Profile case, and the tap is forwarded
            // only when the current fragment is a ProfileFragment.
            if (currentFrag instanceof ProfileFragment)
                ((ProfileFragment) currentFrag).focusable();
        }
    }


    /**
     * Maps a menu position to a screen and sets which toolbar icons show. Positions 1 to 8 need a
     * signed-in user. When there is none, LoginActivity opens with from "skip", no fragment is
     * built, and callFragment then only closes the pane and sets currentFrag to null. Positions 0,
     * 9 and 10 need no sign-in, 11 asks to confirm logout, and any other number builds nothing.
     * For example, position 4 while signed out keeps the current screen and opens login.
     */
    public void selectItemFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                iv_list.setVisibility(View.GONE);
                iv_title.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                iv_notification.setVisibility(View.VISIBLE);
                // Home shows the bell drawable. Events (case 2) reuses the same icon with the plus
                // drawable, which onClick turns into opening position 8.
                iv_notification.setImageResource(R.drawable.notification);
                fragment = new HomeFragment();
                break;
            case 1:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new FavoritesFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 2:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new EventsFragment();
                    iv_notification.setVisibility(View.VISIBLE);
                    iv_notification.setImageResource(R.drawable.plus);
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 3:
                // Position 3 first runs the Home case by recursion, so Home is always shown. A
                // signed-in user then gets Deals in its place, and a signed-out user is left
                // on Home with the login screen opened.
                selectItemFragment(0);
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    iv_notification.setVisibility(View.GONE);
                    fragment = new DealsFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 4:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new ShopFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 5:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new OrdersFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 6:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    ivEdit.setVisibility(View.VISIBLE);
                    fragment = new ProfileFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 7:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new SettingsFragment();
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 8:
                if (Utils.getUSERID(MainActivity.this)) {
                    iv_list.setVisibility(View.GONE);
                    iv_title.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    iv_notification.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    fragment = new ContactWtfFragment(false);
                } else {
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                    isMenuOpen = false;
                    mSlidingPanel.closePane();
                }
                break;
            case 9:
                iv_list.setVisibility(View.GONE);
                iv_title.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                iv_notification.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                fragment = new TermsConditionsFragment();
                break;
            case 10:
                iv_list.setVisibility(View.GONE);
                iv_title.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                iv_notification.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                fragment = new FAQFragment();
                break;
            // Logout builds no fragment. It closes the menu and asks to confirm, and only OK runs
            // onLogoutClick.
            case 11:
                isMenuOpen = false;
                mSlidingPanel.closePane();
                Utils.confirmDialog("Are you sure you want to logout?", MainActivity.this, "Ok", "Cancel", new DialogCallback() {
                    @Override
                    public void onOkClicked() {
                        onLogoutClick();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
                break;
        }
        // Insert selected fragment
        callFragment(fragment, position);
    }

    private void callFragment(Fragment fragment, int position) {
        // Assigned before the null check, so a position that built no fragment leaves currentFrag
        // null.
        currentFrag = fragment;
        if (fragment != null) {
            // For example, position 6 sets tag "6" and the title to texts[6]. The position indexes
            // the label array directly, so it must lie within left_menu_lbls.
            fragmentTag = String.valueOf(position);
            if (position == 5)
                updateScreenTitle(texts[5]);
            else
                updateScreenTitle(texts[position]);
            // POP_BACK_STACK_INCLUSIVE with a null name pops every entry on the back stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            // The earlier back stack is cleared and the fragment replaces the one shown, so
            // only the current screen is kept.
            fragmentTransaction.replace(R.id.fragment_container, fragment, fragmentTag);
            fragmentTransaction.commit();
            // The flag is reset here because closePane below closes the menu.
            isMenuOpen = false;
            setNvColor(position);
        }
        // Runs even when no fragment was built, so a gated position that opened login still closes
        // the menu.
        mSlidingPanel.closePane();
    }

    /**
     * Passes the title through AppValidator.toStr before it is shown.
     */
    public void updateScreenTitle(String title) {
        String value = AppValidator.toStr(title);
        tv_title.setText(value);
    }

    public void showAB(boolean b) {
    }

    /**
     * Back closes an open menu first; on Home it shows the close-app dialog; on any other screen
     * it clears the static truck state and returns to Home. The method returns false for every key
     * and does not call the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isMenuOpen) {
                isMenuOpen = false;
                mSlidingPanel.closePane();
            } else if (fragmentTag.equalsIgnoreCase("0"))
                Utils.closeAppDialog(MainActivity.this);
            else {
                Settings.lv_trucks = null;
                Settings.picBaseUrl = null;
                selectItemFragment(0);
            }
        }
        return false;
    }

    /**
     * Sends the stored coordinates through UserService once per activity instance, and only when
     * Utils.getLatLng reports a position. The flag is cleared before the request, so later fixes
     * skip it whether the call succeeds or fails; all three callbacks ignore the outcome.
     */
    private void callUpdateCustomerLocation() {
        if (!flag_toCallUpdateCustomerLocationApi)
            return;
        SaveCustomerLocationDto saveCustomerLocationDto = new SaveCustomerLocationDto();
        if (Utils.getLatLng(MainActivity.this)) {
            saveCustomerLocationDto.setLat(Settings.LAT);
            saveCustomerLocationDto.setLng(Settings.LNG);
            String customerId = mutils.getString("com.wtf.CUSTOMER_ID");
            String email = mutils.getString("com.wtf.EMAIL");

            saveCustomerLocationDto.setCustomer_id(customerId);
            saveCustomerLocationDto.setCustomer_email(email);
            flag_toCallUpdateCustomerLocationApi = false;
            mUserService.saveCustomerLocation(new ResponseCallbackhandler<ResponseHandler, String, String>() {
                @Override
                public void onResult(ResponseHandler result) {

                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onUnAuthorizedAccess(String string) {

                }
            }, saveCustomerLocationDto);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so subscribers such as onMessageEvent and
        // showTipAlert run only while the activity is resumed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With nothing focused, a new View is used so there is always a View to read a window token
     * from.
     */
    public void fn_hidekeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null)
            view = new View(getApplicationContext());
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks only the entry at the given index, unchecks the rest, then refreshes the adapter. An
     * index outside the list leaves every entry unchecked.
     */
    private void updateListUi(int positon) {
        if (listViewItems.size() > 0) {
            for (int i = 0; i < listViewItems.size(); i++) {
                if (i == positon)
                    listViewItems.get(i).setChecked(true);
                else
                    listViewItems.get(i).setChecked(false);
            }
            mNavigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the menu row for the shown screen: only index positon is checked. Callers pass the
     * same position they gave selectItemFragment.
     */
    public void setNvColor(int positon) {
        if (listViewItems.size() > 0) {
            for (int i = 0; i < listViewItems.size(); i++) {
                if (i == positon)
                    listViewItems.get(i).setChecked(true);
                else
                    listViewItems.get(i).setChecked(false);
            }
            mNavigationAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Custom confirm dialog with a 0.8 dim behind a transparent background. OK dismisses it before
     * starting logout, and Cancel only dismisses.
     */
    public void confirmDialog(String msg) {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        CustomFontTextView tv_ok = dialog.findViewById(R.id.tv_ok);
        CustomFontTextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView tv_msg = dialog.findViewById(R.id.tv_dialogtext);
        tv_msg.setText(msg);
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
            onLogoutClick();
        });
        tv_cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before anything else on resume, so an empty new access token logs the user out
        // first.
        checkNewAccessToken();
        EventBus.getDefault().register(this);
        Log.v(TAG, "device token:" + Settings.DEVICE_TOKEN);
        // When an access token exists and Utils.getLoginFrom also holds, every menu entry is
        // unhidden and the list redrawn.
        if (Utils.getAccessToken(MainActivity.this) && Utils.getLoginFrom(MainActivity.this)) {
            if (listViewItems.size() > 0)
                for (int i = 0; i < listViewItems.size(); i++) {
                    listViewItems.get(i).setHideItem(false);
                }
            mNavigationAdapter.notifyDataSetChanged();
        }
    }

    private void checkNewAccessToken(){
        if (TextUtils.isEmpty(mutils.getNewAccessToken())) {
            // An empty or null new access token logs the user out through Utils.logout with false.
            Utils.logout(MainActivity.this, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(gpsLocationReceiver);
    }

    /**
     * Opens the screen given by a nonzero NotificationData extra, as onCreate does; a value of 0
     * or a missing extra changes nothing.
     */
    private void handleNotificationIntent(){
        if (getIntent() == null)
            return;
        if (getIntent().hasExtra("NotificationData")) {
            if (getIntent().getIntExtra("NotificationData",0) != 0) {
                int position = getIntent().getIntExtra("NotificationData",0);
                selectItemFragment(position);
                setNvColor(position); } }
    }

    /**
     * Delivered on the main thread for HashMap events posted to the default EventBus while the
     * activity is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, Object> mmm) {
        Log.e(TAG,"onMessageEvent fired");
        handleHashmap(mmm);
    }

    /**
     * Both dialog interfaces navigate to whatever position the dialog reports and mark that menu
     * row. Utils.handleHashmap decides from the map which dialog, if any, to show.
     */
    private void handleHashmap(HashMap<String,Object> mmm){
        HandleNotificationData handleNotificationData = new HandleNotificationData();
        handleNotificationData.setPushDialogInterface(new PushDialog.PushDialogInterface() {
            @Override
            public void onClick(int position) {
                selectItemFragment(position);
                setNvColor(position); } });
        handleNotificationData.setTemplateDialogInterface(new TemplateDialog.TemplateDialogInterface() {
            @Override
            public void onClick(int position) {
                selectItemFragment(position);
                setNvColor(position); } });
        Utils.handleHashmap(mmm,this, getSupportFragmentManager(),handleNotificationData);
    }

    /**
     * Tip dialog on the main thread. Tip opens TipActivity with the order, vendor name, totals and
     * card id; unlike the tip path in onCreate, the card id is passed without checking the payment
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTipAlert(TipEventAlert tipEventAlert) {
        Utils.confirmDialog(tipEventAlert.getMessage(), this,"Tip","Cancel",new DialogCallback() {
            @Override
            public void onOkClicked() {
                Intent intent = new Intent(MainActivity.this, TipActivity.class);
                intent.putExtra("order_id",tipEventAlert.getOrderID());
                intent.putExtra("vendor_name",tipEventAlert.getVendorName());
                intent.putExtra("KEY_TOT_ITEMS",tipEventAlert.getTotItems());
                intent.putExtra("KEY_SUB_TOT",tipEventAlert.getSubtot());
                intent.putExtra("KEY_TAX",tipEventAlert.getTax());
                intent.putExtra("KEY_CON_FEES",tipEventAlert.getConvFees());
                intent.putExtra("KEY_CARD_NONCE",tipEventAlert.getCardSoucreId());
                intent.putExtra("KEY_IS_FROM_NOTI",true);
                startActivity(intent);
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start. Turning GPS on fetches a new location. Turning it off zeroes
        // the stored coordinates, drops the current fix and, through chkPermissions, starts the
        // GPS check again.
        gpsLocationReceiver.initGpsLocationReceiver(new GpsStatusInterface() {
            @Override
            public void callGpsChange(Boolean enable) {
                if (enable) {
                    getlocation.fn_getLocation(MainActivity.this);
                }
                else {
                    Utils.setLatlng(0.0, 0.0);
                    current_Location = null;
                    chkPermissions();
                }
            }
        });
        getlocation.initlistener(new Getlocation.LocationGetListener() {
            @Override
            public void locationgetlistener(Location location) throws IOException {
                // Each fix first goes to callUpdateCustomerLocation, which sends only once. The
                // location PUT (code 28) is sent only for a signed-in user, with a network type
                // other than 0 and a fix present. Geocoder.getFromLocation can throw IOException,
                // which this method declares rather than catches.
                current_Location = location;
                callUpdateCustomerLocation();
                if (Utils.getUSERID(MainActivity.this) && NetworkUtil.getConnectivityStatus(MainActivity.this) != 0 && current_Location != null) {
                    Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
                    List<Address> states = geocoder.getFromLocation(current_Location.getLatitude(), current_Location.getLongitude(), 1);
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("baseurl", "https://dashboard.example/api/customer/v1/");
                        map.put("url", "update_customer_latlng");
                        map.put("requesttype", "put");
                        map.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                        // An empty device token is sent when none is available.
                        if (utils.getDeviceToken(MainActivity.this))
                            map.put("device_token", Settings.DEVICE_TOKEN);
                        else
                            map.put("device_token", "");
                        map.put("customer_id", Settings.CUSTOMER_ID);
                        map.put("customer_long", current_Location.getLongitude());
                        map.put("customer_lat", current_Location.getLatitude());
                        // Locality comes from the single geocoded address, or an empty string when
                        // there is no address or no locality.
                        if (states != null && states.size() > 0 && states.get(0).getLocality() != null)
                            map.put("location", states.get(0).getLocality());
                        else
                            map.put("location", "");
                        // The Authorizations header is added only when an access token is stored.
                        if (Utils.getAccessToken(MainActivity.this))
                            map.put("Authorizations", Settings.ACCESS_TOKEN);
                        jp.doOperation(null, map, 28);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> ret, String error, int success) throws ClassNotFoundException {
                // Code 28, the location update, shows the server message only when the status is
                // not 200. For example, a status of 401 with a message shows that message in a
                // dialog.
                if (success == 28) {
                    if (ret != null && Integer.parseInt(ret.get("status").toString()) != 200)
                        Utils.resultdialog(MainActivity.this, ret.get("message").toString(), "");
                    return;
                } else if (success == 29) {
                    if (ret != null) {
                        if (ret.containsKey("status") && ((Integer.parseInt(ret.get("status").toString())) == 200)) {
                            Utils.logout(MainActivity.this, false);
                        } else {
                            Utils.logout(MainActivity.this, false);
                            Utils.resultdialog(MainActivity.this, "Something went wrong.", "");
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private ProgressDialog progressDialog;
    private GpsStatusDetector mGpsStatusDetector;
    /**
     * Two separate Utils instances on this activity: utils is made in onCreate and used there and
     * in the location listener, and mutils is made in initViews for the token check and the
     * location request. Both exist before onResume first runs.
     */
    private Utils utils;
    private JsonPost jp;
    private UserService mUserService;
    private Utils mutils;

    /**
     * Checks only the fine-location permission, not whether GPS is on, before asking for a
     * location.
     */
    public void callGetLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getlocation.fn_getLocation(MainActivity.this);
        }
    }


    /**
     * Only a signed-in user can log out. Online, it posts the logout request with code 29 and the
     * progress dialog, and the result listener in onStart finishes the sign-out. With a network
     * type of 0 it only shows a toast.
     */
    private void onLogoutClick() {
        if (Utils.getUSERID(MainActivity.this)) {
                new NetworkUtil();
                if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("baseurl", "https://dashboard.example/api/customer/v1/");
                    map.put("url", "logout");
                    map.put("requesttype", "post");
                    map.put("customer_id", Settings.CUSTOMER_ID);
                    if (Utils.getAccessToken(this))
                        map.put("Authorizations", Settings.ACCESS_TOKEN);
                    map.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                    jp.doOperation(progressDialog, map, 29);
                } else
                    Toast.makeText(MainActivity.this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Requests a location for either value of enabled.
     */
    @Override
    public void onGpsSettingStatus(boolean enabled) {
        getlocation.fn_getLocation(MainActivity.this);
    }

    /**
     * When the user declines the GPS prompt, the activity finishes and the home launcher opens in
     * a new task.
     */
    @Override
    public void onGpsAlertCanceledByUser() {
        finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Hands results to permissionUtils with the same callback, so a denial of request 102 shows
     * the notification settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionResultCallback);
    }

    /**
     * Forwards the request and result codes to mGpsStatusDetector, which may end in
     * onGpsSettingStatus or onGpsAlertCanceledByUser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mGpsStatusDetector.checkOnActivityResult(requestCode, resultCode);
    }
}
