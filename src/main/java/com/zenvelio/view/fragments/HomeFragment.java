/*
 * Drives the home screen: it inflates the layout, plays a truck slide animation, and routes taps
 * on the locate, search, browse and share controls to other activities or a share chooser. When an
 * access token is stored, onCreateView sends a profile request through jp, and the listener
 * attached in onStart stores the returned user fields through mutils and tells MainActivity to
 * fetch a location. Each onResume sends an app-open record, built from the device's name, OS
 * version, app version and token, to both the user service and the profile-data tracker. Views, jp
 * and mutils are fields shared by these callbacks, so they must exist before onStart and onResume
 * run.
 */
package com.zenvelio.view.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenvelio.R;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.services.UserService;
import com.zenvelio.controller.services.UserServiceImpl;
import com.zenvelio.controller.utils.DateTimeUtils;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler;
import com.zenvelio.controller.utils.rest.ResponseHandler;
import com.zenvelio.controller.utils.rest.dto.AppOpenDateTimeDto;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;
import com.zenvelio.view.activities.LocateActivity;
import com.zenvelio.view.activities.LoginActivity;
import com.zenvelio.view.activities.MainActivity;
import com.zenvelio.view.activities.SearchActivity;
import com.zenvelio.view.activities.TruckProfilesActivity;

import java.util.HashMap;

public class HomeFragment extends Fragment implements View.OnClickListener, ConstVariable {

    /**
     * Sent as the "from" extra when opening TruckProfilesActivity, so that screen can tell it was
     * opened from here.
     */
    public static final String TAG = "com.zenvelio.view.fragments.HomeFragment";

    private JsonPost jp;
    /**
     * Created once in initViews as non-cancelable and handed to jp for the profile request.
     */
    private ProgressDialog progressDialog;

