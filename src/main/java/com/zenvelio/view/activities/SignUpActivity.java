/*
 * Registers a new customer account from an email and password form. Tapping the sign-up text runs
 * fnToSignup, which checks connectivity and input in order and then posts the registration through
 * JsonPost with request code 0. The listener set in onStart handles that reply by saving the token
 * and user details and showing an activation notice dialog. The sign-in row opens LoginActivity
 * and passes the skip origin on when this screen was opened with it.
 */
package com.zenvelio.view.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class SignUpActivity extends Activity implements View.OnClickListener, ConstVariable {

    TextView tv_signup;
    LinearLayout ll_signin;
    private JsonPost jp;
    private ProgressDialog progressDialog;
    NetworkUtil networkUtil;
    EditText edt_email, edt_psswd, edt_conpsswd;
    /**
     * UserMap holds the user object from a successful reply; HM is rebuilt for each sign-up
     * request.
     */
    private HashMap<String, Object> UserMap = new HashMap<>(), HM;
    Utils mutils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup);
        jp = new JsonPost(this);

        mutils = new Utils(this);
        initViews();
        listeners();
    }

    /**
     * Initialize UI components
     */
    private void initViews() {
        tv_signup = (TextView) findViewById(R.id.tv_signup);
        ll_signin = (LinearLayout) findViewById(R.id.ll_signin);

        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_psswd = (EditText) findViewById(R.id.edt_psswd);
        edt_conpsswd = (EditText) findViewById(R.id.edt_conpsswd);

        networkUtil = new NetworkUtil();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
    }

    private void listeners() {
        tv_signup.setOnClickListener(this);
        ll_signin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_signup:
                fnToSignup();
                break;

            case R.id.ll_signin:
                try {
                    // A missing from extra gives null, so equalsIgnoreCase throws and the catch
                    // opens LoginActivity without the extra; with skip, the extra is passed on.
                    String from = getIntent().getStringExtra("from");
                    if (from.equalsIgnoreCase("skip")) {
                        Intent inte = new Intent(this, LoginActivity.class);
                        inte.putExtra("from", "skip");
                        startActivity(inte);
                        finish();
                    }
                } catch (Exception npe) {
                    Intent iloginSignup = new Intent(this, LoginActivity.class);
                    startActivity(iloginSignup);
                    finish();
                }
                break;

            default:
                break;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onStart() {
        super.onStart();

        //Response Listener
        jp.setOnEventListener(new MyListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void callback(final HashMap<String, Object> result, String from, int request_code) throws ClassNotFoundException {

                // Only replies with request code 0, the code fnToSignup sends, are handled; a null
                // result shows nothing.
                if (request_code == 0) {

                    if (result != null) {

                        if (Integer.parseInt(result.get("status").toString()) == 200) {

                            // On status 200 the reply must carry user and access_token, and user
                            // must hold customer_id, first_name, email and last_name, because
                            // toString on a missing key throws.
                            UserMap = (HashMap<String, Object>) result.get("user");

                            // Records the auth_login origin and the token before the user details
                            // are stored.
                            Utils.setLoginFrom("auth_login", SignUpActivity.this);

                            Utils.setAccessToken(result.get("access_token").toString(), SignUpActivity.this);


                            mutils.setUSERDETIALS(UserMap.get("customer_id").toString(),
                                    UserMap.get("first_name").toString(),
                                    UserMap.get("email").toString(),
                                    UserMap.get("last_name").toString(), SignUpActivity.this);

                            // The signup tag is passed to resultdialog together with the
                            // activation notice.
                            Utils.resultdialog(SignUpActivity.this, "Please check your registered email address to activate your account.", "signup");

                            VboutApiUtil.getInstance(SignUpActivity.this).tagEvents().tagCustSignup();

                        } else {
                            // Any other status shows the server's own message with an empty tag.
                            Utils.resultdialog(SignUpActivity.this, result.get("message").toString(), "");
                        }
                    }

                }
            }
        });

    }

    private void fnToSignup() {

        NetworkUtil nu = new NetworkUtil();
        // A status of 0 is treated as offline, and only a toast is shown.
        if (nu.getConnectivityStatus(getApplicationContext()) != 0) {
            // Checks run in order: email format, empty password, the Validations.checkPassword
            // rule, then a match with the confirmation; the first failing check stops the request,
            // and when checkPassword returns false this method shows nothing itself.
            if (Validations.fn_emailvalidation(edt_email)) {
                if (edt_psswd.getText().toString().length() == 0) {
                    Utils.resultdialog(this, "Password is required.", "");
                } else if (Validations.checkPassword(edt_psswd.getText().toString(), this)) {
                    if (edt_psswd.getText().toString().equals(edt_conpsswd.getText().toString())) {
                        HM = new HashMap<>();
                        HM.put("baseurl", "https://dashboard.vendor.example/api/customer/v5/");
                        HM.put("url", "profile");
                        HM.put("email", edt_email.getText().toString().trim());
                        // The confirmation field is sent; it equals the password field here
                        // because the untrimmed texts were compared just above.
                        HM.put("password", edt_conpsswd.getText().toString().trim());
                        // The device token is added only when getDeviceToken returns true.
                        if (mutils.getDeviceToken(this)) {
                            HM.put("device_token", Settings.DEVICE_TOKEN);
                        }
                        HM.put("device_type", "android");

                        HM.put("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY");
                        HM.put("requesttype", "post");
                        // Request code 0 routes the reply to the listener registered in onStart.
                        jp.doOperation(progressDialog, HM, 0);
                    } else { // if password and confirm password are not match
                        Utils.resultdialog(this, "Passwords do not match.", "");
                    }
                }

            } else {
                Utils.resultdialog(this, "Enter valid email address.", "");
            }
        } else {
            Toast.makeText(this, getString(R.string.Toast_Internet_Connection), Toast.LENGTH_SHORT).show();
        }
    }
}
