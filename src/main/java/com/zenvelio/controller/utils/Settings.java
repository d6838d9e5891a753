/*
 * Holds the app's process-wide settings as static members. It has mutable session state (customer
 * id, tokens, coordinates, locations, the truck list), the key strings in the nested Prefs
 * interface, and fixed URL bases, version prefixes and endpoint names that are joined into request
 * paths. The mutable fields are plain public statics with no synchronization or persistence here.
 * Any writer therefore replaces the single shared copy, and readers see whatever was assigned
 * last. Every member is static, so the class is used through its name and never needs an instance.
 */
package com.zenvelio.controller.utils;

import android.location.Location;

import java.util.List;

public class Settings {

    /**
     * These session values are null until something assigns them. They are not final, so any
     * caller can replace them at any time.
     */
    public static String CUSTOMER_ID;
    public static String ACCESS_TOKEN;
    /**
     * Starts as an empty string rather than null, so calling string methods on it does not throw
     * before it is assigned.
     */
    public static String SERVICE_URL = "";
    public static String LoginFrom;
    public static List<GlobalModel> lv_trucks;
    public static String picBaseUrl;
    public static String DEVICE_TOKEN;
    /**
     * Static doubles default to 0.0, so reading LAT and LNG before any assignment gives
     * coordinates 0,0 instead of an error.
     */
    public static double LAT;
    public static double LNG;
    /**
     * Both Location fields stay null until assigned, so readers must check for null.
     */
    public static Location OldLocation;
    public static Location CURR_LOC;

    /**
     * Decrypts the fixed ciphertext through AESHelper.decryptNew on every call. Nothing is cached,
     * so repeated calls repeat the decryption, and any failure behaves as decryptNew does.
     */
    public static String getMapsKeyDecrypted(){
         return  AESHelper.decryptNew("RgQ+9pBm9YYLlfyJbOWPo75oYPk7IqPY9X8MiwHGHEG3t4AGbnZE3A==");
    }


    /**
     * Returns the same fixed literal on every call.
     */
    public static String getApiSubscriptionKey() {
        return "1234567";

    }


    public static String EMAIL;
    public static String PSSWD;

    /**
     * Ordered sync-state codes 0, 1, 2. They are boxed Integer values and not final, so compare
     * them with equals() or after unboxing.
     */
    public static Integer NoSyncDone = 0;
    public static Integer SyncInProgress = 1;
    public static Integer SyncDone = 2;

    /**
     * Every key string in Prefs begins with this same prefix.
     */
    public static final String INSTANCE_NAME = "com.wtf";

    /**
     * Holds key strings for stored values, so the string matters and the constant name does not.
     * Eight of them (CUSTOMER_ID, ACCESS_TOKEN, DEVICE_TOKEN, LAT, LNG, EMAIL, FIRST_NAME,
     * LAST_NAME) equal the matching TAG constants, so either set names the same entry.
     * Prefs.CUSTOMER_ID is a key and is separate from the outer CUSTOMER_ID value. Interface
     * fields are implicitly public static final whatever modifiers are written.
     */
    public interface Prefs {

        public static final String CUSTOMER_ID = "com.wtf.CUSTOMER_ID";
        final static String ACCESS_TOKEN = "com.wtf.ACCESS_TOKEN";
        public static final String DEVICE_TOKEN = "com.wtf.DEVICE_TOKEN";

        public static final String LAT = "com.wtf.LAT";
        public static final String LNG = "com.wtf.LNG";
        public static final String OLDLOCATION= "com.wtf.OLDLOCATION";
        public static final String EMAIL = "com.wtf.EMAIL";
        public static final String PASSWORD = "com.wtf.PASSWORD";
        public static final String LOGINFROM= "com.wtf.LOGINFROM";
        public final static String FIRST_NAME = "com.wtf.FIRST_NAME";
        public final static String LAST_NAME = "com.wtf.LAST_NAME";
        public static final String SQUARE_CUSTOMER_ID = "com.wtf.SQUARE.CUSTOMER_ID";
        public static final String GPAYSQUARE_CUSTOMER_ID ="com.wtf.GPAYSQUARE.CUSTOMER_ID";

        public final static String CUSTOMER_PHONE = "com.wtf.CUSTOMER_PHONE";
        public final static String CUSTOMER_SPECIAL_REQUEST = "com.wtf.CUSTOMER_SPECIAL_REQUEST";

        public final static String IS_GUEST = "com.wtf.SQUARE.IS_GUEST";
        public final static String ORDER_ID = "com.wtf.SQUARE.ORDER_ID";
        public final static String CUSTOMER_IMG = "com.wtf.CUSTOMER_IMG";
        public static final String TAX_ID = "com.wtf.VENDOR.SQUARE.TAX_ID";
        public static final String VENDOR_TAX = "com.wtf.VENDOR.SQUARE.TAX";
        public static final String CAT_TAX = "com.wtf.CAT_TAX";
        public static final String CAT_DAT = "com.wtf.CAT_DAT";
        public static final String VENDOR_SQUARE_STATUS = "com.wtf..VENDOR.SQUARE.STATUS";
        public static final String MERCHANT_ID = "com.wtf.MERCHANT_ID";
        public static final String VENDOR_NEW_TAX = "com.wtf.VENDOR_NEW_TAX";
        public static final String VENDOR_NEW_TAX_GLOBAL_VALUE = "com.wtf.VENDOR_NEW_TAX_GLOBAL_VALUE";
        public static final String VENDOR_NEW_TAX__GLOBAL_TYPE = "com.wtf.VENDOR_NEW_TAX__GLOBAL_TYPE";
        public static final String CONVENIENCE_FEE = "com.wtf.CONVENIENCE_FEE";
        public static final String SELECTED_CAT = "com.wtf.SELECTED_CAT";
        public static final String VENDOR_STATUS = "com.wtf.VENDOR_STATUS";