    private Utils mutils;
    private View view;
    private RelativeLayout rl_locate, rl_search, rl_browse;
    private ImageView iv_truck;
    /**
     * Its width sets how far the truck slides, so it must be laid out before the animation reads
     * it.
     */
    private ViewGroup parent;
    private ImageView iv_share;
    private UserService mUserService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);

        // jp and mutils are created before initViews, because initViews may call fn_getProfile,
        // which needs jp.
        jp = new JsonPost(getActivity());
        mutils = new Utils(getActivity());
        initViews(view);
        listeners();
        return view;
    }

    private void initViews(View view) {
        mUserService = new UserServiceImpl();
        rl_locate = (RelativeLayout) view.findViewById(R.id.rl_locate);
        rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
        rl_browse = (RelativeLayout) view.findViewById(R.id.rl_browse);

        iv_truck = (ImageView) view.findViewById(R.id.iv_truck);
        iv_share = (ImageView) view.findViewById(R.id.iv_share);
        parent = (ViewGroup) view.findViewById(R.id.parent);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        setImageLoop();

        // The profile is fetched only when Utils.getAccessToken reports a stored token; with no
        // token the screen shows without user data.
        if (Utils.getAccessToken(getActivity())) {
            fn_getProfile();
        }

        if (getActivity() != null) {
            VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustViewHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so each return to this screen sends one more
        // app-open record.
        fn_logLoginEvent();
    }

    private void listeners() {
        iv_share.setOnClickListener(this);
        rl_locate.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_browse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_locate:
                // Locate needs no sign-in; search and browse below go to LoginActivity with "from"
                // set to "skip" when Utils.getUSERID reports no stored user.
                Intent intent = new Intent(getActivity(), LocateActivity.class);
                intent.putExtra("from", "profile");
                startActivity(intent);
                break;
            case R.id.rl_search:
                if (Utils.getUSERID(getActivity())) {
                    Intent i = new Intent(getActivity(),
                            SearchActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(),
                            LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                }
                break;
            case R.id.rl_browse:
                if (Utils.getUSERID(getActivity())) {
                    Intent i = new Intent(getActivity(),
                            TruckProfilesActivity.class);
                    i.putExtra("from", TAG);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(),
                            LoginActivity.class);
                    i.putExtra("from", "skip");
                    startActivity(i);
                }
                break;

            case R.id.iv_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "WTF!?! Where's The Foodtruck?");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out this free app I use to find gourmet foodtrucks, events, and deals on wheels. Click here to download the app: http://applink.example/download");
                // The chooser lets the user pick the app that receives the plain-text subject and
                // body.
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                if (getActivity() != null) {
                    VboutApiUtil.getInstance(getActivity()).tagEvents().tagCustShareApp();
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        super.onStart();
        // Replaces any earlier listener on jp each time the fragment starts, so only one handler
        // reacts to responses.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> result, String from_where, int string) throws ClassNotFoundException {
                // The 3 matches the code fn_getProfile passes to doOperation; other codes and a
                // null result are ignored.
                if (string == 3 && result != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    HashMap<String, Object> userMap = (HashMap<String, Object>) result.get("user");
                    // Stores the id, phone and name/email details before asking MainActivity for a
                    // location, so those values are saved by the time callGetLocation runs.
                    mutils.setUSERID(userMap.get("customer_id").toString());
                    mutils.setUserPhone(userMap.get("phone").toString());
                    mutils.setUSERDETIALS(userMap.get("customer_id").toString(), userMap.get("first_name").toString(), userMap.get("email").toString(), userMap.get("last_name").toString(), getActivity());
                    ((MainActivity) getActivity()).callGetLocation();
                    // The Square customer id is optional in the response and is stored only when
                    // present.
                    if (userMap.get("squareup_customer_id") != null) {
                        mutils.setSquareCustomerID(userMap.get("squareup_customer_id").toString());
                    }

                    if (getActivity() != null && userMap.get("date_added") != null) {
                        // Keeps only the date part of date_added, dropping the hours, minutes and
                        // seconds, before passing it to the profile-data tracker.
                        String dateAdded = DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", userMap.get("date_added").toString());
                        VboutApiUtil.getInstance(getActivity()).profileDataEvents().setDateAdded(dateAdded);
                    }
                }
            }
        });
    }

    private void fn_getProfile() {
        // A status of 0 takes the branch that shows the internet-connection toast instead of
        // sending a request.
        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            try {
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("baseurl", "https://dashboard.vendor.example/api/customer/v1/");
                paramMap.put("url", "profile");
                paramMap.put("requesttype", "get");
                paramMap.put("Api-Subscription-Key", Settings.getApiSubscriptionKey());
                // Headers and body fields are added only when the matching value is stored; email
                // is always sent, falling back to an empty value.
                if (Utils.getAccessToken(getActivity()))
                    paramMap.put("Authorizations", Settings.ACCESS_TOKEN);

                paramMap.put("device_type", "android");
                if (new Utils(getActivity()).getDeviceToken(getActivity())) {
                    paramMap.put("device_token", Settings.DEVICE_TOKEN);
                }
                if (Utils.getEmailId(getActivity())) {
                    paramMap.put("email", Settings.EMAIL);
                } else {
                    paramMap.put("email", "");
                }
                // Any exception while building or sending the request is printed and otherwise
                // ignored, leaving the screen without profile data.
                jp.doOperation(progressDialog, paramMap, 3);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }

    }

    // Slides the truck image across the parent once the layout has a width
    private void setImageLoop() {
        // Posting delays the work until the view has been laid out; read earlier,
        // parent.getWidth() would be 0 and the truck would not move.
        iv_truck.post(new Runnable() {
            @Override
            public void run() {
                // First leg: moves the truck from its own place right by the parent's full width
                // over 2000 ms, e.g. 0 to 1080 px on a 1080 px wide parent, carrying it out of
                // view.
                TranslateAnimation anim = new TranslateAnimation(
                        0.0f, parent.getWidth(),
                        0.0f, 0.0f);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatMode(0);
                anim.setRepeatCount(0);
                anim.setDuration(2000);
                // Fill-after keeps the truck at the end position until the second leg starts, so
                // it does not jump back in view.
                anim.setFillAfter(true);

                // Second leg starts one parent width to the left and ends at the truck's own
                // place, so it comes back in from the left edge.
                final TranslateAnimation anim1 = new TranslateAnimation(
                        -parent.getWidth(), 0.0f,
                        0.0f, 0.0f);
                anim1.setInterpolator(new LinearInterpolator());
                anim1.setRepeatMode(0);
                anim1.setRepeatCount(0);
                anim1.setDuration(2000);
                anim1.setFillAfter(true);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Chains the legs: the return slide starts only when the first ends, and
                        // nothing restarts after it, so the run plays once per setImageLoop call.
                        iv_truck.startAnimation(anim1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                iv_truck.startAnimation(anim);
            }
        });
    }

    private void fn_logLoginEvent() {

        // A detached fragment has no context for the checks below, so the method stops at once.
        if (getActivity() == null){
            return;
        }

        if (NetworkUtil.getConnectivityStatus(getActivity()) != 0) {
            // With no stored user there is no customer id to report, so no record is sent.
            if (!Utils.getUSERID(getContext()))
                return;

            try {
                AppOpenDateTimeDto model = new AppOpenDateTimeDto();
                model.setCustomer_id(Settings.CUSTOMER_ID);
                model.setDevice_type("android");

                String localdateTime = DateTimeUtils.getCurrentDate();
                String utcDateTime = DateTimeUtils.localetoUTC(localdateTime);

                // A failed UTC conversion stops here, before anything is sent to the tracker or
                // the user service.
                if (utcDateTime == null) {
                    return;
                }

                model.setApp_login_date_time(utcDateTime);

                model.setDevice_name(getDeviceName());

                if (mutils.getDeviceToken(getContext())) {
                    model.setDevice_token(Settings.DEVICE_TOKEN);
                }
                model.setApp_version(Utils.getVersionName(getContext()));
                model.setDevice_os_version(Build.VERSION.RELEASE);

                // Device data goes to the tracker before the save call, whether or not that call
                // later succeeds.
                VboutApiUtil.getInstance(getActivity()).profileDataEvents().updateDeviceData(model);

                mUserService.saveAppOpenDateTime(new ResponseCallbackhandler<ResponseHandler, String, String>() {
                    @Override
                    public void onResult(ResponseHandler response) {
                        // The callback can arrive after the fragment is detached, so the activity
                        // is checked again before the login date is sent.
                        if (getActivity() != null) {
                            String date = DateTimeUtils.getCurrentDateInUtc();
                            VboutApiUtil.getInstance(getActivity()).profileDataEvents().updateAppLoginDate(date);
                        }

                    }

                    // Errors and unauthorized replies are both ignored; the login date is updated
                    // only on a successful result.
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onUnAuthorizedAccess(String message) {

                    }
                }, model);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Avoids repeating the maker: manufacturer "foo" with model "Foo Z1" gives "Foo Z1", while
     * "foo" with model "Z1" gives "Foo Z1" too.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives an empty string rather than throwing on charAt(0).
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            // Only the first character changes, e.g. "foo" gives "Foo"; an already capitalized
            // string is returned as it is.
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
