/*
 * Receives the card that the Square In-App Payments card-entry screen collects, logs it at verbose
 * level and closes that screen by returning a Finish command; no other processing happens here.
 */
package com.zenvelio.controller.utils;

import android.util.Log;

import sqip.CardDetails;
import sqip.CardEntryActivityCommand;
import sqip.CardNonceBackgroundHandler;

public class CardEntryBackgroundHandler implements CardNonceBackgroundHandler {
    public static final String TAG = "CardEntryBackgroundHandler";


    @Override
    public CardEntryActivityCommand handleEnteredCardInBackground(CardDetails cardDetails) {
        Log.v(TAG, "nonce received");
        Log.v(TAG, "nonce:" + cardDetails.getCard());
        return new CardEntryActivityCommand.Finish();
    }

}
