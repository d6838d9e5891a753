package com.zenvelio.controller.utils;

import android.app.Application;
import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;
import com.smartlook.android.core.api.Smartlook;

import java.util.HashMap;

import sqip.CardEntry;

/**
 * The Application: holds the shared Gson and context, and starts the analytics SDK and the card
 * entry's background nonce handler once.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static Smartlook smartlook;
    public Context context;
    public Gson mGson;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        mGson = new Gson();
        smartlook = Smartlook.getInstance();
        CleverTap.initCleverTapSDK(this);
        CardEntry.setCardNonceBackgroundHandler(new CardEntryBackgroundHandler());
    }

    public Gson getMGson() {
        return mGson;
    }

    /**
     * Records an analytics event with one parameter.
     */
    public void gtagEvent(String event, String param, String value) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(param, value);
        CleverTapAPI.getDefaultInstance(this).pushEvent(event, properties);
    }
}