        public static final String VENDOR_LAT = "com.wtf.VENDOR_LAT";
        public static final String VENDOR_LNG = "com.wtf.VENDOR_LNG";
        public final static String PREF_VBOUT_ID = "com.wtf.VBOUT_ID";
        public static final String CHECKOUT_STR = "com.wtf.CHECKOUT_STR";
        public static final String IS_NEW_ACCESS_TOKEN_UPDATED = "com.wtf.IS_NEW_ACCESS_TOKEN_UPDATED";

    }

    /**
     * Ends with a slash, so a version prefix and an endpoint name can be appended directly.
     */
    public static final String BASE_URL = "https://dashboard.mainsite.example/api/customer/";

    public static final String BOOK_ME_URL="https://www.oldsite.example/index.php/book-me/";
    public static final String NEW_BOOK_ME_URL="https://www.mainsite.example/catering-request/";
    public static final String NEW_BOOK_SCHEDULING_URL="https://mainsite.example/scheduling-request/";
    public static final String CONTACT_US_WEB_PAGE_URL="https://mainsite.example/contact-us/";
    /**
     * The names from here on are relative path segments. GetAllTrucks and Get_All_Trucks hold
     * different paths despite their similar names.
     */
    public static final String GetAllTrucks="foodtruck";
    public static final String Get_All_Trucks="all_trucks";
    public static final String GETALLEVENTS="events";
    public static final String SIGNUP="Signup";
    public static final String LOGIN="login";
    public static final String LOGOUT="logout";
    public static final String FORGOT="forgot";
    public static final String PROFILE="profile";
    public static final String UPDATE_CUSTOMER="update_customer";
    public static final String UPDATE_CUSTOMER_LAT_LNG="update_customer_latlng";
    public static final String UPDATE_PASSWORD="update_password";
    public static final String LATLNG="latlng";
    public static final String PASSWORD="password";
    public static final String TOKEN="token";
    public static final String Facebook="facebook";
    public static final String Google="google";
    public static final String ALL_CUISINE="all_cuisines";
    public static final String CUISINE="cuisine";
    public static final String TRUCK="truck";
    public static final String FAVORITE_TRUCK="favorite_truck";
    public static final String SEARCH_TRUCK="search_truck";
    public static final String TRENDS="trends";
    public static final String MOST_FAVORITES="most_favorites";
    public static final String BROWSE_ALL_TRUCKS="browse_trucks";
    public static final String Favorite="favorite";
    public static final String Favorites="favorites";
    public static final String DEVICE_UPDATE_CS="device/update_customer";
    /**
     * Each prefix ends with a slash, so V5 + LOGIN gives "v5/login", the same shape that pay and
     * gpay hold below.
     */
    public static final String V1 = "v1/";
     public static final String V2 = "v2/";
    public static final String V3 = "v3/";

    public static final String V5 = "v5/";
    public static final String V6 = "v6/";
    public static final String V7 = "v7/";
    public static final String V8 = "v8/";
     public static final String V20 = "v20/";
    public static final String V21 = "v21/";
    public static final String V22 = "v22/";
   public static final String NOTIFICATION_SETTINGS = "notification_settings";
    public static final String USERSETTINGS = "settings";
    public static final String NOTIFICATION = "notification";

    public static final String PAGES="page";

    public static final String VENDOR_DEALS="get_vendor_deals";
    /**
     * Holds the same string as TRUCK, so both produce an identical path.
     */
    public static final String DEALS="truck";
    /**
     * Mutable and null until set, unlike the final constants around it.
     */
    public static String DEAL_ID=null;


    /**
     * Ends with a slash so SHOP can be appended to it.
     */
    public static final String SHOP_URL="https://www.mainsite.example/api/";
    public static final String SHOP="products.php";
    public static final String BASE_URL_VBOUT="https://api.vbout.com/";
    public static final String CONTACT_WTF="contact_wtf";

    public static final String CONTACT="contact";

    public static final String SEARCH_BY_CUISINE="search_by_cuisine";
    /**
     * Same value as SEARCH_TRUCK.
     */
    public static final String SEARCH_BY_TRUCK_NAME="search_truck";
    public static final String NEAR_BY_FOODTRUCK_SETTING="near_by_foodtruck_setting";
    public static final String FOODIE="foodie";
    public static final String ICONS_URL_EVENT="https://www.oldsite.example/assets/images/data/";
    /**
     * Same value as ICONS_URL_EVENT.
     */
    public static final String ICONS_URL_EVENT_NEW="https://www.oldsite.example/assets/images/data/";
    public static final String WTFDEALS="Wtf_deals";
    public static final String WTFDEAL="Wtf_deal";
    public static final String NotificationData="NotificationData";
    /**
     * Both already carry their v15/ segment, so they follow a base URL directly. Adding a V
     * constant in front would give two version segments.
     */
    public static final String pay="v15/make_payment";
    public static final String gpay="v15/make_google_payment";

}
