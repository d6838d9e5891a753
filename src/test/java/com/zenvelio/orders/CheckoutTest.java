/*
 * Robolectric tests of checking out one Horchata from a vendor menu. Static helpers build the flow
 * in the order it needs. signInHome signs in and waits for the profile in preferences, and
 * openCheckout adds the product and opens CheckoutActivity. openPaymentDialog opens the payment
 * dialog and choose picks a spinner row. addCard runs the card-entry screen and feeds its result
 * back, and placeOrder waits for PlaceOrderActivity. The tests cover totals with a new card, saved
 * cards chosen and deleted, the name and phone prompt across a rotation, a comma-decimal locale
 * and Google Pay, and later steps see cards saved by earlier orders.
 */
package com.zenvelio.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wallet.PaymentsClient;
import com.squareup.mcomm.internal.CardEntryActivity;
import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.controller.utils.MyPreferencesManager;
import com.zenvelio.view.activities.CheckoutActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.PlaceOrderActivity;
import com.zenvelio.view.activities.VendorMenuActivity;
import com.zenvelio.view.fragments.CheckOutFragDialog;
import com.zenvelio.view.fragments.UpdatePhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.AppDriver.until;
import static com.zenvelio.orders.VendorMenuTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout, the payment-method dialog, name and phone, and the card-entry screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /** Signs in and lets the home screen load the profile (name, phone, Square customer id), as the app does. */
    static MainActivity signInHome() {
        MainActivity home = AppDriver.launch(MainActivity.class, AppDriver.signIn());
        // Checkout reads the customer phone from preferences, so the wait makes sure the home
        // screen has stored the profile before any checkout opens.
        until(() -> !new MyPreferencesManager(home).getStringValue("com.wtf.CUSTOMER_PHONE").isEmpty());
        return home;
    }

    /** A Horchata put in the cart on Taco Rocket's menu, then "Proceed to checkout". */
    static CheckoutActivity openCheckout() {
        VendorMenuActivity menu = VendorMenuTest.openMenu();
        RecyclerView products = menu.findViewById(R.id.rv_products);
        row(products, 0).findViewById(R.id.cv_add).performClick();
        menu.findViewById(R.id.ll_our_menu).performClick();
        // Robolectric records the start without running it, so the test launches CheckoutActivity
        // itself with the recorded intent.
        return AppDriver.launch(CheckoutActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    static CheckOutFragDialog openPaymentDialog(CheckoutActivity checkout) {
        // Keeping the previous dialog lets the wait tell a newly made dialog from one left over
        // from an earlier open, as when savedCardsChosenAndDeleted dismisses one and opens
        // another.
        CheckOutFragDialog before = checkout.getDialog();
        checkout.findViewById(R.id.tv_checkout).performClick();
        until(() -> checkout.getDialog() != before && checkout.getDialog().getView() != null);
        return checkout.getDialog();
    }

    static void choose(CheckOutFragDialog dialog, String row) {
        Spinner spinner = dialog.getView().findViewById(R.id.spinner);
        // Rows are found by label and clicked through the dialog adapter's drop-down view, not
        // setSelection, so the row's own click handling runs. With no matching label nothing is
        // clicked.
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).equals(row)) dialog.getCustomAdapter().getDropDownView(i, null, spinner).performClick();
    }

    /** Adds a card through the card-entry screen and hands its result back to checkout. */
    static void addCard(CheckoutActivity checkout, CheckOutFragDialog dialog, String number) {
        choose(dialog, checkout.getString(R.string.add_card));
        // Add card starts the card-entry screen for a result; its intent is kept so the result can
        // be matched back to it in receiveResult.
        Intent started = shadowOf(checkout).getNextStartedActivityForResult().intent;
        CardEntryActivity screen = AppDriver.launch(CardEntryActivity.class, started);
        ((EditText) screen.findViewById(com.squareup.mcomm.R.id.card_number)).setText(number);
        ((EditText) screen.findViewById(com.squareup.mcomm.R.id.month_year)).setText("1230");
        ((EditText) screen.findViewById(com.squareup.mcomm.R.id.cvv)).setText("123");
        ((EditText) screen.findViewById(com.squareup.mcomm.R.id.postal_code)).setText("78701");
        screen.findViewById(com.squareup.mcomm.R.id.submit_button).performClick();
        // The screen finishes once it has a result, so waiting for that lets its result code and
        // intent be read.
        until(screen::isFinishing);
        // Robolectric does not pass results between activities, so the screen's result is handed
        // to checkout by hand, keyed by the original intent.
        shadowOf(checkout).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static Intent placeOrder(CheckoutActivity checkout, CheckOutFragDialog dialog) {
        dialog.getView().findViewById(R.id.tv_place_order).performClick();
        Intent[] next = new Intent[1];
        // Any intent ahead of PlaceOrderActivity in the queue, including one with no component, is
        // taken and dropped.
        until(() -> (next[0] = shadowOf(checkout).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(PlaceOrderActivity.class.getName()));
        return next[0];
    }

    /** A fresh order paid with a new card; returns the intent checkout opens (PlaceOrderActivity). */
    static Intent orderWithNewCard() {
        CheckoutActivity checkout = openCheckout();
        CheckOutFragDialog dialog = openPaymentDialog(checkout);
        addCard(checkout, dialog, "4111111111111111");
        return placeOrder(checkout, dialog);
    }

    @Test
    public void payWithNewCardFromCardEntry() {
        signInHome();
        CheckoutActivity checkout = openCheckout();
        View totals = checkout.findViewById(R.id.ll_orders);
        assertEquals("1", text(totals, R.id.tv_order_items));
        assertEquals("$ 3.00", text(totals, R.id.tv_sub_total));
        assertEquals("$ 0.19", text(totals, R.id.tv_tax));
        assertEquals("$ 0.99", text(totals, R.id.tv_conv_fees));
        // One item at $3.00 plus $0.19 tax and a $0.99 fee gives the total: 3.00 + 0.19 + 0.99 =
        // 4.18.
        assertEquals("$ 4.18", text(totals, R.id.tv_total));
        until(() -> true); // the wallet's readiness answer arrives on the main looper
        // PaymentsClient.ready is false outside googlePayWhenTheWalletIsReady, which resets it, so
        // the Google Pay button stays disabled.
        assertFalse(checkout.findViewById(R.id.pay_with_google_button).isEnabled());

        CheckOutFragDialog dialog = openPaymentDialog(checkout);
        assertEquals("$ 4.18", text(dialog.getView().findViewById(R.id.ll_orders), R.id.tv_total));
        choose(dialog, checkout.getString(R.string.add_card));
        Intent started = shadowOf(checkout).getNextStartedActivityForResult().intent;
        CardEntryActivity bad = AppDriver.launch(CardEntryActivity.class, started);
        ((EditText) bad.findViewById(com.squareup.mcomm.R.id.card_number)).setText("4111111111111112");
        // The card-entry screen rejects this number and shows its error message; addCard then
        // launches a fresh screen for the next card.
        until(() -> bad.findViewById(com.squareup.mcomm.R.id.error_message).getVisibility() == View.VISIBLE);

        addCard(checkout, dialog, "5105105105105100");
        Spinner spinner = dialog.getView().findViewById(R.id.spinner);
        // With the result back, the spinner selects the new card, labelled by brand and last four
        // digits.
        assertEquals("MASTER_CARD... 5100", spinner.getSelectedItem());
        assertTrue(checkout.getCardNonce().startsWith("cnon:"));

        Intent placed = placeOrder(checkout, dialog);
        assertEquals(PlaceOrderActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("Taco Rocket", placed.getStringExtra("vendor_name"));
        assertEquals("1", placed.getStringExtra("truck_id"));
        // vendor_tax carries the tax as a plain decimal string without the currency sign.
        assertEquals("0.19", placed.getStringExtra("vendor_tax"));
        assertTrue(new MyPreferencesManager(checkout).getStringValue("com.wtf.SQUARE.ORDER_ID").startsWith("ORD"));
    }

    @Test
    public void savedCardsChosenAndDeleted() {
        signInHome();
        orderWithNewCard();
        // The new card is saved on the server: the next checkout lists it, and a second new card is saved too.
        CheckoutActivity checkout = openCheckout();
        CheckOutFragDialog dialog = openPaymentDialog(checkout);
        Spinner spinner = dialog.getView().findViewById(R.id.spinner);
        // The spinner ends with two rows that are not saved cards, the one at index cards being
        // Google Pay, so cards counts the saved cards and cards - 1 is the last saved one, the
        // Visa from the first order. For example, a count of 3 gives cards = 1, with Visa at 0 and
        // Google Pay at 1.
        int cards = spinner.getCount() - 2;
        assertEquals("VISA... 1111", spinner.getItemAtPosition(cards - 1));
        assertEquals(checkout.getString(R.string.g_pay), spinner.getItemAtPosition(cards));
        addCard(checkout, dialog, "5105105105105100");
        choose(dialog, "MASTER_CARD... 5100"); // the added card's row, after the saved ones
        placeOrder(checkout, dialog);

        // A long press deletes only the selected card (the one the dialog deletes), on the server too.
        CheckoutActivity again = openCheckout();
        CheckOutFragDialog second = openPaymentDialog(again);
        Spinner list = second.getView().findViewById(R.id.spinner);
        // Read back in a new checkout, the Mastercard sits at index cards, after the Visa, and its
        // label is spelled as the saved list gives it.
        assertEquals("MASTERCARD... 5100", list.getItemAtPosition(cards));
        choose(second, "MASTERCARD... 5100");
        list.performClick();
        // The spinner's popup is a private field, read by reflection so that the drop-down rows
        // can be built with the popup's ListView as their parent.
        ListView dropDown = ((ListPopupWindow) ReflectionHelpers.getField(list, "mPopup")).getListView();
        View visa = second.getCustomAdapter().getDropDownView(cards - 1, null, dropDown);
        new FrameLayout(again).addView(visa); // an untaken long press goes on to the row's parent
        // The Visa row is not the selected card, so its long press is not taken and returns false.
        assertFalse(visa.performLongClick());
        // Long-pressing the selected Mastercard row deletes it; the count falls from cards + 3
        // back to cards + 2.
        second.getCustomAdapter().getDropDownView(cards, null, dropDown).performLongClick();
        until(() -> list.getCount() == cards + 2);
        second.dismiss();
        CheckOutFragDialog third = openPaymentDialog(again);
        // A reopened dialog builds its list again, so the same count and the Visa at cards - 1
        // show the deletion was kept.
        assertEquals(cards + 2, third.getCustomAdapter().getCount());
        assertEquals("VISA... 1111", third.getCustomAdapter().getItem(cards - 1));
        // A saved card pays.
        choose(third, "VISA... 1111");
        assertEquals(PlaceOrderActivity.class.getName(), placeOrder(again, third).getComponent().getClassName());
    }

    @Test
    public void nameAndPhoneAskedBeforeOrdering() {
        signInHome();
        CheckoutActivity checkout = openCheckout();
        // A phone stored as the string "null" counts as missing, so placing the order first asks
        // for name and phone.
        new MyPreferencesManager(checkout).setStringValue("com.wtf.CUSTOMER_PHONE", "null");
        CheckOutFragDialog dialog = openPaymentDialog(checkout);
        dialog.getView().findViewById(R.id.tv_place_order).performClick();
        until(() -> checkout.getUpdatePhoneDialog() != null && checkout.getUpdatePhoneDialog().getView() != null);
        View form = checkout.getUpdatePhoneDialog().getView();
        EditText first = form.findViewById(R.id.et_first_namess), last = form.findViewById(R.id.et_last_namess), phone = form.findViewById(R.id.et_phone);
        // The phone field starts empty rather than showing "null".
        assertEquals("", phone.getText().toString());
        first.setText("");
        // Submit checks first name, then last name, then phone, and toasts the first failure; the
        // six digits "512555" are rejected while the ten digits "5125550100" are accepted.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("First name is required", ShadowToast.getTextOfLatestToast());
        first.setText("Dana");
        last.setText("");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("Last name is required", ShadowToast.getTextOfLatestToast());
        last.setText("Miles");
        phone.setText("512555");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("Invalid Phone Number.", ShadowToast.getTextOfLatestToast());

        phone.setText("5125550100");
        form.findViewById(R.id.tv_submit).performClick();
        // Accepting the form saves the phone to preferences and closes the dialog, which the wait
        // detects when it is no longer added.
        until(() -> !checkout.getUpdatePhoneDialog().isAdded());
        assertEquals("5125550100", new MyPreferencesManager(checkout).getStringValue("com.wtf.CUSTOMER_PHONE"));
        // Signing in again reads the name and phone back from the server.
        AppDriver.signIn();
        // Signing in again reloads the profile into preferences, so the same phone coming back
        // shows the server kept it.
        assertEquals("5125550100", new MyPreferencesManager(checkout).getStringValue("com.wtf.CUSTOMER_PHONE"));

        // Both dialogs, left open when the device turns, close with the old screen.
        new MyPreferencesManager(checkout).setStringValue("com.wtf.CUSTOMER_PHONE", "null");
        // With the phone missing again, place order opens the phone dialog over the payment
        // dialog, giving the two dialogs the wait counts.
        openPaymentDialog(checkout).getView().findViewById(R.id.tv_place_order).performClick();
        until(() -> AppDriver.dialogs(checkout).size() == 2);
        // rotate returns the recreated activity, which shows neither dialog.
        assertTrue(AppDriver.dialogs(AppDriver.rotate(checkout)).isEmpty());
    }

    @Test
    public void aCommaDecimalLocaleChecksOutAndPays() {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, yet the tax extra must still read
        // "0.19"; the finally block restores the default for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            signInHome();
            assertEquals("0.19", orderWithNewCard().getStringExtra("vendor_tax"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void googlePayWhenTheWalletIsReady() {
        // A static switch on the payments client: true lets the Google Pay button become enabled,
        // and it is reset in finally so later tests see a wallet that is not ready.
        PaymentsClient.ready = true;
        try {
            signInHome();
            CheckoutActivity checkout = openCheckout();
            until(() -> checkout.findViewById(R.id.pay_with_google_button).isEnabled());
            CheckOutFragDialog dialog = openPaymentDialog(checkout);
            choose(dialog, checkout.getString(R.string.g_pay));
            // Choosing Google Pay starts the payment sheet for a result, so the test waits until
            // that start is queued.
            until(() -> shadowOf(checkout).peekNextStartedActivityForResult() != null);
            Intent sheet = shadowOf(checkout).getNextStartedActivityForResult().intent;
            // The test answers the sheet with RESULT_OK, using the sheet's own extras as the
            // result data.
            shadowOf(checkout).receiveResult(sheet, Activity.RESULT_OK, new Intent().putExtras(sheet));
            long nonceArrived = System.currentTimeMillis() + 3000;
            // The looper runs for three seconds so the nonce made from that result can reach
            // checkout before the order is placed.
            until(() -> System.currentTimeMillis() > nonceArrived);
            Intent placed = placeOrder(checkout, dialog);
            assertEquals(PlaceOrderActivity.class.getName(), placed.getComponent().getClassName());
        } finally {
            PaymentsClient.ready = false;
        }
    }
}
