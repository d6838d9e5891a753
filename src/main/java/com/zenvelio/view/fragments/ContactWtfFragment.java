/*
 * Shows a contact screen with a name, email and message form, an embedded web page, and rows and
 * icons that open the dialer, a browser, an email chooser or social media apps. onCreateView
 * creates JsonPost and Utils, then initViews finds the views and loads the web page. When the
 * fragment is built with the order flag set, initViews also locks a stored order-id prefix at the
 * start of the message. listeners then sends the clicks of seven views to onClick. A valid submit
 * posts the form through JsonPost with flag 6, and the listener set in onStart handles that reply
 * by clearing the form or showing a dialog.
 */
package com.zenvelio.view.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvelio.R;
import com.zenvelio.controller.common.Validations;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;

import java.util.HashMap;

/**
 * The fragment is itself the click listener for every view wired in listeners, and onClick tells
 * them apart by view id.
 */
public class ContactWtfFragment extends Fragment implements ConstVariable, View.OnClickListener {

    EditText edt_name;
    EditText edt_email;
    EditText edt_message;
    TextView tv_submit;
    NetworkUtil networkUtil;
    RelativeLayout rl_website;
    RelativeLayout rl_contact;
    RelativeLayout rl_email;
    ImageView iv_fb;
    ImageView iv_instagram;
    ImageView iv_twitter;
    /**
     * Request code sent with the CALL_PHONE permission request in onCall.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 123;

    Utils mutils;
    private JsonPost jsonPost;
    private ProgressDialog progressDialog;
    /**
     * Rebuilt on each valid submit and passed whole to JsonPost.doOperation. It holds the form
     * fields together with the baseurl, url and requesttype entries.
     */
    private HashMap<String, Object> requestParams;
    private Dialog dialog;
    WebView webView;
    ProgressBar progressBar;

    /**
     * Set only through the one-argument constructor. When true, initViews seeds the message with
     * the stored order id and locks that prefix.
     */
    private boolean isOrderIdAlreadyAdded = false;

    public ContactWtfFragment() {

    }

    public ContactWtfFragment(boolean isOrderIdAlreadyAdded) {
        this.isOrderIdAlreadyAdded = isOrderIdAlreadyAdded;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contactwtf, container, false);
        jsonPost = new JsonPost(getActivity());
        mutils = new Utils(getActivity());

        // jsonPost and mutils must exist before this call, because the order-id prefix reads
        // mutils and onStart registers on jsonPost. initViews must run before listeners, which
        // calls setOnClickListener on fields that initViews assigns.
        initViews(view);
        listeners();

