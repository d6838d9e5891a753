/*
 * Robolectric test of the shop screen, menu row 4. Once its grid lays out three products, the
 * first card shows name and price and the empty placeholder stays hidden. Tapping the card opens
 * the product's web page through a plain ACTION_VIEW intent.
 */
package com.zenvelio.content;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void shopShowsTheProductsAndACardOpensItsPage() {
        MainActivity main = AppDriver.signedInMain();
        View shop = Content.pick(main, 4).getView();
        RecyclerView grid = shop.findViewById(R.id.rv_shop);
        AppDriver.until(() -> Content.rows(grid) == 3);
        View first = grid.getChildAt(0);
        assertEquals("Foodie T-Shirt", text(first, R.id.tv_productName));
        // Prices show a dollar sign and two decimals with no space, unlike the checkout totals.
        assertEquals("$24.00", text(first, R.id.tv_productPrice));
        assertEquals(View.GONE, shop.findViewById(R.id.tv_placeholder).getVisibility());
        first.findViewById(R.id.cardView).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.company.example/shop/foodie-t-shirt", page.getDataString());
    }
}
