/*
 * Runs the sign-in screen: email and password login, a forgot-password dialog, guest entry, and
 * Facebook and Google sign-in. The network paths fill a parameter map and send it through the
 * shared JsonPost with a numeric flag: 1 for email login, 2 for forgot password, 13 for Facebook,
 * 18 for Google. The listener installed in onStart receives each response by that flag. On status
 * 200 it stores the token and user details through Utils and opens MainActivity; otherwise it
 * shows the server message. The "from" intent extra decides whether a close button or the guest
 * link is shown. onDestroy ends the Facebook, Firebase and Google sessions.
 */
package com.zenvelio.view.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.zenvelio.R;
import com.zenvelio.controller.common.CustomFontEditText;
import com.zenvelio.controller.common.CustomFontTextView;
import com.zenvelio.controller.common.CustomTypefaceSpan;
import com.zenvelio.controller.common.Validations;
import com.zenvelio.controller.json.ConstVariable;
import com.zenvelio.controller.json.JsonPost;
import com.zenvelio.controller.network.NetworkUtil;
import com.zenvelio.controller.utils.MyListener;
import com.zenvelio.controller.utils.Settings;
import com.zenvelio.controller.utils.SocialLoginUtils;
import com.zenvelio.controller.utils.Utils;
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Acts as the click listener for every view wired in listeners(), so onClick tells them apart by
 * view id.
 */
