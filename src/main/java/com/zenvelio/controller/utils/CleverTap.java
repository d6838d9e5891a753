/*
 * Wraps one CleverTapAPI instance to report this app's user profile and usage to CleverTap
 * analytics. Profile methods put at most one property into a map and send it with pushProfile.
 * Event methods send a named event whose properties always include status Y, type google and
 * device android, plus in some cases one value from the caller. The private constants hold the
 * property keys and event names that are actually sent, so changing one changes what gets
 * recorded. createProfile identifies the user through onUserLogin, and the static initCleverTapSDK
 * sets the SDK up for the whole application without needing an instance.
 */
package com.zenvelio.controller.utils;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.zenvelio.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class CleverTap {

    /**
     * Obtained once in the constructor and used by every instance method; initCleverTapSDK fetches
     * its own reference instead.
     */
    CleverTapAPI cleverTapAPI;

    /**
     * Keys of custom profile properties written through pushProfile.
     */
    private static final String dateAddedProp = "date_added";
    private static final String firstNameProp = "first_name";
    private static final String deviceTypeProp = "device_type";
    private static final String phoneNoProp = "Phone no";
    private static final String favoritesProp = "favorites";

    /**
     * One profile key per notification category, each written by its own setter.
     */
    private static final String notiStatusNearbyProp = "notification_status_nearby";
    private static final String notiStatusDealsProp = "notification_status_deals";
    private static final String notiStatusEventsProp = "notification_status_events";

    /**
     * Profile key that setLastFavoriteDate fills with the current UTC date.
     */
    private static final String lastFavoriteDate = "last_favorite_date";

    /**
     * Event names passed to pushEvent; the string values are what CleverTap records, not the
     * constant names.
     */
    private static final String requestVendorEvent = "Request Vendor Menu";
    private static final String searchByStyleCuisineEvent = "Searched by Style/Cuisine";

    /**
     * Vendor-related actions; most of their methods also attach the vendor, event or deal name.
     */
    private static final String bookVendorEvent = "Book Vendor";
    private static final String contactVendorEvent = "Contact Vendor";
    private static final String viewVendorEventVendorEvent = "View Vendor Event Details";
    private static final String viewVendorDealVendorEvent = "View Vendor Deal Details";
    private static final String getDirectionToVendorEvent = "Get Directions to Vendor";
    private static final String viewVendorMenuEvent = "View Vendor Menu";
    private static final String sharedTheAppEvent = "Shared the App";
    private static final String viewOrderPageEvent = "View Order Details";

    /**
     * Page-view event names, each pushed by a short-named method, for example shop for Shop Page
     * and checkOut for Cart Page.
     */
    private static final String homePageEvent = "Home Page";

    private static final String favoritePageEvent = "Favorite Page";
    private static final String eventPageEvent = "Event Page";
    private static final String dealsAndDailyPageEvent = "Deals and Daily Specials Page";
    private static final String shopPageEvent = "Shop Page";
    private static final String orderPageEvent = "Orders Page";
    private static final String profilePageEvent = "Profile Page";
    private static final String checkoutPageEvent = "Cart Page";
    private static final String placeOrderPageEvent = "Order Confirmation Page";

    /**
     * Informational pages reached from settings, pushed by settingEvent, contact, legal and faq.
     */
    private static final String settingPageEvent = "Setting Page";
    private static final String contactPageEvent = "Contact Page";
    private static final String legalPageEvent = "Legal Info Page";
    private static final String faqPageEvent = "FAQ Info Page";

    private static final String truckProfilePageEvent = "Truck Profile Page";
    private static final String productDescriptionPageEvent = "Product Description Page";

    /**
     * Action events: placeOrderEvent is pushed by checkout(amount), while placeOrder() pushes
     * placeOrderPageEvent instead.
     */
    private static final String signInEvent = "Signed In";
    private static final String logoutEvent = "Logout";
    private static final String placeOrderEvent = "Place Order";
    private static final String tipEvent = "Tip";

    /**
     * checkoutEvent is the Payment Page event pushed by setCheckoutEvent, separate from the Cart
     * Page event.
     */
    private static final String addressBarEvent = "Address Bar";
    private static final String checkoutEvent = "Payment Page";
    private static final String addToCardEvent = "Added to Cart";

    private static final String viewMapPageEvent = "View Map Page";

    /**
     * getDefaultInstance returns the SDK's shared default instance, so CleverTap objects built
     * from different contexts report through the same one.
     */
    public CleverTap(Context context) {
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
    }


    /**
     * Forwards the location to the SDK unchanged.
     */
    public void setLoction(Location loc){
        cleverTapAPI.setLocation(loc);
    }
    /*Create user profile property*/
    public void createProfile(String fullname,String email,String country_code,String identity){
        // Name is always sent, while Email, Phone and Identity are each left out of the map when
        // empty. A null argument throws NullPointerException, which the catch prints, and
        // onUserLogin is then skipped.
        try {
            HashMap<String, Object> profileUpdate = new HashMap<>();

            profileUpdate.put("Name", fullname);    // String

            if (!email.isEmpty())
                profileUpdate.put("Email", email); // Email address of the user
            // A single space also counts as no value; otherwise the value is prefixed with +1, so
            // 12345 is sent as +112345.
            if (!country_code.isEmpty() && !country_code.equalsIgnoreCase(" "))
                profileUpdate.put("Phone", "+1" + country_code); // Phone number with +1 prefix
            if (!identity.isEmpty())
                profileUpdate.put("Identity", identity); // String or number

            // Any exception while building the map or sending it is caught and printed rather than
            // passed to the caller.
            cleverTapAPI.onUserLogin(profileUpdate);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes date_added only when the value is non-empty; null throws NullPointerException to the
     * caller, since there is no catch here.
     */
    public void dateAdded(String dateAdded){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!dateAdded.isEmpty()) {
            profileUpdate.put(dateAddedProp, dateAdded);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    /**
     * Same rule as dateAdded, for the first_name key.
     */
    public void firstName(String firstName){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!firstName.isEmpty()) {
            profileUpdate.put(firstNameProp, firstName);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    /**
     * Unlike the other setters, it pushes without checking the value.
     */
    public void setDeviceTypeProp(String deviceType){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put(deviceTypeProp, deviceType);
        cleverTapAPI.pushProfile(profileUpdate);
    }

    /**
     * The emptiness check guards only the put: an empty number still triggers pushProfile, with an
     * empty map.
     */
    public void setPhoneNoProp(String phoneNo){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!phoneNo.isEmpty()) {
            profileUpdate.put(phoneNoProp, phoneNo);
        }
        cleverTapAPI.pushProfile(profileUpdate);
    }

    /**
     * The count is stored as a string, not a number, and is skipped when empty.
     */
    public void setFavoritesCount(String favoritesCount){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!favoritesCount.isEmpty()) {
            profileUpdate.put(favoritesProp, favoritesCount);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    /**
     * The three notification setters share one shape: empty values are skipped, and any other
     * value is pushed under its own key.
     */
    public void setNotiStatusNearbyProp(String notiStatusNearby){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!notiStatusNearby.isEmpty()) {
            profileUpdate.put(notiStatusNearbyProp, notiStatusNearby);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    public void setNotiStatusDealsProp(String notiStatusDeals){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!notiStatusDeals.isEmpty()) {
            profileUpdate.put(notiStatusDealsProp, notiStatusDeals);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    public void setNotiStatusEventsProp(String notiStatusEvents){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        if (!notiStatusEvents.isEmpty()) {
            profileUpdate.put(notiStatusEventsProp, notiStatusEvents);
            cleverTapAPI.pushProfile(profileUpdate);
        }
    }

    /**
     * Formats the current instant as UTC wall-clock text, then parses it back with the same
     * pattern into a LocalDate, which keeps only year, month and day; just after midnight UTC the
     * stored day is therefore already the next one, whatever the device's time zone.
     */
    public void setLastFavoriteDate(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            String currentDateS = simpleDateFormat.format(new Date());
            // If formatting or parsing throws, the catch prints the error and the map stays empty.
            LocalDate currentDate = LocalDate.parse(currentDateS, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            System.out.println(currentDate);

            profileUpdate.put(lastFavoriteDate, currentDate);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

        // Runs even after a failed parse, in which case an empty map is pushed.
        cleverTapAPI.pushProfile(profileUpdate);
    }

    /**
     * Each event method from here on builds a fresh property map on every call with status Y, type
     * google and device android; this one adds Vendor Name.
     */
    public void setRequestVendorEvent(String vendorNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Vendor Name", vendorNameS);

        cleverTapAPI.pushEvent(requestVendorEvent, profileUpdate);
    }

    /**
     * Same properties as setRequestVendorEvent, sent under the Book Vendor name.
     */
    public void setBookVendorEvent(String vendorNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Vendor Name", vendorNameS);

        cleverTapAPI.pushEvent(bookVendorEvent, profileUpdate);
    }

    public void setContactVendorEvent(String vendorNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Vendor Name", vendorNameS);

        cleverTapAPI.pushEvent(contactVendorEvent, profileUpdate);
    }

    /**
     * Carries the caller's value under Event Name rather than Vendor Name.
     */
    public void setViewVendorEventVendorEvent(String eventNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Event Name", eventNameS);

        cleverTapAPI.pushEvent(viewVendorEventVendorEvent, profileUpdate);
    }

    /**
     * Carries the caller's value under Deal Name.
     */
    public void setViewVendorDealVendorEvent(String dealNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Deal Name", dealNameS);

        cleverTapAPI.pushEvent(viewVendorDealVendorEvent, profileUpdate);
    }

    /**
     * Same vendor properties, recorded as Get Directions to Vendor.
     */
    public void setGetDirectionToVendorEvent(String vendorNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Vendor Name", vendorNameS);

        cleverTapAPI.pushEvent(getDirectionToVendorEvent, profileUpdate);
    }

    public void setViewVendorMenuEvent(String vendorNameS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Vendor Name", vendorNameS);

        cleverTapAPI.pushEvent(viewVendorMenuEvent, profileUpdate);
    }

    /**
     * Takes no caller value, so the event carries only the three fixed properties.
     */
    public void setSharedTheAppEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(sharedTheAppEvent, profileUpdate);
    }

    public void home(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(homePageEvent, profileUpdate);
    }

    public void setViewOrderPageEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(viewOrderPageEvent, profileUpdate);
    }

    /**
     * Sends the caller's value as the favorites event property; setFavoritesCount writes a profile
     * property under the same key.
     */
    public void favorite(String favoriteS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("favorites", favoriteS);

        cleverTapAPI.pushEvent(favoritePageEvent, profileUpdate);
    }

    public void events(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(eventPageEvent, profileUpdate);
    }

    public void dealsAndDailyEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(dealsAndDailyPageEvent, profileUpdate);
    }

    public void shop(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(shopPageEvent, profileUpdate);
    }

    public void order(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(orderPageEvent, profileUpdate);
    }

    public void profile(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(profilePageEvent, profileUpdate);
    }

    public void settingEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(settingPageEvent, profileUpdate);
    }

    public void contact(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(contactPageEvent, profileUpdate);
    }

    public void legal(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(legalPageEvent, profileUpdate);
    }

    public void faq(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(faqPageEvent, profileUpdate);
    }

    /**
     * Records only that a search happened; the style or cuisine itself is not attached.
     */
    public void setSearchByStyleCuisineEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(searchByStyleCuisineEvent, profileUpdate);
    }

    /**
     * Pushes the same Truck Profile Page event as truckProfiles, so the two calls are recorded
     * identically.
     */
    public void allTruck(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(truckProfilePageEvent, profileUpdate);
    }

    public void truckProfiles(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(truckProfilePageEvent, profileUpdate);
    }

    /**
     * Reports the Cart Page view; the Payment Page comes from setCheckoutEvent and the Place Order
     * action from checkout(amount).
     */
    public void checkOut(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(checkoutPageEvent, profileUpdate);
    }

    /**
     * Reports the Order Confirmation Page view, not the Place Order action.
     */
    public void placeOrder(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(placeOrderPageEvent, profileUpdate);
    }

    public void productDes(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(productDescriptionPageEvent, profileUpdate);
    }

    public void signInEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(signInEvent, profileUpdate);
    }

    public void logout(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(logoutEvent, profileUpdate);
    }

    /**
     * Pushes Place Order with the amount as a string property; tip uses the same Amount key under
     * the Tip event.
     */
    public void checkout(String amount){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Amount", amount);

        cleverTapAPI.pushEvent(placeOrderEvent, profileUpdate);
    }

    public void tip(String amount){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Amount", amount);

        cleverTapAPI.pushEvent(tipEvent, profileUpdate);
    }

    /**
     * Attaches the caller's address text unchanged as Address Input.
     */
    public void setAddressBarEvent(String addressInputS){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");
        profileUpdate.put("Address Input", addressInputS);

        cleverTapAPI.pushEvent(addressBarEvent, profileUpdate);
    }

    /**
     * Payment Page event, distinct from the Cart Page event that checkOut sends.
     */
    public void setCheckoutEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(checkoutEvent, profileUpdate);
    }

    public void setAddToCardEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(addToCardEvent, profileUpdate);
    }

    /**
     * Page-view event for the map screen, with only the fixed properties.
     */
    public void setViewMapPageEvent(){
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("status", "Y");
        profileUpdate.put("type", "google");
        profileUpdate.put("device", "android");

        cleverTapAPI.pushEvent(viewMapPageEvent, profileUpdate);
    }

    /**
     * Static, so it can run with just the Application before any CleverTap object exists. It
     * registers activity lifecycle callbacks so the SDK can follow activity changes, enables
     * device network info reporting on the default instance that the constructor also uses, and
     * creates a notification channel whose id, name and description come from string resources.
     */
    public static void initCleverTapSDK(Application application){
        ActivityLifecycleCallback.register(application);
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(application);
        cleverTapAPI.enableDeviceNetworkInfoReporting(true);
        CleverTapAPI.createNotificationChannel(application, application.getString(R.string.channel_id), application.getString(R.string.channel_name),
                application.getString(R.string.channel_description), 5, true);
    }
}
