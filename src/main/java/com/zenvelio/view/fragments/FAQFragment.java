/*
 * Shows the FAQ as a web page. After the view is built, it loads a fixed address into a WebView
 * with JavaScript on, and a progress dialog covers the page while it loads. A JsonPost listener
 * registered in onStart handles request code 25, which getFaq sends. A 200 reply whose data has
 * non-empty "content" swaps the page for that HTML, and any other status reveals a placeholder
 * text. onCreateView must run first, since it creates the WebView, placeholder, dialog and
 * JsonPost that every later callback uses.
 */
package com.zenvelio.view.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;

import java.util.HashMap;

public class FAQFragment extends Fragment implements ConstVariable {
    WebView webView;
    private String url = "https://mobilevendor.example/faq/";
    JsonPost jp;
    TextView tv_placeholder;
    ProgressDialog progressDialog;

    public FAQFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // The JsonPost is created per view and is the object onStart attaches its listener to, so
        // it must exist before onStart runs.
        jp = new JsonPost(getActivity());

        webView = (WebView) view.findViewById(R.id.webView);
        // A transparent background lets the fragment's own layout show behind and around the page
        // content.
        webView.setBackgroundColor(Color.TRANSPARENT);

        tv_placeholder = (TextView) view.findViewById(R.id.tv_placeholder);
        // This one dialog is shared by the page-load progress callback, getFaq and onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Tag Events
        if (getActivity() != null)

            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewFaq();

        webView.setVisibility(View.VISIBLE);
        // JavaScript is enabled before loadUrl so scripts on the FAQ page run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(url);
        // Progress callbacks arrive repeatedly; each one re-shows the dialog, and only a value of
        // exactly 100 dismisses it. setCancelable(false) means the back key does not close it
        // before then.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Loading....");
                progressDialog.show();
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        jp.setOnEventListener(new MyListener() {

            @Override
            public void callback(HashMap<String, Object> map, String mesg, int reqcode) throws ClassNotFoundException {

                // 25 matches the code getFaq passes to doOperation; replies with any other code
                // are ignored here.
                if (reqcode == 25) {
                    if (map != null) {
                        // The reply map must carry a numeric "status"; a missing key throws here.
                        if (Integer.parseInt(map.get("status").toString()) == 200) {
                            HashMap<String, Object> hm_data = (HashMap<String, Object>) map.get("data");

                            if (hm_data != null && hm_data.containsKey("content")) {
                                // Empty content leaves the page already loaded by onViewCreated in
                                // place.
                                if (Utils.isStringNotNullOrEmpty(hm_data.get("content").toString())) {
                                    tv_placeholder.setVisibility(View.GONE);
                                    webView.setVisibility(View.VISIBLE);
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                                    // This HTML replaces the page fetched from the fixed address,
                                    // shown with the SMALLER text size set just above.
                                    webView.loadDataWithBaseURL(null, hm_data.get("content").toString(), "text/html; charset=utf-8", "UTF-8", null);
                                }
                            }
                        } else {
                            // Only a non-200 status shows the placeholder; a null map or missing
                            // content leaves its visibility unchanged.
                            tv_placeholder.setVisibility(View.VISIBLE);

                        }
                    }


                }
            }

        });
    }


    @Override
    public void onDestroyView() {
        // The chrome client is detached first so a late progress callback cannot show the dialog
        // again once the view is gone. A still-showing dialog is then dismissed so its window is
        // not left on the activity.
        webView.setWebChromeClient(null);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }


    private void getFaq() {

        // A connectivity status of 0 means no network here: no request is built and a toast
        // reports it instead.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                HashMap<String, Object> hm = new HashMap<>();
                hm.put("baseurl", "https://dashboard.mobilevendor.example/api/customer/v1/");
                hm.put("url", "page");
                hm.put("requesttype", "get");
                hm.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                hm.put("type", "faq");
                // The Authorizations entry is added only when Utils.getAccessToken returns true,
                // using the token held in Settings.
                if (Utils.getAccessToken(getActivity()))
                    hm.put("Authorizations", Settings.ACCESS_TOKEN);

                // 25 is the code the onStart listener looks for. Any exception while building or
                // sending is printed and otherwise dropped.
                jp.doOperation(progressDialog, hm, 25);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }


}
