/*
 * Shows a legal page in a WebView by loading a fixed web address, with a blocking progress dialog
 * while the page loads. onViewCreated starts the load and ties page progress to the dialog;
 * onDestroyView unhooks that and dismisses the dialog. onStart also registers a JsonPost listener
 * for request code 25 that renders HTML from a reply's data.content, and getFaq builds a matching
 * request for the term_condition page type.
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

public class TermsConditionsFragment extends Fragment implements ConstVariable {

    WebView webView;
    HashMap<String, Object> params;
    JsonPost jp;
    TextView tv_placeholder;
    /**
     * One dialog serves both the page load and the JsonPost request; it is created with the view
     * and dismissed when the view is destroyed.
     */
    ProgressDialog progressDialog;
    private String url = "https://company.example/legal/";

    public TermsConditionsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        jp = new JsonPost(getActivity());
        webView = (WebView) view.findViewById(R.id.webView);
        // A transparent background lets the layout's own background show through the WebView.
        webView.setBackgroundColor(Color.TRANSPARENT);
        tv_placeholder = (TextView) view.findViewById(R.id.tv_placeholder);
        progressDialog = new ProgressDialog(getActivity());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            // Records a legal-info view event only while the fragment is attached to an activity.
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewLegalInfo();
        }
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Called many times during a load; each call re-applies the settings and shows the
                // dialog, so it stays up until progress reaches 100.
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Loading....");
                progressDialog.show();

                // Only a report of exactly 100 closes the dialog, and a later load shows it again.
                if (progress == 100) {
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
            public void callback(HashMap<String, Object> result, String type, int responseCode) throws ClassNotFoundException {
                // Handles only replies tagged 25, the code getFaq sends with its request.
                if (responseCode == 25) {
                    if (result != null) {
                        int statusCode = Integer.parseInt(result.get("status").toString());

                        if (statusCode == 200) {
                            HashMap<String, Object> content = (HashMap<String, Object>) result.get("data");

                            // Renders only when data holds a non-empty content string; otherwise
                            // the page already shown stays.
                            if (content != null && content.containsKey("content") && Utils.isStringNotNullOrEmpty(content.get("content").toString())) {
                                webView.setVisibility(View.VISIBLE);
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                                // With a null base URL, relative links in the returned HTML have
                                // no site to resolve against.
                                webView.loadDataWithBaseURL(null, content.get("content").toString(), "text/html; charset=utf-8", "UTF-8", null);
                            }
                        } else {
                            // Any non-200 status shows the placeholder text but leaves the WebView
                            // visible.
                            tv_placeholder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removing the chrome client stops progress callbacks from reopening the dialog after the
        // view is gone; the dialog is then dismissed if still showing.
        webView.setWebChromeClient(null);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void getFaq() {
        // A connectivity status of 0 counts as offline and only shows a toast.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                params = new HashMap<String, Object>();
                params.put("baseurl", "https://dashboard.company.example/api/customer/v1/");
                params.put("url", "page");
                params.put("requesttype", "get");
                params.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                params.put("type", "term_condition");
                // Authorizations is added only when an access token is available.
                if (Utils.getAccessToken(getActivity())) {
                    params.put("Authorizations", Settings.ACCESS_TOKEN);
                }
                // Sent with code 25 so the onStart listener picks up the reply.
                jp.doOperation(progressDialog, params, 25);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }
}
