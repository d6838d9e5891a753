/*
 * Holds date/time pattern strings and stored-value key strings as interface constants, which are
 * implicitly public static final.
 */
package com.zenvelio.controller.utils;

public interface TAG {

    String PREF_TIME_FORMAT = "HH:mm:ss";
    /**
     * hh is a 12-hour field, so the aa AM/PM marker is needed: 14:05 renders as "02:05 PM" here
     * but "14:05:00" under the HH-based PREF_TIME_FORMAT.
     */
    String PREF_DATE_FORMAT_NEW = "MM-dd-yyyy hh:mm aa";
    String PREF_APP_DATE_FORMAT = "yyyy-MM-dd";
    String PREF_SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    String PREF_DAY_MONTH_FORMAT = "MM/dd";
    String PREF_DAY_MONTH_LIST = "dd MMM";



    /**
     * These keys match the Settings.Prefs strings; TRUCK_NAME and TRUCK_IMAGE_URL appear only
     * here.
     */
    public static final String CUSTOMER_ID = "com.wtf.CUSTOMER_ID";
    public final static String EMAIL = "com.wtf.EMAIL";
    public static final String DEVICE_TOKEN = "com.wtf.DEVICE_TOKEN";
    public static final String LAT = "com.wtf.LAT";
    public static final String LNG = "com.wtf.LNG";
    public final static String ACCESS_TOKEN = "com.wtf.ACCESS_TOKEN";
    public final static String FIRST_NAME = "com.wtf.FIRST_NAME";
    public final static String LAST_NAME = "com.wtf.LAST_NAME";
    public final static String TRUCK_NAME = "com.wtf.TRUCK_NAME";
    public final static String TRUCK_IMAGE_URL = "com.wtf.TRUCK_IMAGE_URL";
}
