/*
 * Shows the signed-in customer's settings screen: a collapsible change-password form, three
 * notification switches (nearby, events, deals) and three hide filters, all stored on the server.
 * onCreateView creates the JsonPost client, binds views, registers click handlers and requests the
 * current settings. Each switch click sends the opposite of its cached flag, and the listener
 * attached in onStart applies the server's reply to the flags and switch images. Requests are told
 * apart by the integer id passed to doOperation and echoed back to the callback: 15 for a password
 * change, 23 for loading settings, 24 for a setting update.
 */
package com.zenvelio.view.fragments;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.zenvelio.R;
import com.zenvelio.controller.common.Validations;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * One OnClickListener implementation serves every settings control; onClick dispatches on the
 * clicked view's id.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener, ConstVariable {

    Utils mutils;
    RelativeLayout rl_changepsswd;
    LinearLayout ll_changepsswdlayout;

    ImageView iv_changepsswd, iv_events, iv_nearbytrucks, iv_fav;
    TextView tv_submit;
    EditText edt_oldpsswd, edt_newpsswd, edt_conpsswd;
    NetworkUtil networkUtil;
    private JsonPost jp;
    /**
     * Request parameter map, replaced with a new map on every request, so no key leaks from one
     * call into the next.
     */
    private HashMap<String, Object> HM;
    /**
     * Non-cancelable dialog that the same instance hands to every doOperation call on this screen.
     */
    ProgressDialog progressDialog;
    ImageView iv_filter1, iv_filter2, iv_filter3;
    /**
     * Whether the change-password panel is expanded; this is local UI state only and is never sent
     * to the server.
     */
    Boolean isPassword = false;
    /**
     * Cached flags mirroring the server's last reported values; onClick reads them to decide which
     * value to send, and only the response handler in onStart writes them.
     */
    Boolean isFav = false;
    Boolean isNear = false;
    Boolean isEvent = false;
    Boolean isDeal = false;
    boolean isHideClosedVendors = false;
    boolean isHideOpenedFoodTrucks = false;
    boolean isHideOpenedFoodTents = false;
    TextView autoShareFb;

    public SettingsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The client must exist before getUserSettings below and before onStart attaches its
        // listener; the fragment lifecycle runs onCreateView before onStart.
        jp = new JsonPost(getActivity());
        initViews(view);
        listeners();
        // Issues the initial settings fetch (id 23), whose reply sets every switch image and flag.
        getUserSettings();
        return view;
    }

    private void initViews(View view) {
        rl_changepsswd = (RelativeLayout) view.findViewById(R.id.rl_changepsswd);
        ll_changepsswdlayout = (LinearLayout) view.findViewById(R.id.ll_changepsswdlayout);
        iv_changepsswd = (ImageView) view.findViewById(R.id.iv_changepsswd);
        iv_events = (ImageView) view.findViewById(R.id.iv_events);
        iv_nearbytrucks = (ImageView) view.findViewById(R.id.iv_nearbytrucks);
        iv_fav = (ImageView) view.findViewById(R.id.iv_fav);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        edt_oldpsswd = (EditText) view.findViewById(R.id.edt_oldpsswd);
        edt_newpsswd = (EditText) view.findViewById(R.id.edt_newpsswd);
        edt_conpsswd = (EditText) view.findViewById(R.id.edt_conpsswd);
        iv_filter1 = (ImageView) view.findViewById(R.id.iv_filter1);
        iv_filter2 = (ImageView) view.findViewById(R.id.iv_filter2);
        iv_filter3 = (ImageView) view.findViewById(R.id.iv_filter3);
        networkUtil = new NetworkUtil();
        mutils = new Utils(getActivity());
        // The dialog is configured once here and reused, because every request method passes this
        // same instance.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        autoShareFb = (TextView) view.findViewById(R.id.auto_share_fb);
        // The password row is hidden only when Utils.getLoginFrom reports true and the stored
        // login source equals one of the two social-login values; any other source keeps the row
        // visible.
        if (Utils.getLoginFrom(getActivity())) {
            if (Settings.LoginFrom.equals("gpluslogin") || Settings.LoginFrom.equals("fblogin")) {
                rl_changepsswd.setVisibility(View.GONE);
            }
        }

        // Analytics tagging needs a live Activity, so it is skipped when the fragment is detached.
        if (getActivity() != null) {
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewSettings();
        }
        // Builds a link post pointing at the app's store page and shares it directly through the
        // Facebook ShareApi, reporting success, cancel or error with a toast.
        autoShareFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Initialises the Facebook SDK just before use, so
                // FacebookSdk.getApplicationContext below has a context to return.
                FacebookSdk.sdkInitialize(getContext());

                Toast.makeText(getContext(), "auto share", Toast.LENGTH_LONG).show();
                // The store URL is built from the running package name, so each build variant
                // links to its own listing.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setQuote("test")
                        .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=" + FacebookSdk.getApplicationContext().getPackageName()))
                        .build();
                    ShareApi.share(content,
                            new FacebookCallback<Sharer.Result>() {
                                @Override
                                public void onSuccess(Sharer.Result result) {
                                    Toast.makeText(getContext(), "successfully shared", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onCancel() {
                                    Toast.makeText(getContext(), "cancel sharing", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(FacebookException e) {
                                    Toast.makeText(getContext(), "error" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                }
        });
    }


    /**
     * Returns true only when a current Facebook access token exists and its permission set is
     * non-null and contains "publish_actions"; a missing token or permission set yields false.
     */
    public boolean canShare() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return false;
        }

        Set<String> permissions = accessToken.getPermissions();
        if (permissions == null) {
            return false;
        }
        if (permissions.contains("publish_actions")) {
            return true;
        }
        return false;
    }

    /**
     * Routes every clickable control to this fragment's onClick; the Facebook share view keeps its
     * own anonymous listener instead.
     */
    private void listeners() {
        rl_changepsswd.setOnClickListener(this);
        iv_events.setOnClickListener(this);
        iv_nearbytrucks.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        iv_filter1.setOnClickListener(this);
        iv_filter2.setOnClickListener(this);
        iv_filter3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the password panel open or closed, swapping the arrow icon and row
            // background to match, with no network call.
            case R.id.rl_changepsswd:
                if (isPassword) {
                    isPassword = false;
                    ll_changepsswdlayout.setVisibility(View.GONE);
                    iv_changepsswd.setImageResource(R.drawable.drop_down);
                    rl_changepsswd.setBackground(getResources().getDrawable(R.drawable.drawable_settingsbg));
                } else {
                    isPassword = true;
                    ll_changepsswdlayout.setVisibility(View.VISIBLE);
                    iv_changepsswd.setImageResource(R.drawable.up);
                    rl_changepsswd.setBackground(getResources().getDrawable(R.drawable.drawable_settings));
                }

                break;
            // The flag is not flipped here; the opposite value is sent and the flag changes only
            // once the id-24 reply arrives. Example: isNear true sends ("nearby","0"), and a reply
            // with notification_status_nearby "0" sets isNear false and shows off_btn.
            case R.id.iv_nearbytrucks:

                if (isNear) {
                    setUserSettings("nearby", "0");
                    if (getActivity() != null) {
                         VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustNoNearbyComms();
                    }

                } else {
                    setUserSettings("nearby", "1");
                    if (getActivity() != null) {
                        VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustYesNearbyComms();

                    }

                }

                break;
            // This image view controls the deals setting, sending type "deal" and reading
            // notification_status_deals in the replies.
            case R.id.iv_fav:
                if (isDeal) {
                    setUserSettings("deal", "0");
                    if (getActivity() != null) {
                         VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustNoDealsComms();
                    }

                } else {
                    setUserSettings("deal", "1");
                    if (getActivity() != null) {
                         VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustYesDealsComms();

                    }
                }
                break;
            case R.id.iv_events:


                if (isEvent) {

                    setUserSettings("event", "0");
                    if (getActivity() != null) {
                        VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustNoEventsComms();
                    }
                } else {
                    setUserSettings("event", "1");
                    if (getActivity() != null) {
                         VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustYesEventsComms();

                    }
                }

                break;

            // The three filter switches follow the same send-opposite pattern as the notification
            // switches, but send no analytics tags.
            case R.id.iv_filter1:
                if (isHideClosedVendors) {
                    setUserSettings("closed_vendor", "0");

                } else {
                    setUserSettings("closed_vendor", "1");

                }
                break;
            case R.id.iv_filter2:
                if (isHideOpenedFoodTrucks) {
                    setUserSettings("open_truck", "0");

                } else {
                    setUserSettings("open_truck", "1");

                }
                break;
            case R.id.iv_filter3:
                if (isHideOpenedFoodTents) {
                    setUserSettings("open_tent", "0");

                } else {
                    setUserSettings("open_tent", "1");

                }
                break;

            // Runs the client-side checks and, if they all pass, sends the password change (id
            // 15).
            case R.id.tv_submit:
                fnToChangePsswd();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // One listener handles replies to all three request ids; each branch parses "status" as an
        // int and treats only 200 as success.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String error, int urlid) throws ClassNotFoundException {
                // Password-change reply: the server message is shown in a dialog either way, the
                // three fields are cleared only on success, and a null result shows a retry
                // prompt.
                if (urlid == 15) {
                    if (result != null) {
                        // Integer.parseInt requires "status" to be present and numeric, or the
                        // callback throws.
                        int statuscode = Integer.parseInt(result.get("status").toString());
                        if (statuscode == 200) {

                            Utils.resultdialog(getActivity(), result.get("message").toString(), "");
                            edt_oldpsswd.setText("");
                            edt_newpsswd.setText("");
                            edt_conpsswd.setText("");
                        } else {

                            Utils.resultdialog(getActivity(), result.get("message").toString(), "");
                        }
                    } else {

                        Utils.resultdialog(getActivity(), "Try again", "");
                    }
                } else if (urlid == 23) {

                    // Settings-load reply: a null result or non-200 status leaves every switch
                    // unchanged, with no message.
                    if (result != null) {
                        int statuscode = Integer.parseInt(result.get("status").toString());
                        if (statuscode == 200) {
                            List<HashMap<String, Object>> User_Profile_Arraylist = new ArrayList<HashMap<String, Object>>();
                            // For this request "data" is a list and only its first entry is read;
                            // an empty list would throw on get(0).
                            User_Profile_Arraylist = (List<HashMap<String, Object>>) result.get("data");
                            HashMap<String, Object> getHashmap = new HashMap<String, Object>();
                            getHashmap = User_Profile_Arraylist.get(0);

                            // Each key is read with toString, so every listed key must be present;
                            // the value "0" means off and any other value means on.
                            if (getHashmap.get("notification_status_nearby").toString().equals("0")) {
                                isNear = false;
                                iv_nearbytrucks.setImageResource(R.drawable.off_btn);
                            } else {
                                isNear = true;
                                iv_nearbytrucks.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_events").toString().equals("0")) {
                                isEvent = false;
                                iv_events.setImageResource(R.drawable.off_btn);
                            } else {
                                isEvent = true;
                                iv_events.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_deals").toString().equals("0")) {
                                isDeal = false;
                                iv_fav.setImageResource(R.drawable.off_btn);
                            } else {
                                isDeal = true;
                                iv_fav.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_hide_closed_vendor").toString().equals("0")) {
                                isHideClosedVendors = false;
                                iv_filter1.setImageResource(R.drawable.off_btn);
                            } else {
                                isHideClosedVendors = true;
                                iv_filter1.setImageResource(R.drawable.on_btn);
                            }
                            if (getHashmap.get("notification_status_hide_open_truck").toString().equals("0")) {
                                isHideOpenedFoodTrucks = false;
                                iv_filter2.setImageResource(R.drawable.off_btn);
                            } else {
                                isHideOpenedFoodTrucks = true;
                                iv_filter2.setImageResource(R.drawable.on_btn);
                            }
                            if (getHashmap.get("notification_status_hide_open_tent").toString().equals("0")) {
                                isHideOpenedFoodTents = false;
                                iv_filter3.setImageResource(R.drawable.off_btn);
                            } else {
                                isHideOpenedFoodTents = true;
                                iv_filter3.setImageResource(R.drawable.on_btn);
                            }
                        }
                    }
                } else if (urlid == 24) {
                    // Settings-update reply: here "data" is a single map rather than a list, so
                    // the parsing differs from the id-23 branch.
                    if (result != null) {
                        int statuscode = Integer.parseInt(result.get("status").toString());
                        if (statuscode == 200) {
                            HashMap<String, Object> getHashmap = new HashMap<String, Object>();
                            getHashmap = (HashMap<String, Object>) result.get("data");

                            if (getHashmap.get("notification_status_nearby").toString().equals("0")) {
                                isNear = false;
                                iv_nearbytrucks.setImageResource(R.drawable.off_btn);
                            } else {
                                isNear = true;
                                iv_nearbytrucks.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_events").toString().equals("0")) {
                                isEvent = false;
                                iv_events.setImageResource(R.drawable.off_btn);
                            } else {
                                isEvent = true;
                                iv_events.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_deals").toString().equals("0")) {
                                isDeal = false;
                                iv_fav.setImageResource(R.drawable.off_btn);
                            } else {
                                isDeal = true;
                                iv_fav.setImageResource(R.drawable.on_btn);
                            }

                            // Only the hide-closed-vendor key is optional in this reply; when it
                            // is absent the switch is forced off instead of keeping its previous
                            // state.
                            if (getHashmap.containsKey("notification_status_hide_closed_vendor")) {
                                if (getHashmap.get("notification_status_hide_closed_vendor").toString().equals("0")) {
                                    isHideClosedVendors = false;
                                    iv_filter1.setImageResource(R.drawable.off_btn);
                                } else {
                                    isHideClosedVendors = true;
                                    iv_filter1.setImageResource(R.drawable.on_btn);
                                }
                            } else {
                                isHideClosedVendors = false;
                                iv_filter1.setImageResource(R.drawable.off_btn);

                            }


                            // The remaining keys are read without a containsKey check, so they
                            // must be present in every update reply.
                            if (getHashmap.get("notification_status_hide_open_truck").toString().equals("0")) {
                                isHideOpenedFoodTrucks = false;
                                iv_filter2.setImageResource(R.drawable.off_btn);
                            } else {
                                isHideOpenedFoodTrucks = true;
                                iv_filter2.setImageResource(R.drawable.on_btn);
                            }

                            if (getHashmap.get("notification_status_hide_open_tent").toString().equals("0")) {
                                isHideOpenedFoodTents = false;
                                iv_filter3.setImageResource(R.drawable.off_btn);
                            } else {
                                isHideOpenedFoodTents = true;
                                iv_filter3.setImageResource(R.drawable.on_btn);
                            }
                        }
                    }
                }
            }


        });
    }

    /**
     * Runs the checks in order and stops at the first failure: connectivity, non-empty current
     * password, Validations.checkPassword on the new password, non-empty confirmation, then
     * confirmation equal to new. A checkPassword failure shows no message from this method.
     */
    private void fnToChangePsswd() {

        new NetworkUtil();
        // A status of 0 is treated as no connection and shows the internet toast instead of
        // validating.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {

            if (edt_oldpsswd.getText().toString().length() > 0) {

                if (Validations.checkPassword(edt_newpsswd.getText().toString(), getActivity())) {

                    if (edt_conpsswd.getText().toString().length() > 0) {

                        // Compares the untrimmed texts, so a trailing space makes them differ even
                        // though the values sent below are trimmed.
                        if (edt_conpsswd.getText().toString().equals(edt_newpsswd.getText().toString())) {
                            // The request is sent only when a stored user id is available;
                            // otherwise the method ends silently.
                            if (Utils.getUSERID(getActivity())) {
                                HM = new HashMap<String, Object>();
                                HM.put("baseurl", "https://dashboard.vendorapp.example/api/customer/v1/");
                                HM.put("url", "update_password");
                                HM.put("customer_id", Settings.CUSTOMER_ID);
                                HM.put("old_password", edt_oldpsswd.getText().toString().trim());
                                // The confirmation field supplies the new password; the equality
                                // check above guarantees it matches the new-password field.
                                HM.put("password", edt_conpsswd.getText().toString().trim());
                                // The Authorizations header is added only when a stored access
                                // token is available; the subscription key is always sent.
                                if (Utils.getAccessToken(getActivity())) {
                                    HM.put("Authorizations", Settings.ACCESS_TOKEN);
                                }
                                HM.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
                                HM.put("requesttype", "put");
                                jp.doOperation(progressDialog, HM, 15);
                            }
                        } else {
                            Utils.resultdialog(getActivity(), "New password does not match with confirm password.", "");
                        }
                    } else {
                        Utils.resultdialog(getActivity(), "Please complete all fields.", "");
                    }
                }


            } else {
                Utils.resultdialog(getActivity(), "Please enter current password.", "");
            }

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Fetches all six settings for the stored customer id with a GET; it does nothing when no user
     * id is stored.
     */
    private void getUserSettings() {

        if (Utils.getUSERID(getActivity())) {
            HM = new HashMap<String, Object>();
            HM.put("baseurl", "https://dashboard.vendorapp.example/api/customer/v1/");
            HM.put("url", "notification_settings");
            HM.put("customer_id", Settings.CUSTOMER_ID);
            if (Utils.getAccessToken(getActivity())) {
                HM.put("Authorizations", Settings.ACCESS_TOKEN);
            }
            HM.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
            HM.put("requesttype", "get");
            // Id 23 routes the reply to the list-parsing branch in onStart.
            jp.doOperation(progressDialog, HM, 23);
        }

    }

    /**
     * Sends one setting change, where type names the setting ("nearby", "deal", "event",
     * "closed_vendor", "open_truck" or "open_tent") and status is "1" for on or "0" for off.
     */
    private void setUserSettings(String type, String status) {
        if (Utils.getUSERID(getActivity())) {
            HM = new HashMap<String, Object>();
            HM.put("baseurl", "https://dashboard.vendorapp.example/api/customer/v1/");
            HM.put("url", "near_by_foodtruck_setting");
            HM.put("customer_id", Settings.CUSTOMER_ID);
            if (Utils.getAccessToken(getActivity())) {
                HM.put("Authorizations", Settings.ACCESS_TOKEN);
            }
            HM.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
            HM.put("status", status);
            HM.put("type", type);
            HM.put("requesttype", "put");
            // Id 24 routes the reply, which carries the full updated settings map, to the branch
            // that refreshes every switch.
            jp.doOperation(progressDialog, HM, 24);
        }

    }

}
