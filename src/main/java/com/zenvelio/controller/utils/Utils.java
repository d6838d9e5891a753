/*
 * Static helper hub for the app: it keeps login, session, location, tax and checkout values in one
 * SharedPreferences file, builds and shows the app's dialogs, formats dates, prices and tax, and
 * launches email, SMS, browser, map and settings intents. The preference file and its editor sit
 * in static fields that only the constructor fills, so a Utils must be constructed with a non-null
 * Context before any static getter, setter or toast helper runs. Boolean getXxx(Context) methods
 * copy a found value into the matching Settings static field, and callers read it from there after
 * the check. Logout reads the device token and remember-me pair, clears the file, then writes them
 * back. Notification maps are routed to a push or an in-app dialog fragment by their message type.
 */
package com.zenvelio.controller.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.interfaces.DialogCallback;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.model.HandleNotificationData;
import com.zenvelio.view.activities.CheckoutActivity;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SignUpActivity;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Utils implements Settings.Prefs, ConstVariable {
    /**
     * Set only by resultdialog, and its OK handler reads this field rather than a local, so the
     * handler acts on whichever dialog resultdialog built most recently.
     */
    public static Dialog login_dialog;

    /**
     * Each construction with a non-null context reopens the same preference file and replaces the
     * shared static prefs, editor and context for all callers. A null context changes nothing and
     * keeps any earlier values.
     */
    public Utils(Context mContext) {
        if (mContext != null) {
            // MODE_MULTI_PROCESS asks the platform to reload the file when other processes may
            // have changed it.
            prefs = mContext.getSharedPreferences(
                    "com.wtf",
                    Context.MODE_MULTI_PROCESS);
            editor = prefs.edit();
            context = mContext;
        }
    }

    /**
     * Application-wide context used by show(), getContext() and the logout analytics call; it
     * stays null until a Utils is built with a non-null context.
     */
    public static Context context;

    /**
     * Shared by every instance and static method; all reads go through this single file.
     */
    private static SharedPreferences prefs;

    /**
     * Used by getUTCdatetimeAsString and stringDateToDate, so both sides use the same pattern and
     * the string round-trips, e.g. "2024-03-05T14:07:09".
     */
    final static String DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss";
    final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same key that setSavedCardNonce writes, so readers can pass this constant to getString.
     */
    public static final String CUSTOMER_SAVED_CARD_NONCE = "com.wtf.CUSTOMER_SAVED_CARD_NONCE";

    /**
     * A single editor reused by all setters; clearSharedPrefrences replaces it with a fresh one,
     * and later puts go to that replacement.
     */
    private static SharedPreferences.Editor editor;
    public static final String TAG = "Utils";


    /**
     * Public and mutable: getLastUpdated parses with defaultFormat, so changing defaultFormat
     * changes which timestamps it accepts.
     */
    public static String currentFormat = "yyyy-MM-dd";
    public static String defaultFormat = "yyyy-MM-dd HH:mm:ss";
    public static String monthDayYear = "M/d/yy";
    public static String reqFormat = "MMM dd, yyyy";


    public static void setServiceUrl(String service) {
        // Writes the shared Settings field, so every later request that reads Settings.SERVICE_URL
        // uses the new base.
        Settings.SERVICE_URL = service;
    }

    public static final void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static final void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    // Debug logging is disabled.
    public static final void d(String tag, String msg) {
    }


    /**
     * Returns true only when a usable id is stored and then copies it into Settings.CUSTOMER_ID;
     * the context argument is not read. A missing key yields the default "null", which is treated
     * like an empty value.
     */
    public static boolean getUSERID(Context mContext) {
        String custId = prefs.getString("com.wtf.CUSTOMER_ID", "null");

        // The comparison ignores case, so a stored "NULL" also counts as absent.
        if (!custId.equalsIgnoreCase("null") && !custId.equalsIgnoreCase("")) {
            Settings.CUSTOMER_ID = custId;
            return true;
        }
        return false;
    }

    /**
     * An empty string is stored as is, and the boolean getter then reports no user. commit writes
     * synchronously before returning.
     */
    public static void setUSERID(String cUstId) {
        if (cUstId.equalsIgnoreCase(""))
            editor.putString("com.wtf.CUSTOMER_ID", cUstId);
        else
            editor.putString("com.wtf.CUSTOMER_ID", cUstId);
        Utils.editor.commit();
    }
    public static void setEmailId(String emailId) {
        if (emailId.equalsIgnoreCase(""))
            editor.putString("com.wtf.EMAIL", emailId);
        else
            editor.putString("com.wtf.EMAIL", emailId);
        Utils.editor.commit();
    }

    /**
     * Logout calls this with empty strings when credentials are not kept, and getRememberMe then
     * reports false.
     */
    public static void setRemeberMe(String emailId,String password) {
        editor.putString("com.wtf.EMAIL", emailId);
        editor.putString("com.wtf.PASSWORD", password);
        Utils.editor.commit();
    }

    /**
     * Both email and password must be present; if either is missing, "null" or empty, neither
     * Settings field is touched. Example: email stored, password "" gives false, and
     * Settings.EMAIL keeps its old value.
     */
    public static boolean getRememberMe(Context mContext) {
        String info1 = prefs.getString("com.wtf.EMAIL", "null");
        String info2 = prefs.getString("com.wtf.PASSWORD", "null");

        if (!info1.equalsIgnoreCase("null") && !info1.equalsIgnoreCase("") && !info2.equalsIgnoreCase("null") && !info2.equalsIgnoreCase("")) {

            Settings.EMAIL = info1;
            Settings.PSSWD = info2;
            return true;
        }
        return false;
    }

    /**
     * Reads the same key that setRemeberMe and setUSERDETIALS write, so any of them makes this
     * return true.
     */
    public static boolean getEmailId(Context mContext) {
        String emailId = prefs.getString("com.wtf.EMAIL", "null");

        if (!emailId.equalsIgnoreCase("null") && !emailId.equalsIgnoreCase("")) {

            Settings.EMAIL = emailId;
            return true;
        }
        return false;
    }

    /**
     * Shows the shared validation dialog with the given text; str_from picks what OK does after
     * dismissing. "signup", "login" and "profile" each need the context to be a SignUpActivity,
     * LoginActivity or CheckoutActivity respectively, or the cast throws. Any other non-null value
     * only dismisses.
     */
    public static void resultdialog(final Context context, String result, final String str_from) {

        login_dialog = new Dialog(context);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_validation);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        // A dim of 0.8 darkens the screen behind the dialog; the transparent window background
        // lets the layout's own shape show.
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView ok = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);

        CustomFontTextView msg = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);

        msg.setText(result);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks ignore case, so "Login" also takes the login branch, while an empty
                // string only dismisses.
                if (str_from.equalsIgnoreCase("")) {
                    login_dialog.dismiss();
                } else if (str_from.equalsIgnoreCase("signup")) {
                    login_dialog.dismiss();
                    ((SignUpActivity)context).finish();
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else if (str_from.equalsIgnoreCase("login")) {

                    login_dialog.dismiss();
                    ((LoginActivity)context).finish();
                    Intent intent=new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                } else if (str_from.equalsIgnoreCase("profile")) {
                    login_dialog.dismiss();
                    ((CheckoutActivity)context).finish();
                    Intent intent=new Intent(context, MainActivity.class);
                    // MainActivity receives screen_type="profile" to choose its starting screen.
                    intent.putExtra("screen_type","profile");
                    context.startActivity(intent);
                } else {
                    login_dialog.dismiss();
                }

            }
        });

        login_dialog.show();

    }

    public static void saveCheckoutList(String list) {
        editor.putString("com.wtf.CHECKOUT_STR", list);
        editor.commit();
    }

    /**
     * Returns "" when nothing has been saved, which callers get instead of null.
     */
    public static String getSaveCheckoutList() {
        return prefs.getString("com.wtf.CHECKOUT_STR", "");
    }

    public static void setNewAccessToken(String cUstId) {
        editor.putString("com.wtf.IS_NEW_ACCESS_TOKEN_UPDATED", cUstId);
        Utils.editor.commit();
    }

    public String getNewAccessToken() {
        return prefs.getString("com.wtf.IS_NEW_ACCESS_TOKEN_UPDATED", "");
    }


    /**
     * An empty token skips the put, so the stored token is kept, but the commit still runs.
     */
    public static void setDeviceToken(String dToken, Context mContext) {
        if (!dToken.equalsIgnoreCase(""))
            editor.putString("com.wtf.DEVICE_TOKEN", dToken);
        Utils.editor.commit();
    }

    /**
     * The device token and, when isLoginFrom is false, the remember-me pair are read before the
     * file is cleared, because clearing would erase them. With isLoginFrom true the logout event
     * is not tagged and the credentials are written back as empty strings.
     */
    public static void logout(Activity mContext, boolean isLoginFrom) {
        // This instance call also rebuilds the static prefs and editor from the activity.
        boolean customerId = new Utils(mContext).getDeviceToken(mContext);
        String mEmailId = "";
        String mPasswrd = "";
        String deviceToken = "";
        if (customerId) {
            deviceToken = Settings.DEVICE_TOKEN;
        }
        if (!isLoginFrom) {

            if (getRememberMe(mContext)) {
                mEmailId = Settings.EMAIL;
                mPasswrd = Settings.PSSWD;
            }
            // Analytics logout tag, sent through the static context before any data is cleared.
            VboutApiUtil.getInstance(Utils.context).tagEvents().tagCustLogout();
        }


        // The clear is applied asynchronously, but the restoring puts below share the new editor,
        // and the commit that follows writes them after the clear.
        clearSharedPrefrences(mContext);
        setRemeberMe(mEmailId, mPasswrd);
        // If no token was stored, deviceToken stays "", so nothing is restored.
        setDeviceToken(deviceToken, mContext);
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
        mContext.finish();
    }

    /**
     * Unlike logout, nothing is kept: token and remembered login are wiped too.
     */
    public static void deleteAccount(Activity mContext) {
        clearSharedPrefrences(mContext);
        mContext.finish();
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * Instance method used by logout; on success the token is copied into Settings.DEVICE_TOKEN.
     */
    public boolean getDeviceToken(Context mContext) {
        String custId = prefs.getString("com.wtf.DEVICE_TOKEN", "null");

        if (!custId.equalsIgnoreCase("null") && !custId.equalsIgnoreCase("")) {
            Settings.DEVICE_TOKEN = custId;
            return true;
        }
        return false;
    }

    /**
     * Empty tokens are ignored, so an earlier access token survives until the file is cleared.
     */
    public static void setAccessToken(String dToken, Context mContext) {
        if (!dToken.equalsIgnoreCase(""))
            editor.putString("com.wtf.ACCESS_TOKEN", dToken);
        Utils.editor.commit();
    }

    public static void setLoginFrom(String loginfrom, Context mContext) {
        if (!loginfrom.equalsIgnoreCase(""))
            editor.putString("com.wtf.LOGINFROM", loginfrom);
        Utils.editor.commit();
    }

    /**
     * On success the value is copied into Settings.LoginFrom; "null" and "" count as not set.
     */
    public static boolean getLoginFrom(Context mContext) {
        String login = prefs.getString("com.wtf.LOGINFROM", "null");

        if (!login.equalsIgnoreCase("null") && !login.equalsIgnoreCase("")) {
            Settings.LoginFrom = login;
            return true;
        }
        return false;
    }

    /**
     * Opens a chooser of apps that handle the mailto URI with a fixed subject; the chooser title
     * is empty.
     */
    public static void fn_sendEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto: "+ email));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Customer contact via WTF!?!");
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Returns true only for a usable stored token and then fills Settings.ACCESS_TOKEN; "null" and
     * "" count as absent.
     */
    public static boolean getAccessToken(Context mContext) {
        String custId = prefs.getString("com.wtf.ACCESS_TOKEN", "null");

        if (!custId.equalsIgnoreCase("null") && !custId.equalsIgnoreCase("")) {
            Settings.ACCESS_TOKEN = custId;
            return true;
        }
        return false;
    }

    /**
     * Writes all four fields in one commit, so readers never see a half-updated profile.
     */
    public void setUSERDETIALS(String cUstId, String fname, String emailId, String lastName, Context mContext) {
        editor.putString("com.wtf.CUSTOMER_ID", cUstId);
        editor.putString("com.wtf.EMAIL", emailId);
        editor.putString("com.wtf.FIRST_NAME", fname);
        editor.putString("com.wtf.LAST_NAME", lastName);
        Utils.editor.commit();
    }

    /**
     * Same as the overload above but leaves the stored email unchanged.
     */
    public void setUSERDETIALS(String cUstId, String fname, String lastName, Context mContext) {
        editor.putString("com.wtf.CUSTOMER_ID", cUstId);
        editor.putString("com.wtf.FIRST_NAME", fname);
        editor.putString("com.wtf.LAST_NAME", lastName);
        Utils.editor.commit();
    }

    public void setUserPhone(String phone) {
        editor.putString("com.wtf.CUSTOMER_PHONE", phone);
        Utils.editor.commit();
    }

    public void getCatData() {

    }

    /**
     * apply writes in the background, unlike the commit-based setters; the value is visible to
     * getSelectedCategoryPosition at once.
     */
    public void setSelectedCategoryPosition(int position) {
        editor.putInt("com.wtf.SELECTED_CAT", position);
        editor.apply();
    }

    public int getSelectedCategoryPosition() {

        // Returns 0 when no position has been stored.
        return prefs.getInt("com.wtf.SELECTED_CAT", 0);
    }

    public void saveVboutId(String id) {
        editor.putString("com.wtf.VBOUT_ID", id);
        editor.apply();
    }

    public String getVboutId() {

        return prefs.getString("com.wtf.VBOUT_ID", "");
    }

    public void setSpecialReq(String speciaReq) {
        editor.putString("com.wtf.CUSTOMER_SPECIAL_REQUEST", speciaReq);
        Utils.editor.commit();
    }

    public void setSavedCardNonce(String nonce) {
        editor.putString("com.wtf.CUSTOMER_SAVED_CARD_NONCE", nonce);
        Utils.editor.commit();
    }

    /**
     * Generic setter paired with getString; any key can be written, including those the named
     * setters use.
     */
    public void saveString(String key, String value) {
        editor.putString(key, value);
        Utils.editor.commit();
    }

    public void setSquareCustomerID(String squareCustID) {
        // The literal "null", in any case, is stored as an empty string so readers never see it as
        // an id.
        if (squareCustID.equalsIgnoreCase("null")) {
            squareCustID = "";
        }
        editor.putString("com.wtf.SQUARE.CUSTOMER_ID", squareCustID);
        Utils.editor.commit();
    }

    public void setOrderID(String orderID) {
        editor.putString("com.wtf.SQUARE.ORDER_ID", orderID);
        Utils.editor.commit();
    }

    public void setIsGuestLogin(boolean isGuest) {
        editor.putBoolean("com.wtf.SQUARE.IS_GUEST", isGuest);
        Utils.editor.commit();
    }

    public boolean getISGuestLogin() {

        return prefs.getBoolean("com.wtf.SQUARE.IS_GUEST", false);
    }

    public void setVendorSquareStatus(String status) {
        editor.putString("com.wtf..VENDOR.SQUARE.STATUS", status);
        Utils.editor.commit();
    }

    /**
     * Kept under a different key from saveTax1, which stores the tax as text.
     */
    public void saveTax(float tax) {
        editor.putFloat("com.wtf.VENDOR.SQUARE.TAX", tax);
        Utils.editor.commit();
    }
    public void saveTax1(String tax) {
        editor.putString("com.wtf.CAT_TAX", tax);
        Utils.editor.commit();
    }
    public void saveTaxId(String taxId) {
        editor.putString("com.wtf.VENDOR.SQUARE.TAX_ID", taxId);
        Utils.editor.commit();
    }
    public void convenienceFess(float tax) {
        editor.putFloat("com.wtf.CONVENIENCE_FEE", tax);
        Utils.editor.commit();
    }
    public void saveCategoryData(String catData) {
        editor.putString("com.wtf.CAT_DAT", catData);
        Utils.editor.commit();
    }
    public void setUserImageUrl(String url) {
        editor.putString("com.wtf.CUSTOMER_IMG", url);
        Utils.editor.commit();
    }

    /**
     * Missing keys give "" rather than null.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public float getFloat(String key) {
        // Missing keys give 0f, which getConvenienceFees shows as "0.00".
        return prefs.getFloat(key, 0f);
    }

    /**
     * Formats to three decimals and drops the last digit, giving two. Example: 2.346f becomes
     * "2.346", then "2.34". DecimalFormat uses the default locale, so the decimal separator may be
     * a comma.
     */
    public String getConvenienceFees(String key) {
        DecimalFormat df = new DecimalFormat("#0.000");

        String angleFormated = df.format(getFloat(key));

        return angleFormated.substring(0, angleFormated.length() - 1);
    }

    /**
     * Same three-then-cut scheme as getConvenienceFees: 10.9999 rounds to "11.000" and returns
     * "11.00"; 1.2349 gives "1.235" and then "1.23".
     */
    public static String getuptoTwoDecimal(Double key) {
        DecimalFormat df = new DecimalFormat("#0.000");

        String angleFormated = df.format(key);

        return angleFormated.substring(0, angleFormated.length() - 1);
    }

    public String getTax1() {
        return getString("com.wtf.CAT_TAX");
    }

    /**
     * Computes total times percentage over 100, rounds to cents, then formats to two decimals.
     * Example: 25.99 at 8.25 gives 214.4175, then 2.144175, then 214 cents, so "2.14". A zero rate
     * returns "0.0" at once, with a single decimal.
     */
    public String getTax(double total, float vendorTax) {
        if (vendorTax == 0f) {
            return "0.0";
        }
        float taxExactValue = (float) (total * vendorTax);

        float taxValue = (float) taxExactValue / 100;

        // Math.round on the value in cents rounds half up to whole cents before formatting.
        float temptaxValue = (float) Math.round(taxValue * 100);

        float taxUpToTwodigit = temptaxValue / 100;

        DecimalFormat df = new DecimalFormat("#0.000");

        String angleFormated = df.format(taxUpToTwodigit);

        return angleFormated.substring(0, angleFormated.length() - 1);
    }

    /**
     * Wipes every key in the file, including token, credentials, location and checkout data. The
     * editor is replaced first so later setters use a fresh one.
     */
    public static void clearSharedPrefrences(Context mContext) {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Stored as text via String.valueOf, e.g. 12.5 becomes "12.5", which getLatLng parses back.
     */
    public static void setLatlng(double lati, double logit) {
        editor.putString("com.wtf.LAT", String.valueOf(lati));
        editor.putString("com.wtf.LNG", String.valueOf(logit));

        Utils.editor.commit();
    }

    /**
     * Returns false when either coordinate is missing, "null", empty or exactly "0.0"; otherwise
     * both are parsed into Settings.LAT and Settings.LNG. A non-numeric stored value would make
     * parseDouble throw.
     */
    public static boolean getLatLng(Context mContext) {
        String latlng1 = prefs.getString("com.wtf.LAT", "null");
        String latlng2 = prefs.getString("com.wtf.LNG", "null");

        if (latlng1.equalsIgnoreCase("null") || latlng2.equalsIgnoreCase("null") || latlng1.equalsIgnoreCase("") || latlng2.equalsIgnoreCase("") || latlng2.equalsIgnoreCase("0.0") || latlng1.equalsIgnoreCase("0.0")) {
            return false;
        } else
        {
            Settings.LAT = Double.parseDouble(latlng1);
            Settings.LNG = Double.parseDouble(latlng2);
        }
        return true;

    }

    /**
     * Reformats a date string from one pattern to another in the default zone and locale. It
     * returns null when parsing fails, and the context argument is not read.
     */
    public static String getFormattedDate(Context context, String smsTime, String currentFormat, String desiredFormat) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(currentFormat);
        SimpleDateFormat outputFormat = new SimpleDateFormat(desiredFormat);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(smsTime);
            long milliseconds = date.getTime();
            str = outputFormat.format(milliseconds).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /*convert utc timestamp to local time stamp*/
    public static String UTCToLocaleDate(String param, String currentFormat, String desiredFormat) {
        Log.e("param", ".." + param);
        String localTime = "";
        // Display name of the device zone, passed to getTimeZone below.
        String tz = TimeZone.getDefault().getDisplayName();


// Parsing the date
        SimpleDateFormat dateFormatter = new SimpleDateFormat(currentFormat);
        // TimeZone.getTimeZone falls back to GMT for any string it does not recognise as a zone
        // ID. The output formatter keeps the device default zone, so the time shifts by the
        // difference between the two.
        dateFormatter.setTimeZone(TimeZone.getTimeZone(tz));

// Set up the format with which you want the date object to be formatted
        SimpleDateFormat dateFormatter1 = new SimpleDateFormat(desiredFormat);

        try {

            Date date = dateFormatter.parse(param);
            localTime = dateFormatter1.format(date);


        } catch (ParseException e) {
            // A parse failure yields an empty string, unlike getFormattedDate, which yields null.
            localTime = "";
            e.printStackTrace();
        }
        Log.e("param Converted ", "DT3::" + localTime);

        return localTime;


    }

    public static Date getUTCdatetimeAsDate() {

        // The UTC string is parsed without a time zone, so the Date carries UTC wall-clock fields
        // read as local time. Example: at 10:00 UTC on a UTC+2 device the result prints as 10:00
        // local.
        return stringDateToDate(getUTCdatetimeAsString());
    }

    /**
     * Formats now in GMT, then parses that text in the default zone, so the returned Date's local
     * fields equal the current GMT time. Returns null if parsing fails.
     */
    public static Date getUtctime() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String test = sdf.format(new Date());
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sm.parse(test);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String getUTCdatetimeAsString() {
        // Locale.US keeps the digits and the "T" separator the same whatever the device language.
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_UTC, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        final String utcTime1 = sdf.format(new Date());

        return utcTime1;
    }


    /**
     * Parses with DATE_FORMAT_UTC in the default zone and returns null on failure.
     */
    public static Date stringDateToDate(String StrDate) {
        Date dateToReturn = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_UTC, Locale.US);

        try {
            dateToReturn = dateFormat.parse(StrDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateToReturn;
    }

    /**
     * Going through String.valueOf keeps the short decimal text instead of the double's full
     * binary expansion, and ROUND_DOWN cuts toward zero. Example: 2.999 with length 2 gives 2.99;
     * -1.239 gives -1.23.
     */
    public static BigDecimal truncateDecimal(double param, int length) {
        double x = param;
        return new BigDecimal(String.valueOf(x)).setScale(length, BigDecimal.ROUND_DOWN);

    }

    /**
     * An empty URL shows the placeholder drawable directly; otherwise Glide loads the URL scaled
     * to fit 400 by 400, with the same placeholder while loading and on error.
     */
    public static void showImageDialog(Context context, String imageurl) {


        final Dialog dialoglayout = new Dialog(context);
        dialoglayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialoglayout.setContentView(R.layout.layout_imgpopup);

        final ImageView iv_Cross = (ImageView) dialoglayout.findViewById(R.id.img_cross);
        final ZoomageView cardImageView = (ZoomageView) dialoglayout.findViewById(R.id.imageView);

        // A null URL throws here, so callers pass "" for no image.
        if (imageurl.equalsIgnoreCase("")) {
            Glide.with(context).load(R.drawable.pholder).into(cardImageView);

        } else {

            Glide.with(context).load(imageurl).fitCenter().override(400, 400).placeholder(R.drawable.pholder).error(R.drawable.pholder).into(cardImageView);


        }
        iv_Cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoglayout.dismiss();
            }
        });

        dialoglayout.show();
    }



    /**
     * The positive button opens the platform location-source settings screen, whose action string
     * is written out literally.
     */
    public static void showSettingsAlert(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("GPS Settings");
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        builder.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(
                                "android.settings.LOCATION_SOURCE_SETTINGS");
                        context.startActivity(intent);
                    }
                });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();

    }

    /**
     * Turns a defaultFormat timestamp into relative text. It returns null when parsing fails, the
     * time is in the future or it is at or before the epoch. Example: a 75-minute gap gives "An
     * hour ago", 3 hours gives "3 hours ago", and 30 hours gives "yesterday".
     */
    public static String getLastUpdated(Context context, String timestamp) {
        String lastTime = null;

        final long MINUTE_MILLIS = 60 * 1000L;
        final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
        final long DAY_MILLIS = 24 * HOUR_MILLIS;

        long timestamp_tomiliseconds1 = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(Utils.defaultFormat);
        Date mDate = null;
        try {

            mDate = sdf.parse(timestamp);
            timestamp_tomiliseconds1 = (long) mDate.getTime();

        } catch (ParseException e) {

            e.printStackTrace();
        }

        long current_times = System.currentTimeMillis();

        // The parse-failure value 0 is excluded here, so unparseable input falls through to the
        // null result.
        if (timestamp_tomiliseconds1 <= current_times && timestamp_tomiliseconds1 > 0) {
            long diff =
                    current_times - timestamp_tomiliseconds1;
            Log.v("hbhjb", "dev...." + diff);

            if (diff < MINUTE_MILLIS) {
                lastTime = "just now";
            } else if (diff < 2 * MINUTE_MILLIS) {
                lastTime = "a minute ago";
            } else if (diff < 50 * MINUTE_MILLIS) {
                // Integer division floors, so 49 minutes 59 seconds shows "49 minutes ago".
                lastTime = diff / MINUTE_MILLIS + " minutes ago";
            } else if (diff < 90 * MINUTE_MILLIS) {
                lastTime = "An hour ago";
            } else if (diff < 24 * HOUR_MILLIS) {
                lastTime = diff / HOUR_MILLIS + " hours ago";
            } else if (diff < 48 * HOUR_MILLIS) {
                lastTime = "yesterday";
            } else if (diff > 48 * HOUR_MILLIS) {
                long d = diff / DAY_MILLIS;
                // Up to 7 whole days shows "n days ago"; 8 or more shows the calendar date from
                // getDate, such as "05 March 2024".
                if (d > 7) {
                    lastTime = Utils.getDate(timestamp);

                } else {
                    lastTime = d + " days ago";
                }
            } else {
                // Reached only when the gap is exactly 48 hours, which gives "2 days ago".
                lastTime = diff / DAY_MILLIS + " days ago";
            }
        }
        return lastTime;
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string and returns a "dd MMMM yyyy" date with the month
     * spelled out in the default locale; null if parsing fails.
     */
    public static String getDate(String param) {
        String dbDateFormat = "yyyy-MM-dd HH:mm:ss";
        String displayDateFormat = "dd MMMM yyyy";
        Log.v("original", "param :" + param);

        SimpleDateFormat dbFormatter = new SimpleDateFormat(
                dbDateFormat);
        String dbDataString = null;
        Date date = null;
        try {
            date = dbFormatter.parse(param);
            SimpleDateFormat displayFormatter = new SimpleDateFormat(
                    displayDateFormat);
            dbDataString = displayFormatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.v("converted", "param :" + dbDataString);


        return dbDataString;
    }

    /***
     * method to convert the first character of every word to uppercase
     *
     * @param str - string which to convert
     * @return - string
     */
    public static String upperCaseAllFirst(String str) {
        char[] charArray = str.toCharArray();
        // The first character is always raised, so an empty string throws here. Other letters are
        // left as they are: "aBC def" becomes "ABC Def".
        charArray[0] = Character.toUpperCase(charArray[0]);
        for (int i = 1; i < charArray.length; i++) {
            // Any whitespace, including tabs and newlines, starts a new word, and runs of spaces
            // are kept.
            if (Character.isWhitespace(charArray[i - 1])) {
                charArray[i] = Character.toUpperCase(charArray[i]);
            }
        }
        return new String(charArray);
    }

    /**
     * The token comes from the given view, so it must be attached to a window for the keyboard to
     * close.
     */
    public static void hideSoftKeyboard(Activity activity, View editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                editText.getApplicationWindowToken(), 0);
    }

    public static Boolean isStringNotNullOrEmpty(String param) {
        boolean result = false;

        // The literal "null" in any case counts as empty, matching how the preference getters
        // treat a missing value.
        if (param != null && !param.equalsIgnoreCase("") && !param.equalsIgnoreCase("null") && param.length() > 0) {
            result = true;
        }
        return result;
    }

    public static Boolean isArrayNotNullOrEmpty(List<HashMap<String, Object>> param) {
        boolean result = false;

        // Relies on List.toString: an empty list prints "[]" and gives false, while any element
        // makes it true.
        if (param != null && !param.toString().equalsIgnoreCase("null") && !param.toString().equalsIgnoreCase("[]")) {
            result = true;
        }
        return result;
    }

    public static Context getContext() {

        return Utils.context;
    }

    public static void onLinkClick(String url, Context context) {

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);


    }

    /**
     * Two-button dialog: each button dismisses first, then calls its callback, so the callback may
     * open another dialog without this one in the way. The local dialog hides the static field of
     * the same name.
     */
    public static void confirmDialog(String message, final Context context, String yesText, String NoText, final DialogCallback dialogCallback) {

        final Dialog login_dialog = new Dialog(context);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView yes = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);
        CustomFontTextView cancel = (CustomFontTextView) login_dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView msg = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);
        yes.setText(yesText);
        cancel.setText(NoText);
        msg.setText(message);
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
                dialogCallback.onOkClicked();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
                dialogCallback.onCancelClicked();

            }
        });

        login_dialog.show();
    }

    /**
     * Not cancelable, so back and outside touches are ignored and only the buttons close it; OK
     * finishes the given activity.
     */
    public static void closeAppDialog(Activity activity) {

        Dialog closeDialog = new Dialog(activity);
        closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        closeDialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = closeDialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        closeDialog.getWindow().setAttributes(lp);
        closeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        closeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        closeDialog.setCancelable(false);

        TextView msg = (TextView) closeDialog.findViewById(R.id.tv_dialogtext);
        TextView cancel = (TextView) closeDialog.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) closeDialog.findViewById(R.id.tv_ok);

        msg.setText("Are you sure you want to exit?");

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                closeDialog.dismiss();

                activity.finish();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDialog.dismiss();

            }
        });
        closeDialog.show();
    }

    /**
     * Reuses the two-button layout with the cancel button hidden, so OK is the only way to act; it
     * only dismisses.
     */
    public static void showOKAlertDialog(final Context context, String message) {
        final Dialog login_dialog = new Dialog(context);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView yes = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);
        CustomFontTextView cancel = (CustomFontTextView) login_dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView msg = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);
        msg.setText(message);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
            }
        });


        cancel.setVisibility(View.GONE);

        login_dialog.show();
    }

    /**
     * Like showOKAlertDialog, but OK also calls onOkClicked after dismissing; back or an outside
     * touch closes it without the callback.
     */
    public static void showOKAlertDialogWithCallBack(final Context context, String message, final DialogCallback dialogCallback) {
        final Dialog login_dialog = new Dialog(context);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView yes = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);
        CustomFontTextView cancel = (CustomFontTextView) login_dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView msg = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);
        msg.setText(message);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
                dialogCallback.onOkClicked();
            }
        });


        cancel.setVisibility(View.GONE);

        if (!login_dialog.isShowing()){
            login_dialog.show();
        }
    }

    /**
     * Not cancelable, so OK is the only way out, and it finishes the activity before dismissing.
     */
    public static void showOKAlertDismissDialog(final Activity ctx, String message) {
        final Dialog login_dialog = new Dialog(ctx);
        login_dialog.setCancelable(false);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView yes = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);
        CustomFontTextView cancel = (CustomFontTextView) login_dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView msg = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);
        msg.setText(message);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ctx.finish();
                login_dialog.dismiss();
            }
        });

        cancel.setVisibility(View.GONE);

        login_dialog.show();
    }

    /**
     * Shows the delete account confirmation dialog
     */
    public static void showDeleteAccountButton(Context context, final DialogCallback dialogCallback) {
        // Only the yes text, the red tint and the message are set; the cancel text is whatever
        // DialogItems holds by default.
        DialogItems dialogItems = new DialogItems();
        dialogItems.setYesButton("Yes");
        dialogItems.setColorId(R.color.colorRed);
        dialogItems.setMessage(context.getString(R.string.alert_customer_delete_account));
        commonConfirmDialog(context, dialogItems, dialogCallback);
    }

    /**
     * Common dialog to prevent the duplication of code for dialogs
     */
    public static void commonConfirmDialog(Context context, DialogItems dialogItems, final DialogCallback dialogCallback) {
        // Not cancelable, so one of the two buttons must be pressed. Only OK reaches the callback;
        // cancel just dismisses.
        Dialog closeDialog = new Dialog(context);
        closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        closeDialog.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams lp = closeDialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        closeDialog.getWindow().setAttributes(lp);
        closeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        closeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        closeDialog.setCancelable(false);

        TextView msg = closeDialog.findViewById(R.id.tv_dialogtext);
        TextView cancel = closeDialog.findViewById(R.id.tv_cancel);
        TextView ok = closeDialog.findViewById(R.id.tv_ok);
        RelativeLayout relativeLayout = closeDialog.findViewById(R.id.rl_title);

        ok.setText(dialogItems.getYesButton());
        cancel.setText(dialogItems.getNoButton());
        msg.setText(dialogItems.getMessage());
        // With no colour id the layout's own colours stay; otherwise both buttons and the title
        // bar get the same tint.
        if (dialogItems.getColorId() != null) {
            int colorId = dialogItems.getColorId();
            ok.setBackgroundTintList(ContextCompat.getColorStateList(context, colorId));
            cancel.setBackgroundTintList(ContextCompat.getColorStateList(context, colorId));
            relativeLayout.setBackgroundTintList(ContextCompat.getColorStateList(context, colorId));
        }
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDialog.dismiss();
                dialogCallback.onOkClicked();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDialog.dismiss();
            }
        });
        closeDialog.show();
    }

    /**
     * Not cancelable, so OK is the only way to close it; the dialog text comes from result.
     */
    public static void showOKDialog(Context context, String result, String msg) {

        final Dialog login_dialog = new Dialog(context);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_validation);
        WindowManager.LayoutParams lp = login_dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        login_dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
        login_dialog.setCancelable(false);
        login_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        CustomFontTextView ok = (CustomFontTextView) login_dialog.findViewById(R.id.tv_ok);

        CustomFontTextView msgText = (CustomFontTextView) login_dialog.findViewById(R.id.tv_dialogtext);
        msgText.setText(result);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
            }
        });

        login_dialog.show();

    }

    public static void show(String msg) {
        // Uses the static context, so a Utils must have been built with a non-null context first.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns "" for null or empty input and also when parsing fails, so callers never get null.
     */
    public static String changeDateFormat(String currentFormat, String requiredFormat, String dateString) {
        String result = "";
        if (dateString == null || dateString.isEmpty()) {
            return result;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(currentFormat);
        SimpleDateFormat format1 = new SimpleDateFormat(requiredFormat);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            result = format1.format(date);
        }
        return result;
    }

    public static String getOrderStatus(String status) {
        // A switch on a String is case-sensitive and throws on null; any unknown status gives "".
        switch (status) {
            case "PROPOSED":
                return "Your order will be started soon.";
            case "RESERVED":
                return "Your order is in progress.";
            case "PREPARED":
                return "Your order is ready for pickup.";
            case "COMPLETED":
                return "Transaction Completed.";
            default:
                return "";
        }

    }

    public static String getOrderStatusColor(String status) {
        // Case-insensitive: only "COMPLETED" gives green, and every other status, including
        // unknown ones, gives red.
        if (status.equalsIgnoreCase("COMPLETED"))
            return "#239b56";
        else
            return "#FF0000";

    }

    /**
     * The second argument becomes the email subject. No catch here, so a device without an email
     * app throws ActivityNotFoundException.
     */
    public static void openEmail(Context context, String PackageName) {

        Intent Email = new Intent(Intent.ACTION_SENDTO);
        Email.setData(Uri.parse("mailto:"));
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        Email.putExtra(Intent.EXTRA_SUBJECT, PackageName);
        Email.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Email);
    }

    public static void openEmail(String subject, String message, String emailId, Context context) {
        // Subject and body are URI-encoded so spaces and "&" cannot break the query. Example:
        // subject "Hi & bye" becomes "Hi%20%26%20bye".
        String url = "mailto:" + emailId
                + "?cc=" + ""
                + "&subject=" + Uri.encode(subject)
                + "&body=" + Uri.encode(message);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(url));
        try {
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Log.e("gmail", "not found");
            // show() needs the static context set by the constructor.
            show("Gmail not found.");
        }
    }

    public static void sms(Context context, String smsNo) {

        // The smsto scheme opens an SMS app addressed to the number, with no text filled in.
        Uri uri = Uri.parse("smsto:" + smsNo);

        Intent smsSIntent = new Intent(Intent.ACTION_SENDTO, uri);
        context.startActivity(smsSIntent);
    }


    /*
    methode to open location in App map
     */
    public static void openGoogleMap(String lat, String lg, String addrress, Activity mContext) {

        try {

            // Builds a directions request with the destination "lat,lng" and the address as a
            // label in brackets, e.g. daddr=40.1,-74.2(Main St).
            String uri2 = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=" + lat + "," + lg + "(" + addrress + ")");

            Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri2));
            // Limits the intent to the maps app package; if it is missing, startActivity throws
            // and the catch shows a toast.
            i.setPackage("com.google.android.apps.maps");
            mContext.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(mContext, "Map not installed on your device.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Both listeners put the clicked notification id under "NotificationData" in one shared intent
     * and start MainActivity with it.
     */
    public static void handleHashmapForOtherActivities(HashMap<String, Object> hashMap, AppCompatActivity activity) {
        final Intent intent = new Intent(activity, MainActivity.class);
        HandleNotificationData notificationData = new HandleNotificationData();
        notificationData.setPushDialogInterface(new PushDialog.PushDialogInterface() {
            @Override
            public void onClick(int notificationId) {
                intent.putExtra("NotificationData", notificationId);
                activity.startActivity(intent);
            }
        });
        notificationData.setTemplateDialogInterface(new TemplateDialog.TemplateDialogInterface() {
            @Override
            public void onClick(int notificationId) {
                intent.putExtra("NotificationData", notificationId);
                activity.startActivity(intent);
            }
        });

        handleHashmap(hashMap, activity, activity.getSupportFragmentManager(), notificationData);
    }

    public static void handleHashmap(HashMap<String, Object> hashMap, Activity context, FragmentManager fragmentManager, HandleNotificationData notificationData) {

        // Maps without "message_type", or with a type other than "Push" or "In-App" (matched
        // exactly), are ignored.
        if (hashMap.containsKey("message_type")) {
            String message_type = hashMap.get("message_type").toString();
            if (message_type.equals("Push")) {
                PushDialog pushDialogFragmmet = new PushDialog(hashMap);
                try {
                    pushDialogFragmmet.show(fragmentManager, "");
                    pushDialogFragmmet.setListner(notificationData.getPushDialogInterface());
                } catch (IllegalStateException e) {
                    Log.d("eError", "Error in showing the dialog");
                }
            } else if (message_type.equals("In-App")) {
                TemplateDialog templateDialogFragmmet = new TemplateDialog(hashMap);
                try {
                    templateDialogFragmmet.show(fragmentManager, "");
                    templateDialogFragmmet.setListner(notificationData.getTemplateDialogInterface());
                } catch (IllegalStateException e) {
                    Log.d("eError", "Error in showing the dialog");
                }
            }
        }

    }

    /**
     * Three sources in order: a non-empty per-vendor tax string is returned as is; otherwise a
     * global "percentage" type computes the tax from the subtotal; otherwise the global value is
     * returned unchanged. Example: subtotal 40 with global value "7.5" as a percentage gives
     * "3.00".
     */
    public static String getVendorTax(MyPreferencesManager manager, Double subTotal) {
        String tax = "";
        if (!manager.getStringValue("com.wtf.VENDOR_NEW_TAX").equalsIgnoreCase("")) {
            tax = manager.getStringValue("com.wtf.VENDOR_NEW_TAX");
        } else if (manager.getStringValue("com.wtf.VENDOR_NEW_TAX__GLOBAL_TYPE").equalsIgnoreCase("percentage")) {
            // Double.valueOf throws NumberFormatException when the stored global value is empty or
            // not numeric.
            tax = getVendorTaxValue(subTotal, Double.valueOf(manager.getStringValue("com.wtf.VENDOR_NEW_TAX_GLOBAL_VALUE")));
        } else {
            tax = manager.getStringValue("com.wtf.VENDOR_NEW_TAX_GLOBAL_VALUE");
        }

        return tax;
    }

    /**
     * Same total times rate over 100 as getTax but without rounding to cents first; the
     * three-then-cut format still gives two decimals. Example: 25.99 at 8.25 gives 2.144175,
     * "2.144", then "2.14".
     */
    public static String getVendorTaxValue(Double total, Double vendorTax) {
        float taxExactValue = (float) (total * vendorTax);

        float taxValue = (float) taxExactValue / 100;


        // The tax goes into the payment request, so it is written with a decimal point in every locale.
        DecimalFormat df = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.US));

        String angleFormated = df.format(taxValue);

        return angleFormated.substring(0, angleFormated.length() - 1);
    }

    /**
     * Returns the installed package's version name; getPackageInfo throws instead of returning
     * null.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionName = "";
        if (info != null) {
            versionName = info.versionName;
            Log.d(TAG, "info.versionName: "+ info.versionName);

        } else {
            versionName = "";
            Log.d(TAG, "BuildConfig.VERSION_NAME: ");

        }
        return versionName;
    }

    public static PackageInfo getPackageInfo(Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try{
            info = manager.getPackageInfo(context.getPackageName(),0);
        }catch (PackageManager.NameNotFoundException e) {
            // Wrapped as unchecked, so a missing package record crashes the caller instead of
            // returning null.
            throw new RuntimeException(e);
        }

        return info;
    }

    /**
     * Method to open notifications settings for the app
     */
    public static void openNotificationSettings(Context context) {


        // Literal values of the platform's app-notification-settings action and its package extra;
        // the extra tells the screen which app to show.
        final String SETTINGS_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS";
        final String APP_PACKAGE = "android.provider.extra.APP_PACKAGE";

        Intent intent = new Intent();
        intent.setAction(SETTINGS_ACTION);
        intent.putExtra(APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate. Base64 flag 0 adds a trailing newline,
     * and any failure is only logged.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (final NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (final Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }
}
