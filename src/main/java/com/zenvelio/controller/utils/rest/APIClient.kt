/*
 * Builds Retrofit instances for the app's REST calls. Each getter refreshes the shared access
 * token, picks a base URL and sets up an OkHttp client. On that client a network interceptor adds
 * JSON, subscription-key and authorization headers, and a logging interceptor prints bodies only
 * in debuggable builds. Every call builds a new client and a new Retrofit, so nothing is reused
 * between calls. accessToken is read as each request is sent, so updating it also affects clients
 * built earlier.
 */
package com.zenvelio.controller.utils.rest

import android.content.pm.ApplicationInfo
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.Settings
import com.zenvelio.controller.utils.Utils
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient {

    companion object {
        /**
         * Usage tag that makes getClientInternal target the second host instead of the customer
         * API.
         */
        const val USAGE_VBOUT = "USAGE_VBOUT"
        private var retrofit: Retrofit? = null
        /**
         * Sent as the Authorizations header; stays empty until a build finds a stored token.
         */
        var accessToken: String = ""

        fun getBoutClient(): Retrofit {

            return this.getClientInternal(USAGE_VBOUT)

        }

        fun getClient(): Retrofit {
            return this.getClientInternal("")
        }

        private fun getClientInternal(usage: String): Retrofit{

            // Only a true result refreshes the token; on false the previous value, possibly empty,
            // is kept and still sent.
            if (Utils.getAccessToken(MyApplication.instance.context)){
                accessToken = Settings.ACCESS_TOKEN
            }

            val baseURL ="https://dashboard.vendor-app.example/api/customer/"

            // Example: usage USAGE_VBOUT selects the second host, while "" from getClient or any
            // other string falls back to baseURL; both URLs end in a slash as Retrofit requires.
            val finalBaseURL = if (usage == USAGE_VBOUT) "https://api.vbout.com/" else baseURL

            val interceptor = buildHttpLoginInterceptor()

            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

            val client = buildOkHttpClient(interceptor)

            retrofit = Retrofit.Builder()
                .baseUrl(finalBaseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()

            return retrofit!!

        }

        private fun buildHttpLoginInterceptor(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = httpLogLevel()
            interceptor.redactHeader("Authorizations")
            interceptor.redactHeader("Api-Subscription-Key")
            return interceptor
        }

        private fun httpLogLevel(): HttpLoggingInterceptor.Level {
            val flags = MyApplication.instance.context.applicationInfo.flags
            // Example: a debuggable build has that bit set, so the AND is nonzero and full bodies
            // are logged; a release build gets NONE.
            return if ((flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        private fun buildOkHttpClient(interceptor: Interceptor): OkHttpClient {

            return OkHttpClient.Builder()
                .addNetworkInterceptor {
                    // Runs as a network interceptor, after the application-level logging
                    // interceptor, so the headers added here do not show in its logs. addHeader
                    // appends rather than replaces, so any same-named header already on the
                    // request stays alongside these.
                    val requestBuilder: Request.Builder = it.request().newBuilder()
                    requestBuilder.addHeader("content-type", "application/json")
                    requestBuilder.addHeader("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY")
                    requestBuilder.addHeader("Authorizations", accessToken)

                    it.proceed(requestBuilder.build())
                }
                .addInterceptor(interceptor)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()
        }

        /**
         * Same setup as getClientInternal but against the staging base URL, with the interceptors
         * built inline.
         */
        fun getClientForStagging(): Retrofit {

            if (Utils.getAccessToken(MyApplication.instance.context)){
                accessToken = Settings.ACCESS_TOKEN
            }

            val baseURL = "https://staging.vendor-app.example/dev/htdocs/index.php/api/"

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = httpLogLevel()
            interceptor.redactHeader("Authorizations")
            interceptor.redactHeader("Api-Subscription-Key")

            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

            val client = OkHttpClient.Builder()
                .addNetworkInterceptor {
                    val requestBuilder: Request.Builder = it.request().newBuilder()
                    requestBuilder.addHeader("content-type", "application/json")
                    requestBuilder.addHeader("Api-Subscription-Key", "YOUR_API_SUBSCRIPTION_KEY")
                    requestBuilder.addHeader("Authorizations", accessToken)

                    it.proceed(requestBuilder.build())
                }
                .addInterceptor(interceptor)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()

            return retrofit!!

        }
    }
}
