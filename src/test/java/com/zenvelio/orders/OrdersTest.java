/*
 * Drives the order screens end to end under Robolectric. Each test signs in and checks out with a
 * new card through CheckoutTest's helpers, reads the new order id from preferences, and follows it
 * onto one of four screens: the order placed screen, the paged history list, the details and
 * contact screens, or the tip screen. A screen is opened by clicking the real view and then
 * launching the Intent that the click started. This checks both the extras handed over and what
 * the next screen shows. openOrders and VendorMenuTest.row wait for asynchronous loads before any
 * view is read.
 */
package com.zenvelio.orders;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.controller.utils.MyPreferencesManager;
import com.zenvelio.view.activities.ContactusActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.PlaceOrderActivity;
import com.zenvelio.view.activities.TipActivity;
import com.zenvelio.view.activities.ViewOrderActivity;
import com.zenvelio.view.fragments.OrdersFragment;
import com.zenvelio.view.fragments.ProductDescDialogFromOrders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.next;
import static com.zenvelio.AppDriver.text;
import static com.zenvelio.AppDriver.until;
import static com.zenvelio.orders.VendorMenuTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order placed screen, order history with paging, order details and tips. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /** Orders through MainActivity's menu (item 5), once the first page shows. */
    static RecyclerView openOrders(MainActivity home) {
        // Clicks the menu row at position 5 with no row view; the click handler receives that
        // position and the id 5.
        ListView menu = home.findViewById(R.id.MenuList);
        menu.performItemClick(null, 5, 5);
        // A one-element array lets the lambda given to until store the fragment it finds, since a
        // lambda can only capture effectively final locals.
        Fragment[] orders = new Fragment[1];
        // Waits until an OrdersFragment is attached and its view has been created; looking up
        // rv_orders any earlier would find no view to search.
        until(() -> (orders[0] = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrdersFragment).findFirst().orElse(null)) != null && orders[0].getView() != null);
        RecyclerView list = orders[0].getView().findViewById(R.id.rv_orders);
        // Returns only once rows are laid out, so callers can read row 0 at once.
        until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void orderPlacedScreen() {
        CheckoutTest.signInHome();
        PlaceOrderActivity done = AppDriver.launch(PlaceOrderActivity.class, CheckoutTest.orderWithNewCard());
        // The checkout stores the placed order's id under this preference key, and the screens are
        // expected to show that same id.
        String id = new MyPreferencesManager(done).getStringValue("com.wtf.SQUARE.ORDER_ID");
        assertEquals("Order #" + id, text(done, R.id.tv_order_id));
        assertTrue(text(done, R.id.tv_Name).contains("Taco Rocket"));

        done.findViewById(R.id.tv_get_directions).performClick();
        // next returns the Intent the click started, so the maps hand-off is checked without any
        // maps app running.
        Intent maps = next(done);
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertTrue(maps.getDataString().startsWith("http://maps.google.com/maps?daddr="));

        done.findViewById(R.id.tv_view_order_detials).performClick();
        Intent details = next(done);
        assertEquals(ViewOrderActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Taco Rocket", details.getStringExtra("vendor_name"));
        // The details screen is launched from the very Intent the click built, so the extras it
        // reads are the ones just checked.
        ViewOrderActivity view = AppDriver.launch(ViewOrderActivity.class, details);
        assertEquals("Order Id: " + id, text(view, R.id.tv_order_id));
        // The lookup is scoped to the ll_orders totals block; the single item ordered gives a
        // subtotal of $3.00.
        assertEquals("$ 3.00", text(view.findViewById(R.id.ll_orders), R.id.tv_sub_total));
    }

    @Test
    public void orderHistoryPages() {
        MainActivity home = CheckoutTest.signInHome();
        CheckoutTest.orderWithNewCard();
        // Read from home's preferences, which the checkout just above wrote.
        String id = new MyPreferencesManager(home).getStringValue("com.wtf.SQUARE.ORDER_ID");
        RecyclerView orders = openOrders(home);
        // The newest order is expected first: row 0 is the order just placed, shown as "#" and its
        // id.
        assertEquals("#" + id, text(row(orders, 0), R.id.tv_order_id));
        assertTrue(text(row(orders, 0), R.id.tv_vendor_name).contains("Taco Rocket"));
        // A full first page (10 orders) loads the next page when scrolled to its end; no order shows twice.
        if (orders.getAdapter().getItemCount() == 10) {
            // Scrolling by a very large offset reaches the end of the list whatever the row
            // height.
            orders.scrollBy(0, 100000);
            // The wait is capped at 3 seconds, so if there is no second page the count stays at
            // 10, the loop still ends and only the duplicate check runs.
            long end = System.currentTimeMillis() + 3000;
            until(() -> orders.getAdapter().getItemCount() > 10 || System.currentTimeMillis() > end);
            java.util.Set<String> ids = new java.util.HashSet<>();
            // Set.add returns false for an id already seen, so an order repeated across pages
            // fails here; row scrolls each position into view before its text is read.
            for (int i = 0; i < orders.getAdapter().getItemCount(); i++) assertTrue(ids.add(text(row(orders, i), R.id.tv_order_id)));
        }
    }

    @Test
    public void orderDetailsFromTheHistory() {
        MainActivity home = CheckoutTest.signInHome();
        CheckoutTest.orderWithNewCard();
        // Tapping the order id of the newest row opens its details.
        row(openOrders(home), 0).findViewById(R.id.tv_order_id).performClick();
        Intent details = next(home);
        assertEquals(ViewOrderActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Taco Rocket", details.getStringExtra("vendor_name"));
        // The tax travels as a string extra; with the $3.00 subtotal the details show it as $
        // 0.19.
        assertEquals("0.19", details.getStringExtra("vendor_tax"));
        ViewOrderActivity view = AppDriver.launch(ViewOrderActivity.class, details);
        View totals = view.findViewById(R.id.ll_orders);
        assertEquals("$ 3.00", text(totals, R.id.tv_sub_total));
        assertEquals("$ 0.19", text(totals, R.id.tv_tax));

        // Opens the first product's modifiers; the dialog attaches asynchronously, hence the wait
        // on the fragment manager.
        row(view.findViewById(R.id.rv_products), 0).findViewById(R.id.tv_modifiers).performClick();
        until(() -> view.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProductDescDialogFromOrders));
        view.findViewById(R.id.tv_need_help).performClick();
        Intent help = next(view);
        assertEquals(ContactusActivity.class.getName(), help.getComponent().getClassName());
        // The need-help form sends, then clears back to the order prefix.
        ContactusActivity contact = AppDriver.launch(ContactusActivity.class, help);
        ((EditText) contact.findViewById(R.id.edt_name)).setText("Dana Miles");
        ((EditText) contact.findViewById(R.id.edt_email)).setText("dana@zenvelio.example");
        ((EditText) contact.findViewById(R.id.edt_message)).append(" Where is it?");
        // The message field already starts with the order prefix, so the append above adds the
        // question after it; submitting then waits for the confirmation toast.
        contact.findViewById(R.id.tv_submit).performClick();
        until(() -> "Thank you. Your message was sent.".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the field holds only "Order #" and the id again, as read from the contact
        // screen's preferences.
        assertEquals("Order #" + new MyPreferencesManager(contact).getStringValue("com.wtf.SQUARE.ORDER_ID"), text(contact, R.id.edt_message));
        // An edit inside the prefix leaves it whole; one that runs past it keeps the prefix and replaces the rest.
        android.text.Editable message = ((EditText) contact.findViewById(R.id.edt_message)).getText();
        // Captures the field as just reset, which is "Order #" and the id.
        String prefix = message.toString();
        // Position 3 lies inside the prefix, so this insert is expected to leave no trace.
        message.insert(3, "x");
        message.append(" late");
        // Worked example: with a prefix of length p the text is p+5 long after the append, so this
        // replaces from 5 (inside the prefix, which is at least 7 long) up to p+3, covering the
        // prefix's tail and " la"; the prefix survives whole and " la" becomes "Z", leaving prefix
        // + "Zte".
        message.replace(5, message.length() - 2, "Z");
        assertEquals(prefix + "Zte", message.toString());

        // The product sheet, still open when the device turns, closes with the old screen.
        assertTrue(AppDriver.dialogs(AppDriver.rotate(view)).isEmpty());
    }

    @Test
    public void tipPaidByCardIsRecordedOnTheOrder() {
        MainActivity home = CheckoutTest.signInHome();
        CheckoutTest.orderWithNewCard();
        RecyclerView orders = openOrders(home);
        View tipIcon = row(orders, 0).findViewById(R.id.iv_tip);
        // An order not yet tipped shows its tip icon; after the tip it is expected to be
        // INVISIBLE.
        assertEquals(View.VISIBLE, tipIcon.getVisibility());
        tipIcon.performClick();
        Intent tipIntent = next(home);
        assertEquals(TipActivity.class.getName(), tipIntent.getComponent().getClassName());
        TipActivity tip = AppDriver.launch(TipActivity.class, tipIntent);
        android.widget.EditText amount = tip.findViewById(R.id.edt_amount);
        // An empty amount is refused with its own message, apart from the zero check.
        tip.findViewById(R.id.btn_submit).performClick();
        assertEquals(tip.getString(R.string.enter_tip_amount), ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        tip.findViewById(R.id.btn_submit).performClick();
        assertEquals(tip.getString(R.string.tip_can_not_be_zero), ShadowToast.getTextOfLatestToast());
        // "0.00" is refused just like "0", so zero is judged by value, not by text.
        amount.setText("0.00");
        tip.findViewById(R.id.btn_submit).performClick();
        assertEquals(tip.getString(R.string.tip_can_not_be_zero), ShadowToast.getTextOfLatestToast());
        amount.setText("2");
        tip.findViewById(R.id.btn_submit).performClick();
        // A valid amount is sent to the server; the wait ends on the thank-you toast, after which
        // the tip screen has started MainActivity.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you!"));
        assertEquals(MainActivity.class.getName(), next(tip).getComponent().getClassName());

        // The server keeps the tip on the order: the details opened from the history show it.
        MainActivity back = AppDriver.launch(MainActivity.class, new Intent(home, MainActivity.class));
        View tipped = row(openOrders(back), 0);
        // The history row now hides the tip icon for the tipped order.
        assertEquals(View.INVISIBLE, tipped.findViewById(R.id.iv_tip).getVisibility());
        tipped.findViewById(R.id.tv_order_id).performClick();
        // The details Intent carries the recorded tip as a double, 2.0 for the "2" entered,
        // compared within 0.001.
        assertEquals(2.0, next(back).getDoubleExtra("KEY_TIP", 0), 0.001);
    }
}