        return view;
    }

    private void initViews(View view) {

        if (getActivity() != null) {
            // Tags the opening of the form, and only when an activity is attached.
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustContactWtfForm();
        }
        edt_name = view.findViewById(R.id.edt_name);
        edt_email = view.findViewById(R.id.edt_email);
        edt_message = view.findViewById(R.id.edt_message);
        tv_submit = view.findViewById(R.id.tv_submit);
        rl_website = view.findViewById(R.id.rl_website);
        rl_contact = view.findViewById(R.id.rl_contact);
        rl_email = view.findViewById(R.id.rl_email);
        iv_fb = view.findViewById(R.id.iv_fb);
        iv_instagram = view.findViewById(R.id.iv_instagram);
        iv_twitter = view.findViewById(R.id.iv_twitter);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading.....");
        // Runs after webView and progressBar are assigned above, since initWebView uses both.
        initWebView();

        if (isOrderIdAlreadyAdded) {
            // Built once and captured by the filter below, so every later edit is measured against
            // this exact length.
            String prefix = "Order #"+mutils.getString("com.wtf.SQUARE.ORDER_ID");
            // This first text is set before the filter is installed, so it goes in unfiltered.
            edt_message.setText(prefix);
            // Keeps the order prefix from being edited
            edt_message.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Clamps the edit range so it never starts or ends inside the prefix. With a
                    // prefix of "Order #42" (length 9), a deletion from dstart 5 to dend 12
                    // becomes editStart 9.
                    int editStart = Math.max(prefix.length(), dstart);
                    int editEnd = Math.max(prefix.length(), dend);

                    // When neither end was moved, the edit lies wholly past the prefix, and null
                    // accepts the source as it is. With a prefix of length 9, typing at dstart 12
                    // keeps both ends.
                    if (editStart == dstart && editEnd == dend)
                        return null;

                    // An edit that lies wholly inside the prefix keeps that part as it was.
                    if (dest.length() > 0 && dend < prefix.length())
                        return dest.subSequence(dstart, dend);

                    // Otherwise a copy of the current text is built with the source spliced in at
                    // the clamped range instead. setText passes an empty dest, so the prefix
                    // stands in for it and a cleared field keeps the prefix.
                    SpannableStringBuilder tempCharSequence = new SpannableStringBuilder(dest.length() == 0 ? prefix : dest);
                    tempCharSequence = (SpannableStringBuilder) tempCharSequence.replace(editStart, editEnd, source);
                    if (source instanceof Spanned) {
                        // Copies the source's spans onto the copy at editStart, where the source
                        // text now begins.
                        TextUtils.copySpansFrom((Spanned) source, 0, source.length(), null, tempCharSequence, editStart);
                    }

                    // Puts the cursor in the copy right after the inserted text.
                    Selection.setSelection(tempCharSequence, editStart + source.length());
                    // setText replaces the whole text. An edit replaces only dstart to dend, so it
                    // gets the part of the copy that stands there: the prefix it covered, then the
                    // source.
                    return dest.length() == 0 ? tempCharSequence : tempCharSequence.subSequence(dstart, editStart + source.length());
                }
            }});
        }
    }

    private void listeners() {
        tv_submit.setOnClickListener(this);
        rl_website.setOnClickListener(this);
        rl_contact.setOnClickListener(this);
        rl_email.setOnClickListener(this);
        iv_fb.setOnClickListener(this);
        iv_instagram.setOnClickListener(this);
        iv_twitter.setOnClickListener(this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading.....");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so the listener is in place before the user can submit. Only flag 6, the
        // value fnContactWTF sends, is handled here.
        jsonPost.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> response, String urltype, int flag) throws ClassNotFoundException {
                if (flag == 6) {
                    if (response != null) {
                        // status is read through its string form. 200 counts as success, and any
                        // other value shows the response's message in a dialog.
                        if (Integer.parseInt(response.get("status").toString()) == 200) {
                            edt_name.setText("");
                            edt_email.setText("");
                            // When the order prefix is locked, this clear goes through the filter
                            // and the prefix stays in the field.
                            edt_message.setText("");
                            Toast.makeText(getActivity(), "Thank you. Your message was sent.", Toast.LENGTH_SHORT).show();
                        } else {
                            Utils.resultdialog(getActivity(), response.get("message").toString(), "");
                        }
                    } else {
                        // A null response gets a generic Failure dialog.
                        Utils.resultdialog(getActivity(), "Failure", "");
                    }
                }
            }
        });
    }

    /**
     * Checks connectivity, then a non-empty name, then the email through Validations, then a
     * non-empty message. The first check that fails shows its own message, and nothing is sent.
     */
    private void fnContactWTF() {
        networkUtil = new NetworkUtil();

        // A status of 0 leads to the no-connection toast. Any other value goes on to validation.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            // Emptiness is tested on the untrimmed text, so a name made only of spaces passes and
            // is then sent as an empty trimmed string.
            if (edt_name.getText().toString().length() == 0) {
                Utils.resultdialog(getActivity(), "Name is required.", "");
            } else if (Validations.fn_emailvalidation(edt_email)) {
                // When the order prefix is locked, the message always holds at least the prefix,
                // so this branch cannot fire.
                if (edt_message.getText().toString().length() == 0) {
                    Utils.resultdialog(getActivity(), "Message is required.", "");
                } else {
                    requestParams = new HashMap<String, Object>();

                    requestParams.put("baseurl", "https://dashboard.streetmeals.example/api/customer/v1/");
                    requestParams.put("url", "contact_wtf");
                    requestParams.put("email", edt_email.getText().toString().trim());
                    requestParams.put("name", edt_name.getText().toString().trim());
                    requestParams.put("message", edt_message.getText().toString().trim());
                    // The access token is added only when getDeviceToken returns true for this
                    // activity.
                    if (mutils.getDeviceToken(getActivity())) {
                        requestParams.put("Authorizations", Settings.ACCESS_TOKEN);
                    }
                    requestParams.put("Api-Subscription-Key", "1234567");
                    requestParams.put("requesttype", "post");

                    // Flag 6 ties this request to the branch in the onStart callback. The progress
                    // dialog is handed over with the request.
                    jsonPost.doOperation(progressDialog, requestParams, 6);
                }
            } else {
                Utils.resultdialog(getActivity(), "Enter valid email address.", "");
            }
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {

        // An id that matches none of the branches below does nothing.
        int id = v.getId();
        if (id == R.id.tv_submit) {
            fnContactWTF();
        } else if (id == R.id.rl_contact) {
            // Goes through onCall, which may ask for the permission instead of dialing.
            onCall("+1 555-555-0100");
        } else if (id == R.id.rl_website) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://www.streetmeals.example"));
            startActivity(browserIntent);

        } else if (id == R.id.rl_email) {

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:contact@streetmeals.example"));
            // ACTION_SENDTO with a mailto URI keeps the chooser to apps that handle that scheme.
            startActivity(Intent.createChooser(emailIntent, ""));

        } else if (id == R.id.iv_twitter) {
            Intent intent = null;
            // getPackageInfo throws NameNotFoundException when the package is absent. That
            // exception selects the web link in the catch block, so intent is always assigned by
            // the time it is started.
            try {
                // get the Twitter app if possible
                getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1000000000000000000"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (PackageManager.NameNotFoundException e) {
                // no Twitter app, revert to browser
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/streetmeals_app"));
                e.printStackTrace();
            }
            getActivity().startActivity(intent);
        } else if (id == R.id.iv_fb) {
            // getOpenFacebookIntent picks either the app link or the web page, and the fragment
            // starts whichever comes back.
            startActivity(getOpenFacebookIntent(getActivity()));
        } else if (id == R.id.iv_instagram) {
            Uri uri = Uri.parse("http://instagram.com/_u/streetmealsapp");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the package makes startActivity throw ActivityNotFoundException when the app
            // is absent. The catch then opens the same profile through an unpinned web link.
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/streetmealsapp")));
            }
        }
    }

    public void onCall(String number) {
        // With CALL_PHONE granted, the number is dialed at once. Otherwise only the permission
        // request is made, and nothing in this class dials again after the grant, so the user must
        // tap again.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALLBACK_CONSTANT);
        }
    }


    private void initWebView() {
        // JavaScript and DOM storage are enabled for the loaded page. Overview mode together with
        // a wide viewport scales the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // History and cache, including disk files, are cleared before the load, so the page is
        // fetched fresh each time the view is built.
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("https://streetmeals.example/contact-us/");

        // Returning the superclass result leaves link handling to the WebView default, so links
        // open inside this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Hides the spinner once loading reaches 70 percent. Nothing in this class shows
                // it again.
                if (progress >= 70) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    private void onLinkClick(String url) {
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "http://" + url;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Static, so it needs only a Context. An installed app package yields the app link, and any
     * exception, including the one for a missing package, yields the web page instead.
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/100000000000000"));
        } catch (Exception e) {
            e.printStackTrace();
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/streetmealsapp"));
        }
    }


}
