/*
 * Central store of shared constants: integer request-type codes, plus string keys for API
 * parameters, request headers, JSON response fields, notification settings, payment values and
 * screen extras. Interface fields are implicitly public static final, so an implementing class
 * such as JsonHelper reads them without qualification. SUCCESS and ERRORCODE hold HTTP status
 * codes, while every other int is a request-type code. Each string is the exact key or header
 * text, so changing a value changes the text seen by every user of that constant.
 */
package com.zenvelio.controller.json;

public interface ConstVariable {


    /**
     * These three codes continue the request-type sequence after GETSHOP (26), and TRUCK_DEALS and
     * WTF_DEALS take 30 and 31. Together the codes cover 0 through 31, with each value used
     * exactly once.
     */
    int GETDEALDETAILS = 27;
    int UPDATELATLNG = 28;
    int LOGOUT = 29;

    /*API REQUEST TYPE*/
    String REQUESTTYPE = "requesttype";


    /*API Parameters*/
    String AUTH_LOGIN = "auth_login";
    String EMAIL = "email";
    /**
     * This header name has a capital A and a trailing s, unlike the lowercase "authorization"
     * header that FileUploadService sends.
     */
    String AUTHORIZATION = "Authorizations";
    String PAGE = "page";
    String SEARCHES = "searches";
    String NAME = "name";
    String EVENT_DATE = "event_date";
    String SEARCH = "search";
    String PHONE = "phone";
    String CONTENT = "content";


    String OPEN = "open";
    String LIVE = "live";
    String CLOSED = "closed";
    String MOVING = "moving";
    String LOCAL = "local";
    String NEARBY = "nearby";

    String IMG = "img";
    String OLD_PASSWORD = "old_password";
    String PASSWORD = "password";
    String FACEBOOK_ID = "facebook_id";
    String GOOGLE_CALENDER = "google_calender";
    String MESSAGE = "message";
    String DELETE = "delete";
    String IMAGES = "images";
    String DEVICE_TYPE = "device_type";
    String DEVICE_TOKEN = "device_token";
    String CAT = "cat";

    String DEAL_ID = "deal_id";
    String EVENT_ID = "event_id";
    String TYPE = "type";
    String ACCESS_TOKEN = "access_token";
    String PRODUCT_LINK ="product_link";
    String APISUBSCRIPTIONKEY = "Api-Subscription-Key";
    /**
     * SUCCESS and ERRORCODE are the HTTP codes for OK and Bad Request, not request types, even
     * though they share the int type with the codes below.
     */
    int SUCCESS = 200;
    int ERRORCODE = 400;
    String ROLE = "role";
    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String ID = "id";
    String SKIP = "skip";
    String FAVORITE_ID = "favorite_id";
    String FAVOURITE = "favourite";
    String SENDER_ID = "sender_id";
    String TITLE = "title";
    String DESCRIPTION = "description";
    String FROM = "from";
    String URL = "url";
    String LAT = "lat";
    String LNG = "lng";
    /**
     * LNG and LONGG are separate keys, "lng" and "long", so a longitude lookup must use the
     * spelling its payload carries.
     */
    String LONGG = "long";
    String STATUS = "status";

