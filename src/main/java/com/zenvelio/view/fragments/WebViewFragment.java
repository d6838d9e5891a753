/*
 * Shows a server-provided HTML page inside a WebView, chosen by a screen name passed in the
 * fragment arguments. newInsance stores the screen name and a URL as arguments, and onCreateView
 * reads them and prepares the WebView and the progress dialog. Every onStart registers the
 * JsonPost listener for request code 25 and then sends the request. The page is therefore fetched
 * again each time the fragment starts, and it is rendered from the reply's data.content.
 */
package com.zenvelio.view.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.AppValidator;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;

import java.util.HashMap;

public class WebViewFragment extends Fragment implements ConstVariable {

    String screenName = "";
    WebView webView;
    String url = "";
    JsonPost jp;
    ProgressDialog progressDialog;
    TextView tv_placeholder;

    public WebViewFragment() {
    }

    /**
     * Arguments set here are what onCreateView reads; a fragment made with the bare constructor
     * has none.
     */
    public static WebViewFragment newInsance(String screenName, String url) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle args = new Bundle();
        args.putString("screenName", screenName);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so the arguments must have been set, as
        // newInsance does.
        screenName = AppValidator.toStr(bundle.getString("screenName"));
        url = AppValidator.toStr(bundle.getString("url"));

        jp = new JsonPost(getActivity());
        webView = (WebView) view.findViewById(R.id.webView);
        tv_placeholder = (TextView) view.findViewById(R.id.tv_placeholder);

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);

        progressDialog = new ProgressDialog(getActivity());
        // The dialog is configured once here and handed to every request that makeReq sends.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set before makeReq below so that the code-25 reply has a handler.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String type, int responseCode) throws ClassNotFoundException {
                if (responseCode == 25) {
                    if (result != null) {
                        int statusCode = Integer.parseInt(result.get("status").toString());

                        if (statusCode == 200) {
                            HashMap<String, Object> content = (HashMap<String, Object>) result.get("data");

                            // Only a non-empty data.content string is rendered; a reply without it
                            // leaves the WebView as it was.
                            if (content != null && content.containsKey("content") && Utils.isStringNotNullOrEmpty(content.get("content").toString())) {
                                webView.loadDataWithBaseURL(null, content.get("content").toString(), "text/html; charset=utf-8", "UTF-8", null);
                            }
                        } else {
                            // Non-200 replies show the placeholder text while the WebView stays
                            // visible.
                            tv_placeholder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        makeReq();
    }

    private void makeReq() {
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                HashMap<String, Object> req = new HashMap<String, Object>();
                req.put("baseurl", "https://dashboard.company.example/api/customer/v2/");
                req.put("url", "page");
                req.put("requesttype", "get");
                req.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");

                // Screen name tnc asks for term_condition and faq asks for faq; any other name
                // sends no type parameter.
                if (screenName.equals("tnc")) {
                    req.put("type", "term_condition");
                } else if (screenName.equals("faq")) {
                    req.put("type", "faq");
                }

                // Authorizations is added only when Utils.getAccessToken reports a token.
                if (Utils.getAccessToken(getActivity())) {
                    req.put("Authorizations", Settings.ACCESS_TOKEN);
                }

                // Code 25 ties the reply to the listener registered in onStart.
                jp.doOperation(progressDialog, req, 25);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A connectivity status of 0 counts as offline: a toast is shown and nothing is sent.
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }
}
