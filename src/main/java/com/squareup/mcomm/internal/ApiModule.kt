/*
 * Builds the objects behind the nonce request, each as a singleton. The Application yields a
 * truststore and a private preferences file. The preferences hold a device id that the OkHttp
 * client stamps on each request. That client sits under a Retrofit instance on BASE_URL, which
 * creates CreateCardNonceService. The chain runs preferences, device id, client, Retrofit, then
 * service, so asking for the service builds everything before it. ConnectivityManager comes from
 * the same Application.
 */
package com.squareup.mcomm.internal

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.squareup.common.truststore.SquareTruststore
import com.squareup.mcomm.internal.nonce.CreateCardNonceService
import dagger.Module
import dagger.Provides
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The network graph of the nonce request: Square's API host through Retrofit and OkHttp. */
@Module
class ApiModule {
  @Provides @Singleton
  fun squareTruststore(application: Application) = SquareTruststore(application)

  @Provides @Singleton
  fun sharedPreferences(application: Application): SharedPreferences =
    application.getSharedPreferences("com.squareup.mcomm", Context.MODE_PRIVATE)

  /** A random id made on first use and kept, so every request from this install carries it. */
  @Provides @Singleton
  fun squareDeviceId(sharedPreferences: SharedPreferences): String =
    sharedPreferences.getString(DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(DEVICE_ID, it).apply() }

  /**
   * Each outgoing request is rebuilt with the device id header set, replacing any value of that
   * name already on it. TLS uses the truststore's socket factory and trust manager as a pair.
   */
  @Provides @Singleton
  fun okHttpClient(squareTruststore: SquareTruststore, squareDeviceId: String): OkHttpClient =
    OkHttpClient.Builder()
        .sslSocketFactory(squareTruststore.sslSocketFactory, squareTruststore.trustManager)
        .addInterceptor { chain ->
          chain.proceed(chain.request().newBuilder().header(DEVICE_ID_HEADER, squareDeviceId).build())
        }
        .build()

  /** Results are handed back on the main thread, where the card entry screen reads them. */
  @Provides @Singleton
  fun retrofit(okHttpClient: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Executor { Handler(Looper.getMainLooper()).post(it) })
        .build()

  @Provides @Singleton
  fun cardNonceService(retrofit: Retrofit): CreateCardNonceService =
    retrofit.create(CreateCardNonceService::class.java)

  @Provides @Singleton
  fun connectivityManager(application: Application) =
    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * BASE_URL ends with a slash, which Retrofit requires of a base URL that request paths are
   * resolved against.
   */
  companion object {
    const val BASE_URL = "https://connect.squareup.com/"
    private const val DEVICE_ID = "device_id"
    private const val DEVICE_ID_HEADER = "Square-Device-Id"
  }
}