    /*REQUEST TYPE*/
    int REGISTER = 0;
    int LOGIN = 1;
    /**
     * Most codes below are derived from earlier ones rather than written out. Changing
     * GETALLTRUCKS (4) would therefore shift 5 and everything from 7 through 16, including
     * ADDTOFAV and DELFAV through GETMOSTFAVORITED and CHANGEPSSWD and SEARCHTRUCK through
     * FBLOGIN.
     */
    int FORGETPWD = 1 + 1;   // 2
    int GETPROFILE = FORGETPWD + 1;    // 3
    /**
     * This is declared before GETALLTRUCKS but valued 3 + 3 = 6, so declaration order is not
     * numeric order.
     */
    int CONTACTWTF = GETPROFILE + 3;   // 6
    int GETALLTRUCKS = GETPROFILE + 1; // 4
    int GETTRUCKDETAILS = GETALLTRUCKS + 1; // 5
    int GETALLEVENTS = GETALLTRUCKS + 3;    // 7
    int GETEVENTDETAILS = GETALLTRUCKS + 4; // 8
    int GETUSERFAVORITE = GETALLTRUCKS + 5; // 9
    int GETMOSTFAVORITED = GETALLTRUCKS + 6; // 10
    int ADDTOFAV = GETMOSTFAVORITED + 1;    // 11
    int DELFAV = ADDTOFAV + 1;  // 12
    int FBLOGIN = GETALLTRUCKS + 9;    // 13
    int GETCUISINES = GETALLTRUCKS + 10;    // 14
    /**
     * 13 + 2 = 15, and SEARCHTRUCK is 13 + 3 = 16, which fills the gap before the literal 17 of
     * SEARCHPROFIlE.
     */
    int CHANGEPSSWD = FBLOGIN + 2;
    int SEARCHTRUCK = FBLOGIN + 3;
    int SEARCHPROFIlE = 17;
    /**
     * Codes 18 through 26 all derive from GooglePlus, so they move together if it changes.
     */
    int GooglePlus = SEARCHPROFIlE + 1; //18
    int GETTRENDS = GooglePlus + 1;   //19
    int ADDTRENDS = GooglePlus + 2;  //20
    int GETSUGGESTIONS = GooglePlus + 3; //21
    int GETNOTIFICATIONS = GooglePlus + 4; //22
    int GETSETTINGS = GooglePlus + 5; //23
    int SETSETTINGS = GooglePlus + 6; //24
    int FAQORTERMS = GooglePlus + 7;//25
    int GETSHOP = GooglePlus + 8;//26
    int TRUCK_DEALS = 30;
    int WTF_DEALS = 31;


    /*GLOBAL*/
    String TOTALCOUNT = "totl_count";

    String IMAGE = "image";


    /**
     * This has the same value as EVENTS below, so both names reach the "events" key.
     */
    String EVENTSS = "events";
    /*RESPONSE*/

    String KEY_STATUS_TENT = "open_tent";
    String KEY_STATUS_TRUCK = "open_truck";
    String KEY_STATUS_VENDOR = "closed_vendor";

    /**
     * Three of these values are "notification_status_hide_" followed by the matching KEY_STATUS_*
     * value above.
     */
    String TAG_STATUS_VENDOR = "notification_status_hide_closed_vendor";
    String TAG_STATUS_TENT = "notification_status_hide_open_tent";
    String TAG_STATUS_TRUCK = "notification_status_hide_open_truck";
    String TAG_STATUS_NEARBY="notification_status_nearby";
    String TAG_STATUS_EVENTS="notification_status_events";
    String TAG_STATUS_DEALS="notification_status_deals";


    /*** Response*/

    String ARRIVING_TIME="arriving_time";
    String CUISINES = "cuisines";
    String CUISINE_NAME = "cuisine_name";
    String CUISINE_ID = "cuisine_id";
    String DEALS = "deals";
    String CREATED_AT = "created_at";
    String PRICE = "price";
    String DATA = "data";
    String CUISINE_DESC = "cuisine_desc";
    String CUISIuNE = "cuisine";
    String TRUCK = "truck";
    String DISTANCE = "distance";
    String DEAL = "deal";
    String USER = "user";
    String PRIVACY_POLICY = "privacy_policy";
    String FAQ = "faq";
    String TERM_CONDITION = "term_condition";
    String DEAL_START_DATE = "deal_start_date";
    String DEAL_END_DATE = "deal_end_date";

    /**
     * "base_url" has an underscore, which makes it distinct from the "baseurl" of BASEURL further
     * down.
     */
    String DEAL_PICS_URL = "base_url";

    /*App Config*/
    String PRODUCTS = "products";

    /*Events */
    String EVENT_LAT = "event_lat";
    String EVENT_LNG = "event_lng";
    String EVENT_LOCATION = "event_location";
    String EVENT_TIME = "event_time";
    String EVENTS = "events";
    String EVENT = "event";
    String EVENT_TITLE = "event_title";
    String EVENT_PIC_BASEURL = "event_pic_baseurl";
    String EVENT_DETAILS = "event_details";
    String EVENT_END_DATE = "event_end_date";
    String EVENT_END_TIME = "event_end_time";
    String LINK = "link";

