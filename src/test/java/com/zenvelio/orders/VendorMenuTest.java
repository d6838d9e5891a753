/*
 * Drives the vendor menu screen. openMenu launches it for the test vendor with the extras a
 * details screen would pass, then waits for the product list loaded from the server. Tests read
 * categories, products and prices from list rows, change cart quantities, and open the product
 * options sheet to see how choices change the price. They also check that the cart, kept in
 * preferences, carries over to a fresh menu and on to checkout. row is shared with OrdersTest to
 * reach any list position.
 */
package com.zenvelio.orders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.R;
import com.zenvelio.controller.utils.CheckoutManger;
import com.zenvelio.controller.utils.MyPreferencesManager;
import com.zenvelio.view.activities.CheckoutActivity;
import com.zenvelio.view.activities.VendorMenuActivity;
import com.zenvelio.view.fragments.ProductDescDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zenvelio.AppDriver.text;
import static com.zenvelio.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vendor menu from v14/get_products, the cart, and the product options sheet. */
@RunWith(RobolectricTestRunner.class)
public class VendorMenuTest {
    /** Opens Taco Rocket's menu as DetailsActivity's "Place order" does, once the products show. */
    static VendorMenuActivity openMenu() {
        // vendor_truck_id is the value the checkout Intent later passes on unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VendorMenuActivity.class)
                .putExtra("vendor_name", "Taco Rocket").putExtra("vendor_truck_id", "1")
                .putExtra("closed_vendor", "0.4 mi").putExtra("vendor_time", "Open until 11:59 PM");
        VendorMenuActivity menu = com.zenvelio.AppDriver.launch(VendorMenuActivity.class, intent);
        RecyclerView products = menu.findViewById(R.id.rv_products);
        // Returns only once at least one product row is laid out.
        until(() -> products.getChildCount() > 0);
        return menu;
    }

    /**
     * Scrolls first because a RecyclerView only keeps views for laid-out positions and
     * findViewByPosition returns null for the rest, hence the wait; the view is fetched fresh on
     * each call because a later scroll may recycle it for another position.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void menuFromServerAndCartTotal() {
        com.zenvelio.AppDriver.signIn();
        VendorMenuActivity menu = openMenu();
        RecyclerView cats = menu.findViewById(R.id.rv_categories), products = menu.findViewById(R.id.rv_products);
        assertEquals("Drinks", text(row(cats, 0), R.id.tv_cat_name));
        assertEquals("Tacos", text(row(cats, 1), R.id.tv_cat_name));
        // The header names the first category, which is selected when the menu opens.
        assertEquals("Drinks", text(menu, R.id.tv_categories_name));
        assertEquals("Horchata", text(row(products, 0), R.id.tv_pro_name));
        assertEquals("$3.00", text(row(products, 0), R.id.tv_pro_price));

        // With an empty cart the checkout button only shows a toast.
        menu.findViewById(R.id.ll_our_menu).performClick();
        assertEquals("Please add an item to the cart.", ShadowToast.getTextOfLatestToast());
        // Out of stock (Mexican Coke) is refused; Horchata goes up twice and down once.
        row(products, 1).findViewById(R.id.cv_add).performClick();
        // Row 1 is out of stock, so add only shows the unavailable message and changes nothing.
        assertEquals(menu.getString(R.string.item_not_available), ShadowToast.getTextOfLatestToast());
        row(products, 0).findViewById(R.id.cv_add).performClick();
        row(products, 0).findViewById(R.id.cv_add).performClick();
        // Two adds give quantity 2; the remove below brings it back to 1.
        assertEquals("2", text(row(products, 0), R.id.edt_quantity));
        row(products, 0).findViewById(R.id.cv_remove).performClick();
        assertEquals("1", text(row(products, 0), R.id.edt_quantity));
        // The cart manager reads the cart back from preferences: it holds one line, and the stored
        // checkout string names the product.
        assertEquals(1, new CheckoutManger(new MyPreferencesManager(menu)).getSizeofList());
        assertTrue(new MyPreferencesManager(menu).getStringValue("com.wtf.CHECKOUT_STR").contains("Horchata"));
        // The cart is kept: the menu opened again shows its total.
        assertEquals("$3.00", text(openMenu(), R.id.tv_total));

        // With an item in the cart the same button now starts checkout, passing on the vendor name
        // and truck id from the menu's own extras.
        menu.findViewById(R.id.ll_our_menu).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Taco Rocket", next.getStringExtra("vendor_name"));
        assertEquals("1", next.getStringExtra("vendor_truck_id"));
    }

    @Test
    public void optionsChangeThePriceAndAddToCart() {
        com.zenvelio.AppDriver.signIn();
        VendorMenuActivity menu = openMenu();
        RecyclerView cats = menu.findViewById(R.id.rv_categories), products = menu.findViewById(R.id.rv_products);
        // Selecting the second category swaps the product list; the wait ends when its first row
        // is the taco.
        row(cats, 1).performClick();
        until(() -> text(row(products, 0), R.id.tv_pro_name).equals("Al Pastor Taco"));
        row(products, 0).performClick();
        ProductDescDialog[] sheet = new ProductDescDialog[1];
        // The sheet is a dialog fragment found by its companion TAG; its view exists only after
        // the transaction runs, so the wait covers both.
        until(() -> (sheet[0] = (ProductDescDialog) menu.getSupportFragmentManager().findFragmentByTag(ProductDescDialog.Companion.getTAG())) != null
                && sheet[0].getView() != null);
        View view = sheet[0].getView();
        assertEquals("$3.50", text(view, R.id.tvPrice));
        RecyclerView sizes = view.findViewById(R.id.rv_size_option), extras = view.findViewById(R.id.rv_extra_option);
        // Two size choices and one extra group are expected before any choice is made.
        until(() -> sizes.getChildCount() == 2 && extras.getChildCount() == 1);
        row(sizes, 1).findViewById(R.id.chk_box).performClick();
        // Checking the second size moves the price from $3.50 to $9.50.
        assertEquals("$9.50", text(view, R.id.tvPrice));
        RecyclerView extraItems = row(extras, 0).findViewById(R.id.rv_extra_option_items);
        until(() -> extraItems.getChildCount() == 2);
        assertEquals("Guacamole", text(row(extraItems, 0), R.id.tv_name));
        // Checking the first extra, Guacamole, moves it on by $1.50 to $11.00.
        row(extraItems, 0).findViewById(R.id.chk_box).performClick();
        assertEquals("$11.00", text(view, R.id.tvPrice));

        view.findViewById(R.id.addToCartLayout).performClick();
        // After adding to the cart, the menu total becomes the sheet's $11.00 and the product row
        // shows quantity 1.
        until(() -> text(menu, R.id.tv_total).equals("$11.00"));
        assertEquals("1", text(row(products, 0), R.id.edt_quantity));

        // A sheet left open when the device turns closes with the old screen.
        row(products, 0).performClick();
        // Reopening the product must give exactly one dialog before the turn.
        until(() -> com.zenvelio.AppDriver.dialogs(menu).size() == 1);
        // rotate returns the recreated activity, which is expected to show no dialogs.
        assertTrue(com.zenvelio.AppDriver.dialogs(com.zenvelio.AppDriver.rotate(menu)).isEmpty());
    }
}