public class LoginActivity extends FragmentActivity implements View.OnClickListener, ConstVariable {
    private NetworkUtil networkUtil;
    private Dialog dialog;
    private EditText edt_email, edt_psswd;
    private LinearLayout ll_signup;
    private TextView tv_login, tv_forgotpsswd;
    private Utils mutils;
    private ImageView iv_close, iv_facebook, iv_googleplus;
    private Typeface tf_reg, tf_light;
    /**
     * Joined into the guest link text "Login as GUEST"; the leading space in str_guest is the only
     * separator between the two styled pieces.
     */
    private String str_as = "Login as", str_guest = " GUEST";
    private TextView tv_guestlogin, tv_rememberme;
    private ProgressDialog progressDialog;
    /**
     * Sends every request from this screen; its response listener is attached in onStart.
     */
    private JsonPost jp;
    /**
     * Parameters of the latest request; a new map is built before each call, so values never carry
     * over between requests.
     */
    private HashMap<String, Object> HM;
    private CallbackManager callbackManager;
    /**
     * Facebook profile values, filled by the profile callback in facebookLogin and read by
     * doFbLogin and fnEmailPopup.
     */
    private String str_email, str_id, str_firstname, str_lastname;
    private String TAG = "LoginActivity";
    /**
     * Styled guest-link text, appended to once in listeners(); appending again would repeat the
     * words.
     */
    private SpannableStringBuilder str_intro = new SpannableStringBuilder();
    private SpannableString spannablename = new SpannableString("");
    /**
     * Holds the "user" object from a social-login response, from which customer id, names and
     * email are read.
     */
    private HashMap<String, Object> UserMap = new HashMap<>();
    private CheckBox cb_rememberme;
    private GoogleSignInClient mGoogleApiClient;
    private FirebaseAuth mAuth;
    /**
     * Request code passed to the Google sign-in launch; onActivityResult matches it to separate
     * the Google result from the Facebook one.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Email and id start empty rather than null, so a Facebook request whose profile lacks them
     * sends empty strings; first and last name still start null.
     */
    public LoginActivity() {
        str_email = "";
        str_id = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Initialised before the layout and before any LoginManager call made by the Facebook
        // button.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);
        jp = new JsonPost(LoginActivity.this);
        mutils = new Utils(LoginActivity.this);
        // initViews must run first, because listeners() uses the views and typefaces it looks up.
        initViews();
        listeners();
        try {

            // "skip" shows the close button and hides guest login. When the extra is absent,
            // getStringExtra gives null and equalsIgnoreCase throws; the empty catch then leaves
            // both views at their layout visibility.
            if (getIntent().getStringExtra("from").equalsIgnoreCase("skip")) {

                iv_close.setVisibility(View.VISIBLE);
                tv_guestlogin.setVisibility(View.GONE);
            } else {
                iv_close.setVisibility(View.GONE);
                tv_guestlogin.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }

    private void initViews() {
        cb_rememberme = (CheckBox) findViewById(R.id.cb_rememberme);
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_psswd = (EditText) findViewById(R.id.edt_psswd);
        ll_signup = (LinearLayout) findViewById(R.id.ll_signup);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_guestlogin = (TextView) findViewById(R.id.tv_guestlogin);
        tv_rememberme = (TextView) findViewById(R.id.tv_rememberme);
        iv_facebook = (ImageView) findViewById(R.id.iv_facebook);
        iv_googleplus = (ImageView) findViewById(R.id.iv_googleplus);
        tv_forgotpsswd = (TextView) findViewById(R.id.tv_forgotpsswd);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        // The light face styles "Login as" and the regular face styles " GUEST" in listeners().
        tf_reg = Typeface.createFromAsset(getAssets(), "lato_regular.ttf");
        tf_light = Typeface.createFromAsset(getAssets(), "Lato-Light.ttf");
        networkUtil = new NetworkUtil();
        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);

        // These options are built but not used; the sign-in client comes from SocialLoginUtils.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // This client is reused by signIn, signOut and revokeAccess, so all three act on the same
        // Google session.
        mGoogleApiClient = SocialLoginUtils.INSTANCE.googleInitialize(this);
        mAuth = FirebaseAuth.getInstance();
    }

    private void listeners() {
        ll_signup.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_guestlogin.setOnClickListener(this);
        tv_forgotpsswd.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_googleplus.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_rememberme.setOnClickListener(this);
        spannablename = new SpannableString(str_as);
        // Each span covers the full length of its piece, so the typeface and the black colour
        // apply to the whole word.
        spannablename.setSpan(new CustomTypefaceSpan("", tf_light), 0, str_as.length(), LoginActivity.this.MODE_PRIVATE);
        spannablename.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, str_as.length(), LoginActivity.this.MODE_PRIVATE);
        str_intro.append(spannablename);
        spannablename = new SpannableString(str_guest);
        spannablename.setSpan(new CustomTypefaceSpan("", tf_reg), 0, str_guest.length(), LoginActivity.this.MODE_PRIVATE);
        spannablename.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, str_guest.length(), LoginActivity.this.MODE_PRIVATE);
        str_intro.append(spannablename);
        // OR-ing in the underline flag keeps the paint flags already set and adds only the
        // underline.
        tv_guestlogin.setPaintFlags(tv_guestlogin.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        tv_guestlogin.setText(str_intro);
        // When remember-me is on, the saved credentials are prefilled from Settings.EMAIL and
        // Settings.PSSWD and the box is ticked, so a later login keeps them saved.
        if (Utils.getRememberMe(LoginActivity.this)) {
            edt_email.setText(Settings.EMAIL);
            edt_psswd.setText(Settings.PSSWD);
            cb_rememberme.setChecked(true);
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches with an if/else chain on the clicked view's id.
        int id = view.getId();
        if (id == R.id.ll_signup) {
            try {
                // Passes "skip" on so the sign-up screen opens in the same mode. A missing extra
                // throws here and the catch opens sign-up without it. Every branch finishes this
                // activity.
                if (getIntent().getStringExtra("from").equalsIgnoreCase("skip")) {
                    Intent i1 = new Intent(LoginActivity.this, SignUpActivity.class);
                    i1.putExtra("from", "skip");
                    startActivity(i1);
                    finish();
                } else {
                    startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                    finish();
                }
            } catch (Exception e) {
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                finish();
            }
        } else if (id == R.id.tv_login) {
            fnToLogin();
        } else if (id == R.id.tv_forgotpsswd) {
            fnForgetPwd();
        } else if (id == R.id.iv_facebook) {
            // Starts the Facebook login. facebookLogin then registers the callback manager before
            // the result comes back through onActivityResult.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null && !accessToken.isExpired()) {
                LoginManager.getInstance()
                        .logInWithReadPermissions(this, Arrays.asList("public_profile,email"));

            } else {
                LoginManager.getInstance()
                        .logInWithReadPermissions(this, Arrays.asList("public_profile,email"));
            }
            facebookLogin();
        } else if (id == R.id.iv_googleplus) {
            signIn();
        } else if (id == R.id.tv_guestlogin) {
            // Guest path: clears the login source, marks the session as guest and flags a new
            // access token before closing this screen.
            Intent i = new Intent(LoginActivity.this, MainActivity.class);
            i.putExtra("isLogin", true);
            startActivity(i);
            mutils.setLoginFrom("", LoginActivity.this);
            mutils.setIsGuestLogin(true);
            mutils.setNewAccessToken("yes");
            finish();
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_rememberme) {
            // The label toggles the checkbox through performClick, so it behaves exactly like a
            // tap on the box itself.
            cb_rememberme.performClick();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Installed in onStart, so it is set again each time the screen becomes visible. The flag
        // it receives is the one given to doOperation by the sending method.
        jp.setOnEventListener(new MyListener() {
            @Override
            public void callback(HashMap<String, Object> valuesHashMap, String message, int flag) throws ClassNotFoundException {
                // Flag 1 is the email and password response from fnToLogin.
                if (flag == 1) {
                    String str_custid, str_firstname, str_lastname, str_mobileno;
                    // The access token is kept out of the log
                    HashMap<String, Object> loggedResponse = valuesHashMap != null ? new HashMap<>(valuesHashMap) : null;
                    if (loggedResponse != null) {
                        loggedResponse.remove("access_token");
                    }
                    Log.e("LOGIN response", "" + loggedResponse);
                    if (valuesHashMap != null) {
                        // The status is read through its string form and parsed as an int, so a
                        // value of 200 or "200" both count as success.
                        if (Integer.parseInt(valuesHashMap.get("status").toString()) == 200) {
                            // A ticked box saves the typed email and password exactly as entered;
                            // an unticked box overwrites any saved pair with empty strings.
                            if (cb_rememberme.isChecked()) {
                                mutils.setRemeberMe(edt_email.getText().toString(), edt_psswd.getText().toString());
                            } else {
                                mutils.setRemeberMe("", "");
                            }
                            mutils.setLoginFrom("auth_login", LoginActivity.this);
                            // The token is saved only when non-empty, but the key must be present
                            // because toString is called on it.
                            if (Utils.isStringNotNullOrEmpty(valuesHashMap.get("access_token").toString()))
                                mutils.setAccessToken(valuesHashMap.get("access_token").toString(), LoginActivity.this);
                            Utils.setEmailId(edt_email.getText().toString());

                            // Each user field falls back to an empty string when the response
                            // lacks it, e.g. no "phone" key gives str_mobileno = "".
                            str_custid = valuesHashMap.get("customer_id") != null ? valuesHashMap.get("customer_id").toString() : "";
                            str_firstname = valuesHashMap.get("first_name") != null ? valuesHashMap.get("first_name").toString() : "";
                            str_lastname = valuesHashMap.get("last_name") != null ? valuesHashMap.get("last_name").toString() : "";
                            str_mobileno = valuesHashMap.get("phone") != null ? valuesHashMap.get("phone").toString() : "";
                            getAndSaveVboutIDFromResponse(valuesHashMap);
                            mutils.setNewAccessToken("yes");
                            // The stored email comes from the text field, not from the response.
                            mutils.setUSERDETIALS(str_custid, str_firstname, edt_email.getText().toString(), str_lastname, LoginActivity.this);
                            VboutApiUtil.getInstance(LoginActivity.this).tagEvents().tagAddCustLogin();
                            mutils.setIsGuestLogin(false);
                            Intent i = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            Utils.resultdialog(LoginActivity.this, valuesHashMap.get("message").toString(), "");
                        }
                    } else {
                        Utils.resultdialog(LoginActivity.this, "Failure", "");
                    }
                } else if (flag == 2) {
                    try {
                        Utils.resultdialog(LoginActivity.this, "" + valuesHashMap.get("message").toString(), "");
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                } else if (flag == 13) {
                    if (valuesHashMap != null) {
                        if (Integer.parseInt(valuesHashMap.get("status").toString()) == 200) {
                            UserMap = (HashMap<String, Object>) valuesHashMap.get("user");
                            mutils.setLoginFrom("fblogin", LoginActivity.this);
                            mutils.setAccessToken(valuesHashMap.get("access_token").toString(), LoginActivity.this);
                            mutils.setUSERDETIALS(UserMap.get("customer_id").toString(), UserMap.get("first_name").toString(), UserMap.get("email").toString(), UserMap.get("last_name").toString(), LoginActivity.this);
                            mutils.setNewAccessToken("yes");
                            Intent i = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            Utils.resultdialog(LoginActivity.this, "" + valuesHashMap.get("message").toString(), "");
                        }
                    }
                } else if (flag == 18) {
                    if (valuesHashMap != null) {
                        if (Integer.parseInt(valuesHashMap.get("status").toString()) == 200) {
                            UserMap = (HashMap<String, Object>) valuesHashMap.get("user");
                            mutils.setLoginFrom("gpluslogin", LoginActivity.this);
                            mutils.setAccessToken(valuesHashMap.get("access_token").toString(), LoginActivity.this);
                            mutils.setUSERDETIALS(UserMap.get("customer_id").toString(), UserMap.get("first_name").toString(), UserMap.get("email").toString(), UserMap.get("last_name").toString(), LoginActivity.this);
                            mutils.setNewAccessToken("yes");
                            getAndSaveVboutIDFromResponse(UserMap);
                            revokeAccess();
                        } else {
                            Utils.resultdialog(LoginActivity.this, valuesHashMap.get("message").toString(), "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores an empty string when vbout_id is missing, is the text "null", or is only whitespace.
     * For example "  " becomes "" and an Integer 4521 is saved as "4521".
     */
    private void getAndSaveVboutIDFromResponse(HashMap<String, Object> valuesHashMap) {
        String vbout_id;

        if (valuesHashMap.get("vbout_id") == null || valuesHashMap.get("vbout_id").toString().equals("null") ||
                valuesHashMap.get("vbout_id").toString().trim().isEmpty())
            vbout_id = "";
        else
            vbout_id = valuesHashMap.get("vbout_id").toString();
        mutils.saveVboutId(vbout_id);
    }

    /**
     * Login with email and password
     */
    private void fnToLogin() {
        networkUtil = new NetworkUtil();
        // A status of 0 is treated as offline; any other value lets the request proceed.
        if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {
            // The email is checked first, then the password; the request is sent only when both
            // pass, and each failure shows its own dialog.
            if (Validations.fn_emailvalidation(edt_email)) {
                if (edt_psswd.getText().toString().length() == 0) {
                    Utils.resultdialog(LoginActivity.this, "Password is required.", "");
                } else {
                    HM = new HashMap<>();
                    HM.put("baseurl", "https://dashboard.service.example/api/customer/v8/");
                    HM.put("url", "login");
                    HM.put("email", edt_email.getText().toString().trim());
                    // Both values are sent trimmed, so " pass " is sent as "pass", while
                    // remember-me stores the untrimmed field text.
                    HM.put("password", edt_psswd.getText().toString().trim());
                    // The device token is added only when getDeviceToken reports one, and is then
                    // read from Settings.DEVICE_TOKEN.
                    if (mutils.getDeviceToken(this)) {
                        HM.put("device_token", Settings.DEVICE_TOKEN);
                    }
                    HM.put("device_type", "android");
                    HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                    // The device's zone ID, such as "Europe/Paris", lets the server know the local
                    // time zone.
                    String str_timezone = TimeZone.getDefault().getID();
                    HM.put("time_zone", str_timezone);
                    HM.put("requesttype", "post");
                    // The password is kept out of the log
                    HashMap<String, Object> loggedParams = new HashMap<>(HM);
                    loggedParams.remove("password");
                    Log.e("params_login", new Gson().toJson(loggedParams));
                    // Flag 1 routes the response to the email-login branch of the onStart
                    // listener.
                    jp.doOperation(progressDialog, HM, 1);
                }
            } else {
                Utils.resultdialog(LoginActivity.this, "Enter valid email address.", "");
            }
        } else {
            Toast.makeText(LoginActivity.this, getResources().getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forget password
     */

    public void fnForgetPwd() {
        // A new dialog is built on each call and stored in the shared dialog field, which
        // fnEmailPopup also overwrites.
        dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_forget_pwd);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dims the screen behind the dialog to 80 percent.
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Back and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);
        CustomFontTextView tv_ok = (CustomFontTextView) dialog.findViewById(R.id.tv_ok);
        CustomFontTextView tv_cancel = (CustomFontTextView) dialog.findViewById(R.id.tv_cancel);
        CustomFontEditText et_email = (CustomFontEditText) dialog.findViewById(R.id.et_email);
        tv_ok.setOnClickListener((View) -> {
            // An empty or invalid email shows a toast and leaves the dialog open. A valid email
            // closes it whether or not the device is online.
            if (et_email.getText().toString().trim().length() > 0) {
                if (Validations.fn_emailvalidation(et_email)) {
                    networkUtil = new NetworkUtil();
                    if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {
                        String str_email = et_email.getText().toString().trim();
                        HM = new HashMap<>();
                        HM.put("baseurl", "https://dashboard.service.example/api/customer/v1/profile/");
                        HM.put("url", "forgot");
                        HM.put("email", str_email);
                        HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                        HM.put("requesttype", "post");
                        // Flag 2 sends the reply to the forgot-password branch of the listener.
                        jp.doOperation(progressDialog, HM, 2);
                        // The tag event is sent as soon as the request is queued, without waiting
                        // for the server's answer.
                        VboutApiUtil.getInstance(LoginActivity.this).tagEvents().tagCustForgotPassword(str_email);
                    } else {
                        Toast.makeText(this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
                    }
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Please enter valid email address.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please enter your email address.", Toast.LENGTH_SHORT).show();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A new CallbackManager is made on each Facebook tap, replacing the one onActivityResult
     * forwards results to.
     */
    private void facebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        SocialLoginUtils.INSTANCE.faceBookLogin(callbackManager, TAG, new SocialLoginUtils.FBCallBack() {
            @Override
            public void onProfileGet(JSONObject object) {
                try {
                    // A field is copied only when the profile has it, so a missing one keeps its
                    // earlier value, either the constructor's "" or one from an earlier attempt.
                    // Any parse exception is ignored and the login is still sent.
                    if (object.has("id"))
                        str_id = object.getString("id");
                    if (object.has("first_name"))
                        str_firstname = object.getString("first_name");
                    if (object.has("last_name"))
                        str_lastname = object.getString("last_name");
                    if (object.has("email"))
                        str_email = object.getString("email");
                } catch (Exception e) {

                }
                doFbLogin();
            }
        });
    }

    /**
     * Sends the Facebook profile gathered by facebookLogin to the backend with flag 13, or shows
     * the no-connection toast when offline.
     */
    private void doFbLogin() {
        networkUtil = new NetworkUtil();
        if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {
            HM = new HashMap<>();
            HM.put("baseurl", "https://dashboard.service.example/api/customer/v1/profile/");
            HM.put("url", "facebook");
            HM.put("email", str_email);
            HM.put("facebook_id", str_id);
            HM.put("first_name", str_firstname);
            HM.put("last_name", str_lastname);
            HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
            HM.put("requesttype", "post");
            HM.put("device_type", "android");
            if (mutils.getDeviceToken(this)) {
                HM.put("device_token", Settings.DEVICE_TOKEN);
            }
            jp.doOperation(progressDialog, HM, 13);
        } else {
            Toast.makeText(this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each successful login finishes this activity, so this ends the Facebook, Firebase and
        // Google sessions once the backend login is done. The app keeps its own token through
        // Utils.
        LoginManager.getInstance().logOut();
        signOut();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN results are Google sign-in; any other request code is handed to the Facebook
        // callback manager.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null){
                    String personName = account.getDisplayName();
                    String personEmail = account.getEmail();
                    networkUtil = new NetworkUtil();
                    if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {
                        HM = new HashMap<>();
                        HM.put("baseurl", "https://dashboard.service.example/api/customer/v1/profile/");
                        HM.put("url", "google");
                        HM.put("email", personEmail);
                        // Only the email is sent as identity; last_name is sent empty, and no
                        // first name or Google id is included.
                        HM.put("last_name", "");
                        HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                        HM.put("requesttype", "post");
                        HM.put("device_type", "android");
                        if (mutils.getDeviceToken(this)) {
                            HM.put("device_token", Settings.DEVICE_TOKEN);
                        }
                        jp.doOperation(progressDialog, HM, 18);
                    } else {
                        Toast.makeText(this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
                    }
                }
                    // Runs after the backend request is sent and even when the device is offline.
                    firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed
                Log.e(TAG, "Google sign in failed: " + e);
            }
        } else {
            try {
                // If no Facebook login was started, callbackManager is still null, and the
                // resulting exception shows the generic toast.
                callbackManager.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                Toast.makeText(LoginActivity.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        // Builds the Firebase credential from the Google ID token alone; null goes in the
        // access-token slot.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                });
    }

    private void signIn() {
        // Launches Google sign-in with the shared client; the result comes back to
        // onActivityResult under RC_SIGN_IN.
        SocialLoginUtils.INSTANCE.googleLogin(this, mGoogleApiClient, RC_SIGN_IN);
    }

    /**
     * Signs out of Firebase first, then the Google client. The completion listener does nothing,
     * so the result of the sign-out is not checked.
     */
    private void signOut() {
        // Firebase sign out
        mAuth.signOut();

        // Google sign out
        mGoogleApiClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Its completion handler opens MainActivity and finishes this screen whether the revoke
     * succeeded or failed, which is how the Google login path leaves this screen.
     */
    private void revokeAccess() {
        // Firebase sign out
        mAuth.signOut();

        // Google revoke access
        mGoogleApiClient.revokeAccess().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Intent i = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
    }

    /**
     * Asks for an email address and sends the Facebook login with it
     */

    public void fnEmailPopup() {
        // Reuses the forgot-password layout with new title and button texts. It sends a Facebook
        // login with flag 13, using the typed email together with the stored profile name and id.
        dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_forget_pwd);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        CustomFontTextView tv_ok = (CustomFontTextView) dialog.findViewById(R.id.tv_ok);
        CustomFontTextView tv_cancel = (CustomFontTextView) dialog.findViewById(R.id.tv_cancel);
        CustomFontTextView tv_deltitle = (CustomFontTextView) dialog.findViewById(R.id.tv_deltitle);
        CustomFontTextView tv_text = (CustomFontTextView) dialog.findViewById(R.id.tv_text);
        tv_deltitle.setText("Please enter your email");
        tv_text.setText("Enter you email");
        final CustomFontEditText et_email = (CustomFontEditText) dialog.findViewById(R.id.et_email);
        tv_ok.setText("Ok");
        tv_cancel.setText("Cancel");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike fnForgetPwd, the length check uses the untrimmed text, so input made only
                // of spaces reaches email validation instead of the empty-input toast.
                if (et_email.getText().toString().length() > 0) {
                    if (Validations.fn_emailvalidation(et_email)) {
                        if (NetworkUtil.getConnectivityStatus(getApplicationContext()) != 0) {

                            HM = new HashMap<>();
                            HM.put("baseurl", "https://dashboard.service.example/api/customer/v1/profile/");
                            HM.put("url", "facebook");
                            HM.put("email", et_email.getText().toString().trim());
                            HM.put("first_name", str_firstname);
                            HM.put("last_name", str_lastname);
                            HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                            HM.put("requesttype", "post");
                            HM.put("device_type", "android");
                            HM.put("facebook_id", str_id);
                            if (mutils.getDeviceToken(LoginActivity.this)) {
                                HM.put("device_token", Settings.DEVICE_TOKEN);
                            }
                            jp.doOperation(progressDialog, HM, 13);
                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
                        }
                        try {
                            // The dialog closes after any valid email, whether or not the request
                            // could be sent.
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Please enter valid email address.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Please enter your email", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_cancel.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
