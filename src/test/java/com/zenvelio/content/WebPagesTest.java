/*
 * Robolectric tests of screens that show web pages. Terms (menu row 9) and FAQ (row 10) each load
 * a fixed address into a WebView and show a ProgressDialog at partial progress, hidden again at
 * 100. Book Me is opened from a vendor's details page and loads the vendor's booking page. It
 * shows its progress bar between page start and finish, and loads followed links in the same view.
 * When the page confirming a sent request finishes, it shows a dialog whose OK closes the screen.
 * Page callbacks are called by hand, since the shadow WebView only records the URL.
 */
package com.zenvelio.content;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvelio.AppDriver;
import com.zenvelio.R;
import com.zenvelio.view.activities.BookMeActivity;
import com.zenvelio.view.activities.DetailsActivity;
import com.zenvelio.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvelio.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void termsAndFaqLoadTheirPagesBehindAProgressDialog() {
        MainActivity main = AppDriver.signedInMain();
        WebView terms = Content.pick(main, 9).getView().findViewById(R.id.webView);
        assertEquals("https://company.example/legal/", shadowOf(terms).getLastLoadedUrl());
        shadowOf(terms).getWebChromeClient().onProgressChanged(terms, 40);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        shadowOf(terms).getWebChromeClient().onProgressChanged(terms, 100);
        // The same dialog instance is hidden at 100; no new dialog replaces it.
        assertFalse(loading.isShowing());

        WebView faq = Content.pick(main, 10).getView().findViewById(R.id.webView);
        assertEquals("https://mobilevendor.example/faq/", shadowOf(faq).getLastLoadedUrl());
    }

    @Test
    public void bookMeOpensTheVendorsBookingPageAndConfirmsTheRequest() {
        MainActivity main = AppDriver.signedInMain();
        DetailsActivity vendor = AppDriver.launch(DetailsActivity.class,
                new Intent(main, DetailsActivity.class).putExtra("truck_id", "1").putExtra("from", "Favorite"));
        // The vendor's details arrive after launch; waiting for the name means the booking button
        // has a loaded vendor behind it.
        AppDriver.until(() -> text(vendor.getWindow().getDecorView(), R.id.tv_Name).length() > 0);
        vendor.findViewById(R.id.bookmeButton).performClick();
        Intent open = shadowOf(vendor).getNextStartedActivity();

        BookMeActivity book = AppDriver.launch(BookMeActivity.class, open);
        WebView page = book.findViewById(R.id.webview);
        View progress = book.findViewById(R.id.progressBar);
        // The booking address ends with the truck id passed to the details screen, 1 here.
        assertEquals("https://www.booking-site.example/index.php/book-me/truck/1", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        // Returning true tells the WebView the client took the link, and the client itself loads
        // it into the same view, as the next assertion shows.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.booking-site.example/index.php/book-me/trucks?sent=1"));
        assertEquals("https://www.booking-site.example/index.php/book-me/trucks?sent=1", shadowOf(page).getLastLoadedUrl());
        // Finishing the page whose address carries sent=1 raises the confirmation dialog.
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Your request has been submitted", text(done.getWindow().getDecorView(), R.id.tv_dialogtext));
        done.findViewById(R.id.tv_ok).performClick();
        assertTrue(book.isFinishing());
    }
}
