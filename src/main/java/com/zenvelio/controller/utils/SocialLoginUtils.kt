/*
 * Wraps the Facebook and Google sign-in SDKs for an activity. For Facebook, faceBookLogin
 * registers a result callback on the shared LoginManager with the caller's CallbackManager; a
 * success triggers a Graph "me" request whose JSON profile goes to FBCallBack, while cancel and
 * error are only logged. For Google, googleInitialize builds a client that requests an ID token
 * and email, and googleLogin launches its sign-in intent, leaving the result to the activity's
 * onActivityResult under the given request code.
 */
package com.zenvelio.controller.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zenvelio.R
import org.json.JSONObject

object SocialLoginUtils {
    val twitter_api_key = "YOUR_TWITTER_API_KEY"
    val twitter_api_secret = "YOUR_TWITTER_API_SECRET"

    /**
     * Registering only sets up the handler; the login itself is started elsewhere, and results
     * reach it only when the activity passes them to callbackManager.
     */
    fun faceBookLogin(
        callbackManager: CallbackManager,
        tag: String,
        fbCallBack: FBCallBack
    ) {

        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    getUserProfile(result.accessToken, fbCallBack)
                }

                override fun onCancel() {
                    Log.v(tag, "facebook cancel")
                }

                override fun onError(error: FacebookException) {
                    Log.e(tag, "facebook exception" + error.message)
                }
            })

    }

    internal fun getUserProfile(token: AccessToken?, fbCallBack: FBCallBack) {
        // On failure the JSON object is null and only a log line is written, so FBCallBack hears
        // nothing.
        val request = GraphRequest.newMeRequest(token,
            GraphRequest.GraphJSONObjectCallback { jsonObject, response ->
                if (jsonObject != null) {
                    fbCallBack.onProfileGet(jsonObject)
                } else {
                    Log.e("SocialLoginUtils", "facebook profile error")
                }
            })
        val parameters = Bundle()
        // Graph returns only the listed fields, so onProfileGet sees at most these keys.
        parameters.putString("fields", "id,name,email,first_name,last_name,gender")
        request.parameters = parameters
        // The request runs in the background, and this method returns before the profile arrives.
        request.executeAsync()

    }


    // --------------------------------------------
    // Implement Google Login
    // -------------------------------------------
    fun googleInitialize(activity: Activity): GoogleSignInClient {
        return (GoogleSignIn.getClient(activity, getGso(activity)))
    }

    private fun getGso(activity: Activity): GoogleSignInOptions {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail().build()

        return gso

    }

    fun googleLogin(
        activity: Activity,
        googleSignInClient: GoogleSignInClient,
        requestCode: Int
    ) {

        // The client should come from googleInitialize so that its options request the token and
        // email.
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, requestCode)
    }



    /**
     * Called only on a successful profile fetch; cancel, login errors and profile failures never
     * reach it.
     */
    interface FBCallBack {
        fun onProfileGet(jsonObject: JSONObject)

    }


}