    /*Trucks*/
    String FOODTRUCKS = "foodtrucks";
    String TRUCK_ID = "truck_id";
    /**
     * TRUCKID and TRUCK_ID hold the same text, as do TRUCKNAME and TRUCK_NAME, so either name
     * reaches the same field.
     */
    String TRUCKID = "truck_id";
    String TRUCK_PIC_BASEURL = "truck_pic_baseurl";
    String TRUCK_TELEPHONE = "truck_telephone";
    String TRUCK_NAME = "truck_name";
    String TRUCKNAME = "truck_name";

    /*Search results*/
    String TRUCK_LAT = "truck_lat";
    String TRUCK_LONG = "truck_long";
    String ALT_TEXT = "alt_text";
    String LOCATION = "location";
    String PRICE_RANGE = "price_range";
    String TRUCK_EMAIL = "truck_email";
    String TRUCK_IMAGE = "truck_image";

    /*Trucks details*/
    String SOCIAL_PROFILES = "social_profiles";
    String FACEBOOK = "facebook";
    String TWITTER = "twitter";
    String INSTAGRAM = "instagram";
    String TRIPADVISOR = "tripadvisor";
    String YELP = "yelp";
    String GOOGLEPLUS = "googleplus";


    /*AppUtils*/
    String CUSTOMER_ID = "customer_id";
    String CUSTOMER_LAT = "customer_lat";
    String CUSTOMER_LONG = "customer_long";
    String SQUAREUP_CUSTOMER_ID="squareup_customer_id";
    String SQUAREUPGOOGLEPAY_CUSTOMER_ID="squareup_googlepay_customer_id";

    String TIME_ZONE = "time_zone";
    String DATE_ADDED = "date_added";
    String WEBSITE = "website";
    /**
     * Unlike the lowercase field keys, these values repeat their own constant names.
     */
    String KEY_MSG = "KEY_MSG";
    String KEY_TITLE = "KEY_TITLE";
    String KEY_CLEVER_TAP_NOTI = "KEY_CLEVER_TAP_NOTI";

    /*********************** Payment method and setting**********************************/
    String KEY_CARD_NONCE="KEY_CARD_NONCE";
    String KEY_SUB_TOT= "KEY_SUB_TOT";
    String KEY_TIP=     "KEY_TIP";
    String KEY_TAX=     "KEY_TAX";
    String KEY_CON_FEES="KEY_CON_FEES";
    String KEY_TOT_ITEMS= "KEY_TOT_ITEMS";
    /**
     * The payment keys use a "vendor_" prefix, so this value is "vendor_truck_id", not the
     * "truck_id" of TRUCK_ID.
     */
    String KEY_TRUCK_ID= "vendor_truck_id";
    String KEY_VENDOR_ID= "vendor_id";
    String KEY_VENDOR_TAX= "vendor_tax";
    String KEY_VENDOR_TIME= "vendor_time";
    String KEY_VENDOR_NAME="vendor_name";
    String TIP_ALERT_MESSAGE="tip_alert_message";


    /*<<<<<<<<<<<<<<<<<<<<<<<<<<<  Extras <<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/
    String IS_MAP="is_map";
    String KEY_IS_FROM_NOTI="KEY_IS_FROM_NOTI";
    String KEY_PAYMENT_TYPE = "KEY_PAYMENT_TYPE";
    String JSONPOST = "jsonpost";
    String GET = "get";
    String PUT = "put";
    String POST = "post";

    String ORDERID="order_id";

    String BASEURL= "baseurl";

    String Vbout_id="vbout_id";


    /*<<<<<<<<<<<<< Home >>>>>>>>>>>>>>>>>>>*/

    String KEY_CAT_DAT= "category_data1";

    /*<<<<<<<<<<<<< Events Calander>>>>>>>>>>>>>>>>>>>*/
    String DETAIL="detail";

    String FACEBOOKLOGIN= "fblogin";
    String GPLUSLOGIN= "gpluslogin";


    String TO_SHOW_ERROR="TO_SHOW_ERROR";


}
