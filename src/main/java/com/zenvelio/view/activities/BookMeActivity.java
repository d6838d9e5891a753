/*
 * Shows a booking page in a WebView and tells the user when navigation reaches a given success
 * address. onCreate reads "url" and "success_url" from the intent extras, loads the first,
 * configures the WebView and installs CustomWebClient. That client shows the progress bar when a
 * page starts, hides it when the page finishes, and keeps link navigation inside the view.
 * onPageFinished checks each finished address against the shared success_url field to decide
 * whether to show the confirmation dialog. The back icon closes this screen; the home icon returns
 * to MainActivity.
 */
package com.zenvelio.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.MyApplication;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.databinding.ActivityBookMeBinding;

public class BookMeActivity extends Activity implements ConstVariable {
    ActivityBookMeBinding binding;
    ImageView ivBack, ivFav, ivHome;
    CustomFontTextView tvTitle;
    ProgressBar mProgressBar;
    WebView mWebView;
    /**
     * Starts as "" so that, when no extras arrive, the length check in onPageFinished stops
     * contains("") from matching every URL.
     */
    String success_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BookMeActivity.this, R.layout.activity_book_me);
        bindViews();
        setOnClickListeners();
        // Logged on every onCreate, so a recreated activity, for example after rotation, records
        // the event again.
        MyApplication.getInstance().gtagEvent("BookMe", "bookme", "bookme_clicked");

        Bundle bundle = getIntent().getExtras();
        // With no extras, no URL is loaded and success_url stays "", so the confirmation dialog
        // can never appear.
        if (bundle != null) {
            String bookme_url = AppValidator.toStr(bundle.getString("url"));
            success_url = AppValidator.toStr(bundle.getString("success_url"));
            Log.e("webview final- Url", "" + bookme_url);
            mWebView.loadUrl(bookme_url);
        }
        ivFav.setVisibility(View.GONE);
        tvTitle.setText("");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Without this client, progress-bar updates and success detection would not run.
        mWebView.setWebViewClient(new CustomWebClient());
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    private void bindViews() {
        ivBack = binding.ivBack;
        tvTitle = binding.tvTitle;
        ivFav = binding.ivFav;
        ivHome = binding.ivHome;
        mWebView = binding.webview;
        mProgressBar = binding.progressBar;
    }

    void setOnClickListeners() {
        ivBack.setOnClickListener(this::onViewClicked);
        ivHome.setOnClickListener(this::onViewClicked);
    }

    // Back and home, told apart by the view tapped; BookMeActivity_ViewBinding calls it too.
    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            // Clears the cached truck list and picture base URL before going home.
            Settings.lv_trucks = null;
            Settings.picBaseUrl = null;
            Intent intent = new Intent(BookMeActivity.this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task rather than stacking a new copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    //Custom Web Client class extending WebViewClient
    private class CustomWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        // Keeps every clicked link inside this same WebView
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String webUrl) {

            mProgressBar.setVisibility(View.VISIBLE);
            view.loadUrl(webUrl);
            // Returning true tells the WebView the load was handled here; the explicit loadUrl
            // above is what performs it.
            return true;
        }

        // Once the Web pages will finish loading, the
        // function onPageFinished will be called
        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            if(success_url.length()>0 && url.contains(success_url)){
                Utils.showOKAlertDismissDialog(BookMeActivity.this,"Your request has been submitted");
            }
        }
    }
}
